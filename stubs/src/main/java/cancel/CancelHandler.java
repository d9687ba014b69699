/*
 * Stand-in for the handler that a future's await installs on its cancellable continuation:
 * cancellation of the continuation cancels the future. The int picked the handler's action in the
 * original; only this one is used.
 */
package cancel;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler implements Function1<Throwable, Unit> {
    private final Future<?> task;

    public CancelHandler(int kind, Future<?> task) {
        this.task = task;
    }

    @Override
    public Unit invoke(Throwable cause) {
        task.cancel(false);
        return Unit.INSTANCE;
    }
}
