package errors;

/**
 * Argument checks of layout code: {@link #fail} throws the IllegalArgumentException a violated
 * precondition stands for (the form Compose's own constraint checks use).
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalArgumentException with {@code message}; never returns. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
