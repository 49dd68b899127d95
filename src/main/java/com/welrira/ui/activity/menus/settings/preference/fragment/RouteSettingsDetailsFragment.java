/*
 * Provides route settings through a RoutePresenter built from the activity and the fragment
 * arguments. onCreatePreferences is empty, so this class loads no preference XML.
 */
package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.os.Bundle;

import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import settings.RoutePresenter;
import settings.RouteView;

public class RouteSettingsDetailsFragment extends NeCommonPreferenceFragment implements RouteView {

    @Override
    public SettingsPreferenceListener createChangeListener() {
        // getArguments may be null when no arguments were set; it is passed on unchanged.
        return new RoutePresenter(getActivity(), this.getArguments(), this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
