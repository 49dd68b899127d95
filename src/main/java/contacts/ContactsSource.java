package contacts;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Tells whether the app holds a runtime permission (accounts, location, notifications, ...).
 */
public final class ContactsSource {
    public final Context context;

    public ContactsSource(Context context) {
        this.context = context;
    }

    /** True when the permission is granted to the app. */
    public final boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Same as {@link #hasPermission(String)}. */
    public final boolean isGranted(String permission) {
        return hasPermission(permission);
    }
}
