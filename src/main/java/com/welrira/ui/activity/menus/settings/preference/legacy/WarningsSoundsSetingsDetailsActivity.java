/*
 * Warnings sound details screen that inflates pref_warnings. On each onStart it sets the title and
 * creates a SoundWarningsSettingsController from the launching Intent. On stop, the controller is
 * unregistered as a listener of the default shared preferences of its context.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.os.Bundle;
import android.preference.PreferenceManager;

import com.welrira.ui.activity.core.CommonPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.models.SoundWarningsSettingsController;

import pl.welrira.market.R;

public class WarningsSoundsSetingsDetailsActivity extends CommonPreferenceActivity {
    public SoundWarningsSettingsController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_warnings);
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle(R.string.sound);
        // Each start replaces the previous controller, and onStop unregisters only the current
        // one.
        controller = new SoundWarningsSettingsController(this, getIntent());
    }

    @Override
    public void onStop() {
        PreferenceManager.getDefaultSharedPreferences(controller.context).unregisterOnSharedPreferenceChangeListener(controller);
        super.onStop();
    }
}
