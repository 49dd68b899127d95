package refs;

/**
 * A mutable slot for one string, handed between threads: one side sets {@link #value} under a
 * lock and signals, the waiting side reads it after the signal.
 */
public final class StringHolder {
    public String value;
}
