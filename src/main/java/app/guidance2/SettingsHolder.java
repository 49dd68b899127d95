package app.guidance2;

import app.settings.prefs.PackagePreferenceStore;

/**
 * Wraps the preference store passed to SpeedWarningState.
 */
public final class SettingsHolder {
    public final PackagePreferenceStore settings;
    /** The same store as settings, under the name the voice players read it by. */
    public final PackagePreferenceStore prefs;

    public SettingsHolder(PackagePreferenceStore settings) {
        this.settings = settings;
        this.prefs = settings;
    }
}
