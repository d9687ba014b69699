// Stand-in for the app framework's engine: it holds the registered plugins and, in its executor,
// the messenger that carries calls to the native channels. No app code runs in it here.
package engine;

import channels.Messenger;

import java.util.ArrayList;
import java.util.List;

public final class Engine {
    public final Executor executor = new Executor();
    public final List<Object> plugins = new ArrayList<>();

    public static final class Executor {
        public final Messenger messenger = new Messenger();
    }
}
