/*
 * Opens an alert for one agreement when a view on the account services screen is clicked. The
 * alert's title is the agreement's name. The alert always has a negative button, and it gets a
 * positive button only when hidePositive is false.
 */
package app.settings.handlers;

import app.model.VoiceDescriptor;
import app.navigation.DialogButtonClickListener;
import app.ui.StyledAlertBuilder;

import android.app.AlertDialog;
import android.view.View;

import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

public final class AccountServicesDialogListener implements View.OnClickListener {
    public final SettingsAccountServicesActivity activity;

    /**
     * Never used here; it is only forwarded to the positive button's DialogClickHandler.
     */
    public final boolean flag;
    public final boolean hidePositive;
    public final VoiceDescriptor agreement;

    public AccountServicesDialogListener(SettingsAccountServicesActivity settingsAccountServicesActivity, VoiceDescriptor voiceDescriptor, boolean hidePositive, boolean flag) {
        this.activity = settingsAccountServicesActivity;
        this.agreement = voiceDescriptor;
        this.hidePositive = hidePositive;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        int i = SettingsAccountServicesActivity.DEFAULT_VALUE;
        SettingsAccountServicesActivity activity = this.activity;
        // A fresh builder is made on each click, so repeated clicks each show a new alert.
        AlertDialog.Builder alertBuilder = StyledAlertBuilder.of(activity);
        VoiceDescriptor agreement = this.agreement;
        alertBuilder.setTitle(agreement.name);
        // The negative button gets a DialogButtonClickListener built with mode 8, the activity and
        // the agreement.
        alertBuilder.setNegativeButton(2131953429, new DialogButtonClickListener(8, activity, agreement));
        // When hidePositive is true the dialog shows only the negative button, and flag is then
        // never passed on.
        if (!this.hidePositive) {
            alertBuilder.setPositiveButton(2131953365, new DialogClickHandler(activity, agreement, this.flag, 0));
        }
        alertBuilder.show();
    }
}
