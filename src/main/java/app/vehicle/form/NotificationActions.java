package app.vehicle.form;

import app.actions.Action;
import app.model.MyCar;

/**
 * Operations that change the notification state. Each implementation decides when to notify its
 * listener.
 */
public interface NotificationActions {
   void requestInsuranceNotification(boolean enabled, Action onDenied);

   void updateNotifications(MyCar vehicle);

   void requestInspectionNotification(boolean enabled, Action onDenied);

   void applyPendingNotifications();

   void setNotifications(boolean insurance, boolean inspection);
}
