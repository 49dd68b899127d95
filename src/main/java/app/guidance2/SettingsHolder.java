package app.guidance2;

import app.settings.prefs.PackagePreferenceStore;

/**
 * Wraps the preference store passed to SpeedWarningState.
 */
public final class SettingsHolder {
    public final PackagePreferenceStore settings;

    public SettingsHolder(PackagePreferenceStore settings) {
        this.settings = settings;
    }
}
