/*
 * Stand-in for the builder of Health Connect's lite protocol messages. Y is the message being
 * built; c() readies it for a write (copying it first if it was already handed out by a()).
 */
package androidx.health.platform.client.proto;

public class b0_2 {
    public LiteMessage Y;
    private boolean built;

    public b0_2(LiteMessage message) {
        Y = message;
    }

    public final void c() {
        if (built) {
            Y = Y.copy();
            built = false;
        }
    }

    public final LiteMessage a() {
        built = true;
        return Y;
    }
}
