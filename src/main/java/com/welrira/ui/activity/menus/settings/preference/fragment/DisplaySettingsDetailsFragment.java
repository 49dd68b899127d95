/*
 * Shows the display preferences, backed by a SettingsManager and a DisplaySettingsPresenter.
 * Either createChangeListener or onStart creates the manager on first need, so either may run
 * first. onResume resets the floating icon mode when overlay drawing is not allowed, then
 * refreshes. onActivityResult takes a flag key and a boolean from the returned intent, stores
 * them, and replays them to the presenter as a preference change.
 */
package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;

import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment;

import e.g.T.SettingsManager;
import e.g.T.SettingFlag;

import com.welrira.common.objects.FloatingIconMode;

import pl.welrira.market.R;

import settings.DisplaySettingsPresenter;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

public class DisplaySettingsDetailsFragment extends NeCommonPreferenceFragment {

    public SettingsManager registry;


    @Override
    public final SettingsPreferenceListener createChangeListener() {
        if (registry == null) {
            registry = new SettingsManager(getActivity());
        }
        return new DisplaySettingsPresenter(getActivity(), this, registry);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_display);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final DisplaySettingsPresenter displaySettingsPresenter = (DisplaySettingsPresenter) getChangeListener();
        if (displaySettingsPresenter != null) {
            if (!Settings.canDrawOverlays(displaySettingsPresenter.context)) {
                // The stored mode is FloatingIconMode.values().length, one past the last ordinal;
                // with three modes it would be 3.
                displaySettingsPresenter.registry.setMode(SettingFlag.FLOATING_ICON_MODE, FloatingIconMode.values().length);
            }
            displaySettingsPresenter.refresh();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, ActivityResult result) {
        super.onActivityResult(requestCode, result);

        Intent data = result.getData();
        Context context = getActivity();

        final DisplaySettingsPresenter displaySettingsPresenter = (DisplaySettingsPresenter) getChangeListener();
        // The key is null when there is no activity, no intent, or an extra that does not resolve
        // to a SettingFlag. Any of these, or a missing presenter, ends the method below.
        SettingFlag key = context == null || data == null ? null : SettingFlag.fromKey(context.getResources(), data.getStringExtra("registry.key"));
        if (key == null || displaySettingsPresenter == null) {
            return;
        }

        boolean value = data.getBooleanExtra("registry.value", false);
        registry.setValue(key, value);
        displaySettingsPresenter.update(registry, key);
        // Calls the presenter's change handler directly with the flag's key string, so it reacts
        // as if the shared preference had changed.
        displaySettingsPresenter.onSharedPreferenceChanged(getPreferenceScreen().getSharedPreferences(), key.getKey(context));
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (registry == null) {
            registry = new SettingsManager(getActivity());
        }
        registry.setListener((DisplaySettingsPresenter) getChangeListener());
    }

    @Override
    public final void onStop() {
        super.onStop();
        registry.setListener((DisplaySettingsPresenter) getChangeListener());
    }
}
