package shared;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Holds the notification manager of a context for the navigation notification: {@link #first} is
 * the {@link NotificationManagerCompat}, {@link #second} the context it was made for.
 */
public final class ValueHolder {
    /** The notification manager. */
    public final Object first;
    /** The context the manager belongs to. */
    public final Object second;

    public ValueHolder(Context context) {
        this.first = NotificationManagerCompat.from(context);
        this.second = context;
    }
}
