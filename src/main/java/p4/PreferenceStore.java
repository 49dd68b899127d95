/*
 * Wraps the app's core preference store, built from the given Context, and passes each int or
 * boolean read and each boolean write straight to it, keyed by a SettingKey.
 */
package p4;

import android.content.Context;

/** The app's persistent preferences (app.core.prefs.PreferenceStore) as the map buttons read them. */
public final class PreferenceStore {
    public final app.core.prefs.PreferenceStore store;

    /**
     * Each instance builds its own core store from the context.
     */
    public PreferenceStore(Context context) {
        this.store = new app.core.prefs.PreferenceStore(context);
    }

    public int getInt(app.settings.prefs.SettingKey key) {
        return this.store.getInt(key);
    }

    public boolean getBoolean(app.settings.prefs.SettingKey key) {
        return this.store.getBoolean(key);
    }

    public void putBoolean(app.settings.prefs.SettingKey key, boolean value) {
        this.store.putBoolean(key, value);
    }
}
