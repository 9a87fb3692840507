/*
 * Room entity for the user table, holding a member's profile and membership details next to the
 * token string that keys the row. Apart from the boxed active flag, every column is a string. The
 * class only stores values through getter and setter pairs, without validating or converting them.
 */
package com.syterel.com.android.migym.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The logged-in member, keyed by the encrypted auth token.
 */
@Entity(tableName = "user")
public class User {

    /**
     * The token itself is the key, so a user saved under a new token lands in a different row from
     * one saved under the old token. The token must be non-null before insert.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "encrypted_auth_token")
    private String encryptedAuthToken;

    /**
     * This is a boxed Boolean, so it has three states: true, false and null. Unboxing a null
     * value, as in if (user.getActive()), throws NullPointerException.
     */
    @ColumnInfo(name = "active")
    private Boolean active;

    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    /**
     * A single string despite the plural name, and no format is enforced here.
     */
    @ColumnInfo(name = "emails")
    private String emails;

    @ColumnInfo(name = "gender")
    private String gender;

    /**
     * Kept as text with no date parsing here.
     */
    @ColumnInfo(name = "date_of_birth")
    private String dateOfBirth;

    @ColumnInfo(name = "photo_url")
    private String photoUrl;

    /**
     * Stored as a string, so a number such as 0012 keeps its leading zeros, which an int column
     * would drop.
     */
    @ColumnInfo(name = "membership_number")
    private String membershipNumber;

    @ColumnInfo(name = "membership_type")
    private String membershipType;

    @ColumnInfo(name = "member_status")
    private String memberStatus;

    @ColumnInfo(name = "membership_number_type")
    private String membershipNumberType;

    /**
     * Room uses this empty constructor and then fills the fields through the setters.
     */
    public User() {
    }

    public String getEncryptedAuthToken() {
        return encryptedAuthToken;
    }

    public void setEncryptedAuthToken(String encryptedAuthToken) {
        this.encryptedAuthToken = encryptedAuthToken;
    }

    /**
     * May return null. Callers should compare against Boolean.TRUE or check for null before
     * unboxing.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getMembershipNumberType() {
        return membershipNumberType;
    }

    public void setMembershipNumberType(String membershipNumberType) {
        this.membershipNumberType = membershipNumberType;
    }
}
