/*
 * Stand-in for a vertical list's orientation helper: child edges including their margins, and
 * the parent's height inside its padding.
 */
package layout;

import android.view.View;
import android.view.ViewGroup;

public final class EdgeHelper {
    private final ViewGroup parent;

    public EdgeHelper(ViewGroup parent) {
        this.parent = parent;
    }

    public int startOf(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        return child.getTop() - (p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).topMargin : 0);
    }

    public int endOf(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        return child.getBottom() + (p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).bottomMargin : 0);
    }

    public int totalSpace() {
        return parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
    }
}
