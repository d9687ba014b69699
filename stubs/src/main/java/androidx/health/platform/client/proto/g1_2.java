/*
 * Stand-in for Health Connect's records request protocol message: field 1 the data type (A_2),
 * 2 the time range filter (B1_2), 3 the data origins (repeated s_2), 4 ascending, 5 page size,
 * 6 page token.
 */
package androidx.health.platform.client.proto;

public final class g1_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, msg(A_2::new), msg(B1_2::new), msgList(s_2::new), of(BOOL), of(INT32), of(STRING)};

    public g1_2() {
        super(FIELDS);
    }

    public static b0_2 w() {
        return new b0_2(new g1_2());
    }

    public static g1_2 x(byte[] bytes) {
        return parse(new g1_2(), bytes);
    }

    public static void r(g1_2 message, A_2 dataType) {
        message.set(1, dataType);
    }

    public static void q(g1_2 message, B1_2 timeRange) {
        message.set(2, timeRange);
    }

    public static void s(g1_2 message, Iterable<?> origins) {
        message.set(3, null);
        message.addAll(3, origins);
    }

    public static void t(g1_2 message, boolean ascending) {
        message.set(4, ascending);
    }

    public static void u(g1_2 message, int pageSize) {
        message.set(5, pageSize);
    }

    public static void v(g1_2 message, String pageToken) {
        message.set(6, pageToken);
    }
}
