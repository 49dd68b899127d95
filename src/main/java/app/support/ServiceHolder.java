/*
 * Holds one PackagePreferenceStore in a final field set at construction.
 */
package app.support;

import app.settings.prefs.PackagePreferenceStore;

public final class ServiceHolder {

    public final PackagePreferenceStore preferenceStore;

    public ServiceHolder(PackagePreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

}
