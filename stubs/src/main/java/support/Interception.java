/*
 * Stand-in for the coroutine runtime's intercepted(): with no dispatcher here, the continuation
 * itself is returned.
 */
package support;

import resume.Resumable;

public final class Interception {
    private Interception() {
    }

    public static Resumable intercepted(Resumable continuation) {
        return continuation;
    }
}
