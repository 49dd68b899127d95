package f.g.b.c0;

import android.content.Context;

import app.core.services.notifications.Channel;
import app.util4.AppHelpers;

/** Notification builders on the app's channels (the channel is created when missing). */
public final class d {
    private d() {
    }

    /** A builder on {@code channel}'s notification channel ({@link AppHelpers#ensureNotificationChannel}). */
    public static r.i.e.j E(Context context, Channel channel) {
        return new r.i.e.j(AppHelpers.ensureNotificationChannel(context, channel.type));
    }
}
