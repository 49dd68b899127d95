package app.flows;

/**
 * Carries a failure through a layer that may only throw its own exception type; the receiving
 * side unwraps {@link #original} and handles that instead.
 */
public final class WrappedException extends RuntimeException {
    public final Throwable original;

    public WrappedException(Throwable original) {
        super(original);
        this.original = original;
    }
}
