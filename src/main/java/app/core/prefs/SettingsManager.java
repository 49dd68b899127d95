/*
 * Wraps one PackagePreferenceStore and forwards string, long and boolean reads and writes to it by
 * SettingKey2. It also keeps the application context so that callers such as VariantLogoResolver
 * can load texts.
 */
package app.core.prefs;

import android.content.Context;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

/** The app settings (SettingKey2, the package's default preferences) in the form the debug screen uses. */
public final class SettingsManager {
    public final PackagePreferenceStore store;
    /** The application context (for texts). */
    public final Context context;

    public SettingsManager(Context context) {
        this.store = new PackagePreferenceStore(context);
        // Falls back to the given context when getApplicationContext returns null. Keeping the
        // application context rather than a screen's avoids holding that screen in memory.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getString(SettingKey2 key) {
        return store.getString(key);
    }

    public void putString(SettingKey2 key, String value) {
        store.putString(key, value);
    }

    public long getLong(SettingKey2 key) {
        return store.getLong(key);
    }

    /**
     * The two put overloads pick the store's writer by argument type: a long goes to putLong and a
     * boolean to putBoolean. An int argument widens to long and takes this one.
     */
    public void put(SettingKey2 key, long value) {
        store.putLong(key, value);
    }

    public void put(SettingKey2 key, boolean value) {
        store.putBoolean(key, value);
    }

    public void remove(SettingKey2 key) {
        store.remove(key);
    }
}
