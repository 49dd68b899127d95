/*
 * Hosts the fuel-consumption settings screen. createFragment supplies the fuel details fragment
 * and onCreate sets the title. Results delivered to the activity go to the fuel result handler
 * after the base class has processed them.
 */
package com.welrira.ui.activity.menus.settings.preference.activity;

import android.os.Bundle;

import result.ActivityResult;

import app.settings.BaseSettingsActivity;
import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment;
import com.welrira.ui.activity.menus.settings.preference.fragment.FuellSettingsDetailsFragment;

import pl.welrira.market.R;

import fuel.FuelSettingsResultHandler;

public class FuellSettingsPreferenceActivity extends BaseSettingsActivity {
    @Override
    public final NeCommonPreferenceFragment createFragment() {
        return new FuellSettingsDetailsFragment();
    }

    @Override
    public final void handleServiceResult(int requestCode, ActivityResult result) {
        // Base handling runs first, then the fuel handler gets the same result data together with
        // this activity.
        super.handleServiceResult(requestCode, result);
        // data may be null when the result carries no intent; the handler receives it as is.
        FuelSettingsResultHandler.handleResult(result.data, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitleText(R.string.settings_menu_fuel_consumption);
    }
}
