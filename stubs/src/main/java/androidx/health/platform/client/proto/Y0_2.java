/*
 * Stand-in for Health Connect's read-records request protocol message: field 1 the data type
 * (A_2), field 2 the time range filter (B1_2).
 */
package androidx.health.platform.client.proto;

public final class Y0_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, msg(A_2::new), msg(B1_2::new)};

    public Y0_2() {
        super(FIELDS);
    }

    public static b0_2 s() {
        return new b0_2(new Y0_2());
    }

    public static Y0_2 t(byte[] bytes) {
        return parse(new Y0_2(), bytes);
    }

    public static void r(Y0_2 message, A_2 dataType) {
        message.set(1, dataType);
    }

    public static void q(Y0_2 message, B1_2 timeRange) {
        message.set(2, timeRange);
    }
}
