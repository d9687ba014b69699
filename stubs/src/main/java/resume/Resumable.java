/*
 * Stand-in for a continuation: resumed once with a value or a failure. onWait hands the caller a
 * cancellable wait started on it (as a coroutine's job would hold it), so it can cancel it.
 */
package resume;

import await.CancellableWait;

public interface Resumable {
    void resume(Object value, Throwable failure);

    default void onWait(CancellableWait wait) {
    }
}
