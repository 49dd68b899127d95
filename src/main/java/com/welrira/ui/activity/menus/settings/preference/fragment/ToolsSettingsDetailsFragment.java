/*
 * Shows the tools preferences with a SettingsLinksController as change listener. Unlike the reset
 * screen, this class passes the activity without a cast to ServiceBoundActivity.
 */
package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.os.Bundle;

import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment;

import pl.welrira.market.R;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsLinksController;

public class ToolsSettingsDetailsFragment extends NeCommonPreferenceFragment {

    @Override
    public final SettingsPreferenceListener createChangeListener() {
        return new SettingsLinksController(getActivity(), this);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_tools);
    }
}
