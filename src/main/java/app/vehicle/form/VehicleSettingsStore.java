package app.vehicle.form;

import app.model.TunnelClass;
import app.analytics2.FirebaseEvent;
import app.vehicles.Vehicle;
import app.navigation2.RouteSettings;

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

   StateFlow getTitle();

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


   // Members of the wrapping vehicle form (FeedbackSource forwards these to the wrapped store).
   void addVehicle(Vehicle vehicle);

   StateFlow getIcon();

   StateFlow getAxleLoad();

   void setEndDate(Date date);

   String getVehicleId();

   StateFlow getPlateNumber();

   boolean isCanEdit();

   void setHasTrailer(boolean z);

   StateFlow getTotalWeight();

   void removeVehicle(Vehicle vehicle);

   void setStartDate(Date date);

   void setHazardousGoods(boolean z);

   StateFlow getModel();

   StateFlow getSelectedVehicle();

   StateFlow getTunnelClass();

   StateFlow getWidth();

   void copyErrorToClipboard();

   StateFlow getLength();

   StateFlow getHeight();

   StateFlow getManufacturer();

   void setInspectionReminderEnabled(boolean z);

   StateFlow getMaxSpeed();

   StateFlow getDateRangeMode();

   void setInsuranceReminderEnabled(boolean z);

   StateFlow getEndDate();

   StateFlow getStartDate();

   kotlin.Pair getInspectionReminder();

   StateFlow getInspectionDate();

   VehicleTabsModel getTabsModel();

   void setFuelReminderEnabled(boolean z);

   StateFlow getFuelConsumption();

   boolean isCanSave();

   void setFuelConsumption(float f);

   void setEnabled(boolean enabled);

   void setElectric(boolean z);

   void setRouteSettings(RouteSettings settings);

   StateFlow getFuelPrice();

   boolean hasChanges();

   void setLpg(boolean z);

   StateFlow getTankCapacity();

   StateFlow getSubtitle();

   StateFlow getRouteSettings();

   StateFlow getVehicles();

   StateFlow getReminders();

   void setTollsEnabled(boolean z);

   void updatePendingRemindersState();

   StateFlow getHasTrailer();

   StateFlow getHazardousGoods();

   StateFlow getInspectionReminderEnabled();

   void setAvoidTunnels(boolean z);

   StateFlow getInsuranceReminderEnabled();

   kotlin.Pair getInsuranceReminder();

   void setFocus();

   void setFuelPrice(float f);

   StateFlow getFuelReminderEnabled();

   StateFlow getElectric();

   StateFlow getLpg();

   StateFlow getTollsEnabled();

   void setDefault(boolean z);

   void setNotificationsEnabled(boolean z);

   StateFlow getAvoidTunnels();

   StateFlow getDefault();

   StateFlow getNotificationsEnabled();

   void saveReminder(kotlin.Pair reminderData);

   void deleteReminder(kotlin.Pair reminderData);

   StateFlow getEnabled();

   StateFlow getErrorLiveData();

   StateFlow getPlateNumberError();

   void setTankCapacity(float f);

   StateFlow getModelError();

   StateFlow getManufacturerError();

   StateFlow getAxleLoadError();

   StateFlow getSaving();


   // State read by the vehicle screen composables (VehicleScreenKt).
   StateFlow getWorkerName();

   StateFlow getWorkerPhone();

   StateFlow getWorkerEmail();

   StateFlow getVehicleRowActive();

   StateFlow getStartDateText();

   StateFlow getEndDateText();

   StateFlow getSelectionText();

   StateFlow getDateRowsActive();

   StateFlow getInfoText();

   boolean isInfoRowShown();

   boolean isStartDateShown();

   StateFlow getPrimaryOption();

   StateFlow getVehicleOption();

   StateFlow getExtraOption();

   kotlin.Pair getSelectionOptions();

   StateFlow getSingleVehicleRowActive();

   StateFlow getSingleDateText();

   StateFlow getSingleSelectionText();

   StateFlow getSingleDate();

   StateFlow getSingleDateRowActive();

   StateFlow getSinglePrimaryOption();

   StateFlow getSingleVehicleOption();

   StateFlow getSingleExtraOption();

   kotlin.Pair getSingleSelectionOptions();

   StateFlow getTruckLength();

   StateFlow getTruckHeight();

   StateFlow getTruckWidth();

   StateFlow getTruckTotalWeight();

   StateFlow getTruckAxleLoad();

   StateFlow getTruckMaxSpeed();

   StateFlow getTruckRestriction();

   StateFlow getTruckHasTrailer();

   StateFlow getTruckCarryingExplosives();

   StateFlow getTruckCarryingHazmat();

   StateFlow getTruckCarryingWaterContaminants();

   StateFlow getFirstNote();

   StateFlow getSecondNote();

   StateFlow getThirdNote();

   // Values written back by the vehicle screen composables.
   void setWorkerName(String value);

   void setWorkerPhone(String value);

   void setWorkerEmail(String value);

   void setFirstNote(String value);

   void setSecondNote(String value);

   void setThirdNote(String value);

   void setSingleDate(Date date);

   void setPrimaryOption(boolean checked);

   void setExtraOption(boolean checked);

   void setSinglePrimaryOption(boolean checked);

   void setSingleExtraOption(boolean checked);

   void setVehicleOption(boolean checked);

   void setSingleVehicleOption(boolean checked);

   void setSelection(kotlin.Pair option);

   void setSingleSelection(kotlin.Pair option);

   void setSelectionPeriod(app.model.StatsPeriod period);

   void setSingleSelectionPeriod(app.model.StatsPeriod period);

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

   /** The registration number typed into the vehicle form; the same as the plate number (setPlateNumber). */
   default void setRegistrationNumber(String number) {
      setPlateNumber(number);
   }

   /** The vehicle's name as typed into the form; stored as its model name (setModel). */
   default void setVehicleName(String name) {
      setModel(name);
   }

   /**
    * The insurance policy's date (its expiry); stored as the policy period's end date, from which
    * the start date follows (setEndDate).
    */
   default void setPolicyDate(Date date) {
      setEndDate(date);
   }

   /** The date the policy was bought; stored as the policy period's start date (setStartDate). */
   default void setPurchaseDate(Date date) {
      setStartDate(date);
   }

   /** The vehicle identification number (VIN) typed into the form. */
   void setVinNumber(String vin);

   /** The VIN last typed into the form (null until one is typed). */
   StateFlow getVinNumber();

   /** Whether the insurance policy reminder is on (the vehicle form's policy reminder switch). */
   void setPolicyReminderEnabled(boolean enabled);

   StateFlow getPolicyReminderEnabled();
}
