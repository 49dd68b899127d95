/*
 * Logs an analytics event through the account services activity when a dialog is cancelled. The
 * mode passed to the constructor picks the event name: mode 0 logs "resignation_quit_conf_clk" and
 * any other mode logs "resignation_quit_clicked". The event goes out through the activity's
 * dispatchEvent, seen here as its ServiceBoundActivity type.
 */
package app.settings.handlers;

import android.content.DialogInterface;

import app.analytics2.FirebaseEvent;
import app.permission.ServiceBoundActivity;

import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

public final class AccountServicesCancelListener implements DialogInterface.OnCancelListener {

    public final int mode;
    public final SettingsAccountServicesActivity activity;

    public AccountServicesCancelListener(SettingsAccountServicesActivity settingsAccountServicesActivity, int i) {
        this.mode = i;
        this.activity = settingsAccountServicesActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ServiceBoundActivity serviceBoundActivity = this.activity;
        // The mode is fixed at construction, so a given instance logs the same event on every
        // cancel.
        switch (this.mode) {
            case 0:
                int i = SettingsAccountServicesActivity.DEFAULT_VALUE;
                serviceBoundActivity.dispatchEvent(new FirebaseEvent("resignation_quit_conf_clk", null, null, 28));
                return;
            default:
                int i2 = SettingsAccountServicesActivity.DEFAULT_VALUE;
                serviceBoundActivity.dispatchEvent(new FirebaseEvent("resignation_quit_clicked", null, null, 28));
                return;
        }
    }
}
