/*
 * Stand-in for Health Connect's data-type protocol message: field 1 is the data type's name.
 */
package androidx.health.platform.client.proto;

public final class A_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, of(STRING)};

    public A_2() {
        super(FIELDS);
    }
}
