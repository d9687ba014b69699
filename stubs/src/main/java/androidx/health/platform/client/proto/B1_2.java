/*
 * Stand-in for Health Connect's time-range-filter protocol message: fields 1 and 2 are the start
 * and end as epoch milliseconds.
 */
package androidx.health.platform.client.proto;

public final class B1_2 extends LiteMessage {
    private static final Field[] FIELDS = {null, of(INT64), of(INT64)};

    public B1_2() {
        super(FIELDS);
    }
}
