package app.checks;

/**
 * Argument checks for index and key lookups.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalArgumentException when the condition does not hold. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
