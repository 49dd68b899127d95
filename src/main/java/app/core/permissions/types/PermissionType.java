package app.core.permissions.types;

import android.os.Build;

/**
 * The groups of runtime permissions the screens ask for, each with the system permissions it
 * stands for on this Android version.
 */
public enum PermissionType {
    /** Reading the recorded voice notes from shared storage (audio media from Android 13 on). */
    STORAGE_VOICE_NOTES(Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.READ_MEDIA_AUDIO"}
            : new String[]{"android.permission.READ_EXTERNAL_STORAGE"});

    public final String[] permissions;

    PermissionType(String[] permissions) {
        this.permissions = permissions;
    }
}
