package app.permission;

import android.content.Intent;
import android.net.Uri;

import app.settings.prefs.SettingKey2;

/**
 * Asks for the "modify system settings" permission of the activity a PermissionHelper is attached
 * to: opens the system screen for this package. The setting the permission is wanted for is
 * remembered, so the caller can tell which switch asked last.
 */
public final class WriteSettingsLauncher {
    public final PermissionHelper helper;
    /** The setting of the last request, or null before the first one. */
    public SettingKey2 pendingSetting;

    public WriteSettingsLauncher(PermissionHelper helper) {
        this.helper = helper;
    }

    /** Opens the system write-settings screen; does nothing while no activity is attached. */
    public void launch(SettingKey2 setting) {
        ServiceBoundActivity activity = helper.activity;
        if (activity == null) {
            return;
        }
        this.pendingSetting = setting;
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
                .setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
