/*
 * Gathers the preference keys the debug screen works with: nine keys taken from PrefKey and three
 * from DebugPrefKey. All are typed as SettingKey, so one store API takes them all.
 */
package app.core.prefs;

import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey;

/**
 * The app's persistent preferences (PrefKey, the "com.welrira.persistent" store) the debug screen
 * reads and clears, under the names it uses. REGISTRATION_EMAIL is the PrefKey entry.
 */
public final class PreferenceKey {
    /**
     * A holder of constants only; it is never instantiated.
     */
    private PreferenceKey() {
    }

    /**
     * Each constant is the same key object as its source, so reading or clearing through it
     * reaches the same preference entry as code that uses PrefKey directly.
     */
    public static final SettingKey APP_STARTUP_COUNT = PrefKey.APP_STARTUP_COUNT;
    public static final SettingKey ASK_FOR_NICKNAME = PrefKey.ASK_FOR_NICKNAME;
    public static final SettingKey FACEBOOK_ANALYTICS_ENABLED = PrefKey.FACEBOOK_ANALYTICS_ENABLED;
    public static final SettingKey FIRST_NICKNAME_PROMPT_SHOWN = PrefKey.FIRST_NICKNAME_PROMPT_SHOWN;
    public static final SettingKey REGISTRATION_EMAIL = PrefKey.REGISTRATION_EMAIL;
    public static final SettingKey SHOWN_TUTORIALS_LIST = PrefKey.SHOWN_TUTORIALS_LIST;
    public static final SettingKey USER_AGREED_FOR_GPS = PrefKey.USER_AGREED_FOR_GPS;
    public static final SettingKey USER_AGREED_FOR_GPS_DATE = PrefKey.USER_AGREED_FOR_GPS_DATE;
    public static final SettingKey USER_AGREED_FOR_GPS_SERVER_ACK = PrefKey.USER_AGREED_FOR_GPS_SERVER_ACK;
    /**
     * These three come from DebugPrefKey, whose preference name is the resource's entry name and
     * whose default is held in that resource.
     */
    public static final SettingKey MAP_ENTRY_COUNT = DebugPrefKey.MAP_ENTRY_COUNT;
    public static final SettingKey PREVIOUS_APP_RATE_PROMPT = DebugPrefKey.PREVIOUS_APP_RATE_PROMPT;
    public static final SettingKey ASK_FOR_APP_RATE = DebugPrefKey.ASK_FOR_APP_RATE;
}
