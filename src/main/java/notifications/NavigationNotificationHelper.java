package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Owns the ongoing navigation notification shown while Android Auto guides; dismiss removes it
 * (the car session calls it when it is destroyed).
 */
public final class NavigationNotificationHelper {
    public final Context context;
    public final int notificationId;

    public NavigationNotificationHelper(Context context, int notificationId) {
        this.context = context;
        this.notificationId = notificationId;
    }

    /** Cancels the navigation notification; nothing happens when it is not shown. */
    public void dismiss() {
        NotificationManagerCompat.from(context).cancel(notificationId);
    }
}
