/*
 * Stand-in for Health Connect's permission protocol message: field 1 the data type (A_2), field 2
 * the access type.
 */
package androidx.health.platform.client.proto;

public final class K0_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, msg(A_2::new), of(INT32)};

    public K0_2() {
        super(FIELDS);
    }

    public static K0_2 t(byte[] bytes) {
        return parse(new K0_2(), bytes);
    }
}
