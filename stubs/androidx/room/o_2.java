/*
 * Stand-in under the renamed name that the given DAO code uses for Room's EntityInsertionAdapter:
 * the given code binds through the renamed statement wrapper.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import o0.n_2;

public abstract class o_2<T> extends EntityInsertionAdapter<T> {

    public o_2(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(n_2 statement, T entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind(new n_2(statement), entity);
    }
}
