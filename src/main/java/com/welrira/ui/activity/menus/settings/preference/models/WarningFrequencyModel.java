package com.welrira.ui.activity.menus.settings.preference.models;

import android.content.Context;
import android.content.res.Resources;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import pl.welrira.market.R;

/**
 * Model of the voice warning frequency checkbox list: the label of each warning type (in the
 * order of R.array.warning_freq_order) and whether it is voiced, which is the case unless its
 * type code is in the stored silenced list (WARNING_FREQ_DISABLED).
 */
public class WarningFrequencyModel {

    /** Reads and writes int-array settings keyed by SettingKey2 (stored as string arrays). */
    public static final class Preferences {
        public final PreferenceStore store;

        public Preferences(PreferenceStore store) {
            this.store = store;
        }

        public int[] getIntArray(SettingKey2 key) {
            return store.getIntArray(key);
        }

        public void setIntArray(SettingKey2 key, int[] values) {
            String[] strings = new String[values != null ? values.length : 0];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = Integer.toString(values[i]);
            }
            store.putStringArray(store.resources.getResourceEntryName(key.resourceId), strings);
        }
    }

    public final Resources resources;
    public final Preferences preferences;
    /** Labels of the warning types. */
    public String[] labels;
    /** Whether each type of {@link #labels} is voiced. */
    public boolean[] checkedStates;
    /** Run by {@link #applyChanges} after the silenced list changed; may be null. */
    public Runnable onChanged;

    public WarningFrequencyModel(Context context) {
        this(context.getResources(), new Preferences(new PackagePreferenceStore(context)));
    }

    public WarningFrequencyModel(Resources resources, Preferences preferences) {
        this.resources = resources;
        this.preferences = preferences;
        this.labels = resources.getStringArray(R.array.warning_freq_labels);
        this.checkedStates = computeCheckedStates(preferences, resources);
    }

    /** For each type of R.array.warning_freq_order, whether it is absent from the silenced list. */
    public static boolean[] computeCheckedStates(Preferences preferences, Resources resources) {
        int[] order = resources.getIntArray(R.array.warning_freq_order);
        int[] disabled = preferences.getIntArray(SettingKey2.WARNING_FREQ_DISABLED);
        boolean[] states = new boolean[order.length];
        for (int i = 0; i < order.length; i++) {
            boolean on = true;
            if (disabled != null) {
                for (int type : disabled) {
                    if (type == order[i]) {
                        on = false;
                        break;
                    }
                }
            }
            states[i] = on;
        }
        return states;
    }

    /** Re-reads the voiced states and tells {@link #onChanged}. */
    public void applyChanges() {
        checkedStates = computeCheckedStates(preferences, resources);
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
