/*
 * Shows the route settings by hosting a PoiOnTripPreferenceFragment in the base settings activity,
 * with the route-settings title set in onCreate after the base setup.
 */
package com.welrira.ui.activity.menus.settings.preference.activity;

import android.os.Bundle;

import com.welrira.R;

import app.settings.BaseSettingsActivity;
import app.settings.BaseSettingsFragment;

import app.settings2.PoiOnTripPreferenceFragment;

public class RouteSettingsPreferenceActivity extends BaseSettingsActivity {

    @Override
    public final BaseSettingsFragment createFragment() {
        return new PoiOnTripPreferenceFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.preference_route_settings);
    }
}
