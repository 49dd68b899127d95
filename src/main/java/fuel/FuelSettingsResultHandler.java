package fuel;

import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.settings.BaseSettingsActivity;

import com.welrira.ui.components.NeSeekBarPreference;
import com.welrira.ui.components.SeekBarPreference;

import e.g.V.a.l.d.d.a.PreferenceProvider;

import text.StringUtils;

/**
 * Applies the answer of a fuel consumption dialog to the fuel settings screen. The seek bar
 * preferences open SettingsDialogLauncherActivity with type 7 (min), 8 (max) or 9 (highway); its
 * answer carries that type as the action and the entered value as the float "key.extra_data_0".
 * The value is stored under the preference's key and shown by the seek bar.
 */
public final class FuelSettingsResultHandler {
    private FuelSettingsResultHandler() {
    }

    /** Key of the preference that the answered dialog edits; null for any other result. */
    public static String preferenceKey(Intent data) {
        if (data == null || !data.hasExtra("key.extra_data_0")) {
            return null;
        }
        switch (StringUtils.fromAction(data.getAction())) {
            case 7:
                return "pref_fuel_consumption_min";
            case 8:
                return "pref_fuel_consumption_max";
            case 9:
                return "pref_fuel_consumption_hws";
            default:
                return null;
        }
    }

    /** Settings activity host: the preference is looked up in its fragment. */
    public static void handleResult(Intent data, BaseSettingsActivity activity) {
        String key = preferenceKey(data);
        if (key != null) {
            apply(activity.findPreference(key), data.getFloatExtra("key.extra_data_0", 0f));
        }
    }

    /** Fragment host (FuellSettingsDetailsFragment). */
    public static void handleResult(Intent data, PreferenceFragmentCompat fragment) {
        String key = preferenceKey(data);
        if (key != null) {
            apply(fragment.findPreference(key), data.getFloatExtra("key.extra_data_0", 0f));
        }
    }

    /** Legacy android.preference screen (LegacyFuellSettingsPreferenceActivity). */
    public static void handleResult(Intent data, PreferenceProvider provider) {
        String key = preferenceKey(data);
        if (key == null) {
            return;
        }
        android.preference.Preference found = provider.findPreferenceByKey(key);
        if (found instanceof SeekBarPreference) {
            SeekBarPreference preference = (SeekBarPreference) found;
            float value = data.getFloatExtra("key.extra_data_0", 0f);
            preference.value = value;
            preference.getEditor().putFloat(key, value).apply();
            if (preference.valueView != null) {
                preference.valueView.setText(preference.numberFormat.format(preference.toDisplayValue(value)));
            }
        }
    }

    /** Stores the value and moves the bound seek bar and its label to it. */
    public static void apply(Preference found, float value) {
        if (!(found instanceof NeSeekBarPreference)) {
            return;
        }
        NeSeekBarPreference preference = (NeSeekBarPreference) found;
        preference.progressValue = value;
        preference.persistValue(value);
        if (preference.valueText != null) {
            preference.valueText.setText(preference.numberFormat.format(preference.toDisplayValue(value)));
        }
    }
}
