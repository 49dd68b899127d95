package r.i.e;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

/**
 * A notification builder (androidx's {@link NotificationCompat.Builder}) under the minified name
 * and members the push service calls: {@link #d} the title, {@link #c} the text, {@link #x} the
 * notification whose small icon is used, {@link #f} a flag, {@link #j} the priority, {@link #q}
 * the accent colour and {@link #a} the build.
 */
public final class j {
    public final NotificationCompat.Builder builder;
    /** The notification the small icon is set on. */
    public final Notification x = new Notification();
    /** The priority (NotificationCompat.PRIORITY_*). */
    public int j;
    /** The accent colour (0 = the default). */
    public int q;

    public j(NotificationCompat.Builder builder) {
        this.builder = builder;
    }

    /** Sets the title. */
    public j d(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** Sets the text. */
    public j c(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Sets or clears a Notification flag: ongoing (2), only alert once (8) or auto cancel (16). */
    public void f(int flag, boolean value) {
        if ((flag & Notification.FLAG_ONGOING_EVENT) != 0) {
            builder.setOngoing(value);
        }
        if ((flag & Notification.FLAG_ONLY_ALERT_ONCE) != 0) {
            builder.setOnlyAlertOnce(value);
        }
        if ((flag & Notification.FLAG_AUTO_CANCEL) != 0) {
            builder.setAutoCancel(value);
        }
    }

    /** Builds the notification with the icon, priority and colour set on this builder. */
    public Notification a() {
        if (x.icon != 0) {
            builder.setSmallIcon(x.icon);
        }
        builder.setPriority(j);
        builder.setColor(q);
        return builder.build();
    }
}
