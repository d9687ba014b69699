/*
 * Reads the value of a task that is already done, waiting through interrupts; a failed task
 * throws ExecutionException and a cancelled one CancellationException.
 */
package app.healthconnect;

import java.util.concurrent.ExecutionException;

import futures.ListenableTask;

final class FutureValues {
    private FutureValues() {
    }

    static Object getDone(ListenableTask task) throws ExecutionException {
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
