package sso;

import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;

/**
 * Whether a single sign-on has to run with Wi-Fi switched off (the operator recognises the user
 * by the mobile network), and the texts of the prompt asking for it. The server sends these with
 * the SSO status (see app.sso.SsoLoginJob), which stores them in the settings read here.
 */
public final class WifiPolicy {
    private WifiPolicy() {
    }

    /** True when the user has to be asked to switch Wi-Fi off before the login page loads. */
    public static boolean isWifiDisableRequired(PreferenceStore preferences) {
        return preferences.getBoolean(PrefKey.WIFI_DISCONNECT_PROMPT_ENABLED);
    }

    /** The server's prompt message, or the given default when it sent none. */
    public static String getMessage(PreferenceStore preferences, String defaultMessage) {
        return preferences.getStringOrDefault(PrefKey.WIFI_DISCONNECT_PROMPT_MESSAGE, defaultMessage);
    }

    /** The server's prompt title, or the given default when it sent none. */
    public static String getTitle(PreferenceStore preferences, String defaultTitle) {
        return preferences.getStringOrDefault(PrefKey.WIFI_DISCONNECT_PROMPT_TITLE, defaultTitle);
    }
}
