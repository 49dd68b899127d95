/*
 * Callback given the store and the resolved key after a stored value changes.
 */
package app.settings.prefs;

public interface PreferenceChangeListener {
   void onPreferenceChanged(PreferenceStore store, SettingKey key);
}
