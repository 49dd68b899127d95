/*
 * Write side of the vehicle reminder notifications: requesting insurance or inspection reminders,
 * syncing them from a vehicle, applying pending state and setting both flags.
 */
package app.vehicle.form;

import kotlin.jvm.functions.Function0;
import app.model.MyCar;

public interface NotificationActions {
   void requestInsuranceNotification(boolean enabled, Function0 onDenied);

   void updateNotifications(MyCar vehicle);

   void requestInspectionNotification(boolean enabled, Function0 onDenied);

   void applyPendingNotifications();

   void setNotifications(boolean insurance, boolean inspection);
}
