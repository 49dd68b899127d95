/*
 * Map settings screen that inflates pref_map and links the place-categories preference to
 * SettingsMapPoisActivity. A MapSettingsController listens to the screen's shared preferences from
 * onResume to onPause. The controller is rebuilt in every onStart, so the instance registered on
 * resume is always the latest.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;

import com.welrira.ui.activity.core.CommonPreferenceActivity;
import com.welrira.ui.activity.menus.settings.SettingsMapPoisActivity;

import e.g.V.a.l.d.d.a.MapSettingsController;
import e.g.V.a.l.d.d.a.MapSettingsView;

import pl.welrira.market.R;

public class LegacyMapSettingsPreferenceActivity extends CommonPreferenceActivity implements MapSettingsView {

	public MapSettingsController controller;

	@Override
	public Preference findPreferenceByKey(String key) {
		return this.findPreference(key);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.addPreferencesFromResource(R.xml.pref_map);
		// pref_map must define this key, otherwise poi is null.
		android.preference.Preference poi = findPreference("key_map_place_categories");
		// Tapping the preference then launches the place-category screen with no extras.
		poi.setIntent(new Intent(this, SettingsMapPoisActivity.class));
	}

	@Override
	public void onPause() {
		super.onPause();
		this.getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(controller);
	}

	@Override
	public void onResume() {
		super.onResume();
		this.getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(controller);
	}

	@Override
	public void onStart() {
		super.onStart();
		controller = new MapSettingsController(this, this);
	}
}
