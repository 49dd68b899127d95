/*
 * Display settings screen whose DisplaySettingsController and SettingsManager are rebuilt on each
 * onStart. Between onResume and onPause the controller listens both to the manager and to the
 * screen's shared preferences. onActivityResult reads a setting key and a boolean from the
 * returned Intent, writes the value through the manager and refreshes the matching preference.
 * When the key is the floating icon mode, it also derives DISPLAY_FLOATING_ICON from the mode
 * list's current value and notifies the activity when the icon becomes enabled.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;

import com.welrira.ui.activity.core.CommonPreferenceActivity;

import d.a.a.a.g.FloatingIconUtils;

import e.g.T.SettingFlag;
import e.g.T.SettingsManager;
import e.g.V.a.l.d.d.a.DisplaySettingsController;
import e.g.V.a.l.d.d.a.PreferenceProvider;

import pl.welrira.market.R;

public class LegacyDisplaySettingsPreferenceActivity extends CommonPreferenceActivity implements PreferenceProvider {

    public DisplaySettingsController displayController;
    public SettingsManager settingsHelper;

    @Override
    public Preference findPreferenceByKey(String key) {
        return findPreference(key);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects the extras registry.key and registry.value. A missing boolean reads as false.
        final SettingFlag flag = SettingFlag.fromKey(this, data.getStringExtra("registry.key"));
        final boolean value = data.getBooleanExtra("registry.value", false);
        settingsHelper.setValue(flag, value);
        // Refreshes after the write, so the preference shows the value just stored.
        displayController.refreshPreference(settingsHelper, flag);
        DisplaySettingsController controller = displayController;
        this.getPreferenceScreen().getSharedPreferences();
        String key = flag.getKey(this);
        controller.screenHelper.setEnabled(false);
        // A changed floating icon mode also updates whether the icon is displayed
        if (SettingFlag.FLOATING_ICON_MODE.getKey(controller.activity).equals(key)) {
            // The list value is a string holding an integer mode, and parseInt throws
            // NumberFormatException if it is not numeric. FloatingIconUtils.isEnabled turns that
            // mode into on or off.
            boolean floatingIconEnabled = FloatingIconUtils.isEnabled(Integer.parseInt(((ListPreference) controller.preferenceProvider.findPreferenceByKey(SettingFlag.FLOATING_ICON_MODE.getKey(controller.activity))).getValue()));
            controller.settingsManager.setValue(SettingFlag.DISPLAY_FLOATING_ICON, floatingIconEnabled);
            if (floatingIconEnabled) {
                controller.activity.onFloatingIconEnabled();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.pref_display);
    }

    @Override
    public void onPause() {
        settingsHelper.unregisterListener(displayController);
        this.getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(displayController);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Registered before super.onResume and removed before super.onPause, so listening covers
        // the whole visible period.
        settingsHelper.registerListener(displayController);
        this.getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(displayController);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.settingsHelper = new SettingsManager(this);
        displayController = new DisplaySettingsController(this, this, settingsHelper);
    }
}
