package com.welrira.ui.activity.menus.settings.preference.models;

import listeners.OnActionListener;
import listeners.OnChangeListener;
import result.ActivityResult;

import android.content.SharedPreferences;

/**
 * Combines preference change and click callbacks, shared preference updates and activity result
 * handling in one listener.
 */
public interface SettingsPreferenceListener extends OnChangeListener, SharedPreferences.OnSharedPreferenceChangeListener, OnActionListener {
    void onPreferenceAction(int id, ActivityResult activityResult);
}
