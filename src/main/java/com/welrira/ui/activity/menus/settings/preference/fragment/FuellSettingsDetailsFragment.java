/*
 * Shows the fuel preferences with no change listener, because createChangeListener returns null.
 * Activity results go to the fuel result handler with this fragment after base handling.
 */
package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment;

import pl.welrira.market.R;

import fuel.FuelSettingsResultHandler;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

public class FuellSettingsDetailsFragment extends NeCommonPreferenceFragment {

    @Override
    public final SettingsPreferenceListener createChangeListener() {
        return null;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_fuel);
    }

    @Override
    public final void onActivityResult(int requestCode, ActivityResult result) {
        super.onActivityResult(requestCode, result);
        // getData may be null when the result carries no intent, and it is passed on unchanged.
        FuelSettingsResultHandler.handleResult(result.getData(), this);
    }
}
