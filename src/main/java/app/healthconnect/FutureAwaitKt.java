/*
 * Waits on a ListenableTask through a Resumable continuation. A task that is already done returns
 * its value at once, and an ExecutionException is unwrapped so that its cause is thrown. Otherwise
 * a CancellableWait is built on the intercepted continuation. A listener is registered on the task
 * through an inline executor and a cancel handler tied to the task is attached, after which
 * getResult reports the outcome.
 */
package app.healthconnect;

import java.util.concurrent.ExecutionException;

import await.CancellableWait;
import cancel.CancelHandler;
import futures.InlineExecutor;
import futures.ListenableTask;
import futures.ListenerRunnable;
import resume.Resumable;
import kotlin.jvm.internal.Intrinsics;
import support.Interception;

public abstract class FutureAwaitKt {
    public static final Object awaitFuture(ListenableTask task, Resumable continuation) {
        try {
            try {
                // Never runs; lets the ExecutionException handler below compile.
                if (false) {
                    throw (ExecutionException) null;
                }
                if (task.isDone()) {
                    return FutureValues.getDone(task);
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                Intrinsics.checkNotNull(cause);
                throw cause;
            }
            CancellableWait cancellable = new CancellableWait(1, Interception.intercepted(continuation));
            cancellable.initCancellability();
            task.addListener(new ListenerRunnable(11, task, cancellable), InlineExecutor.INSTANCE);
            cancellable.onCancel(new CancelHandler(1, task));
            return cancellable.getResult();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrowUnchecked, so
            // awaitFuture declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
