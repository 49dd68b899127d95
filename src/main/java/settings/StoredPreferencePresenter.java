package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

import java.io.Serializable;

import preferences.ActionHandler;
import result.ActivityResult;

/**
 * Base of the (NeCommonPreferenceFragment) settings presenters that only keep their screen in step
 * with the stored values, the androidx counterpart of the legacy PreferenceSync: while the screen
 * listens (between onResume and onPause) a changed switch shows its stored state again and a
 * changed list shows its chosen entry as summary. Changes are accepted and stored by the
 * preferences themselves.
 */
public abstract class StoredPreferencePresenter implements SettingsPreferenceListener {
    public final ActionHandler screen;
    public final Context context;

    protected StoredPreferencePresenter(ActionHandler screen, Context context) {
        if (screen == null) {
            throw new IllegalArgumentException("screen");
        }
        this.screen = screen;
        this.context = context;
    }

    /** Shows the stored values of the given keys. */
    public void refresh(String... keys) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        for (String key : keys) {
            show(prefs, key);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null && sharedPreferences != null) {
            show(sharedPreferences, key);
        }
    }

    /** These screens start nothing for a result. */
    @Override
    public void onPreferenceAction(int id, ActivityResult activityResult) {
    }

    void show(SharedPreferences prefs, String key) {
        Preference preference = screen.findPreferenceByKey(key);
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
