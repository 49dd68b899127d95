/*
 * Bundles the two preference stores the autostart receiver checks first: flags holds the enabled
 * switch and stringStore holds the registration id.
 */
package com.welrira.bluetooth;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;

public final class AutostartSettings {

    public final PackagePreferenceStore flags;
    public final AppPreferenceStore stringStore;

    public AutostartSettings(PackagePreferenceStore flags, AppPreferenceStore stringStore) {
        this.flags = flags;
        this.stringStore = stringStore;
    }
}
