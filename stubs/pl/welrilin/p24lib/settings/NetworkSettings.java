package pl.welrilin.p24lib.settings;

/**
 * Stand-in for the network switches of the Przelewy24 (P24) payment SDK, a payment gateway that is
 * not part of this build. Certificate pinning stays on, and no bank scripts are loaded from the
 * network, since no real gateway is reached.
 */
public final class NetworkSettings {
    private NetworkSettings() {
    }

    /** Whether connections to the gateway check the pinned certificates. */
    public static boolean isPinningEnabled() {
        return true;
    }

    /** Whether the SSL addresses ask for pinning (passed on in the bank configuration address). */
    public static boolean isSslPinningEnabled() {
        return true;
    }

    /** Whether bank page scripts may be downloaded; the stand-in never downloads them. */
    public static boolean isScriptLoadingEnabled() {
        return false;
    }
}
