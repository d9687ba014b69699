/*
 * Stand-in for the language runtime's closeFinally: closes, and when an earlier failure is given
 * a failure to close is added to it as suppressed.
 */
package support;

public final class Closeables {
    private Closeables() {
    }

    public static void closeWith(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause == null) {
                throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
            }
            cause.addSuppressed(t);
        }
    }
}
