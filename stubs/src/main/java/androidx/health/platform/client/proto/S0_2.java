/*
 * Stand-in for Health Connect's data-types protocol message: field 1 the data types (repeated A_2).
 */
package androidx.health.platform.client.proto;

public final class S0_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, msgList(A_2::new)};

    public S0_2() {
        super(FIELDS);
    }

    public static S0_2 v(byte[] bytes) {
        return parse(new S0_2(), bytes);
    }
}
