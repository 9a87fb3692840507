/*
 * Stand-in under the renamed name that the given DAO code uses for Room's RoomDatabase. It is
 * Room's own RoomDatabase; only compileStatement hands its statement back in the renamed wrapper.
 */
package androidx.room;

import o0.n_2;

public abstract class z_2 extends RoomDatabase {

    @Override
    public n_2 compileStatement(String sql) {
        return new n_2(super.compileStatement(sql));
    }
}
