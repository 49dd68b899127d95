package app.ui3;

/**
 * Numeric helpers of the map code (clamping and bearings) and car screen action set-up.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The value limited to [min, max]. */
    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Angle of the vector (x, y) measured from the y axis toward the x axis, in radians. */
    public static double atan2(double x, double y) {
        return Math.atan2(x, y);
    }

    /** Makes a click on the car screen action run onClick. */
    public static void setClickListener(androidx.car.app.model.Action.Builder builder, kotlin.jvm.functions.Function0 onClick) {
        builder.setOnClickListener(onClick::invoke);
    }
}
