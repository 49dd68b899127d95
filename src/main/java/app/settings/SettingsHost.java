package app.settings;

import androidx.preference.Preference;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

/**
 * Host of a settings fragment, giving access to its screens and preferences.
 */
public interface SettingsHost {
   /**
    * Get the root settings screen.
    *
    * @return the root settings screen
    */
   SettingsPreferenceListener getRootScreen();

   /**
    * Get the current settings screen.
    *
    * @return the current settings screen, or null if there is no fragment
    */
   SettingsPreferenceListener getCurrentScreen();

   /**
    * Create the settings fragment hosted by this host.
    *
    * @return the fragment instance
    */
   BaseSettingsFragment createFragment();

   /**
    * Find a preference by key; null when there is no fragment.
    */
   Preference findPreference(String key);
}
