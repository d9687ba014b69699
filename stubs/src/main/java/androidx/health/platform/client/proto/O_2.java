/*
 * Stand-in for a Health Connect protocol message of two strings: field 1 (s) and an optional
 * field 2 (t, present when u).
 */
package androidx.health.platform.client.proto;

public final class O_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, of(STRING), of(STRING)};

    public O_2() {
        super(FIELDS);
    }

    public static O_2 w(byte[] bytes) {
        return parse(new O_2(), bytes);
    }

    public String s() { return getString(1); }
    public String t() { return getString(2); }
    public boolean u() { return has(2); }
}
