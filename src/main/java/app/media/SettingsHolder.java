/*
 * Wraps one PackagePreferenceStore in a final field set once by the constructor.
 */
package app.media;

import app.settings.prefs.PackagePreferenceStore;

public final class SettingsHolder {

    public final PackagePreferenceStore settings;

    public SettingsHolder(PackagePreferenceStore settings) {
        this.settings = settings;
    }
}
