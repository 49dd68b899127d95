package a.c.h.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A notification builder (androidx NotificationCompat.Builder) under the short names the settings
 * screens use: {@link #C} the accent colour, {@link #N} the notification whose icon is set
 * directly, {@link #f} the content intent; {@link #a()} builds with them applied.
 */
public class aa extends NotificationCompat.Builder {
    /** The accent colour (0: none). */
    public int C;
    /** The notification being built; its icon is taken as the small icon. */
    public final Notification N = new Notification();
    /** The intent run when the notification is tapped. */
    public PendingIntent f;
    private int extraFlags;

    public aa(Context context, String channelId) {
        super(context, channelId);
    }

    /** Sets the title. */
    public aa d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** Sets the text. */
    public aa c(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** Sets or clears a Notification.FLAG_* flag. */
    public aa a(int flag, boolean on) {
        if (flag == Notification.FLAG_AUTO_CANCEL) {
            setAutoCancel(on);
        } else if (flag == Notification.FLAG_ONGOING_EVENT) {
            setOngoing(on);
        } else if (flag == Notification.FLAG_ONLY_ALERT_ONCE) {
            setOnlyAlertOnce(on);
        } else if (on) {
            extraFlags |= flag;
        } else {
            extraFlags &= ~flag;
        }
        return this;
    }

    /** Sets the LED colour and its on/off times in milliseconds. */
    public aa a(int argb, int onMs, int offMs) {
        setLights(argb, onMs, offMs);
        return this;
    }

    /** Builds the notification with the colour, icon, content intent and flags set on this builder. */
    public Notification a() {
        if (C != 0) {
            setColor(C);
        }
        if (N.icon != 0) {
            setSmallIcon(N.icon);
        }
        if (f != null) {
            setContentIntent(f);
        }
        Notification notification = build();
        notification.flags |= extraFlags;
        return notification;
    }
}
