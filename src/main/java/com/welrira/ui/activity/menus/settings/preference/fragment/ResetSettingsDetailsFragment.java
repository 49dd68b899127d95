/*
 * Shows the reset-settings preferences with a SettingsLinksController as change listener, and
 * reapplies the theme mode on each resume.
 */
package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.os.Bundle;

import app.permission.ServiceBoundActivity;
import app.sms.ThemeUtils;
import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment;

import pl.welrira.market.R;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsLinksController;

public class ResetSettingsDetailsFragment extends NeCommonPreferenceFragment {

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_reset_settings);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applied on every resume rather than once at creation, so the mode is reapplied whenever
        // the screen returns to the front.
        ThemeUtils.applyThemeMode(getContext());
    }

    @Override
    public final SettingsPreferenceListener createChangeListener() {
        // The host activity must be a ServiceBoundActivity, or the cast throws ClassCastException.
        return new SettingsLinksController((ServiceBoundActivity) getActivity(), this);
    }
}
