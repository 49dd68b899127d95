package d.a.a.a.g;

import android.util.Log;

import e.g.T.SettingsManager;

/**
 * Debug switches of the application process. Verbose lifecycle logging is on when the
 * "Welrira" log tag is loggable at DEBUG level (adb shell setprop log.tag.Welrira DEBUG);
 * {@link #initialize} reads it once at application start, {@link #load} keeps the app settings
 * for the debug screens.
 */
public final class DebugSettings {
    private DebugSettings() {
    }

    public static final String TAG = "Welrira";

    private static volatile boolean loggingEnabled;
    private static volatile SettingsManager settings;

    /** Reads the logging switch; call first in Application.onCreate. */
    public static void initialize() {
        loggingEnabled = Log.isLoggable(TAG, Log.DEBUG);
    }

    /** Keeps the app settings the debug options are read from. */
    public static void load(SettingsManager appSettings) {
        settings = appSettings;
    }

    /** The settings given to {@link #load}, or null before it. */
    public static SettingsManager getSettings() {
        return settings;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }
}
