/*
 * Change listener that writes boolean preference changes to an AppPreferenceStore and, for keys
 * with a registered holder, shows a restart notice dialog. Holders are kept per PrefKey in
 * insertion order. onPreferenceChange resolves the changed preference by scanning every PrefKey
 * for one whose resource entry name equals the preference key.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import android.app.Activity;
import android.content.res.Resources;

import androidx.preference.Preference;

import app.dialogs.InfoDialogFragment;
import listeners.OnChangeListener;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import app.util.PacketSink;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RestartRequiredPreferenceListener implements OnChangeListener {
    public static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(RestartRequiredPreferenceListener.class);
    public final AppPreferenceStore settings;
    public final PacketSink preferenceManager;
    public final Activity context;
    public final LinkedHashMap listeners;

    public RestartRequiredPreferenceListener(AppPreferenceStore settings, PacketSink preferenceManager, Activity context) {

        this.settings = settings;
        this.preferenceManager = preferenceManager;
        this.context = context;
        this.listeners = new LinkedHashMap();

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        // A null value is rejected, which leaves the preference unchanged.
        if (newValue == null) {
            return false;
        } else {
            String key = preference.getKey();
            Resources resources = this.context.getResources();
            PrefKey pref = null;
            PrefKey[] keys = PrefKey.values();
            int count = keys.length;

            // Find the key whose resource entry name matches the preference key
            for (int index = 0; index < count; ++index) {
                PrefKey candidate = keys[index];
                String name = resources.getResourceEntryName(candidate.resourceId);
                if (name.equals(key)) {
                    pref = candidate;
                    break;
                }
            }

            // A preference key with no matching PrefKey fails here rather than continuing with
            // null.
            kotlin.jvm.internal.Intrinsics.checkNotNull(pref);
            // Only Boolean values are stored and refreshed; other types still reach the dialog
            // check below and are accepted.
            if (newValue instanceof Boolean) {
                settings.setBoolean(pref, (Boolean) newValue);
                preferenceManager.refresh();
            }

            ModelHolder modelHolder = (ModelHolder) listeners.get(pref);
            if (modelHolder != null) {
                AnalyticsSettingsModel model = modelHolder.model;
                // The dialog is shown on the holder's model activity, not on this listener's own
                // context.
                new InfoDialogFragment(0).show(model.activity.getFragmentManager(), "dialog.app.restart.necessity");
            }

            return true;
        }
    }

    /**
     * Keeps one holder per key, so a later registration replaces the earlier one after logging
     * that it did.
     */
    public final void registerRestartListener(PrefKey prefKey, ModelHolder modelHolder) {
        Map listeners = this.listeners;
        if (listeners.containsKey(prefKey)) {
            String s = "Overriding listener for key " + prefKey;
            log.info(s);
        }

        listeners.put(prefKey, modelHolder);
    }
}
