/*
 * Shows the autostart preferences and connects an AutostartDevicesData controller to them. Each
 * onStart builds a fresh controller and, when the device-list preference is present, gives it the
 * controller as its data source. onResume subscribes both to the screen's shared preferences and
 * onPause unsubscribes them. onDestroy also unregisters the controller from the default shared
 * preferences of its context. Through AutostartSettingsView, the controller can call back to load
 * more XML or to remove the autostart category.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.welrira.ui.activity.core.CommonPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.fragment.SoundCommunicatesFragment;
import com.welrira.ui.activity.menus.settings.preference.fragment.SoundSettingsDetailsFragment;
import com.welrira.ui.components.AutostartDevicesCheckboxListPreference;

import e.g.V.a.l.d.d.a.AutostartDevicesData;
import e.g.V.a.l.d.d.a.AutostartDevicesSupplier;
import e.g.V.a.l.d.d.a.AutostartSettingsView;

import pl.welrira.market.R;

public class LegacyAutostartSettingsPreferenceActivity extends CommonPreferenceActivity implements AutostartSettingsView {
    /**
     * Replaced on every onStart. onPause and onResume act on whichever instance is current.
     */
    public AutostartDevicesSupplier settingsController;
    /**
     * Null when the inflated XML has no preference with this key, so each use is guarded.
     */
    public AutostartDevicesCheckboxListPreference devicesPreference;

    @Override
    public Preference findPreferenceByKey(String key) {
        return this.findPreference(key);
    }

    @Override
    public void loadPreferencesFromResource(int sourceId) {
        this.addPreferencesFromResource(sourceId);
    }

    @Override
    public boolean isValidFragment(String fragmentName) {
        // Only the two sound fragments may be opened inside this activity.
        return isFragmentOfClass(SoundCommunicatesFragment.class, fragmentName) || SoundSettingsDetailsFragment.class.getName().equals(fragmentName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.pref_autostart);
    }

    @Override
    public void onDestroy() {
        AutostartDevicesData devicesData = (AutostartDevicesData) settingsController;
        // The cast holds for the instance created in onStart.
        PreferenceManager.getDefaultSharedPreferences(devicesData.context).unregisterOnSharedPreferenceChangeListener(devicesData);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(settingsController);
        if (devicesPreference != null) {
            this.getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(devicesPreference);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onStart, so the controller registered here is the one just built.
        this.getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(settingsController);
        if (devicesPreference != null) {
            this.getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(devicesPreference);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Built after onCreate has inflated pref_autostart, so the device-list lookup below can
        // succeed.
        settingsController = new AutostartDevicesData(this, this);
        devicesPreference = (AutostartDevicesCheckboxListPreference) findPreferenceByKey("pref_bluetooth_autostart_devices");
        if (devicesPreference != null) {
            devicesPreference.setDataSource(settingsController);
        }
    }

    @Override
    public void removeAutostartCategory() {
        Preference autostartCategory = findPreferenceByKey("autostart_pref_category_key");
        // When the category is absent nothing happens, so a repeated call has no effect.
        if (autostartCategory != null) {
            this.getPreferenceScreen().removePreference(autostartCategory);
        }
    }
}
