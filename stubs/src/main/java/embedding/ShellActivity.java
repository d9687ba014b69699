// Stand-in for the app framework's host activity: it makes the engine and hands it to
// configureEngine when the activity is created. The real framework also runs the app's UI in it.
package embedding;

import android.app.Activity;
import android.os.Bundle;

import engine.Engine;

public abstract class ShellActivity extends Activity {
    /** Extra of the launch intent saying the engine is supplied by the host. */
    public static final String EXTRA_ENGINE_FROM_HOST = "engine_from_host";

    protected ShellDelegate delegate;
    private Engine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new ShellDelegate(getIntent().getBooleanExtra(EXTRA_ENGINE_FROM_HOST, false));
        engine = new Engine();
        configureEngine(engine);
    }

    public Engine getEngine() {
        return engine;
    }

    public abstract void configureEngine(Engine engine);
}
