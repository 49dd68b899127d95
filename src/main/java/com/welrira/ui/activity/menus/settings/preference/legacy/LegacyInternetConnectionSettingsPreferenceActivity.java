/*
 * Internet connection settings screen backed by an InternetConnectionController that is recreated
 * on each onStart. On resume the controller refreshes the preferences, then stays subscribed to
 * the screen's shared preferences until onPause. Through InternetConnectionView, it can load
 * further XML and find preferences by key.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.os.Bundle;
import android.preference.Preference;

import com.welrira.ui.activity.core.CommonPreferenceActivity;

import e.g.V.a.l.d.d.a.InternetConnectionController;
import e.g.V.a.l.d.d.a.InternetConnectionView;

import pl.welrira.market.R;

public class LegacyInternetConnectionSettingsPreferenceActivity extends CommonPreferenceActivity implements InternetConnectionView {

    public InternetConnectionController controller;

    @Override
    public void loadPreferencesFromResource(int sourceId) {
        this.addPreferencesFromResource(sourceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.pref_internet);
    }

    @Override
	public void onPause() {
		super.onPause();
		this.getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(controller);
	}

	@Override
	public void onResume() {
		super.onResume();
        // Refresh runs before registering, so any preference writes it makes do not come back to
        // the controller as listener events.
        controller.refresh();
		this.getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(controller);
	}

    @Override
    public void onStart() {
        super.onStart();
        controller = new InternetConnectionController(this, this);
    }

    @Override
    public Preference findPreferenceByKey(String key) {
        return this.findPreference(key);
    }
}
