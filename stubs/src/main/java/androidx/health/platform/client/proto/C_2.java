/*
 * Stand-in for Health Connect's device protocol message: manufacturer (1), model (2) and the
 * device type's name (3).
 */
package androidx.health.platform.client.proto;

public final class C_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, of(STRING), of(STRING), of(STRING)};

    public C_2() {
        super(FIELDS);
    }

    public boolean x() { return has(1); }
    public String u() { return getString(1); }
    public boolean y() { return has(2); }
    public String v() { return getString(2); }
    public String w() { return getString(3); }
}
