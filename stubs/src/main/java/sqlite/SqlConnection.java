/*
 * Stand-in for the SQLite driver's connection, over the host's android.database.sqlite.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class SqlConnection {
    private final SQLiteDatabase db;

    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    /** A query statement; its rows are read with step(). */
    public SqlStatement prepare(String sql) {
        return new SqlStatement(db.rawQuery(sql, null));
    }
}
