package e.g.T;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.prefs.PackagePreferenceStore;

/**
 * The stored settings of the framework-preference (legacy) settings screens: reads and writes
 * SettingFlags in the app's settings store and tells registered listeners about changes.
 */
public class SettingsManager {
    public final PackagePreferenceStore store;

    public SettingsManager(Context context) {
        this.store = new PackagePreferenceStore(context);
    }

    public boolean getBoolean(SettingFlag flag) {
        return store.getBoolean(flag);
    }

    public void putBoolean(SettingFlag flag, boolean value) {
        store.putBoolean(flag, value);
    }

    /** Same as putBoolean, under the name the display screen uses. */
    public void setValue(SettingFlag flag, boolean value) {
        putBoolean(flag, value);
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        store.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        store.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** The listener set by the androidx display screen (DisplaySettingsDetailsFragment), or null. */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    /**
     * Makes {@code newListener} the one listener told about setting changes: the earlier one is
     * unregistered; setting the same listener again changes nothing, and null only unregisters.
     */
    public void setListener(SharedPreferences.OnSharedPreferenceChangeListener newListener) {
        if (newListener == listener) {
            return;
        }
        if (listener != null) {
            unregisterListener(listener);
        }
        listener = newListener;
        if (newListener != null) {
            registerListener(newListener);
        }
    }

    /** Stores a list setting's value (such as FLOATING_ICON_MODE), kept as its string as list preferences keep it. */
    public void setMode(SettingFlag flag, int mode) {
        store.putString(flag, String.valueOf(mode));
    }

    /** Reads a list setting's value; {@code defaultMode} when it is unset or not a number. */
    public int getMode(SettingFlag flag, int defaultMode) {
        String value = store.preferences.getString(flag.getEntryName(store.resources), null);
        if (value == null) {
            return defaultMode;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultMode;
        }
    }

    /** Stores an int list setting (such as WARNING_FREQ_DISABLED_CUSTOM). */
    public void setIntArray(SettingFlag flag, int[] values) {
        store.putIntArray(flag, values);
    }

    /** Stores a string setting (such as FREQUENT_SOUND_OPTION_FROM_8_2). */
    public void setString(SettingFlag flag, String value) {
        store.putString(flag, value);
    }

    /** Whether the setting is stored at all. */
    public boolean contains(SettingFlag flag) {
        return store.contains(flag);
    }

    /** Removes the stored setting, so it reads its default again. */
    public void remove(SettingFlag flag) {
        store.remove(flag);
    }
}
