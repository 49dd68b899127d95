/*
 * Combines change, shared-preference and click callbacks in one listener type, adding
 * onPreferenceAction for an id with its ActivityResult.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import androidx.preference.Preference.OnPreferenceClickListener;
import listeners.OnChangeListener;
import result.ActivityResult;

import android.content.SharedPreferences;

public interface SettingsPreferenceListener extends OnChangeListener, SharedPreferences.OnSharedPreferenceChangeListener, OnPreferenceClickListener {
    void onPreferenceAction(int id, ActivityResult activityResult);
}
