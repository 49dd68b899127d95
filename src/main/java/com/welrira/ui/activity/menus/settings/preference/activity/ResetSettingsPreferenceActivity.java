/*
 * Shows the reset settings: the base settings activity hosts a ToolSettingsFragment, and onCreate
 * sets the reset-settings title once the base setup has run.
 */
package com.welrira.ui.activity.menus.settings.preference.activity;

import android.os.Bundle;

import com.welrira.R;

import app.settings.BaseSettingsActivity;
import app.settings.BaseSettingsFragment;

import app.settings2.ToolSettingsFragment;

public class ResetSettingsPreferenceActivity extends BaseSettingsActivity {

    @Override
    public final BaseSettingsFragment createFragment() {
        return new ToolSettingsFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.preference_reset_settings);
    }

}
