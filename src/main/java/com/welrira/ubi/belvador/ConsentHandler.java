package com.welrira.ubi.belvador;

import app.settings.prefs.PackagePreferenceStore;
import permission.PermissionSource;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ConsentHandler {
    public final PackagePreferenceStore packagePreferenceStore;
    public final PermissionSource permissionSource;

    public ConsentHandler(PackagePreferenceStore packagePreferenceStore, PermissionSource permissionSource) {
        this.packagePreferenceStore = packagePreferenceStore;
        this.permissionSource = permissionSource;
    }
}
