/*
 * Tools settings screen that inflates pref_tools and, on each onStart, constructs a
 * ToolsSettingsController with this activity as both activity and preference provider.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.os.Bundle;
import android.preference.Preference;

import com.welrira.ui.activity.core.CommonPreferenceActivity;

import e.g.V.a.l.d.d.a.PreferenceProvider;
import e.g.V.a.l.d.d.a.ToolsSettingsController;

import pl.welrira.market.R;

public class LegacyToolsSettingsPreferenceActivity extends CommonPreferenceActivity implements PreferenceProvider {
    @Override
    public Preference findPreferenceByKey(String key) {
        return findPreference(key);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.pref_tools);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The instance is not stored, so nothing in this class unregisters or releases it.
        new ToolsSettingsController(this, this);
    }
}
