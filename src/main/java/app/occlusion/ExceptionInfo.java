/*
 * Pairs an exception with a thread, plus a mutable count that starts at zero.
 */
package app.occlusion;

public final class ExceptionInfo {
    public int count = 0;
    public final Exception exception;
    public final Thread thread;

    public ExceptionInfo(Exception exc, Thread thread) {
        this.exception = exc;
        this.thread = thread;
    }
}
