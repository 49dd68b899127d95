package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.settings.prefs.KeyedPreferenceStore;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;

/**
 * The app settings keyed by SettingKey2, in the package's default preferences file
 * ("<package>_preferences", the same file as PackagePreferenceStore). The trip settings are read
 * from it.
 */
public final class LocationRegistry extends KeyedPreferenceStore {

    public LocationRegistry(Context context) {
        super(context);
    }

    @Override
    public SharedPreferences createPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    /** Key lookup goes to SettingKey2; an unmatched name gives no notification. */
    @Override
    public SettingKey findKey(Resources resources, String name) {
        return SettingKey2.findByEntryName(resources, name);
    }

    /** A number setting (such as a fuel consumption); same as getFloat. */
    public float getNumber(SettingKey key) {
        return getFloat(key);
    }
}
