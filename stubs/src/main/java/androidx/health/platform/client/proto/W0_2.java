/*
 * Stand-in for Health Connect's record-id protocol message: field 1 the data type (A_2), field 2
 * the record's uid.
 */
package androidx.health.platform.client.proto;

public final class W0_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, msg(A_2::new), of(STRING)};

    public W0_2() {
        super(FIELDS);
    }

    public static b0_2 s() {
        return new b0_2(new W0_2());
    }

    public static void q(W0_2 message, A_2 dataType) {
        message.set(1, dataType);
    }

    public static void r(W0_2 message, String uid) {
        message.set(2, uid);
    }
}
