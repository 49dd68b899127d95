/*
 * Shows the autostart preferences and wires them to one AutostartPresenter. createChangeListener
 * builds the presenter and keeps it in a field. onStart hands the listener to the Bluetooth device
 * list preference, and onResume asks it to refresh. onDestroy unregisters it from the default
 * shared preferences before the base teardown.
 */
package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment;
import com.welrira.ui.components.NeAutostartDevicesCheckboxListPreference;

import pl.welrira.market.R;

import settings.AutostartPresenter;
import settings.AutostartView;
import settings.AutostartPresenterHolder;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

public class AutostartDetailsFragment extends NeCommonPreferenceFragment implements AutostartView {

    public AutostartPresenter presenter;

    @Override
    public final SettingsPreferenceListener createChangeListener() {
        // The fragment passes itself as the AutostartView, and the presenter is kept in the public
        // field as well as returned.
        presenter = new AutostartPresenter(getActivity(), this);
        return presenter;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_autostart);
    }

    @Override
    public final void onDestroy() {
        AutostartPresenterHolder presenterHolder = (AutostartPresenterHolder) getChangeListener();
        if (presenterHolder != null) {
            AutostartPresenter autostartPresenter = (AutostartPresenter) presenterHolder;
            // Unregisters the presenter from the default preferences of its own context. This step
            // is skipped when no listener exists.
            PreferenceManager.getDefaultSharedPreferences(autostartPresenter.context).unregisterOnSharedPreferenceChangeListener(autostartPresenter);
        }
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        super.onResume();
        AutostartPresenterHolder presenterHolder = (AutostartPresenterHolder) getChangeListener();
        if (presenterHolder != null) {
            ((AutostartPresenter) presenterHolder).refresh();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        getActivity().setTitle(R.string.autostart);
        NeAutostartDevicesCheckboxListPreference devicesPreference = (NeAutostartDevicesCheckboxListPreference) findPreferenceByKey("pref_bluetooth_autostart_devices");
        if (devicesPreference != null) {
            // Chained assignment: the preference's changeCallback and presenterHolder both receive
            // the same listener object.
            devicesPreference.changeCallback = devicesPreference.presenterHolder = (AutostartPresenterHolder) getChangeListener();
        }
    }
}
