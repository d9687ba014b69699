/*
 * Computes scroll measurements for a list layout from a start child view and an end child view.
 * Both methods return 0 when the layout has no children, the state has no items or either view is
 * null.
 */
package app.healthconnect;

import android.view.View;

import layout.EdgeHelper;
import recycler.ItemLayoutParams;
import recycler.ListLayout;
import recycler.ScrollState;

public abstract class ScrollOffsetKt {
    public static int computeOffsetFromStart(ScrollState state, EdgeHelper helper, View startChild, View endChild, ListLayout layoutManager, boolean smoothScroll) {
        if (layoutManager.childCount() == 0 || state.itemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScroll) {
            // Without smoothScroll the result is the number of items from the start child to the
            // end child, both included.
            return itemSpan(startChild, endChild);
        }
        // This is the span from the start child's start edge to the end child's end edge, capped
        // at the helper's total space. For example, edges 10 and 900 with a total space of 800
        // give 800.
        int extent = helper.endOf(endChild) - helper.startOf(startChild);
        return Math.min(helper.totalSpace(), extent);
    }

    public static int computeOffsetFromEnd(ScrollState state, EdgeHelper helper, View startChild, View endChild, ListLayout layoutManager, boolean smoothScroll) {
        if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScroll) {
                // Without smoothScroll the result is the state's item count.
                return state.itemCount();
            }
            // The laid-out span per item, scaled to the state's item count.
            int laidOutArea = helper.endOf(endChild) - helper.startOf(startChild);
            int laidOutRange = itemSpan(startChild, endChild);
            return (int) ((float) laidOutArea / laidOutRange * state.itemCount());
        }
        return 0;
    }

    // The number of items from the start child's layout position to the end child's, both included.
    private static int itemSpan(View startChild, View endChild) {
        return Math.abs(((ItemLayoutParams) startChild.getLayoutParams()).getViewLayoutPosition()
            - ((ItemLayoutParams) endChild.getLayoutParams()).getViewLayoutPosition()) + 1;
    }
}
