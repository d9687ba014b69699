/*
 * Stand-in for Health Connect's ids protocol message: field 1 record uids, field 2 client ids
 * (both repeated strings).
 */
package androidx.health.platform.client.proto;

public final class a1_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, list(STRING), list(STRING)};

    public a1_2() {
        super(FIELDS);
    }

    public static a1_2 v(byte[] bytes) {
        return parse(new a1_2(), bytes);
    }

    public h0_2 getUidsList() { return new h0_2(this.<String>getList(1)); }
    public h0_2 getClientIdsList() { return new h0_2(this.<String>getList(2)); }
}
