package d0;

import app.consents.FlingSpline;

/** The fling physics constants under the short names the minified code reads them by ({@link FlingSpline}). */
public final class n0_2 {
    /** Friction times the physical deceleration per unit of density ({@link FlingSpline#PHYSICAL_COEFFICIENT}). */
    public static final float a = FlingSpline.PHYSICAL_COEFFICIENT;
    /** The deceleration rate ({@link FlingSpline#DECELERATION_RATE}). */
    public static final double b = FlingSpline.DECELERATION_RATE;
    /** The deceleration rate minus one ({@link FlingSpline#DECELERATION_RATE_MINUS_ONE}). */
    public static final double c = FlingSpline.DECELERATION_RATE_MINUS_ONE;

    private n0_2() {
    }
}
