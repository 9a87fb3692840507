/*
 * Realm stand-in: a schema migration, run when a stored file's version is below the configured
 * one.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
