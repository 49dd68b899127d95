package app.reminders;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the app may post notifications (needed for the vehicle reminders); {@link #refresh} reads
 * it again, e.g. after a permission request or a return from the system settings.
 */
public final class NotificationPermissionState {
    /** The screen (or app) context the permission is read with; set when a screen attaches. */
    public Context context;
    private final MutableStateFlow<Boolean> granted = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public StateFlow<Boolean> getGranted() {
        return granted;
    }

    public void refresh() {
        if (context != null) {
            granted.setValue(NotificationManagerCompat.from(context).areNotificationsEnabled());
        }
    }
}
