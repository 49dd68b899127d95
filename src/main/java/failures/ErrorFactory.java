package failures;

/** Builds the exceptions the minified code throws, from a blank exception of the wanted kind. */
public final class ErrorFactory {

    private ErrorFactory() {
    }

    /**
     * An exception of the same kind as the given blank one carrying the message: state and
     * argument failures keep their type, any other kind becomes a RuntimeException that wraps it.
     */
    public static RuntimeException withMessage(RuntimeException kind, String message) {
        if (kind instanceof IllegalStateException) {
            return new IllegalStateException(message);
        }
        if (kind instanceof IllegalArgumentException) {
            return new IllegalArgumentException(message);
        }
        if (kind instanceof UnsupportedOperationException) {
            return new UnsupportedOperationException(message);
        }
        return new RuntimeException(message, kind);
    }
}
