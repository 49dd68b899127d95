/*
 * Hosts a PlaceSettingsFragment in the base settings activity and sets the maps-and-hours title in
 * onCreate, after the base setup.
 */
package com.welrira.ui.activity.menus.settings.preference.activity;

import android.os.Bundle;

import com.welrira.R;

import app.settings.BaseSettingsActivity;
import app.settings.BaseSettingsFragment;

import app.settings2.PlaceSettingsFragment;

public class ToolsSettingsPreferenceActivity extends BaseSettingsActivity {

	@Override
	public final BaseSettingsFragment createFragment() {
		return new PlaceSettingsFragment();
	}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.maps_and_hours);
    }
}
