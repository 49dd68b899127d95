/*
 * Shows a roaming warning as a ReminderDialogFragment when the activity is created. Every
 * RoamingDialogListener callback here is empty, so the activity only hosts the dialog.
 */
package com.welrira.ui.activity.core;

import app.model.PackageOffer;

import android.os.Bundle;

import app.permission.ServiceBoundActivity;

import app.dialogs.ReminderDialogFragment;
import app.dialogs.ReminderArgs;
import app.dialogs.RoamingDialogListener;

import com.welrira.R;

public class RoamingWarningActivity extends ServiceBoundActivity implements RoamingDialogListener {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the extra is absent, and is passed into ReminderArgs together
        // with the roaming_warning text.
        boolean fromSettings = this.getIntent().getBooleanExtra("fromSettings", false);
        ReminderDialogFragment reminderDialogFragment = new ReminderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", new ReminderArgs(fromSettings, R.string.roaming_warning, null));
        reminderDialogFragment.setArguments(bundle);
        reminderDialogFragment.show(this.getSupportFragmentManager(), "roaming");
    }

    @Override
    public final void showRoamingWarning() {

    }

    @Override
    public final void onRoamingStateChanged(Integer state, boolean detected) {

    }

    @Override
    public final void onPackageOffer(PackageOffer packageOffer) {

    }

    @Override
    public final void onRoamingConfirmed(boolean roaming) {

    }

    @Override
    public final void onRoamingAccepted() {

    }
}
