/*
 * Stand-in for the SQLite driver's prepared statement, over a cursor of the host's
 * android.database.sqlite.
 */
package sqlite;

import android.database.Cursor;

public final class SqlStatement implements AutoCloseable {
    private final Cursor cursor;

    SqlStatement(Cursor cursor) {
        this.cursor = cursor;
    }

    /** Moves to the next row; false when there is none. */
    public boolean step() {
        return cursor.moveToNext();
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public int getColumnCount() {
        return cursor.getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor.getColumnName(index);
    }

    @Override
    public void close() {
        cursor.close();
    }
}
