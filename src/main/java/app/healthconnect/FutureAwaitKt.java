/*
 * Waits on a ListenableFuture task through a continuation. A task that is already done returns
 * its value at once, and an ExecutionException is unwrapped so that its cause is thrown. Otherwise
 * a CancellableContinuationImpl is built on the intercepted continuation. A listener is registered on the task
 * through an inline executor and a cancel handler tied to the task is attached, after which
 * getResult reports the outcome.
 */
package app.healthconnect;

import java.util.concurrent.ExecutionException;

import androidx.concurrent.futures.DirectExecutor;
import cancel.CancelHandler;
import com.google.common.util.concurrent.ListenableFuture;
import futures.ListenerRunnable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class FutureAwaitKt {
    public static final Object awaitFuture(ListenableFuture task, Continuation continuation) {
        try {
            try {
                if (task.isDone()) {
                    return FutureValues.getDone(task);
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                Intrinsics.checkNotNull(cause);
                throw cause;
            }
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            task.addListener(new ListenerRunnable(11, task, cancellable), DirectExecutor.INSTANCE);
            cancellable.invokeOnCancellation(new CancelHandler(1, task));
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
