package com.welrira.ui.activity.menus.settings.preference.handlers;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.Preference;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

import java.io.Serializable;

import result.ActivityResult;

/**
 * Base of the listeners a settings fragment creates for its screen: it hears the screen's
 * preference changes, clicks, shared preference updates and activity results. By default a
 * change is accepted (the new value gets stored) and clicks and results are left to the
 * preference's own handling; subclasses handle their keys.
 */
public abstract class SettingsHandler implements SettingsPreferenceListener {

    /** The settings screen's activity. */
    public final Activity activity;

    protected SettingsHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    @Override
    public void onPreferenceAction(int id, ActivityResult activityResult) {
    }
}
