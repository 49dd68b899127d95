package helpers;

/**
 * Helper bound to the navigation notification while it is posted; the notification controller
 * keeps one per posted notification and drops it when the notification is disposed.
 */
public class NotificationHelper {
}
