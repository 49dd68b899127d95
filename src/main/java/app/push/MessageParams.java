package app.push;

import android.content.res.Resources;
import android.os.Bundle;

import com.google.firebase.messaging.NotificationParams;

/**
 * The notification part of a received push message: the Firebase {@link NotificationParams} of
 * the message data, with the calls the app's notification builder makes (localized text by
 * package, analytics extras, key names for log lines).
 */
public class MessageParams extends NotificationParams {
    /** Prefix of the notification keys in the message data. */
    private static final String NOTIFICATION_PREFIX = "gcm.n.";

    /** The message data these params were built from. */
    public final Bundle data;

    public MessageParams(Bundle data) {
        super(data);
        this.data = new Bundle(data);
    }

    /** The text under key, localized from the app's resources when the message names a resource. */
    public String getLocalizedString(String packageName, Resources resources, String key) {
        return getLocalizedString(resources, packageName, key);
    }

    /** The analytics extras the message carries, for the open and dismiss intents. */
    public Bundle analyticsData() {
        return paramsForAnalyticsIntent();
    }

    /** The key without its notification prefix, as log lines name it ("gcm.n.ticker" gives "ticker"). */
    public static String userFriendlyKey(String key) {
        return key.startsWith(NOTIFICATION_PREFIX) ? key.substring(NOTIFICATION_PREFIX.length()) : key;
    }
}
