package aa;

/**
 * Rounds a distance in metres to the step it is shown with, the way the app rounds its other
 * distance strings (see Strings.formatDistance): half up to 10 m below 500 m, to 50 m below
 * 1000 m and to 100 m from there on.
 */
public final class g2_2 {

    private g2_2() {
    }

    /** Returns the distance in metres rounded to its display step; NaN and negatives pass through. */
    public static double a(double metres) {
        if (Double.isNaN(metres) || metres < 0) {
            return metres;
        }
        long granularity = metres < 500 ? 10 : metres < 1000 ? 50 : 100;
        long rounded = Math.round(metres) + granularity / 2;
        return rounded - (rounded % granularity);
    }
}
