package com.welrira.ubi.belvador;

import app.settings.prefs.PackagePreferenceStore;
import permission.PermissionSource;

/** Consent handler used on Google Play builds (see DefinitionDispatcher); same inputs as ConsentHandler. */
public class BelvaDorConsentTask extends ConsentHandler {
    public BelvaDorConsentTask(PackagePreferenceStore packagePreferenceStore, PermissionSource permissionSource) {
        super(packagePreferenceStore, permissionSource);
    }
}
