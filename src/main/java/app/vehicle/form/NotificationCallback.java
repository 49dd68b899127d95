/*
 * Callback with two modes chosen by index. Mode 0 shows the presenter's permission prompt. Any
 * other value copies the insurance and inspection flags from the presenter's notificationsManager
 * into its two state flows.
 */
package app.vehicle.form;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NotificationCallback implements kotlin.jvm.functions.Function0 {
   public final int index;
   public final VehicleFormPresenter owner;

   public NotificationCallback(VehicleFormPresenter presenter, int index) {
      this.index = index;
      this.owner = presenter;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            this.owner.permissionPrompt.show(null);
            return kotlin.Unit.INSTANCE;
         default:
            VehicleFormPresenter presenter = this.owner;
            MutableStateFlow insuranceState = presenter.insuranceNotificationState;
            // Both flags are read at call time, so the flows show the manager's state after the
            // change that led to this call.
            NotificationStatus controller = presenter.notificationsManager;
            Boolean insuranceEnabled = controller.isInsuranceNotificationEnabled();
            insuranceState.setValue(insuranceEnabled);
            Boolean inspectionEnabled = controller.isInspectionNotificationEnabled();
            MutableStateFlow inspectionState = presenter.inspectionNotificationState;
            inspectionState.setValue(inspectionEnabled);
            return kotlin.Unit.INSTANCE;
      }
   }
}
