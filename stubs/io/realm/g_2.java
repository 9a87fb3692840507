/*
 * Realm stand-in: the dynamic realm a migration gets; b0 gives the stored schema.
 */
package io.realm;

public class g_2 {
    private final s0_2 schema;

    g_2(s0_2 schema) {
        this.schema = schema;
    }

    public s0_2 b0() {
        return schema;
    }
}
