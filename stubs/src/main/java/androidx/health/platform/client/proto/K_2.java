/*
 * Stand-in for Health Connect's record value protocol message: one of a double (1), a long (2),
 * a string (3) or an enum name (4).
 */
package androidx.health.platform.client.proto;

public final class K_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, of(DOUBLE), of(INT64), of(STRING), of(STRING)};

    public K_2() {
        super(FIELDS);
    }

    public double x() { return getDouble(1); }
    public long z() { return getLong(2); }
    public String A() { return getString(3); }
    public String y() { return getString(4); }
}
