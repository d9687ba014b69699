// Stand-in for the app framework's method channel: a named channel on a messenger whose calls go
// to the handler set on it.
package channels;

public final class NativeChannel {
    /** The answer to a method that the handler does not implement. */
    public static final Object NOT_IMPLEMENTED = "not implemented";

    private final Messenger messenger;
    private final String name;

    public NativeChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(Handler handler) {
        messenger.setHandler(name, handler);
    }

    public interface Handler {
        Object onCall(String method, Object arguments);
    }
}
