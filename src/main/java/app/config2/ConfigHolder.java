/*
 * Holds a SettingsStore and a HashMap cache that starts empty; both are public final fields.
 */
package app.config2;

import android.content.Context;

import settings.SettingsStore;

import java.util.HashMap;

public final class ConfigHolder {
    public final HashMap cache = new HashMap();
    public final SettingsStore settings;

    public ConfigHolder(Context context, SettingsStore settings) {
        this.settings = settings;
    }
}
