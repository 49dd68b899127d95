package app.config2;

import android.content.Context;

import settings.Settings;

import java.util.HashMap;

/**
 * The context argument is not kept, and cache starts empty.
 */
public final class ConfigHolder {
    public final HashMap cache = new HashMap();
    public final Settings settings;

    public ConfigHolder(Context context, Settings settings) {
        this.settings = settings;
    }
}
