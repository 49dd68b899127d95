/*
 * Wires the analytics toggles on a settings screen to one RestartRequiredPreferenceListener. The
 * first toggle always gets that listener. The second gets it only when a string resource is
 * non-empty, and is otherwise disabled. The third gets it only when
 * BuildFlags.privacyOptionEnabled is set. The same toggles, three more preferences and, under a
 * flavor flag, up to three keyed entries are registered with a PacketSink, whose refreshAll runs
 * at the end of construction and on every shared-preference change.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import app.flow.BuildFlags;
import app.flow.Flavor;
import app.settings2.SimpleSettingsFragment;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import result.ActivityResult;
import app.settings.BaseSettingsActivity;
import app.util.PacketSink;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import java.io.Serializable;

/**
 * Acts as click listener for the flavor-gated entries, but its change and click callbacks return
 * false and do nothing. After construction, its only effect is refreshing the helper.
 */
public final class AnalyticsSettingsModel implements SettingsPreferenceListener {
    public final BaseSettingsActivity activity;

    public final PacketSink preferenceHelper;

    /**
     * The host must be a BaseSettingsActivity or the cast throws ClassCastException. All listeners
     * and registrations come before refreshAll, so the first refresh covers every registered
     * preference.
     */
    public AnalyticsSettingsModel(SimpleSettingsFragment screen, FragmentActivity hostActivity) {
        super();
        this.activity = (BaseSettingsActivity) hostActivity;
        final Resources resources = hostActivity.getResources();
        AppPreferenceStore store = new AppPreferenceStore(hostActivity);
        this.preferenceHelper = new PacketSink(this.activity);
        // One listener instance serves every toggle, and each key registered with it is paired
        // with the same holder wrapping this model.
        RestartRequiredPreferenceListener listener = new RestartRequiredPreferenceListener(store, preferenceHelper, hostActivity);
        ModelHolder holder = new ModelHolder(this);
        PrefKey key = PrefKey.GOOGLE_ANALYTICS_ENABLED;
        listener.registerRestartListener(key, holder);
        // The key is the resource entry name of an id, so the screen's key must equal that
        // resource's name; a missing preference makes the next line throw.
        Preference preference = screen.findPreference(this.activity.getResources().getResourceEntryName(2131034147));
        preference.setOnPreferenceChangeListener(listener);

        key = PrefKey.FACEBOOK_ANALYTICS_ENABLED;
        // The second toggle is wired only when this string has length above zero; otherwise it is
        // only disabled, and only if present.
        boolean facebookEnabled = true;
        if (hostActivity.getString(2131952185).length() <= 0) {
            facebookEnabled = false;
        }

        if (facebookEnabled) {
            listener.registerRestartListener(key, holder);
            preference = screen.findPreference(this.activity.getResources().getResourceEntryName(2131034142));
            preference.setOnPreferenceChangeListener(listener);

        } else {
            preference = screen.findPreference(this.activity.getResources().getResourceEntryName(2131034142));
            if (preference != null) {
                preference.setEnabled(false);
            }
        }

        // Read once so the listener wiring and the helper registration below use the same answer.
        boolean privacyOptionEnabled = BuildFlags.privacyOptionEnabled;
        if (privacyOptionEnabled) {
            preference = screen.findPreference(this.activity.getResources().getResourceEntryName(2131034117));
            preference.setOnPreferenceChangeListener(listener);
        }

        // These toggles are registered with true and the later entries with false; PacketSink
        // decides what that flag means.
        preferenceHelper.register(screen.findPreference(this.activity.getResources().getResourceEntryName(2131034147)), true);

        // Same length check as above, so the helper tracks the second toggle only when it is
        // wired.
        if (hostActivity.getString(2131952185).length() > 0) {
            preferenceHelper.register(screen.findPreference(activity.getResources().getResourceEntryName(2131034142)), true);
        }

        if (privacyOptionEnabled) {
            preferenceHelper.register(screen.findPreference(activity.getResources().getResourceEntryName(2131034117)), true);
        }

        preferenceHelper.register(screen.findPreference(activity.getResources().getResourceEntryName(2131034186)), false);
        preferenceHelper.register(screen.findPreference(activity.getResources().getResourceEntryName(2131034209)), false);
        preferenceHelper.register(screen.findPreference(activity.getResources().getResourceEntryName(2131034265)), false);
        // Entries absent from the screen are skipped, so any of the three keys may be left out of
        // the layout.
        if (Flavor.ORANGE.isGoogle) {
            String[] list = new String[]{resources.getString(2131952896), resources.getString(2131952895), resources.getString(2131952897)};

            for (String id : list) {
                Preference entry = screen.findPreference(id);
                if (entry != null) {
                    entry.setOnPreferenceClickListener(this);
                    preferenceHelper.register(entry, false);
                }
            }
        }

        // First sync of everything registered; onSharedPreferenceChanged repeats it for any key.
        preferenceHelper.refreshAll();
    }

    @Override
    public final void onPreferenceAction(int id, ActivityResult result) {
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Serializable newValue) {
        return false;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
        this.preferenceHelper.refreshAll();
    }
}
