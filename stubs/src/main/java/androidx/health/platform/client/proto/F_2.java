/*
 * Stand-in for Health Connect's sub-type (nested values) protocol message: field 1 maps keys to
 * K_2 values.
 */
package androidx.health.platform.client.proto;

import java.util.Map;

public final class F_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, map(K_2::new)};

    public F_2() {
        super(FIELDS);
    }

    public Map<String, K_2> t() { return getMap(1); }
}
