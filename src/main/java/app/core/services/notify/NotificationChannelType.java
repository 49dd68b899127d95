/*
 * Maps each notification channel to its string id, which getChannelId returns.
 */
package app.core.services.notify;

/**
 * The app's notification channels.
 */
public enum NotificationChannelType {
    IMPORTANT_CHANNEL("important"),
    DEFAULT_CHANNEL("default");

    private final String id;

    NotificationChannelType(String id) {
        this.id = id;
    }

    /**
     * A null type throws NullPointerException.
     */
    public static String getChannelId(NotificationChannelType type) {
        return type.id;
    }
}
