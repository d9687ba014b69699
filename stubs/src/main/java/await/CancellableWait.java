/*
 * Stand-in for a cancellable continuation. getResult returns SUSPENDED until the wait is resumed
 * (the outcome then goes to the delegate continuation); a wait resumed earlier returns its value
 * or throws its failure. Only the first resume or cancel counts; cancel runs the cancel handler
 * after resuming with a CancellationException.
 */
package await;

import java.util.concurrent.CancellationException;

import cancel.CancelHandler;
import resume.Resumable;

public final class CancellableWait {
    public static final Object SUSPENDED = new Object();

    private final Resumable delegate;
    private CancelHandler handler;
    private boolean done;
    private boolean suspended;
    private Object value;
    private Throwable failure;

    public CancellableWait(int mode, Resumable delegate) {
        this.delegate = delegate;
    }

    public void initCancellability() {
        delegate.onWait(this);
    }

    public void onCancel(CancelHandler handler) {
        this.handler = handler;
    }

    public synchronized void resume(Object value, Throwable failure) {
        if (done) {
            return;
        }
        done = true;
        this.value = value;
        this.failure = failure;
        if (suspended) {
            delegate.resume(value, failure);
        }
    }

    public void cancel(Throwable cause) {
        synchronized (this) {
            if (done) {
                return;
            }
        }
        CancellationException e = new CancellationException("wait cancelled");
        e.initCause(cause);
        resume(null, e);
        if (handler != null) {
            handler.invoke(cause);
        }
    }

    public synchronized Object getResult() throws Throwable {
        if (!done) {
            suspended = true;
            return SUSPENDED;
        }
        if (failure != null) {
            throw failure;
        }
        return value;
    }
}
