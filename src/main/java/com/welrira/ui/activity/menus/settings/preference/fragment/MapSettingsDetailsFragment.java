/*
 * Shows the map preferences with a MapSettingsPresenter as change listener, and forwards analytics
 * events from this view to the host activity.
 */
package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.os.Bundle;

import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment;

import app.analytics2.FirebaseEvent;

import pl.welrira.market.R;

import settings.MapSettingsPresenter;
import settings.MapSettingsView;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

public class MapSettingsDetailsFragment extends NeCommonPreferenceFragment implements MapSettingsView {

    @Override
    public final SettingsPreferenceListener createChangeListener() {
        return new MapSettingsPresenter(getActivity(), this);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_map);
    }

    /**
     * The host activity must implement MapSettingsView, or the cast throws ClassCastException.
     * requireActivity throws when the fragment is detached.
     */
    @Override
    public final void logFirebaseEvent(FirebaseEvent event) {
        ((MapSettingsView) requireActivity()).logFirebaseEvent(event);
    }
}
