package mathutil;

/**
 * Small math helpers of the geometry code.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** The length of the hypotenuse, sqrt(x² + y²), without overflow in between. */
    public static double hypotenuse(double x, double y) {
        return Math.hypot(x, y);
    }
}
