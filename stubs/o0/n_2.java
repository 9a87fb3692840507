/*
 * Stand-in under the renamed name that the given DAO code uses for androidx.sqlite's
 * SupportSQLiteStatement: D bindNull, i bindString, q bindLong, m bindDouble, j
 * executeUpdateDelete. Every call is handed on to the real statement.
 */
package o0;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

public class n_2 implements SupportSQLiteStatement {
    final SupportSQLiteStatement statement;

    public n_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void D(int index) {
        statement.bindNull(index);
    }

    public void i(int index, String value) {
        statement.bindString(index, value);
    }

    public void q(int index, long value) {
        statement.bindLong(index, value);
    }

    public void m(int index, double value) {
        statement.bindDouble(index, value);
    }

    public int j() {
        return statement.executeUpdateDelete();
    }

    public SupportSQLiteStatement unwrap() {
        return statement;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws IOException {
        statement.close();
    }
}
