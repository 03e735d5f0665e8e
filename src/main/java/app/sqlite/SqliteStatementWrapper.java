package app.sqlite;

import android.database.sqlite.SQLiteStatement;

/**
 * Keeps the same statement passed to the superclass, typed so executeUpdateDelete can be called on
 * it.
 */
public final class SqliteStatementWrapper extends j8.g_2 implements i8.c_2 {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sqLiteStatement) {
        super(sqLiteStatement);
        this.statement = sqLiteStatement;
    }

    // Runs the statement and returns the number of affected rows.
    public final int a() {
        return this.statement.executeUpdateDelete();
    }
}
