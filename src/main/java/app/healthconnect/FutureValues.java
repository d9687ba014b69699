/*
 * Reads the value of a future that is already done, waiting through interrupts; a failed future
 * throws ExecutionException and a cancelled one CancellationException.
 */
package app.healthconnect;

import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;

final class FutureValues {
    private FutureValues() {
    }

    static Object getDone(ListenableFuture task) throws ExecutionException {
        if (!task.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + task);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return task.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
