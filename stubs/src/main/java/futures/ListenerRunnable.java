/*
 * Stand-in for the listener that a future's await registers: once the task completes it resumes
 * the wait with the value or the failure's cause, or cancels the wait if the task was cancelled.
 * The int picked the listener's action in the original; only this one is used.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import await.CancellableWait;

public final class ListenerRunnable implements Runnable {
    private final ListenableTask<?> task;
    private final CancellableWait wait;

    public ListenerRunnable(int kind, ListenableTask<?> task, CancellableWait wait) {
        this.task = task;
        this.wait = wait;
    }

    @Override
    public void run() {
        try {
            wait.resume(task.get(), null);
        } catch (CancellationException e) {
            wait.cancel(e);
        } catch (ExecutionException e) {
            wait.resume(null, e.getCause());
        } catch (InterruptedException e) {
            wait.resume(null, e);
        }
    }
}
