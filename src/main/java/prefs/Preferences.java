package prefs;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;

/**
 * The app's settings as the older screens read and write them: a view over one
 * {@link PreferenceStore} (the screen's app settings).
 */
public final class Preferences {
    public final PreferenceStore store;

    public Preferences(PreferenceStore store) {
        this.store = store;
    }

    public boolean contains(SettingKey key) {
        return store.contains(key);
    }

    public boolean getBoolean(SettingKey key) {
        return store.getBoolean(key);
    }

    public void putBoolean(SettingKey key, boolean value) {
        store.putBoolean(key, value);
    }

    public String getString(SettingKey key) {
        return store.getString(key);
    }

    public void putString(SettingKey key, String value) {
        store.putString(key, value);
    }

    /** A value saved as text (such as a serialized position); same storage as {@link #getString}. */
    public String getStoredString(SettingKey key) {
        return store.getString(key);
    }

    public void putStoredString(SettingKey key, String value) {
        store.putString(key, value);
    }

    public int getInt(SettingKey key) {
        return store.getInt(key);
    }

    public void put(SettingKey key, int value) {
        store.putInt(key, value);
    }

    public void remove(SettingKey key) {
        store.remove(key);
    }
}
