package M2;

import androidx.media3.common.util.Assertions;

/**
 * Argument and state checks under the short names callers use; they are media3's Assertions:
 * {@link #c} is checkArgument, {@link #i} is checkState.
 */
public final class b_2 {
    private b_2() {
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void c(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void i(boolean expression) {
        Assertions.checkState(expression);
    }
}
