package app.core.settings;

import android.content.Context;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

/** Reads the app's stored settings (the package preference store) for views. */
public final class SettingsStore {
    public final PackagePreferenceStore store;

    public SettingsStore(Context context) {
        this.store = new PackagePreferenceStore(context);
    }

    /** The stored string of {@code key}, or null when unset. */
    public String getString(SettingKey2 key) {
        return store.getString(key);
    }
}
