package app.voice;

import app.settings.prefs.PackagePreferenceStore;

/**
 * Holds a reference to {@link PackagePreferenceStore} to ask whether {@link SettingKey2#PZU_VOICE_WARNING_ENABLED} is enabled.
 */
public final class SettingsHolder {

    public final PackagePreferenceStore settings;

    /**
     * Keeps the given store as is, with no null check, so a null store fails only when the filter
     * reads the setting.
     */
    public SettingsHolder(final PackagePreferenceStore settings) {
        this.settings = settings;
    }

}
