package settings;

import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import app.settings.BaseSettingsFragment;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

/**
 * A settings page whose model builds the preferences itself: nothing is loaded up front, the model
 * adds preference XML through {@link #r} and looks preferences up through {@link #getPreference} /
 * {@link #s}. {@link #reloadPreferences} throws the page away and builds it again from a new model.
 */
public abstract class BasePreferenceFragment extends BaseSettingsFragment {

    /** Builds the page's model (which adds the page's preferences). */
    public abstract SettingsPreferenceListener createPreferenceModel();

    @Override
    public SettingsPreferenceListener createModel() {
        return createPreferenceModel();
    }

    /** The model adds the preferences, so nothing is loaded before it is created. */
    @Override
    public void loadPreferences() {
    }

    /** Told just before {@link #reloadPreferences} replaces the model; nothing by default. */
    public void onModelReset() {
    }

    /** The page's current model. */
    public final SettingsPreferenceListener getPreferenceModel() {
        return this.model;
    }

    /**
     * Empties the page and builds it again with a new model, so the shown values match the stored
     * ones. The new model replaces the old one as the stored-settings listener.
     */
    public void reloadPreferences() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        SettingsPreferenceListener old = this.model;
        if (old != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(old);
        }
        onModelReset();
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null) {
            screen.removeAll();
        }
        loadPreferences();
        SettingsPreferenceListener created = createModel();
        this.model = created;
        this.currentScreen = created;
        if (created != null) {
            preferences.registerOnSharedPreferenceChangeListener(created);
        }
        updateBanner();
    }

    /** The preference with the given key, or null. */
    public final Preference getPreference(String key) {
        return findPreference(key);
    }

    /** Adds the preferences of an XML resource to the page. */
    public final void r(int preferencesResId) {
        addPreferencesFromResource(preferencesResId);
    }

    /** The preference with the given key, or null (the same as {@link #getPreference}). */
    public final Preference s(String key) {
        return findPreference(key);
    }
}
