package common;

/** Thread helpers for log lines. */
public final class Threads {
    private Threads() {
    }

    /** The name of the calling thread. */
    public static String currentName() {
        return Thread.currentThread().getName();
    }
}
