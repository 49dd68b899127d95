package app.core.services.notifications;

/** The app's notification channels by use, with their channel type (see app.util4.NotificationChannels). */
public enum Channel {
    /** Quiet, low-importance notifications of background work (channel type 2). */
    SILENT_CHANNEL(2);

    /** The channel type AppHelpers.ensureNotificationChannel takes. */
    public final int type;

    Channel(int type) {
        this.type = type;
    }
}
