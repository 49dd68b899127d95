package callbacks;

/**
 * Receiver of the navigation notification's events; the notification controller holds the current
 * one while a notification is posted and clears it on dispose.
 */
public interface NotificationCallbacks {
}
