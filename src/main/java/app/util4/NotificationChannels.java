package app.util4;

/**
 * Ids of the app's notification channels (AppHelpers.ensureNotificationChannel), by channel type
 * 1..6. Type 2 is the one the GPS/telematics notifications use, type 4 the navigation one. The ids
 * are placeholders made from the type; the original ids are not in the tree.
 */
public final class NotificationChannels {

    private NotificationChannels() {
    }

    /** The channel id of {@code channelType} (1..6). */
    public static String channelId(int channelType) {
        if (channelType < 1 || channelType > 6) {
            throw new IllegalArgumentException("Unknown notification channel type: " + channelType);
        }
        return "channel_" + channelType;
    }
}
