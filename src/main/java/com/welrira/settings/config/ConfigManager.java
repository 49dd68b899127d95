package com.welrira.settings.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Configuration switches of the My Driving Style (BelvaDor) module that the debug settings screen
 * can change. The debug switch is kept under the same key as its checkbox ("pref_mds_debug"), in
 * the default shared preferences, and listeners hear every change.
 */
public class ConfigManager {

    public static final String KEY_DEBUG = "pref_mds_debug";

    /** Hears the debug switch change. */
    public interface Listener {
        void onDebugChanged(boolean enabled);
    }

    private final SharedPreferences preferences;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public ConfigManager(Context context) {
        this(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()));
    }

    public ConfigManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Whether the module runs in debug mode (off by default). */
    public boolean isDebugEnabled() {
        return preferences.getBoolean(KEY_DEBUG, false);
    }

    /** Stores the debug switch and tells the listeners when it changed. */
    public void setDebugEnabled(boolean enabled) {
        boolean old = isDebugEnabled();
        preferences.edit().putBoolean(KEY_DEBUG, enabled).apply();
        if (old != enabled) {
            for (Listener listener : listeners) {
                listener.onDebugChanged(enabled);
            }
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
