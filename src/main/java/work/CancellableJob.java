package work;

/**
 * A running piece of work that can be stopped.
 */
public interface CancellableJob {
    /** Stops the work; calling it again has no further effect. */
    void cancel();
}
