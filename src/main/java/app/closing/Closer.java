package app.closing;

import java.io.Closeable;

/**
 * Closes a resource at the end of its use without hiding the failure that ended it: an error
 * thrown while closing is added to that failure as suppressed.
 */
public final class Closer {
    private Closer() {
    }

    /** Closes {@code closeable} (if any); {@code cause} is the failure that ended its use, or null. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }
}
