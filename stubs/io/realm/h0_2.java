/*
 * Realm stand-in: a configuration (file name, schema version, migration), made by its builder
 * a_2: f name, g schema version, e migration, c build. a and b, the UI-thread write and query
 * permissions, are taken and have no effect: the stand-in has no thread checks.
 */
package io.realm;

public class h0_2 {
    final String fileName;
    final long schemaVersion;
    final l0_2 migration;

    private h0_2(a_2 builder) {
        fileName = builder.fileName;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public static class a_2 {
        private String fileName = "default.realm";
        private long schemaVersion;
        private l0_2 migration;

        public a_2 f(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public a_2 g(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public a_2 e(l0_2 migration) {
            this.migration = migration;
            return this;
        }

        public a_2 a(boolean allowWritesOnUiThread) {
            return this;
        }

        public a_2 b(boolean allowQueriesOnUiThread) {
            return this;
        }

        public h0_2 c() {
            return new h0_2(this);
        }
    }
}
