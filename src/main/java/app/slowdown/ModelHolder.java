package app.slowdown;

import app.settings.prefs.PackagePreferenceStore;

/**
 * Gives the route layer handler the app preferences, which it reads when it restyles the route
 * (whether traffic is shown on the map).
 */
public final class ModelHolder {
    public final PackagePreferenceStore model;

    public ModelHolder(PackagePreferenceStore model) {
        this.model = model;
    }
}
