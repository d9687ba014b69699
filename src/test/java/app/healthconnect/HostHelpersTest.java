/*
 * Robolectric tests of host-side helpers: a change count and column-name lookup over an in-memory
 * SQLite database, an RTP source spec built from a port, and scroll offsets computed from two
 * laid-out child views. Each test builds its own database or views, so nothing is shared between
 * them.
 */
package app.healthconnect;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import datasource.SourceSpec;
import layout.EdgeHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import recycler.ItemLayoutParams;
import recycler.ListLayout;
import recycler.ScrollState;
import sqlite.SqlConnection;
import sqlite.SqlStatement;

@RunWith(RobolectricTestRunner.class)
public class HostHelpersTest {
    @Test
    public void sqliteHelpers() {
        // A null path gives an in-memory database that vanishes when closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER, v INTEGER)");
        db.execSQL("INSERT INTO t VALUES (1, 0), (2, 0), (3, 0)");
        // Only ids 1 and 2 match, so the change count expected next is 2.
        db.execSQL("UPDATE t SET v = 1 WHERE id < 3");
        assertEquals(2, ChangesCountKt.getChangesCount(new SqlConnection(db)));

        // The alias holds backticks inside the quotes; lookup by "value" still finds index 1,
        // while the error below lists the name with its backticks.
        SqlStatement st = new SqlConnection(db).prepare("SELECT id, v AS \"`value`\" FROM t");
        assertEquals(0, ColumnIndexKt.getColumnIndex(st, "id"));
        assertEquals(1, ColumnIndexKt.getColumnIndex(st, "value"));
        // A missing name gives -1 here, while the OrThrow variant throws and lists the available
        // columns.
        assertEquals(-1, ColumnIndexKt.getColumnIndex(st, "x"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ColumnIndexKt.getColumnIndexOrThrow(st, "x"));
        assertEquals("Column 'x' does not exist. Available columns: [id, `value`]", e.getMessage());
        st.close();
        db.close();
    }

    @Test
    public void rtpDataSpec() {
        SourceSpec spec = RtpDataSpecKt.createRtpDataSpec(5004);
        assertEquals("rtp://0.0.0.0:5004", spec.uri.toString());
        assertEquals(5004, spec.uri.getPort());
        assertEquals(-1L, spec.length);
        assertTrue(spec.httpRequestHeaders.isEmpty());
    }

    @Test
    public void scrollOffsets() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View start = new View(parent.getContext());
        View end = new View(parent.getContext());
        parent.addView(start);
        parent.addView(end);
        ItemLayoutParams params = new ItemLayoutParams(100, 50);
        params.setMargins(0, 5, 0, 5);
        ItemLayoutParams endParams = new ItemLayoutParams(100, 50);
        endParams.setMargins(0, 5, 0, 5);
        // Position 4 on the end child makes the item range 0 to 4, five items, which the
        // non-smooth checks below count.
        endParams.position = 4;
        start.setLayoutParams(params);
        end.setLayoutParams(endParams);
        // Padding 10 top and bottom with bottom 820 leaves 800 px of space; children carry 5 px
        // vertical margins.
        parent.setPadding(0, 10, 0, 10);
        parent.setBottom(820);
        start.layout(0, 15, 100, 65);
        end.layout(0, 200, 100, 250);
        EdgeHelper helper = new EdgeHelper(parent);
        ListLayout list = new ListLayout(parent);
        ScrollState state = new ScrollState(7);

        // 245 = (end bottom 250 + margin 5) minus (start top 15 minus margin 5).
        assertEquals(245, ScrollOffsetKt.computeOffsetFromStart(state, helper, start, end, list, true));
        end.layout(0, 850, 100, 900);
        // With the end child at 850–900 the span would be 895, but 800 is expected, which is 820
        // less both 10 px paddings.
        assertEquals(800, ScrollOffsetKt.computeOffsetFromStart(state, helper, start, end, list, true));
        assertEquals(7, ScrollOffsetKt.computeOffsetFromEnd(state, helper, start, end, list, false));
        // A ScrollState of 0 gives an offset of 0 even with children present.
        assertEquals(0, ScrollOffsetKt.computeOffsetFromStart(new ScrollState(0), helper, start, end, list, true));
        // A null start child gives 0.
        assertEquals(0, ScrollOffsetKt.computeOffsetFromEnd(state, helper, null, end, list, false));
        // Without smoothScroll the extent counts items 0 to 4; with it the range scales 895 px over 5 items to 7.
        assertEquals(5, ScrollOffsetKt.computeOffsetFromStart(state, helper, start, end, list, false));
        // 1253 = 895 / 5 × 7, that is 179 px per item over 7.
        assertEquals(1253, ScrollOffsetKt.computeOffsetFromEnd(state, helper, start, end, list, true));
    }
}
