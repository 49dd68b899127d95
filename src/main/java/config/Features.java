package config;

/**
 * Features switched on for this build of the app. The map screen offers sharing the user's
 * location (start and stop) in its action menu only when locationSharing is on.
 */
public final class Features {
    private Features() {
    }

    /** Whether the user can share the current location from the map screen. */
    public static boolean locationSharing = true;

    /** Whether analytics events are also handed to the Facebook SDK's callbacks (off in this build). */
    public static boolean facebookCallbacks = false;
}
