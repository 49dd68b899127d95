package app.core.config;

/**
 * Switches of the debug screens.
 */
public final class DebugConfig {
    /** Whether actions picked on the debug screens (e.g. an ad word's action) are run. */
    public static volatile boolean actionsEnabled = true;

    /** Whether received push messages are logged in detail (off in release builds). */
    public static volatile boolean verbose = false;

    private DebugConfig() {
    }
}
