/*
 * Stand-in under the renamed name that the given DAO code uses for Room's SharedSQLiteStatement:
 * acquire() gives the statement in the renamed wrapper, release() takes it back.
 */
package androidx.room;

import o0.n_2;

public abstract class f0_2 {
    private final SharedSQLiteStatement shared;

    public f0_2(RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return f0_2.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public n_2 acquire() {
        return new n_2(shared.acquire());
    }

    public void release(n_2 statement) {
        shared.release(statement.unwrap());
    }
}
