package defaults;

/** Default values used when the data collector is configured. */
public final class Defaults {
    private Defaults() {
    }

    /** The default integer setting: none (0). */
    public static final int VALUE = 0;
}
