package com.syterel.com.android.migym.data.local.realm.migration;

import com.syterel.com.android.migym.util.firebase.FirebaseController;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MiGymRealmMigration implements RealmMigration {
    /**
     * Any time you add a new SchemaVersion migration class, bump this schema version
     */
    public static final long CURRENT_SCHEMA_VERSION = 9;

    /**
     * Step classes must be named with this prefix plus the version number, for example
     * SchemaVersion9.
     */
    private static final String MIGRATION_CLASS_NAME =
            "com.syterel.com.android.migym.data.local.realm.migration.SchemaVersion";
    private static final String MIGRATION_METHOD_NAME = "migrateData";


    /**
     * getDeclaredMethod finds only methods declared on the object's own class (or on the class
     * itself, when a Class is passed) that take exactly one RealmSchema parameter. Errors thrown
     * inside the method come back wrapped in InvocationTargetException.
     */
    public static void invokeMigrationMethod(
            Object object,
            String methodName,
            RealmSchema realmSchema)
            throws IllegalAccessException,
            InvocationTargetException,
            NoSuchMethodException {

        Class<?> targetClass = object instanceof Class ? (Class<?>) object : object.getClass();
        Method migrationMethod =
                targetClass.getDeclaredMethod(methodName, RealmSchema.class);
        migrationMethod.invoke(object, realmSchema);
    }


    /**
     * All instances are equal, and hashCode uses the class hash so that equal instances hash
     * alike.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MiGymRealmMigration;
    }

    @Override
    public int hashCode() {
        return MiGymRealmMigration.class.hashCode();
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Runs SchemaVersionN.migrateData for every version after the old one
        for (int i = (int) oldVersion + 1; i <= MiGymRealmMigration.CURRENT_SCHEMA_VERSION; i++) {
            Class<?> migrationClass;
            try {
                // The upper bound is CURRENT_SCHEMA_VERSION, not newVersion. From oldVersion 6 the
                // steps are 7, 8 and 9, and from 9 none run.
                migrationClass = Class.forName(MiGymRealmMigration.MIGRATION_CLASS_NAME + i);
                // Each step is static and its constructor throws, so the step's class is passed.
                invokeMigrationMethod(migrationClass, MiGymRealmMigration.MIGRATION_METHOD_NAME, schema);
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException |
                     NoSuchMethodException e) {
                // A failing step is recorded and stops the migration, so the store is not marked as
                // upgraded with a stale schema.
                FirebaseController.recordException(e);
                throw new IllegalStateException("Realm migration to version " + i + " failed", e);
            }
        }
    }
}
