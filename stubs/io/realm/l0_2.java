/*
 * Realm stand-in: a schema migration, run when a stored file's version is below the configured
 * one.
 */
package io.realm;

public interface l0_2 {
    void migrate(g_2 realm, long oldVersion, long newVersion);
}
