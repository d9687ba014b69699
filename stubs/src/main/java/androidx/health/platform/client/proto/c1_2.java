/*
 * Stand-in for a Health Connect protocol message carrying a device: field 1 the device (C_2).
 */
package androidx.health.platform.client.proto;

public final class c1_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, msg(C_2::new)};

    public c1_2() {
        super(FIELDS);
    }

    public static c1_2 s(byte[] bytes) {
        return parse(new c1_2(), bytes);
    }
}
