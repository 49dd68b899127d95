package config;

/** Number helpers. */
public final class Numbers {
    private Numbers() {
    }

    /** The value limited to the range from min to max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
