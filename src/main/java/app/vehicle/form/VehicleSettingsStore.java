package app.vehicle.form;

import app.model.TunnelClass;
import app.analytics2.FirebaseEvent;
import app.vehicles.Vehicle;

import java.util.Date;


import kotlinx.coroutines.flow.StateFlow;

/**
 * Form state and setters for the vehicle settings. Text inputs and float values have separate
 * setters for width, axle load and total weight.
 */
public interface VehicleSettingsStore {
   /**
    * Gives the tab model that backs this form.
    */
   VehicleTabsModel getHelper();

   StateFlow getVehicleStateField();

   StateFlow getLoadedSettings();

   StateFlow getFormState();

   StateFlow getSaveState();

   void changeVehicle(Vehicle vehicle);

   void onStart();

   void onVehicleEvent(Vehicle vehicle);

   void trackEvent(FirebaseEvent event);

   String getTitle();

   StateFlow getDateState();

   boolean isVehicleChosen();

   StateFlow getPlateState();

   StateFlow getManufacturerState();

   StateFlow getModelOption();

   StateFlow getModelState();

   StateFlow getTruckState();

   boolean isBelvaDorEnabled();

   StateFlow getReminderOption();

   StateFlow getReminderOptionState();

   StateFlow getReminderState();

   boolean isTunnelSupported();

   StateFlow getTunnelOption();

   kotlin.Pair buildTruckReminderOptions();

   kotlin.Pair buildInspectionReminderOptions();

   StateFlow getTunnelState();

   StateFlow getInspectionStateField();

   StateFlow getInspectionFlagOption();

   StateFlow getTunnelClassField();

   StateFlow getBelvaDorStateField();

   StateFlow getInspectionTypeState();

   StateFlow getInspectionWarning();

   StateFlow getRemindBeforeState();

   StateFlow getInspectionStateOptions();

   StateFlow getInspectionReminderState();

   StateFlow getInspectionReminderField();

   StateFlow getInspectionDueState();

   StateFlow getBelvaDorOption();

   StateFlow getReminderUnitField();

   StateFlow getReminderLengthOption();

   StateFlow getHeightOption();

   StateFlow getHeightState();

   StateFlow getAxleOption();

   StateFlow getLengthOption();

   StateFlow getLengthState();

   StateFlow getAxleState();

   StateFlow getTotalWeightOption();

   StateFlow getTotalWeightState();

   StateFlow getWidthOption();

   StateFlow getWidthState();

   StateFlow getAxleWeightState();

   StateFlow getMaxSpeedState();

   StateFlow getInsuranceState();

   void setManufacturer(String input);

   void setModel(String input);

   void setPlateNumber(String input);

   void setTruckEnabled(boolean checkboxValue);

   void updateBelvaDorFlag(boolean enabled);

   void setAxleFlag(boolean enabled);

   void setAxleLoad(String input);

   void setTruckFlag(boolean enabled);

   void setMaxSpeed(String input);

   void setInspectionFlag(boolean enabled);

   void setTunnelFlag(boolean enabled);

   void setDrivingFlag(boolean enabled);

   void setReminderFlag(boolean enabled);

   void setBelvaDorReminder(boolean checkboxValue);

   void setInsuranceFlag(boolean enabled);

   void setWidth(String input);

   /**
    * Numeric counterpart of setWidth(String).
    */
   void setWidthValue(float width);

   void setLength(String input);

   void setHeight(String input);

   void setTunnelClass(TunnelClass tunnelClass);

   /**
    * Numeric counterpart of setAxleLoad(String).
    */
   void setAxleLoadValue(float axle);

   void setTruckReminder(kotlin.Pair reminder);

   void setInspectionReminder(kotlin.Pair reminder);

   void setInspectionDate(Date date);

   /**
    * Separate from setInspectionDate, although both take a Date.
    */
   void setInspectionDateFromDate(Date date);

   void setInsuranceDate(Date date);

   void setInspectionMode(boolean enabled);

   void setTotalWeight(String input);

   /**
    * Numeric counterpart of setTotalWeight(String).
    */
   void setTotalWeightValue(float totalWeight);

   void submitVehicleData();

   void applyVehicleChanges();

   void setBelvaDorMode(boolean enabled);

   /** Truck dimensions and limits typed into the form, as entered text. */
   void updateTruckAxleLoad(String input);

   void updateTruckMaxSpeed(String input);

   void updateTruckLength(String input);

   void updateTruckHeight(String input);

   void updateTruckWidth(String input);

   void updateTruckTotalWeight(String input);

   /** Truck load flags from the form's checkboxes. */
   void updateTruckHasTrailer(boolean checked);

   void updateTruckCarryingExplosives(boolean checked);

   void updateTruckCarryingHazmat(boolean checked);

   void updateTruckCarryingWaterContaminants(boolean checked);

   /** Opens the given vehicle in the form; same as changeVehicle. */
   default void showVehicle(Vehicle vehicle) {
      changeVehicle(vehicle);
   }

   /** Makes the given vehicle (picked on the car/truck tab) the current one; same as onVehicleEvent. */
   default void selectVehicle(Vehicle vehicle) {
      onVehicleEvent(vehicle);
   }

   /** Remind-before (count, period) for the technical inspection; same as setInspectionReminder. */
   default void setInspectionRemindBefore(kotlin.Pair reminder) {
      setInspectionReminder(reminder);
   }

   /**
    * Remind-before (count, period) for the insurance policy. The policy reminder is the form's
    * other Pair reminder besides the inspection one, set by setTruckReminder.
    */
   default void setPolicyRemindBefore(kotlin.Pair reminder) {
      setTruckReminder(reminder);
   }
}
