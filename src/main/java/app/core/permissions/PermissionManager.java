package app.core.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Answers whether a runtime permission is already dealt with: granted to the app, so a screen
 * needs neither to ask for it again nor to show its permission prompt.
 */
public final class PermissionManager {
    public final Context context;

    public PermissionManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final boolean isHandled(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
