/*
 * Stores a membership card as a Realm record with a gym id, a numeric id, the card name, the card
 * number and a uniqueId built from the number and the gym id. As in the other Realm models, the
 * public getters and setters go through realmGet$ and realmSet$ accessors. uniqueId has no plain
 * setter; setUniqueId derives it from values already set, so the card number and gym id must be
 * assigned first.
 */
package com.syterel.com.android.migym.data.local.realm.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmMembershipCard extends RealmObject {
    private String gymId;
    private int id;
    private String membershipCardName;
    private String membershipCardNumber;
    private String uniqueId;

    public RealmMembershipCard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getGymId() {
        return realmGet$gymId();
    }

    public void setGymId(String gymId) {
        realmSet$gymId(gymId);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getMembershipCardName() {
        return realmGet$membershipCardName();
    }

    public void setMembershipCardName(String membershipCardName) {
        realmSet$membershipCardName(membershipCardName);
    }

    public String getMembershipCardNumber() {
        return realmGet$membershipCardNumber();
    }

    public void setMembershipCardNumber(String membershipCardNumber) {
        realmSet$membershipCardNumber(membershipCardNumber);
    }

    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    /**
     * The key is built only from the current values and is not rebuilt when they change later. For
     * example, number "12345" with gym id "7" gives "12345_7", and with gym id "" gives "12345". A
     * null gym id throws NullPointerException at isEmpty, and a null card number becomes the text
     * "null" through string concatenation.
     */
    public void setUniqueId() {
        if (!realmGet$gymId().isEmpty()) {
            realmSet$uniqueId(realmGet$membershipCardNumber() + "_" + realmGet$gymId());
            return;
        }
        realmSet$uniqueId("" + realmGet$membershipCardNumber());
    }

    public String realmGet$gymId() {
        return this.gymId;
    }

    public int realmGet$id() {
        return this.id;
    }

    public String realmGet$membershipCardName() {
        return this.membershipCardName;
    }

    public String realmGet$membershipCardNumber() {
        return this.membershipCardNumber;
    }

    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    public void realmSet$gymId(String value) {
        this.gymId = value;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public void realmSet$membershipCardName(String value) {
        this.membershipCardName = value;
    }

    public void realmSet$membershipCardNumber(String value) {
        this.membershipCardNumber = value;
    }

    public void realmSet$uniqueId(String value) {
        this.uniqueId = value;
    }
}
