package math;

/**
 * Data Matrix encodation helpers for the mode encoders (see encoding.FrameEncoder).
 */
public final class GeoMath {
    private GeoMath() {
    }

    /**
     * The encodation mode (0 ASCII .. 5 Base 256) the look-ahead test picks for the message from
     * position on, when currentMode is in use; an encoder keeps going while this returns its own
     * mode.
     */
    public static int matchLength(CharSequence message, int position, int currentMode) {
        return lookahead.EncodationPlanner.lookAhead(message, position, currentMode);
    }
}
