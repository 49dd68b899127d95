/*
 * Base for exceptions that never record frames, because fillInStackTrace returns null without
 * capturing anything. It also exposes an empty trace array and a flag that is set when the
 * surefire test class path property exists.
 */
package barcode.writer;

public abstract class StacklessException extends Exception {
    public static final boolean RUNNING_IN_TEST;
    public static final StackTraceElement[] NO_STACK_TRACE;

    static {
        RUNNING_IN_TEST = System.getProperty("surefire.test.class.path") != null;
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[0];
        NO_STACK_TRACE = stackTraceElementArr;
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
