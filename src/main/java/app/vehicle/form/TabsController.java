/*
 * Holds the settings, vehicle, notification and truck dependencies for the vehicle tabs. At
 * construction it registers an ActionDispatcher for itself with the cleanup task.
 */
package app.vehicle.form;

import app.cleanup.CleanupTask;
import app.cleanup.Cleanable;
import app.compose.ActionDispatcher;
import app.settings.prefs.PackagePreferenceStore;
import app.trucks.TruckStore;
import app.vehicles.VehicleManager;

public final class TabsController {
   public final PackagePreferenceStore settings;
   public final VehicleManager vehicleStore;
   public final NotificationActions notificationActions;
   public final TruckStore truckStore;
   /**
    * The constructor does not set this field, so it starts null.
    */
   public kotlin.Pair tabs;

   public TabsController(PackagePreferenceStore settings, VehicleManager vehicleStore, NotificationActions notificationActions, TruckStore truckStore, Cleanable cleaner) {
      super();

      this.settings = settings;
      this.vehicleStore = vehicleStore;
      this.notificationActions = notificationActions;
      this.truckStore = truckStore;

      // cleaner must be a CleanupTask, or the cast throws ClassCastException, and it is not kept
      // as a field.
      ActionDispatcher dispatcher = new ActionDispatcher(this, 25);
      ((CleanupTask) cleaner).cleanupInstructions.add(dispatcher);
   }
}
