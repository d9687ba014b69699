// Stand-in for the app framework's binary messenger: it delivers a call sent on a channel name to
// the handler set for that name and hands back its answer.
package channels;

import java.util.HashMap;
import java.util.Map;

public final class Messenger {
    private final Map<String, NativeChannel.Handler> handlers = new HashMap<>();

    void setHandler(String channel, NativeChannel.Handler handler) {
        handlers.put(channel, handler);
    }

    /** Sends a call; a channel without a handler gives no answer (null). */
    public Object send(String channel, String method, Object arguments) {
        NativeChannel.Handler handler = handlers.get(channel);
        return handler == null ? null : handler.onCall(method, arguments);
    }
}
