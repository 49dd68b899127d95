package providers;

/**
 * A source of a value that may change over time; each call to {@link #get()} returns the current
 * one.
 */
public interface StatefulProvider {
    /** The current value. */
    Object get();
}
