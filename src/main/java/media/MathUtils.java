package media;

/**
 * Integer math helpers.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** The quotient rounded up, for non-negative numerator and positive denominator, e.g. 7 / 2 = 4. */
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
