/*
 * Stand-in for Health Connect's read-record request protocol message: field 1 the record id
 * (W0_2).
 */
package androidx.health.platform.client.proto;

public final class i1_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, msg(W0_2::new)};

    public i1_2() {
        super(FIELDS);
    }

    public static b0_2 r() {
        return new b0_2(new i1_2());
    }

    public static i1_2 s(byte[] bytes) {
        return parse(new i1_2(), bytes);
    }

    public static void q(i1_2 message, W0_2 recordId) {
        message.set(1, recordId);
    }
}
