package trip;

/**
 * How the map shows in fullscreen, with the value stored in the fullscreen mode setting: off (0),
 * transparent system bars (1), translucent bars (2) or hidden bars (3).
 */
public enum FullscreenMode {
    OFF(0),
    TRANSPARENT_BARS(1),
    TRANSLUCENT_BARS(2),
    HIDDEN_BARS(3);

    /** The stored setting value. */
    public final int value;

    FullscreenMode(int value) {
        this.value = value;
    }
}
