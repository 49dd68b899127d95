/*
 * Implements PreferenceManager by passing each removal straight to the wrapped PreferenceStore,
 * keeping no state of its own beyond that store.
 */
package app.settings;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;

/** The settings editor over the app's preference store. */
public class DefaultPreferenceManager implements PreferenceManager {
    public final PreferenceStore store;

    public DefaultPreferenceManager(PreferenceStore store) {
        this.store = store;
    }

    @Override
    public void removeValue(SettingKey key) {
        this.store.removeValue(key);
    }
}
