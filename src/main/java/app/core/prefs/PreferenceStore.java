/*
 * Wraps one AppPreferenceStore built from the screen's context and passes each read, write and
 * removal straight through to it, keyed by SettingKey.
 */
package app.core.prefs;

import android.content.Context;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.SettingKey;

/** The app's persistent preferences (the PrefKey entries) of a screen. */
public final class PreferenceStore {
    public final AppPreferenceStore store;

    /**
     * Each instance makes its own backing store and hands it the context as given.
     */
    public PreferenceStore(Context context) {
        this.store = new AppPreferenceStore(context);
    }

    public boolean getBoolean(SettingKey key) {
        return store.getBoolean(key);
    }

    public void putBoolean(SettingKey key, boolean value) {
        store.putBoolean(key, value);
    }

    public int getInt(SettingKey key) {
        return store.getInt(key);
    }

    public void remove(SettingKey key) {
        store.remove(key);
    }
}
