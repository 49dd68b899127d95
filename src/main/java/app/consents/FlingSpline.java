package app.consents;

/**
 * The fling curve of Android's scroller (the spline Compose's decay flings follow): constants of
 * the fling physics and the tabulated spline that gives, for a fraction of the fling's duration,
 * the fraction of its distance covered and the velocity factor at that point.
 */
public final class FlingSpline {
    /** Scroll friction of the platform (ViewConfiguration.getScrollFriction()). */
    public static final float SCROLL_FRICTION = 0.015f;

    /**
     * Friction times the physical deceleration per unit of density: gravity (9.80665 m/s²) in
     * inches (39.37 per metre), at 160 dpi, with Android's 0.84 tuning factor. Multiplied by the
     * screen density it is the divisor of the spline deceleration.
     */
    public static final float PHYSICAL_COEFFICIENT = SCROLL_FRICTION * 9.80665f * 39.37f * 160f * 0.84f;

    /** ln(0.78) / ln(0.9): the deceleration rate of the fling curve. */
    public static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    /** {@link #DECELERATION_RATE} minus one, the divisor of the duration and distance exponents. */
    public static final double DECELERATION_RATE_MINUS_ONE = DECELERATION_RATE - 1.0;

    private static final float INFLECTION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = INFLECTION * START_TENSION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLECTION);
    private static final int SAMPLES = 100;

    /** Fraction of the distance covered at each 1/100 of the duration (the last entry is 1). */
    public static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            // Bisection for the curve parameter whose time is alpha.
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * START_TENSION + x * END_TENSION) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    private FlingSpline() {
    }

    /**
     * The point of the fling at {@code time} (fraction of its duration, 0..1), packed in a long:
     * the high 32 bits hold the float bits of the distance fraction covered, the low 32 bits those
     * of the velocity factor. From the end on the distance is 1 and the velocity 0.
     */
    public static long flingPosition(float time) {
        int index = (int) (SAMPLES * time);
        float distance = 1.0f;
        float velocity = 0.0f;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return ((long) Float.floatToRawIntBits(distance) << 32) | (Float.floatToRawIntBits(velocity) & 0xFFFFFFFFL);
    }
}
