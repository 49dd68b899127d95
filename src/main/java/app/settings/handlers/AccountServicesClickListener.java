/*
 * Logs an analytics event through the account services activity when a dialog button is pressed.
 * The mode given at construction picks the event, not the button index: modes 0 and 1 both log
 * "resignation_quit_clicked", and any other mode logs "resignation_quit_conf_clk". For mode 0 this
 * is the opposite of AccountServicesCancelListener, which logs the confirmation event for its mode
 * 0.
 */
package app.settings.handlers;

import android.content.DialogInterface;

import app.analytics2.FirebaseEvent;
import app.permission.ServiceBoundActivity;

import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

public final class AccountServicesClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final SettingsAccountServicesActivity activity;

    public AccountServicesClickListener(SettingsAccountServicesActivity settingsAccountServicesActivity, int i) {
        this.mode = i;
        this.activity = settingsAccountServicesActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ServiceBoundActivity serviceBoundActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i2 = SettingsAccountServicesActivity.DEFAULT_VALUE;
                serviceBoundActivity.dispatchEvent(new FirebaseEvent("resignation_quit_clicked", null, null, 28));
                return;
            case 1:
                int i3 = SettingsAccountServicesActivity.DEFAULT_VALUE;
                serviceBoundActivity.dispatchEvent(new FirebaseEvent("resignation_quit_clicked", null, null, 28));
                return;
            default:
                int i8 = SettingsAccountServicesActivity.DEFAULT_VALUE;
                serviceBoundActivity.dispatchEvent(new FirebaseEvent("resignation_quit_conf_clk", null, null, 28));
                return;
        }
    }
}
