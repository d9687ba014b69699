/*
 * Stand-in for a list's layout state: the number of items in its adapter.
 */
package recycler;

public final class ScrollState {
    private final int itemCount;

    public ScrollState(int itemCount) {
        this.itemCount = itemCount;
    }

    public int itemCount() {
        return itemCount;
    }
}
