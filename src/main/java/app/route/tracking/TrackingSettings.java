package app.route.tracking;

import app.settings.prefs.PackagePreferenceStore;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class TrackingSettings {
    public final PackagePreferenceStore packagePreferenceStore;

    public TrackingSettings(PackagePreferenceStore packagePreferenceStore) {
        this.packagePreferenceStore = packagePreferenceStore;
    }
}
