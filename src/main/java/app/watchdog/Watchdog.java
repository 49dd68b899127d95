package app.watchdog;

/**
 * The app's single watchdog. Long reads touch it once per block ({@link #getInstance()}), so the
 * one instance is made the first time a read gets that far.
 */
public final class Watchdog {
    private static final Watchdog INSTANCE = new Watchdog();

    private Watchdog() {
    }

    /** Returns the one watchdog. */
    public static Watchdog getInstance() {
        return INSTANCE;
    }
}
