package preferences;

import android.content.Context;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

/**
 * The app's settings (the PackagePreferenceStore file) as a {@link PreferenceStore} of
 * SettingKey2 keys; reads fall back to each key's default as PackagePreferenceStore does.
 */
public final class Preferences implements PreferenceStore<SettingKey2> {
    private final PackagePreferenceStore store;

    public Preferences(Context context) {
        this.store = new PackagePreferenceStore(context);
    }

    @Override
    public boolean getBoolean(SettingKey2 key) {
        return store.getBoolean(key);
    }

    @Override
    public int getInt(SettingKey2 key) {
        return store.getInt(key);
    }

    @Override
    public void putBoolean(SettingKey2 key, boolean value) {
        store.putBoolean(key, value);
    }

    @Override
    public void putInt(SettingKey2 key, int value) {
        store.putInt(key, value);
    }
}
