/*
 * Stand-in for a list item's layout params (margin layout params of a list child, with the
 * item's layout position).
 */
package recycler;

import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    /** The item's position in the list's layout, as the list sets it when it lays the child out. */
    public int position;

    public int getViewLayoutPosition() {
        return position;
    }
}
