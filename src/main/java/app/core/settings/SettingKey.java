package app.core.settings;

import app.settings.prefs.SettingKey2;

/** The stored settings the views read through {@link SettingsStore}. */
public final class SettingKey {
    private SettingKey() {
    }

    /** The app variant string (a partner variant such as "link4", or none). */
    public static final SettingKey2 APP_VARIANT = SettingKey2.APP_VARIANT;
}
