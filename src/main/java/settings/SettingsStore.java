package settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.prefs.SettingKey;

/** The app's settings as stored in its default shared preferences. */
public class SettingsStore {
    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }

    /** The app's default shared preferences file. */
    public SharedPreferences preferences() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The stored value of the setting, or null when it was never set. */
    public Object get(SettingKey key) {
        return preferences().getAll().get(key.getEntryName(context.getResources()));
    }
}
