/*
 * Shows the internet connection preferences and builds an InternetSettingsPresenter as their
 * change listener. This fragment is passed as the InternetView first and the activity second,
 * unlike the other presenters here, which take the activity first.
 */
package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.os.Bundle;

import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment;

import pl.welrira.market.R;

import settings.InternetSettingsPresenter;
import settings.InternetView;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

public class InternetConnectionDetailsFragment extends NeCommonPreferenceFragment implements InternetView {

    @Override
    public final SettingsPreferenceListener createChangeListener() {
        return new InternetSettingsPresenter(this, getActivity());
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.addPreferencesFromResource(R.xml.pref_internet);
    }
}
