package ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission checks of the pre-Oreo widget cache updater (the same checks as
 * contacts.ContactsSource gives the job-scheduler updater): whether the app holds a permission.
 */
public final class SlidingPanel {
    public final Context context;

    public SlidingPanel(Context context) {
        this.context = context;
    }

    /** Whether {@code permission} is granted to the app. */
    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
