/*
 * Shows the internet connection settings: the base settings activity hosts a
 * SimpleSettingsFragment, and onCreate sets the internet connection title after the base setup has
 * run.
 */
package com.welrira.ui.activity.menus.settings.preference.activity;

import android.os.Bundle;

import com.welrira.R;

import app.settings.BaseSettingsActivity;
import app.settings.BaseSettingsFragment;

import app.settings2.SimpleSettingsFragment;

public class InternetConnectionSettingsPreferenceActivity extends BaseSettingsActivity {

    @Override
    public final BaseSettingsFragment createFragment() {
        return new SimpleSettingsFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.preference_internet_connection);
    }
}
