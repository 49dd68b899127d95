package app.util4;

/**
 * Ids of the app's notification channels (AppHelpers.ensureNotificationChannel), by channel type
 * 1..6. Type 2 is the one the GPS/telematics notifications use, type 4 the navigation one. The ids
 * are made from the type, except type 4, whose id the navigation notification names.
 */
public final class NotificationChannels {

    private NotificationChannels() {
    }

    /** The channel id of {@code channelType} (1..6). */
    public static String channelId(int channelType) {
        if (channelType < 1 || channelType > 6) {
            throw new IllegalArgumentException("Unknown notification channel type: " + channelType);
        }
        // Type 4 is the channel that NavigationNotifications looks up as "navi_important".
        if (channelType == 4) {
            return "navi_important";
        }
        return "channel_" + channelType;
    }
}
