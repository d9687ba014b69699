/*
 * Stand-in for a listenable future: a CompletableFuture that also runs listeners on an executor
 * once it completes (by value, failure or cancellation).
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ListenableTask<V> extends CompletableFuture<V> {
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
