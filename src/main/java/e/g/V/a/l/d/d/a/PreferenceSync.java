package e.g.V.a.l.d.d.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;

/**
 * Base of the framework-preference (legacy) settings controllers that keep a screen in step with
 * the stored values while it is shown (the screens register them as shared-preference listeners
 * between onResume and onPause): a changed switch shows its stored state again and a changed list
 * shows its chosen entry as summary.
 */
public class PreferenceSync implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final PreferenceProvider provider;

    public PreferenceSync(Context context, PreferenceProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    /** Shows the stored values of the given keys. */
    public void refresh(String... keys) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        for (String key : keys) {
            show(prefs, key);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            show(sharedPreferences, key);
        }
    }

    void show(SharedPreferences prefs, String key) {
        Preference preference = provider.findPreferenceByKey(key);
        if (preference instanceof TwoStatePreference) {
            TwoStatePreference twoState = (TwoStatePreference) preference;
            if (prefs.contains(key)) {
                twoState.setChecked(prefs.getBoolean(key, twoState.isChecked()));
            }
        } else if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            if (prefs.contains(key)) {
                list.setValue(prefs.getString(key, list.getValue()));
            }
            list.setSummary(list.getEntry());
        }
    }
}
