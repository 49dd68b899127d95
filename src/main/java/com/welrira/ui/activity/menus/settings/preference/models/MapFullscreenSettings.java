/*
 * Drives the map fullscreen section of a settings screen, where four checkboxes act as a radio
 * group over one stored integer mode. The constructor registers a set of preferences with a
 * PacketSink for refreshing, then syncs the checkboxes from the stored mode. Ticking a checkbox
 * stores that FullscreenMode's value, sends a set_fullscreen_mode event through the activity and
 * resyncs all four. Every shared-preference change refreshes the tracked preferences, and two keys
 * also log an event or show a notice dialog.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import app.analytics2.FirebaseEvent;
import app.ui.dialog.DialogButtonListener;
import app.settings2.ListenerSettingsFragment;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.settings.BaseSettingsActivity;
import trip.FullscreenMode;
import app.ui.StyledAlertBuilder;
import app.util.PacketSink;
import helpers.WindowHelper;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class MapFullscreenSettings implements SettingsPreferenceListener {
    public final BaseSettingsActivity activity;
    public final ListenerSettingsFragment preferenceScreen;
    public final PackagePreferenceStore settings;
    public final PacketSink preferenceManager;
    public final WindowHelper radioGroupHelper;

    public MapFullscreenSettings(FragmentActivity activity, ListenerSettingsFragment rootPreferenceScreen) {
        // The cast requires the hosting activity to be a BaseSettingsActivity; any other
        // FragmentActivity fails here.
        this.activity = (BaseSettingsActivity) activity;
        preferenceScreen = rootPreferenceScreen;
        settings = new PackagePreferenceStore(activity);
        preferenceManager = new PacketSink(this.activity);
        radioGroupHelper = new WindowHelper(this.activity);

        ((LinkedHashMap) preferenceManager.entries).clear();
        // Each resource id is turned into its entry name, which is the preference key looked up on
        // the screen.
        preferenceManager.track(rootPreferenceScreen.findPreference(activity.getResources().getResourceEntryName(2131034213)), false);
        preferenceManager.track(rootPreferenceScreen.findPreference(activity.getResources().getResourceEntryName(2131034214)), false);
        preferenceManager.track(rootPreferenceScreen.findPreference(activity.getResources().getResourceEntryName(2131427477)), false);
        preferenceManager.track(rootPreferenceScreen.findPreference(activity.getResources().getResourceEntryName(2131034187)), false);
        preferenceManager.track(rootPreferenceScreen.findPreference(activity.getResources().getResourceEntryName(2131034215)), false);
        preferenceManager.track(rootPreferenceScreen.findPreference(activity.getResources().getResourceEntryName(2131034174)), false);

        // The checkbox change listeners are attached inside this call, so onPreferenceChange
        // receives nothing until it has run.
        updateModeSelection();

        preferenceManager.refresh();
    }

    @Override
    public void onPreferenceAction(int requestCode, result.ActivityResult activityResult) {

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        // The preference key is mapped back to its SettingKey2; keys other than the four
        // fullscreen options fall through and change nothing.
        SettingKey2 key = SettingKey2.fromContext(activity, preference.getKey());
        switch (key) {
            case MAP_SETTINGS_FULLSCREEN_TRANSPARENT:
                applyFullscreenMode(FullscreenMode.TRANSPARENT_BARS);
                break;
            case MAP_SETTINGS_FULLSCREEN_TRANSLUCENT:
                applyFullscreenMode(FullscreenMode.TRANSLUCENT_BARS);
                break;
            case MAP_SETTINGS_FULLSCREEN_HIDE:
                applyFullscreenMode(FullscreenMode.HIDDEN_BARS);
                break;
            case MAP_SETTINGS_FULLSCREEN_OFF:
                applyFullscreenMode(FullscreenMode.OFF);
                break;
            default:
                break;
        }

        // Every change is accepted, including keys not handled above.
        return true;
    }

    // Keeps the four fullscreen checkboxes in line with the stored mode
    public void updateModeSelection() {
        SettingKey2 fullscreenModeKey = SettingKey2.MAP_SETTINGS_FULLSCREEN_MODE;
        // Mode 0 maps to OFF, 1 to TRANSPARENT, 2 to TRANSLUCENT and 3 to HIDE; any other stored
        // value leaves all four flags false.
        int mode = settings.getInt(fullscreenModeKey);
        // The stored booleans and the on-screen checkboxes are both written so they agree, e.g.
        // mode 2 stores and checks only TRANSLUCENT.
        settings.putBoolean2(SettingKey2.MAP_SETTINGS_FULLSCREEN_OFF, mode == 0);
        settings.putBoolean2(SettingKey2.MAP_SETTINGS_FULLSCREEN_TRANSPARENT, mode == 1);
        settings.putBoolean2(SettingKey2.MAP_SETTINGS_FULLSCREEN_TRANSLUCENT, mode == 2);
        settings.putBoolean2(SettingKey2.MAP_SETTINGS_FULLSCREEN_HIDE, mode == 3);

        setModeChecked(SettingKey2.MAP_SETTINGS_FULLSCREEN_OFF, mode == 0);
        setModeChecked(SettingKey2.MAP_SETTINGS_FULLSCREEN_TRANSPARENT, mode == 1);
        setModeChecked(SettingKey2.MAP_SETTINGS_FULLSCREEN_TRANSLUCENT, mode == 2);
        setModeChecked(SettingKey2.MAP_SETTINGS_FULLSCREEN_HIDE, mode == 3);
        // The keys are passed in the same order as the mode numbers above.
        radioGroupHelper.bindRadioGroup(preferenceScreen, new SettingKey2[]{
                SettingKey2.MAP_SETTINGS_FULLSCREEN_OFF,
                SettingKey2.MAP_SETTINGS_FULLSCREEN_TRANSPARENT,
                SettingKey2.MAP_SETTINGS_FULLSCREEN_TRANSLUCENT,
                SettingKey2.MAP_SETTINGS_FULLSCREEN_HIDE});
    }

    /**
     * Finds the checkbox by the key's entry name, makes it persistent, routes its changes back to
     * onPreferenceChange and sets its state; the preference must exist and be a
     * CheckBoxPreference, or this throws.
     */
    public void setModeChecked(SettingKey2 key, boolean checked) {
        String keyName = key.getEntryName(activity);
        Preference preference = preferenceScreen.findPreference(keyName);
        preference.setPersistent(true);
        preference.setOnPreferenceChangeListener(this);
        TwoStatePreference checkBox = (CheckBoxPreference) preference;
        checkBox.setChecked(checked);

        PacketSink.refreshPreference(checkBox, false);
    }

    /**
     * Stores mode.value, sends an event whose MODE extra is the enum constant's name, then resyncs
     * from the stored int, so a checkbox ends up ticked only if mode.value is 0 to 3.
     */
    public void applyFullscreenMode(FullscreenMode mode) {
        settings.putInt2(SettingKey2.MAP_SETTINGS_FULLSCREEN_MODE, mode.value);
        Bundle bundle = new Bundle();
        bundle.putString("MODE", mode.name());
        activity.dispatchEvent(new FirebaseEvent("set_fullscreen_mode", null, bundle, 20));
        updateModeSelection();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every change refreshes the tracked preferences first, whatever the key.
        preferenceManager.refresh();

        SettingKey2 speedLimitsKey = SettingKey2.PREF_SPEED_LIMITS_ON_MAP_ENABLED;
        // Calling equals on the entry name keeps a null key safe, since the comparison just
        // returns false.
        if (speedLimitsKey.getEntryName(activity).equals(key)) {
            // The new value is read back from a fresh store and logged as ON or OFF, dispatched
            // through the screen rather than the activity.
            boolean enabled = new PackagePreferenceStore(activity).getBoolean(speedLimitsKey);
            Bundle bundle = new Bundle();
            bundle.putString("MODE", enabled ? "ON" : "OFF");
            preferenceScreen.dispatchEvent(new FirebaseEvent("speed_limits_on_map", null, bundle, 20));

        } else if (activity.getResources().getResourceEntryName(2131034174).equals(key)) {
            // This key records NEW_LAYOUT_ENABLED_OVERRIDE_BY_USER as true before showing a
            // one-button notice dialog.
            settings.putBoolean2(SettingKey2.NEW_LAYOUT_ENABLED_OVERRIDE_BY_USER, true);
            StyledAlertBuilder.of(activity)
                .setMessage(2131952835)
                .setPositiveButton(2131952908, new DialogButtonListener(10))
                .show();
        }
    }
}
