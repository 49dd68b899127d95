/*
 * Joins NotificationActions and NotificationStatus into one type, with no members of its own.
 */
package app.vehicle.form;

public interface NotificationsController extends NotificationActions, NotificationStatus {
}
