/*
 * Stand-in for Health Connect's data-origin protocol message: field 1 is the app's package name.
 */
package androidx.health.platform.client.proto;

public final class s_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, of(STRING)};

    public s_2() {
        super(FIELDS);
    }

    public static b0_2 t() {
        return new b0_2(new s_2());
    }

    public static void q(s_2 message, String packageName) {
        message.set(1, packageName);
    }

    public String r() {
        return getString(1);
    }
}
