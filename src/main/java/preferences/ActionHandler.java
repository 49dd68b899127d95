package preferences;

import androidx.preference.Preference;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

/**
 * What a settings screen's controller may do with the screen (NeCommonPreferenceFragment):
 * replace its preferences, add or remove one, find one by key, and reach the change listener the
 * screen created.
 */
public interface ActionHandler {
    /** Removes every preference of the screen. */
    void clearPreferences();

    /** The listener created for the screen, or null before the screen started or when it has none. */
    SettingsPreferenceListener getChangeListener();

    /** Creates the screen's change listener once, when it starts; null when it needs none. */
    SettingsPreferenceListener createChangeListener();

    /** Adds the preferences of an XML resource to the screen. */
    void addPreferencesFromXml(int id);

    void addPreference(Preference preference);

    void removePreference(Preference preference);

    /** The screen's preference with this key, or null. */
    Preference findPreferenceByKey(String key);
}
