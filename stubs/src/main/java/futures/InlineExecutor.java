/*
 * Stand-in for the direct executor: runs each task at once on the calling thread.
 */
package futures;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
