/*
 * Stand-in under the renamed name that the given DAO code uses for Room's RoomSQLiteQuery: e
 * acquires a pooled query, D, i, q bind null, text and numbers, release() returns it to the pool.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class c0_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private c0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static c0_2 e(String sql, int argumentCount) {
        return new c0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void D(int index) {
        query.bindNull(index);
    }

    public void i(int index, String value) {
        query.bindString(index, value);
    }

    public void q(int index, long value) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
