/*
 * Stand-in for Health Connect's record (data point) protocol message, as a record reaches the
 * app: uid, data origin, update time, client id and version, device, recording method, start /
 * end / instant times (epoch millis) with zone offsets (seconds), and values by key.
 */
package androidx.health.platform.client.proto;

import java.util.Map;

public final class y_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, of(STRING), msg(s_2::new), of(INT64), of(STRING), of(INT64),
            msg(C_2::new), of(INT32), of(INT64), of(INT32), of(INT64), of(INT32), of(INT64), of(INT32), map(K_2::new)};

    public y_2() {
        super(FIELDS);
    }

    public static y_2 parseFrom(byte[] bytes) {
        return parse(new y_2(), bytes);
    }

    public boolean d0() { return has(1); }
    public String V() { return getString(1); }
    public s_2 J() { return getMessage(2); }
    public long W() { return getLong(3); }
    public boolean Z() { return has(4); }
    public String H() { return getString(4); }
    public long I() { return getLong(5); }
    public boolean a0() { return has(6); }
    public C_2 M() { return getMessage(6); }
    public int Q() { return getInt(7); }
    public long N() { return getLong(8); }
    public boolean b0() { return has(9); }
    public int O() { return getInt(9); }
    public long S() { return getLong(10); }
    public boolean c0() { return has(11); }
    public int T() { return getInt(11); }
    public long P() { return getLong(12); }
    public boolean e0() { return has(13); }
    public int Y() { return getInt(13); }
    public Map<String, K_2> X() { return getMap(14); }
}
