/*
 * Route settings screen whose content comes entirely from RouteSettingsController. The controller
 * is created in onStart with the launching Intent's extras and SETTINGS_ACTIVITY mode. It can load
 * XML through loadPreferencesFromResource and empty the screen through clearPreferences. Activity
 * results go straight to it, and it listens to the screen's shared preferences from onResume to
 * onPause.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.welrira.ui.activity.core.CommonPreferenceActivity;

import e.g.V.a.l.d.d.a.RouteSettingsController;
import e.g.V.a.l.d.d.a.RouteSettingsView;

public class LegacyRouteSettingsPreferenceActivity extends CommonPreferenceActivity implements RouteSettingsView {

    public RouteSettingsController controller;

    @Override
    public void loadPreferencesFromResource(int sourceId) {
        this.addPreferencesFromResource(sourceId);
    }

    @Override
    public void clearPreferences() {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (preferenceScreen != null) {
            // A null screen means nothing has been loaded yet, so there is nothing to remove.
            preferenceScreen.removeAll();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super.onActivityResult is not called here; the controller receives every result.
        controller.onActivityResult(requestCode, resultCode, data);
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
        // getExtras returns null when the launching Intent carries no extras.
        controller = new RouteSettingsController(this, getIntent().getExtras(), this, true, RouteSettingsController.Mode.SETTINGS_ACTIVITY);
    }

    @Override
    public Preference findPreferenceByKey(String key) {
        return this.findPreference(key);
    }
}
