package app.settings;

import app.settings.prefs.SettingKey;

/** Edits stored settings: removes a setting so it falls back to its default. */
public interface PreferenceManager {
    void removeValue(SettingKey key);
}
