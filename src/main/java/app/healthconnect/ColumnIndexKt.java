/*
 * Finds result columns of a SqlStatement by name. getColumnIndex tries the exact name first, then
 * the name wrapped in backticks, and returns -1 if neither matches. getColumnIndexOrThrow builds
 * on it and, on a miss, lists every column name in its exception message.
 */
package app.healthconnect;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import sqlite.SqlStatement;

public abstract class ColumnIndexKt {
    public static final int getColumnIndex(SqlStatement statement, String str) {
        Intrinsics.checkNotNullParameter(statement, "<this>");
        int findColumnIndex = findColumnIndex(statement, str);
        if (findColumnIndex >= 0) {
            return findColumnIndex;
        }
        // This covers columns reported with backtick quotes, so asking for id also matches a
        // column named `id`.
        int findColumnIndex2 = findColumnIndex(statement, '`' + str + '`');
        if (findColumnIndex2 >= 0) {
            return findColumnIndex2;
        }
        return -1;
    }

    public static final int findColumnIndex(SqlStatement statement, String str) {
        Intrinsics.checkNotNullParameter(statement, "<this>");
        Intrinsics.checkNotNullParameter(str, "name");
        int columnCount = statement.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            // The comparison is exact and case-sensitive. When names repeat, the lowest matching
            // index wins.
            if (str.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static final int getColumnIndexOrThrow(SqlStatement statement, String str) {
        Intrinsics.checkNotNullParameter(statement, "stmt");
        int columnIndex = getColumnIndex(statement, str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // The error text is built from a fresh pass over all column names in index order.
        int columnCount = statement.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(statement.getColumnName(i));
        }
        String joined = CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
        throw new IllegalArgumentException("Column '" + str + "' does not exist. Available columns: [" + joined + ']');
    }
}
