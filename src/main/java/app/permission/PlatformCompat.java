/*
 * Static wrappers for typed Intent, Parcel and PackageManager calls. They read serializable values
 * with an expected class and build flag objects with no flags set.
 */
package app.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;

import app.settings.prefs.SettingKey2;

import java.io.Serializable;
import java.util.UUID;

public abstract class PlatformCompat {
    public static Serializable getToolbarTitle(Intent intent) {
        // This typed getSerializableExtra overload needs API 33 and returns null when the extra is
        // absent or has another class.
        return intent.getSerializableExtra("webview_toolbar_title", String.class);
    }

    public static Object readSerializableFromParcel(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, SettingKey2.class);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        // A flag value of 0L requests the default resolve behaviour.
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static UUID getRichArgumentSetId(Intent intent) {
        return intent.getSerializableExtra("richArgumentSetId", UUID.class);
    }
}
