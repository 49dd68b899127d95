/*
 * Reset settings screen whose ResetSettingsController is created in onStart and attached to this
 * activity in onResume. Every pause passes both restore keys to resetPreference before
 * super.onPause.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.os.Bundle;
import android.preference.Preference;

import com.welrira.ui.activity.core.CommonPreferenceActivity;

import e.g.V.a.l.d.d.a.PreferenceProvider;
import e.g.V.a.l.d.d.a.ResetSettingsController;

import pl.welrira.market.R;

public class LegacyResetSettingsPreferenceActivity extends CommonPreferenceActivity implements PreferenceProvider {

    public ResetSettingsController controller;

    @Override
    public Preference findPreferenceByKey(String key) {
        return findPreference(key);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.pref_reset_settings);
    }

    @Override
    public void onPause() {
        controller.resetPreference(R.string.key_clean_up_settings_restore);
        controller.resetPreference(R.string.key_clear_settings_restore);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // attach runs after onStart has built the controller, so the current instance receives
        // this activity.
        controller.attach(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        controller = new ResetSettingsController(this, this);
    }
}
