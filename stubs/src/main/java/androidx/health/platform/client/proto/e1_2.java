/*
 * Stand-in for Health Connect's session protocol message: uid (1), start and end as epoch
 * milliseconds (2, 3).
 */
package androidx.health.platform.client.proto;

public final class e1_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, of(STRING), of(INT64), of(INT64)};

    public e1_2() {
        super(FIELDS);
    }

    public static e1_2 t(byte[] bytes) {
        return parse(new e1_2(), bytes);
    }
}
