/*
 * Stand-in for the read-only string list that Health Connect's protocol messages return for
 * repeated string fields.
 */
package androidx.health.platform.client.proto;

import java.util.AbstractList;
import java.util.List;

public final class h0_2 extends AbstractList<String> {
    private final List<String> items;

    public h0_2(List<String> items) {
        this.items = items;
    }

    @Override
    public String get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
