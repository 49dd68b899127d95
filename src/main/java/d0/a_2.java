package d0;

import app.consents.FlingSpline;

/** The fling spline under the short names the minified code reads it by ({@link FlingSpline}). */
public final class a_2 {
    /** The tabulated distance fractions ({@link FlingSpline#POSITIONS}). */
    public static final float[] a = FlingSpline.POSITIONS;

    private a_2() {
    }

    /** The packed distance fraction and velocity factor at {@code time} ({@link FlingSpline#flingPosition}). */
    public static long a(float time) {
        return FlingSpline.flingPosition(time);
    }
}
