/*
 * Created once when the class loads; every getInstance call returns that same manager, so
 * configure and reads share state.
 */
package e.g.M.a.a;

/** Holds the app's one {@link ConfiguredNotificationManager}. */
public final class NotificationManagers {
    private static final ConfiguredNotificationManager INSTANCE = new ConfiguredNotificationManager();

    private NotificationManagers() {
    }

    public static ConfiguredNotificationManager getInstance() {
        return INSTANCE;
    }
}
