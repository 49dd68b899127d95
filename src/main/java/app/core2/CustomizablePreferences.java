/*
 * Supplies the private SharedPreferences file behind the feature flags and maps a stored key
 * string back to its FeatureFlag by resource entry name.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.settings.prefs.FeatureFlag;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;

/**
 * Preferences holding the customizable feature flags.
 */
public final class CustomizablePreferences extends PreferenceStore {

    public CustomizablePreferences(Context context) {
        super(context);
    }

    @Override
    public final SharedPreferences createPreferences(Context context) {
        return context.getSharedPreferences("com.welrira.customizable", Context.MODE_PRIVATE);
    }

    @Override
    public final SettingKey findKey(Resources resources, String key) {
        // Scans every FeatureFlag in declaration order and returns the first whose resourceId
        // entry name equals the key, so a key that matches no flag yields null.
        for (FeatureFlag customizable : FeatureFlag.values()) {
            if (resources.getResourceEntryName(customizable.resourceId).equals(key)) {
                return customizable;
            }
        }

        return null;
    }
}
