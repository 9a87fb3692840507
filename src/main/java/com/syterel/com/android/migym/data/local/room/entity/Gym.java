/*
 * Room entity for the gym table: one row per gym, keyed by a string id, holding chain identity,
 * contact addresses, social links, postal address, coordinates and hours as plain columns. Each
 * private field has a getter and setter pair through which Room reads and fills it. The class
 * computes nothing itself, so values such as distance are only what a caller last stored.
 */
package com.syterel.com.android.migym.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A gym (location) of a chain, from the bundled configuration.
 */
@Entity(tableName = "gym")
public class Gym {

    /**
     * The string key must be non-null before insert, and saving a second gym with the same id
     * conflicts with the first.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id;

    /**
     * Chain id and name are copied onto every gym row, so a change to a chain's name has to be
     * written to each of its gyms.
     */
    @ColumnInfo(name = "chain_id")
    private String chainId;

    @ColumnInfo(name = "chain_name")
    private String chainName;

    @ColumnInfo(name = "custom_icon_url")
    private String customIconUrl;

    @ColumnInfo(name = "feedback_email_address")
    private String feedbackEmailAddress;

    @ColumnInfo(name = "twitter_url")
    private String twitterUrl;

    @ColumnInfo(name = "facebook_url")
    private String facebookUrl;

    @ColumnInfo(name = "tell_a_friend_description")
    private String tellAFriendDescription;

    @ColumnInfo(name = "terms_and_conditions")
    private String termsAndConditions;

    @ColumnInfo(name = "instagram_url")
    private String instagramUrl;

    @ColumnInfo(name = "website_url")
    private String websiteUrl;

    @ColumnInfo(name = "short_name")
    private String shortName;

    @ColumnInfo(name = "youtube_url")
    private String youtubeUrl;

    @ColumnInfo(name = "trial_pass_email_address")
    private String trialPassEmailAddress;

    /**
     * The field keeps its is prefix, so its accessors are getIsQA and setIsQA. The column is_qa
     * holds 0 or 1.
     */
    @ColumnInfo(name = "is_qa")
    private boolean isQA;

    @ColumnInfo(name = "address")
    private String address;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "city")
    private String city;

    @ColumnInfo(name = "state")
    private String state;

    @ColumnInfo(name = "zip")
    private String zip;

    @ColumnInfo(name = "email")
    private String email;

    /**
     * Stored but not calculated here. Its 0.0 default cannot be told apart from a stored distance
     * of zero.
     */
    @ColumnInfo(name = "distance")
    private double distance;

    /**
     * Latitude and longitude are primitives defaulting to 0.0, so an unset pair reads as the real
     * point 0.0, 0.0 rather than as missing.
     */
    @ColumnInfo(name = "latitude")
    private double latitude;

    @ColumnInfo(name = "longitude")
    private double longitude;

    /**
     * Opening hours are one free-form string, and no structure is enforced here.
     */
    @ColumnInfo(name = "hours")
    private String hours;

    /**
     * Room uses this empty constructor and then the setters to fill each row.
     */
    public Gym() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getCustomIconUrl() {
        return customIconUrl;
    }

    public void setCustomIconUrl(String customIconUrl) {
        this.customIconUrl = customIconUrl;
    }

    public String getFeedbackEmailAddress() {
        return feedbackEmailAddress;
    }

    public void setFeedbackEmailAddress(String feedbackEmailAddress) {
        this.feedbackEmailAddress = feedbackEmailAddress;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getTellAFriendDescription() {
        return tellAFriendDescription;
    }

    public void setTellAFriendDescription(String tellAFriendDescription) {
        this.tellAFriendDescription = tellAFriendDescription;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public String getTrialPassEmailAddress() {
        return trialPassEmailAddress;
    }

    public void setTrialPassEmailAddress(String trialPassEmailAddress) {
        this.trialPassEmailAddress = trialPassEmailAddress;
    }

    /**
     * This is a get-style accessor for a boolean, named after the isQA field.
     */
    public boolean getIsQA() {
        return isQA;
    }

    public void setIsQA(boolean isQA) {
        this.isQA = isQA;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }
}
