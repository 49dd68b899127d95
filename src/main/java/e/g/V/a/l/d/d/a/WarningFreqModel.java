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

    public WarningFreqModel(Activity activity, Bundle extras, Listener listener) {
        this.context = activity;
        this.resources = activity.getResources();
        this.extras = extras != null ? extras : new Bundle();
        this.listener = listener;
        this.preferences = new PackagePreferenceStore(activity);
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
}
