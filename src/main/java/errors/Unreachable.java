package errors;

/** Failures for states that must not happen. */
public final class Unreachable {
    private Unreachable() {
    }

    /** The failure for an observer still registered where none may be. */
    public static IllegalStateException failureFor(Object state) {
        return new IllegalStateException("Unexpected state: " + state);
    }
}
