/*
 * Preference store for network permissions, kept in its own shared preferences file opened with
 * mode 0, which is Context.MODE_PRIVATE. Stored key strings are mapped back to a NetworkPermission
 * by resource entry name.
 */
package permission;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.Objects;

public final class PermissionStore extends PreferenceStore {
    public PermissionStore(Context context) {
        super(context);
    }

    @Override // app.settings.prefs.PreferenceStore
    public final SharedPreferences createPreferences(Context context) {
        return context.getSharedPreferences("com.welrira.permission.type", 0);
    }

    @Override // app.settings.prefs.PreferenceStore
    public final SettingKey findKey(Resources resources, String str) {
        // Linear scan over every NetworkPermission; the first whose entry name equals str wins,
        // and null comes back when none match.
        for (NetworkPermission networkPermission : NetworkPermission.values()) {
            if (Objects.equals(networkPermission.getEntryName(resources), str)) {
                return networkPermission;
            }
        }
        return null;
    }
}
