/*
 * Stand-in for the listener that a future's await registers: once the future completes it resumes
 * the continuation with the value or the failure's cause, or cancels the continuation if the
 * future was cancelled. The int picked the listener's action in the original; only this one is
 * used.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ListenerRunnable implements Runnable {
    private final Future<?> task;
    private final CancellableContinuationImpl<Object> continuation;

    public ListenerRunnable(int kind, Future<?> task, CancellableContinuationImpl<Object> continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        try {
            continuation.resumeWith(task.get());
        } catch (CancellationException e) {
            continuation.cancel(e);
        } catch (ExecutionException e) {
            continuation.resumeWith(ResultKt.createFailure(e.getCause()));
        } catch (InterruptedException e) {
            continuation.resumeWith(ResultKt.createFailure(e));
        }
    }
}
