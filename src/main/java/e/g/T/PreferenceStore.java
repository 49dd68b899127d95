/*
 * Builds an AppPreferenceStore from a Context and forwards boolean and int reads and writes to it,
 * keyed by PreferenceKey.
 */
package e.g.T;

import android.content.Context;

import app.settings.prefs.AppPreferenceStore;

/** The app's persistent preferences ({@link AppPreferenceStore}) read by {@link PreferenceKey}. */
public final class PreferenceStore {
    public final AppPreferenceStore store;

    /**
     * Each PreferenceStore constructs its own AppPreferenceStore from the given context.
     */
    public PreferenceStore(Context context) {
        this.store = new AppPreferenceStore(context);
    }

    public boolean getBoolean(PreferenceKey key) {
        return store.getBoolean(key);
    }

    public void putBoolean(PreferenceKey key, boolean value) {
        store.putBoolean(key, value);
    }

    public int getInt(PreferenceKey key) {
        return store.getInt(key);
    }

    public void putInt(PreferenceKey key, int value) {
        store.putInt(key, value);
    }
}
