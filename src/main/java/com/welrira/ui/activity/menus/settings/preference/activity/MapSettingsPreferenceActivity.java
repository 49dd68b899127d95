/*
 * Shows the map settings by hosting a ListenerSettingsFragment under the map title; it also
 * declares itself an ActivityRequestSink but adds no members of its own for that here.
 */
package com.welrira.ui.activity.menus.settings.preference.activity;

import android.os.Bundle;

import com.welrira.R;
import com.welrira.ui.activity.menus.settings.preference.models.ActivityRequestSink;

import app.settings.BaseSettingsActivity;
import app.settings.BaseSettingsFragment;

import app.settings2.ListenerSettingsFragment;

public class MapSettingsPreferenceActivity extends BaseSettingsActivity implements ActivityRequestSink {

    @Override
    public final BaseSettingsFragment createFragment() {
        return new ListenerSettingsFragment();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.preference_map);
    }
}
