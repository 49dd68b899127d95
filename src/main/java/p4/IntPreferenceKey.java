package p4;

import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey;

/** Counters kept in the app's persistent preferences. */
public final class IntPreferenceKey {
    private IntPreferenceKey() {
    }

    /** How often the map screen was entered: counted with the app's start-ups, which open the map. */
    public static final SettingKey MAP_ENTRY_COUNT = PrefKey.APP_STARTUP_COUNT;
}
