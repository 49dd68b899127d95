/*
 * Click listener that opens a planner dialog through SettingsDialogLauncherActivity, choosing the
 * dialog kind and its arguments by the action number fixed at construction, and always reports the
 * click as handled.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import androidx.preference.Preference;

import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;

import java.util.Date;

import androidx.preference.Preference.OnPreferenceClickListener;

public final class PlannerDialogClickListener implements OnPreferenceClickListener {
    public final int action;
    public final TripSettingsPreferences owner;

    public PlannerDialogClickListener(TripSettingsPreferences owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Action 0 opens kind 3 with the current preferred lines, action 1 opens kind 1 with a
        // time and arrival state, and any other action opens kind 2 with the avoided lines.
        switch (this.action) {
            case 0:
                SettingsDialogLauncherActivity.launch(this.owner.activity, 3, new Object[]{"DIALOG_PLANNER_PUBLIC_PREFER_LINES", 2131953634, 2131953633, this.owner.multiRouteSettings.publicSettings.preferLines});
                return true;
            case 1:
                TripSettingsPreferences tripSettingsPreferences = this.owner;
                Date date = tripSettingsPreferences.multiRouteSettings.date;
                // With no date set the current time is sent, so the dialog starts at now; the time
                // goes as epoch milliseconds.
                SettingsDialogLauncherActivity.launch(tripSettingsPreferences.activity, 1, new Object[]{(date == null ? new Date() : date).getTime(), tripSettingsPreferences.getArrivalState()});
                return true;
            default:
                SettingsDialogLauncherActivity.launch(this.owner.activity, 2, new Object[]{"DIALOG_PLANNER_PUBLIC_AVOID_LINES", 2131953632, 2131953633, this.owner.multiRouteSettings.publicSettings.avoidLines});
                return true;
        }
    }
}
