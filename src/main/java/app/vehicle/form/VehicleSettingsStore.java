package app.vehicle.form;

import app.model.TunnelClass;
import app.analytics2.FirebaseEvent;
import app.vehicles.Vehicle;

import java.util.Date;

import xh.C_2;
import xh.P_2;

/**
 * Form state and setters for the vehicle settings. Text inputs and float values have separate
 * setters for width, axle load and total weight.
 */
public interface VehicleSettingsStore {
   /**
    * Gives the tab model that backs this form.
    */
   VehicleTabsModel getHelper();

   C_2 getVehicleStateField();

   C_2 getLoadedSettings();

   C_2 getFormState();

   C_2 getSaveState();

   void changeVehicle(Vehicle vehicle);

   void onStart();

   void onVehicleEvent(Vehicle vehicle);

   void trackEvent(FirebaseEvent event);

   String getTitle();

   P_2 getDateState();

   boolean isVehicleChosen();

   P_2 getPlateState();

   P_2 getManufacturerState();

   P_2 getModelOption();

   P_2 getModelState();

   P_2 getTruckState();

   boolean isBelvaDorEnabled();

   P_2 getReminderOption();

   P_2 getReminderOptionState();

   P_2 getReminderState();

   boolean isTunnelSupported();

   P_2 getTunnelOption();

   kotlin.Pair buildTruckReminderOptions();

   kotlin.Pair buildInspectionReminderOptions();

   P_2 getTunnelState();

   P_2 getInspectionStateField();

   P_2 getInspectionFlagOption();

   P_2 getTunnelClassField();

   P_2 getBelvaDorStateField();

   P_2 getInspectionTypeState();

   P_2 getInspectionWarning();

   P_2 getRemindBeforeState();

   P_2 getInspectionStateOptions();

   P_2 getInspectionReminderState();

   P_2 getInspectionReminderField();

   P_2 getInspectionDueState();

   P_2 getBelvaDorOption();

   P_2 getReminderUnitField();

   P_2 getReminderLengthOption();

   P_2 getHeightOption();

   P_2 getHeightState();

   P_2 getAxleOption();

   P_2 getLengthOption();

   P_2 getLengthState();

   P_2 getAxleState();

   P_2 getTotalWeightOption();

   P_2 getTotalWeightState();

   P_2 getWidthOption();

   P_2 getWidthState();

   P_2 getAxleWeightState();

   P_2 getMaxSpeedState();

   P_2 getInsuranceState();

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
}
