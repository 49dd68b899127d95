/*
 * Settings model for the slow-down warning type that also fills a warning-level list preference
 * and keeps the type's on/off preference refreshed. The constructor builds the list, tracks the
 * flag preference with a PacketSink and refreshes it. Each shared-preference change refreshes the
 * model state and the tracked preference, and rebuilds the list when the warning-level key
 * changed.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import android.content.SharedPreferences;

import com.welrira.settings.NeListPreference;
import com.welrira.ui.activity.menus.settings.preference.activity.SlowDownWarningActivity;

import java.util.Arrays;
import java.util.List;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.settings.BaseSettingsActivity;
import app.settings.SettingsHost;
import app.util.PacketSink;
import app.core2.WarningType;

public final class SlowDownWarningSettings extends BaseSettingsModel {

    public final PacketSink prefs;

    public SlowDownWarningSettings(SlowDownWarningActivity settings, BaseSettingsActivity context, SettingsHost settingsScreen) {
        super(settings, context, settingsScreen);

        this.prefs = new PacketSink(context);

        updateWarningLevelList();

        SettingKey2 flag = WarningType.SLOW_DOWN_WARNING.flag;
        // The flag preference is looked up by the entry name of the SLOW_DOWN_WARNING flag's
        // resource id.
        prefs.track(settingsScreen.findPreference(context.getResources().getResourceEntryName(flag.resourceId)), false);

        prefs.refresh();
    }

    @Override
    public WarningType getSettings() {
        return WarningType.SLOW_DOWN_WARNING;
    }

    /**
     * Rebuilds the list preference from resource arrays and the saved value, and does nothing when
     * the screen lacks that preference.
     */
    public final void updateWarningLevelList() {
        SettingKey2 warningLevelKey = SettingKey2.SPEED_LIMIT_WARNING_LEVEL;

        BaseSettingsActivity context = activity;
        String entryResourceName = context.getResources().getResourceEntryName(2131427472);
        NeListPreference preference = (NeListPreference) settingsStore.findPreference(entryResourceName);

        if (preference != null) {
            // The list is bound to SPEED_LIMIT_WARNING_LEVEL, and its selected value is whatever
            // string is stored under that key.
            preference.model = warningLevelKey;

            preference.selectedIndex = 2131953531;

            PackagePreferenceStore appPreferenceStore = new PackagePreferenceStore(context);
            String savedValue = appPreferenceStore.getString(warningLevelKey);
            preference.selectedValue = savedValue;

            List summaries = Arrays.asList(context.getResources().getStringArray(2130903052));
            // Both lists are cleared before filling, so repeated calls from
            // onSharedPreferenceChanged replace the items instead of appending them.
            preference.entries.clear();
            preference.entries.addAll(summaries);

            List values = Arrays.asList(context.getResources().getStringArray(2130903053));
            preference.entryValues.clear();
            preference.entryValues.addAll(values);

            // The summary joins a leading string, a space, the entry from findEntry, a period with
            // a space and a trailing string, e.g. "A" + " " + entry + ". " + "B", and is passed to
            // D.
            String summary = context.getString(2131953532);
            summary += " ";
            summary += preference.findEntry();
            summary += ". ";
            summary += context.getString(2131953533);
            preference.D(summary);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        refreshState();

        prefs.refresh();

        String warningLevelPrefKey = activity.getResources().getResourceEntryName(2131427472);
        // Only a change to the warning-level key rebuilds the list, which picks up the newly saved
        // value and summary.
        if (key.equals(warningLevelPrefKey)) {
            updateWarningLevelList();
        }
    }

}
