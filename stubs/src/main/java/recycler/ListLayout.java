/*
 * Stand-in for a list's layout manager, over the ViewGroup that holds the list's child views.
 */
package recycler;

import android.view.ViewGroup;

public final class ListLayout {
    private final ViewGroup parent;

    public ListLayout(ViewGroup parent) {
        this.parent = parent;
    }

    public int childCount() {
        return parent.getChildCount();
    }
}
