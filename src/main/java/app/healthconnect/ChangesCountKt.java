/*
 * Runs SQLite's changes() function on the connection and returns, as an int, the number of rows
 * changed by the most recent INSERT, UPDATE or DELETE.
 */
package app.healthconnect;

import kotlin.jvm.internal.Intrinsics;
import sqlite.SqlConnection;
import sqlite.SqlStatement;
import kotlin.jdk7.AutoCloseableKt;

public abstract class ChangesCountKt {
    public static final int getChangesCount(SqlConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SqlStatement stmt = connection.prepare("SELECT changes()");
        long changes;
        try {
            stmt.step();
            changes = stmt.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(stmt, e);
            }
        }
        AutoCloseableKt.closeFinally(stmt, null);
        return (int) changes;
    }
}
