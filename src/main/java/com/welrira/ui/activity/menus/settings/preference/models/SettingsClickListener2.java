/*
 * Click handler for two preferences wired by SettingsLinksController, chosen by action number: 0
 * opens dialog kind 4 through SettingsDialogLauncherActivity, any other value starts
 * SettingsRestoreDefaultActivity; both report the click handled.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;
import com.welrira.ui.activity.menus.settings.SettingsRestoreDefaultActivity;

import androidx.preference.Preference.OnPreferenceClickListener;
import app.permission.ServiceBoundActivity;

public final class SettingsClickListener2 implements OnPreferenceClickListener {
    public final int action;
    public final SettingsLinksController owner;

    public SettingsClickListener2(SettingsLinksController owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.action) {
            case 0:
                // The owner's context must be a ServiceBoundActivity; SettingsLinksController
                // stores one only in its constructors taking a ServiceBoundActivity, while the
                // others keep the application context, which this cast would reject.
                SettingsDialogLauncherActivity.launch((ServiceBoundActivity) this.owner.context, 4, null);
                return true;
            default:
                SettingsLinksController settingsLinksController = this.owner;
                Context context = (ServiceBoundActivity) settingsLinksController.context;
                context.startActivity(new Intent(context, SettingsRestoreDefaultActivity.class));
                return true;
        }
    }
}
