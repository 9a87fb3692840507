package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.j_2;
import io.realm.q0_2;
import io.realm.s0_2;

public class SchemaVersion3 {

    private SchemaVersion3() {
        throw new IllegalStateException("SchemaVersion3 Utility class");
    }

    public static q0_2 migrateData(s0_2 realmSchema) {
        // Add new model in which authToken would work as primary key
        q0_2 realmObjectSchema = realmSchema
                .f("RealmMembershipData");

        // Created only when missing. An existing RealmMembershipData is returned as is, even if
        // its fields differ from this list.
        if (realmObjectSchema == null) {
            // encryptedAuthToken is the primary key, homeClubId is int, active is boolean, and
            // every other field is String. When upgrading from below 3, step 8 later removes this
            // class again.
            realmObjectSchema = realmSchema
                    .d("RealmMembershipData")
                    .a("encryptedAuthToken", String.class, j_2.PRIMARY_KEY)
                    .a("membershipNumber", String.class)
                    .a("memberType", String.class)
                    .a("birthday", String.class)
                    .a("gender", String.class)
                    .a("address2", String.class)
                    .a("city", String.class)
                    .a("address1", String.class)
                    .a("driversLicense", String.class)
                    .a("zipCode", String.class)
                    .a("state", String.class)
                    .a("membershipNumberType", String.class)
                    .a("emergencyContact", String.class)
                    .a("dateOfBirth", String.class)
                    .a("memberStatus", String.class)
                    .a("lastName", String.class)
                    .a("firstName", String.class)
                    .a("clientId", String.class)
                    .a("statusCode", String.class)
                    .a("photoUrl", String.class)
                    .a("memberNumber", String.class)
                    .a("homeClubId", int.class)
                    .a("active", boolean.class)
            ;
        }
        return realmObjectSchema;
    }
}
