/*
 * Fuel settings screen that inflates pref_fuel in onCreate and exposes its preferences by key
 * through PreferenceProvider.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import fuel.FuelSettingsResultHandler;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;

import com.welrira.ui.activity.core.CommonPreferenceActivity;

import e.g.V.a.l.d.d.a.PreferenceProvider;

import pl.welrira.market.R;

/**
 * Fuel settings screen; activity results are delegated whole to FuelSettingsResultHandler together with this activity.
 */
public class LegacyFuellSettingsPreferenceActivity extends CommonPreferenceActivity implements PreferenceProvider {
    @Override
    public Preference findPreferenceByKey(String key) {
        return findPreference(key);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first. data goes to the handler as received, which includes null when the
        // launched activity returned no Intent.
        FuelSettingsResultHandler.handleResult(data, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.pref_fuel);
    }
}
