package tokens;

/**
 * Sizes of the Material 3 switch, in dp.
 */
public final class SwitchTokens {
    /** Width of the switch track. */
    public static final float TRACK_WIDTH = 52.0F;

    private SwitchTokens() {
    }
}
