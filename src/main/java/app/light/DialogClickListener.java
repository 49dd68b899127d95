/*
 * Handles the two buttons of a dialog that offers to let the app manage screen brightness. With
 * action 0 it may ask for write-settings permission, optionally switches off auto brightness and
 * stores true under the setting key. Any other action optionally puts the brightness mode back and
 * stores false under the same key.
 */
package app.light;

import app.settings.prefs.SettingKey2;

import android.content.DialogInterface;
import android.provider.Settings;

import app.permission.ServiceBoundActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final LightManager host;
    public final SettingKey2 callback;
    public final boolean flag;

    public DialogClickListener(LightManager host, SettingKey2 callback, boolean flag, int action) {
        this.action = action;
        this.host = host;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                LightManager host = this.host;
                // Settings.System.canWrite reports whether the app may change system settings;
                // without that right, the permission screen is launched with the setting key, but
                // only while an activity is attached.
                boolean canWrite = Settings.System.canWrite(host.context);
                SettingKey2 callback = this.callback;
                if (!canWrite) {
                    ServiceBoundActivity activity = host.activity;
                    if (activity != null) {
                        activity.permissionHandler.writeSettingsLauncher.launch(callback);
                    }
                }
                // The flag decides whether system auto brightness is switched off here (to be put
                // back later), or switched back on in the off branch.
                if (this.flag) {
                    host.disableAutoBrightness();
                }
                // The key is stored as true even when permission was missing and the launcher was
                // just started.
                host.settings.putBoolean(callback, true);
                return;
            }
            // Any action other than 0 follows the decline path.
            default: {
                boolean flag = this.flag;
                LightManager host = this.host;
                if (flag) {
                    host.restoreBrightnessMode();
                }
                host.settings.putBoolean(this.callback, false);
                return;
            }
        }
    }
}
