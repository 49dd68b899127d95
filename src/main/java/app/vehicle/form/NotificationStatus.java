/*
 * Read side of the vehicle reminders: two flags and a change listener.
 */
package app.vehicle.form;

public interface NotificationStatus {
   boolean isInsuranceNotificationEnabled();

   void setOnChangedListener(NotificationCallback callback);

   boolean isInspectionNotificationEnabled();
}
