/*
 * Holds one free-trial pass request as a Realm record: a numeric id, the requester's name, email
 * and phone, the gym location and gym id, and the requested date kept as text. Every public getter
 * and setter goes through a matching realmGet$ or realmSet$ accessor and never touches a field
 * directly. A subclass that overrides those accessors, such as one implementing RealmObjectProxy,
 * therefore takes over every read and write without any change to the public methods.
 */
package com.syterel.com.android.migym.data.local.realm.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmFreeTrialPass extends RealmObject {

    /**
     * Only the realmGet$ and realmSet$ accessors below read and write these fields, so other code
     * should call a getter to get a value; an override of an accessor bypasses its field.
     */
    private int id;
    private String nameOfUser;
    private String emailOfUser;
    private String phoneNumberOfUser;
    private String locationOfGym;
    /**
     * The requested date is a plain String and is never parsed or checked here, so its format is
     * whatever the caller stored.
     */
    private String freePassRequestedDate;
    private String gymId;

    /**
     * The check uses the runtime type. A subclass that implements RealmObjectProxy has
     * realm$injectObjectContext() called here, before its own field initialisers and constructor
     * body run.
     */
    public RealmFreeTrialPass() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Delegates to realmGet$id instead of returning the field, so an override of that accessor can
     * answer instead. Every other getter and setter below follows the same pattern.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getNameOfUser() {
        return realmGet$nameOfUser();
    }

    public void setNameOfUser(String nameOfUser) {
        realmSet$nameOfUser(nameOfUser);
    }

    public String getEmailOfUser() {
        return realmGet$emailOfUser();
    }

    public void setEmailOfUser(String emailOfUser) {
        realmSet$emailOfUser(emailOfUser);
    }

    public String getPhoneNumberOfUser() {
        return realmGet$phoneNumberOfUser();
    }

    public void setPhoneNumberOfUser(String phoneNumberOfUser) {
        realmSet$phoneNumberOfUser(phoneNumberOfUser);
    }

    public String getLocationOfGym() {
        return realmGet$locationOfGym();
    }

    public void setLocationOfGym(String locationOfGym) {
        realmSet$locationOfGym(locationOfGym);
    }

    public String getFreePassRequestedDate() {
        return realmGet$freePassRequestedDate();
    }

    public void setFreePassRequestedDate(String freePassRequestedDate) {
        realmSet$freePassRequestedDate(freePassRequestedDate);
    }

    public String getGymId() {
        return realmGet$gymId();
    }

    public void setGymId(String gymId) {
        realmSet$gymId(gymId);
    }

    /**
     * These base accessors only read and write the plain fields; without an overriding subclass,
     * the values live only here.
     */
    public int realmGet$id() {
        return id;
    }

    public String realmGet$nameOfUser() {
        return nameOfUser;
    }

    public String realmGet$emailOfUser() {
        return emailOfUser;
    }

    public String realmGet$phoneNumberOfUser() {
        return phoneNumberOfUser;
    }

    public String realmGet$locationOfGym() {
        return locationOfGym;
    }

    public String realmGet$freePassRequestedDate() {
        return freePassRequestedDate;
    }

    public String realmGet$gymId() {
        return gymId;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public void realmSet$nameOfUser(String value) {
        this.nameOfUser = value;
    }

    public void realmSet$emailOfUser(String value) {
        this.emailOfUser = value;
    }

    public void realmSet$phoneNumberOfUser(String value) {
        this.phoneNumberOfUser = value;
    }

    public void realmSet$locationOfGym(String value) {
        this.locationOfGym = value;
    }

    public void realmSet$freePassRequestedDate(String value) {
        this.freePassRequestedDate = value;
    }

    public void realmSet$gymId(String value) {
        this.gymId = value;
    }
}
