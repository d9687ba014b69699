/*
 * Runs SQLite's changes() function on the connection and returns, as an int, the number of rows
 * changed by the most recent INSERT, UPDATE or DELETE.
 */
package app.healthconnect;

import runtime.Checks;
import sqlite.SqlConnection;
import sqlite.SqlStatement;
import support.Closeables;

public abstract class ChangesCountKt {
    public static final int getChangesCount(SqlConnection connection) {
        Checks.paramNotNull("connection", connection);
        SqlStatement stmt = connection.prepare("SELECT changes()");
        long changes;
        try {
            stmt.step();
            changes = stmt.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeWith(stmt, e);
            }
        }
        Closeables.closeWith(stmt, null);
        return (int) changes;
    }
}
