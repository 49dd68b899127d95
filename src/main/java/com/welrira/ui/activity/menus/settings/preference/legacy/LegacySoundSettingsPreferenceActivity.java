/*
 * Sound settings screen driven by a WarningFreqModel that is created in onStart from the launching
 * Intent's extras. The model listens to the screen's shared preferences between onResume and
 * onPause. On destroy it is released and unregistered from the default shared preferences of its
 * context. isDetailsEnabled answers true, which differs from the frequency screen.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.welrira.ui.activity.core.CommonPreferenceActivity;

import e.g.V.a.l.d.d.a.WarningFreqModel;

import pl.welrira.market.R;

public class LegacySoundSettingsPreferenceActivity extends CommonPreferenceActivity implements WarningFreqModel.Listener {

	public WarningFreqModel controller;

    @Override
    public Preference findPreferenceByKey(String key) {
        return this.findPreference(key);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_sound);
    }

    @Override
	public void onDestroy() {
	 	// Uses the model from the most recent onStart; release runs before the listener is
	 	// removed.
	 	controller.release();
	 	PreferenceManager.getDefaultSharedPreferences(controller.context).unregisterOnSharedPreferenceChangeListener(controller);
		super.onDestroy();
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
		controller = new WarningFreqModel(this, getIntent().getExtras(), this);
	}

	@Override
	public boolean isDetailsEnabled() {
		return true;
	}
}
