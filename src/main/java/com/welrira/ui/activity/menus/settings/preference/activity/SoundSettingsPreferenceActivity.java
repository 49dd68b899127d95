/*
 * Shows sound settings by hosting a MapSettingsFragment under the sound-settings title. After the
 * base teardown, onDestroy sends a permanent-off call to LightManager for this context and removes
 * this activity's class from the ScreenRegistry entry for MapType.MAP.
 */
package com.welrira.ui.activity.menus.settings.preference.activity;

import app.light.LightManager;

import app.util.ContextTag;

import android.os.Bundle;

import com.welrira.R;

import app.di2.DefaultValues;
import app.di2.MapType;

import app.settings.BaseSettingsActivity;
import app.settings.BaseSettingsFragment;

import app.settings2.MapSettingsFragment;

import collections.ScreenRegistry;

public class SoundSettingsPreferenceActivity extends BaseSettingsActivity {
	public static final int DEFAULT_FLAG = 0;

	@Override
	public final BaseSettingsFragment createFragment() {
		return new MapSettingsFragment();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(R.string.preference_sound_settings);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		LightManager.sendPermanentOff(this, 512);
		final MapType mapType = MapType.MAP;
		final Class cls = getClass();
		final ContextTag tag = DefaultValues.contextTag;
		// getClass() gives the runtime class, so a subclass is unregistered under its own class.
		ScreenRegistry.unregister(mapType, cls);
	}
}
