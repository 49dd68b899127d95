package tasks;

/**
 * A target of {@link DispatchTask} kinds whose work lives with the target itself (kind 26: a
 * speed-limit controller publishing its markers on the main thread).
 */
public interface DispatchTarget {
    /** Runs the work of dispatch {@code kind}. */
    void onDispatch(int kind);
}
