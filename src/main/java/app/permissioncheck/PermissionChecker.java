package app.permissioncheck;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import org.koin.java.KoinJavaComponent;

/**
 * Static runtime-permission check against the application context (the Koin android context),
 * for screens that ask before reading data behind a permission (for example the device accounts).
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    /** True when the app holds the given runtime permission. */
    public static boolean isGranted(String permission) {
        Context context = (Context) KoinJavaComponent.get(Context.class);
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
