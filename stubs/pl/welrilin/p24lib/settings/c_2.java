package pl.welrilin.p24lib.settings;

/**
 * Stand-in for the class of the Przelewy24 (P24) payment SDK that holds the SDK's on/off setting
 * the purchase screen switches off when it opens (a() reads it, d(boolean) sets it); the SDK is
 * not part of this build. The setting is process-wide and starts off.
 */
public final class c_2 {
    private static volatile boolean enabled;

    private c_2() {
    }

    /** Whether the setting is on. */
    public static boolean a() {
        return enabled;
    }

    /** Turns the setting on or off. */
    public static void d(boolean value) {
        enabled = value;
    }
}
