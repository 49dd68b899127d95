package e.g.V.a.l.d.d.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import pl.welrira.market.R;

/**
 * Voice warning frequency of the framework-preference (legacy) sound screens: choosing a
 * frequency level in "pref_voice_messages_frequency" (0 rarely, 1 medium, 2 often) stores that
 * level's preset list of silenced warning types (R.array.warning_freq_disabled_*) as
 * WARNING_FREQ_DISABLED, as NeWarningFreqCheckboxListPreference does for the androidx screen; any
 * other level (the user's own choice) keeps the stored list. The details entry
 * ("pref_voice_messages_frequency_checkboxes") is shown only when the screen wants details.
 */
public final class WarningFreqModel implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_FREQUENCY = "pref_voice_messages_frequency";
    public static final String KEY_DETAILS = "pref_voice_messages_frequency_checkboxes";

    /** The screen hosting the model. */
    public interface Listener extends PreferenceProvider {
        /** Whether the screen shows the per-warning details entry. */
        boolean isDetailsEnabled();
    }

    public final Context context;
    public final Resources resources;
    public final Bundle extras;
    public Listener listener;
    public PackagePreferenceStore preferences;

    /** The labels of the warning types, in the order of R.array.warning_freq_order. */
    public String[] items;

    /** Whether each warning type of {@link #items} is currently voiced. */
    public boolean[] enabled;

    /** Writes settings of the legacy screens into this model's store. */
    public final Settings settings = new Settings();

    /** The store writes the checkbox list makes (e.g. the custom silenced-types list). */
    public final class Settings {
        public void setIntArray(e.g.T.SettingFlag flag, int[] values) {
            preferences.putIntArray(flag, values);
        }
    }

    public WarningFreqModel(Activity activity, Bundle extras, Listener listener) {
        this.context = activity;
        this.resources = activity.getResources();
        this.extras = extras != null ? extras : new Bundle();
        this.listener = listener;
        this.preferences = new PackagePreferenceStore(activity);
        this.items = resources.getStringArray(R.array.warning_freq_labels);
        this.enabled = new boolean[items.length];
        refreshEnabled();
        Preference details = listener.findPreferenceByKey(KEY_DETAILS);
        if (details != null) {
            details.setEnabled(listener.isDetailsEnabled());
        }
    }

    /** Stores the preset silenced-types list of a frequency level; false for a level without one. */
    public boolean applyFrequency(int level) {
        int[] disabled;
        switch (level) {
            case 0:
                disabled = resources.getIntArray(R.array.warning_freq_disabled_rarely);
                break;
            case 1:
                disabled = resources.getIntArray(R.array.warning_freq_disabled_medium);
                break;
            case 2:
                disabled = resources.getIntArray(R.array.warning_freq_disabled_often);
                break;
            default:
                return false;
        }
        preferences.putIntArray(SettingKey2.WARNING_FREQ_DISABLED, disabled);
        return true;
    }

    /** The warning types currently silenced. */
    public int[] getDisabledTypes() {
        return preferences.getIntArray(SettingKey2.WARNING_FREQ_DISABLED);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (listener == null || !KEY_FREQUENCY.equals(key)) {
            return;
        }
        try {
            applyFrequency(Integer.parseInt(sharedPreferences.getString(key, "1")));
        } catch (NumberFormatException | ClassCastException e) {
            // Not a level: the stored list stays as it is.
        }
    }

    /** Drops the screen; later changes are ignored. */
    public void release() {
        listener = null;
    }

    /** Reads which warning types are voiced: a type is enabled unless its code is in the silenced list. */
    private void refreshEnabled() {
        int[] order = resources.getIntArray(R.array.warning_freq_order);
        int[] disabled = getDisabledTypes();
        for (int i = 0; i < enabled.length; i++) {
            boolean on = true;
            if (disabled != null && i < order.length) {
                for (int type : disabled) {
                    if (type == order[i]) {
                        on = false;
                        break;
                    }
                }
            }
            enabled[i] = on;
        }
    }

    /** Fills {@code labels} and {@code checked} (at least items.length long) with each type's label and state. */
    public void fillItems(String[] labels, boolean[] checked) {
        refreshEnabled();
        for (int i = 0; i < items.length; i++) {
            labels[i] = items[i];
            checked[i] = enabled[i];
        }
    }

    /** Makes {@code disabledTypes} (warning type codes) the silenced list. */
    public void setDisabledTypes(int[] disabledTypes) {
        preferences.putIntArray(SettingKey2.WARNING_FREQ_DISABLED, disabledTypes);
        refreshEnabled();
    }

    /** Re-reads the stored state and re-applies the details entry's enabled state for the screen. */
    public void update() {
        refreshEnabled();
        if (listener != null) {
            Preference details = listener.findPreferenceByKey(KEY_DETAILS);
            if (details != null) {
                details.setEnabled(listener.isDetailsEnabled());
            }
        }
    }
}
