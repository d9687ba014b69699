/*
 * Stand-in for the handler that a future's await installs on its wait: cancellation of the wait
 * cancels the task. The int picked the handler's action in the original; only this one is used.
 */
package cancel;

import java.util.concurrent.Future;

public final class CancelHandler {
    private final Future<?> task;

    public CancelHandler(int kind, Future<?> task) {
        this.task = task;
    }

    public void invoke(Throwable cause) {
        task.cancel(false);
    }
}
