/*
 * Version 3 step that builds the RealmMembershipData table if it is absent and returns its schema
 * either way. The table is keyed by encryptedAuthToken and has string columns plus one int and one
 * boolean; MiGymRealmMigration discards the returned value.
 */
package com.syterel.com.android.migym.data.local.realm.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaVersion3 {

    private SchemaVersion3() {
        throw new IllegalStateException("SchemaVersion3 Utility class");
    }

    public static RealmObjectSchema migrateData(RealmSchema realmSchema) {
        // Add new model in which authToken would work as primary key
        RealmObjectSchema realmObjectSchema = realmSchema
                .get("RealmMembershipData");

        // Creating the table only when it is missing lets the step run again without create
        // failing on a taken name. An existing table keeps whatever columns it already has.
        if (realmObjectSchema == null) {
            // PRIMARY_KEY makes encryptedAuthToken unique and indexed. The int and boolean columns
            // are primitive, so they are required and start at 0 and false, while the String
            // columns accept null.
            realmObjectSchema = realmSchema
                    .create("RealmMembershipData")
                    .addField("encryptedAuthToken", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("membershipNumber", String.class)
                    .addField("memberType", String.class)
                    .addField("birthday", String.class)
                    .addField("gender", String.class)
                    .addField("address2", String.class)
                    .addField("city", String.class)
                    .addField("address1", String.class)
                    .addField("driversLicense", String.class)
                    .addField("zipCode", String.class)
                    .addField("state", String.class)
                    .addField("membershipNumberType", String.class)
                    .addField("emergencyContact", String.class)
                    .addField("dateOfBirth", String.class)
                    .addField("memberStatus", String.class)
                    .addField("lastName", String.class)
                    .addField("firstName", String.class)
                    .addField("clientId", String.class)
                    .addField("statusCode", String.class)
                    .addField("photoUrl", String.class)
                    .addField("memberNumber", String.class)
                    .addField("homeClubId", int.class)
                    .addField("active", boolean.class)
            ;
        }
        return realmObjectSchema;
    }
}
