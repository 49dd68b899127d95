package app.core.ui.activity.base;

import app.core.permissions.PermissionManager;
import app.core.prefs.SettingsManager;

/**
 * The app-wide helpers a screen reaches through BaseActivity.getServices(): the runtime permission
 * checks and the app's settings.
 */
public final class AppServices {
    /** The permission checks (a PermissionManager). */
    public final Object permissions;
    /** The app's settings. */
    public final SettingsManager settings;

    public AppServices(PermissionManager permissions, SettingsManager settings) {
        this.permissions = permissions;
        this.settings = settings;
    }
}
