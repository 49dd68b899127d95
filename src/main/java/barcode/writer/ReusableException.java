/*
 * Supplies one shared, preallocated instance whose stack trace is set to the empty array when the
 * class loads.
 */
package barcode.writer;

public final class ReusableException extends StacklessException {
public static final ReusableException INSTANCE;
static {
    ReusableException reusableException = new ReusableException();
    INSTANCE = reusableException;
    StackTraceElement[] stackTrace = StacklessException.NO_STACK_TRACE;
    reusableException.setStackTrace(stackTrace);
}
}
