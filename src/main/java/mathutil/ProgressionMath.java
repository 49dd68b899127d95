package mathutil;

/**
 * Progression helpers as compiled Kotlin ranges use them.
 */
public final class ProgressionMath {
    private ProgressionMath() {
    }

    /**
     * The last value a progression from start towards end with the given (non-zero) step reaches,
     * e.g. 10 down to 0 with step -3 ends at 1. Kotlin's own rule (getProgressionLastElement).
     */
    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
