/*
 * Keeps every vehicle-form field in its own MutableStateFlow, hands each one out through a getter
 * as a StateFlow, and lets setters overwrite single fields while raising one shared dirty flag.
 * Control runs in a cycle: onStart, changeVehicle, onVehicleEvent and addVehicle all go through
 * load, which copies a Car or Truck into the flows and clears dirty. applyVehicleChanges, usually
 * reached through submitVehicleData, reads the flows back, parses the truck text into a new
 * TruckDetailsInfo and passes the vehicle to VehicleManager.setVehicle. Several truck values live
 * in two flows, a plain one and a truck-side one; load writes both, and saving prefers the
 * truck-side one. Reminder pairs, selection pairs and a one-shot focus request are kept alongside
 * the form fields.
 */
package app.vehicle.form;

import app.analytics2.FirebaseEvent;
import app.model.TruckDetailsInfo;
import app.model.TunnelClass;
import app.navigation2.RouteSettings;
import app.vehicles.Car;
import app.vehicles.Truck;
import app.vehicles.Vehicle;
import app.vehicles.VehicleManager;

import analytics.EventTracker;
import com.welrira.ubi.belvador.DrivingEventSink;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The vehicle settings form: every field of the form is a state flow that the vehicle screens
 * observe and the form setters write; the form is loaded from the vehicle picked (changeVehicle /
 * onVehicleEvent, or the VehicleManager's default vehicle on start) and written back to the
 * VehicleManager, which stores the vehicles, on submit. Text inputs keep the typed text; the truck
 * dimensions are parsed to numbers when the form is saved.
 */
public final class VehicleSettingsForm implements VehicleSettingsStore {
    /**
     * Source and sink of the stored vehicles: its car and truck fields feed load and the vehicle
     * list, and its setVehicle receives every saved or added vehicle.
     */
    public final VehicleManager vehicleManager;
    /**
     * Receives the events passed to trackEvent, unchanged.
     */
    public final EventTracker eventTracker;
    /**
     * Used only by copyErrorToClipboard.
     */
    public final app.dashboard.ClipboardHelper clipboard;
    /**
     * Built once in the constructor; getHelper and getTabsModel both return this same instance.
     */
    public final VehicleTabsModel tabsModel;
    /** Set by every form setter, cleared when the form is loaded or saved. */
    private volatile boolean dirty;
    /**
     * Cached result of the latest buildTruckReminderOptions call.
     */
    private kotlin.Pair truckReminderOptions;
    /**
     * Cached result of the latest buildInspectionReminderOptions call.
     */
    private kotlin.Pair inspectionReminderOptions;
    /**
     * Holds the single pair last passed to setSelection, not a list of options;
     * getSelectionOptions returns it as the chosen element.
     */
    private kotlin.Pair selectionOptions;
    /**
     * Holds the pair last passed to setSingleSelection; getSingleSelectionOptions returns it as
     * the chosen element.
     */
    private kotlin.Pair singleSelectionOptions;

    /**
     * Written together with _selectedVehicle by load, so after a load both hold the same open
     * vehicle.
     */
    private final MutableStateFlow _vehicleStateField = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _loadedSettings = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _formState = StateFlowKt.MutableStateFlow(null);
    /**
     * Set to TRUE by submitVehicleData once applyVehicleChanges has returned.
     */
    private final MutableStateFlow _saveState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _title = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _dateState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _plateState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _manufacturerState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _modelOption = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _modelState = StateFlowKt.MutableStateFlow(null);
    /**
     * Starts FALSE. load sets it to whether the open vehicle is a Truck, and both setTruckEnabled
     * and setTruckFlag write it.
     */
    private final MutableStateFlow _truckState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _reminderOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * TRUE when the reminder list holds at least one pair. updatePendingRemindersState keeps it
     * current, and saveReminder and deleteReminder call that method after each change.
     */
    private final MutableStateFlow _reminderOptionState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _reminderState = StateFlowKt.MutableStateFlow(null);
    /**
     * load sets it to the same truck or non-truck value it writes into _truckState.
     */
    private final MutableStateFlow _tunnelOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _tunnelState = StateFlowKt.MutableStateFlow(null);
    /**
     * Written by setInspectionMode.
     */
    private final MutableStateFlow _inspectionStateField = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Written by setInspectionFlag.
     */
    private final MutableStateFlow _inspectionFlagOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _tunnelClassField = StateFlowKt.MutableStateFlow(null);
    /**
     * Written by updateBelvaDorFlag and read by isBelvaDorEnabled; a null value there counts as
     * false.
     */
    private final MutableStateFlow _belvaDorStateField = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _inspectionTypeState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _inspectionWarning = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _remindBeforeState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _inspectionStateOptions = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _inspectionReminderState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _inspectionReminderField = StateFlowKt.MutableStateFlow(null);
    /**
     * Written by setInspectionDateFromDate; it is a different flow from _inspectionDate.
     */
    private final MutableStateFlow _inspectionDueState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _belvaDorOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _reminderUnitField = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _reminderLengthOption = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _heightOption = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _heightState = StateFlowKt.MutableStateFlow(null);
    /**
     * Written by setAxleFlag; load leaves it alone.
     */
    private final MutableStateFlow _axleOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _lengthOption = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _lengthState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _axleState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _totalWeightOption = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _totalWeightState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _widthOption = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _widthState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _axleWeightState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _maxSpeedState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _insuranceState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _icon = StateFlowKt.MutableStateFlow(null);
    /**
     * Plain-form axle load text; parse falls back to it only when _truckAxleLoad is null or blank.
     * The same pairing holds for _width, _length, _height, _totalWeight and _maxSpeed against
     * their truck-side counterparts.
     */
    private final MutableStateFlow _axleLoad = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _plateNumber = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _totalWeight = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _model = StateFlowKt.MutableStateFlow("");
    /**
     * The open vehicle: a Car, a Truck or null. Saving, getVehicleId, isVehicleChosen and
     * isTunnelSupported all branch on its runtime type.
     */
    private final MutableStateFlow _selectedVehicle = StateFlowKt.MutableStateFlow(null);
    /**
     * Tunnel class chosen through setTunnelClass; whenever it is non-null, a save uses it in place
     * of _truckRestriction.
     */
    private final MutableStateFlow _tunnelClass = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _width = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _length = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _height = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _manufacturer = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _maxSpeed = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _dateRangeMode = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _endDate = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _startDate = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _inspectionDate = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _fuelConsumption = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _fuelPrice = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _tankCapacity = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _subtitle = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _routeSettings = StateFlowKt.MutableStateFlow(null);
    /**
     * List of the VehicleManager's car and truck, refreshed by onStart, applyVehicleChanges,
     * addVehicle and removeVehicle.
     */
    private final MutableStateFlow _vehicles = StateFlowKt.MutableStateFlow(null);
    /**
     * Reminder pairs as a List, or null before the first saveReminder; saveReminder and
     * deleteReminder replace it with a fresh copy each time.
     */
    private final MutableStateFlow _reminders = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _hasTrailer = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _hazardousGoods = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _inspectionReminderEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _insuranceReminderEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _fuelReminderEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _electric = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _lpg = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _tollsEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _avoidTunnels = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Default-vehicle flag: load copies isDefault into it, and applyVehicleChanges copies it back
     * onto the saved Car or Truck.
     */
    private final MutableStateFlow _default = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _notificationsEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Read by copyErrorToClipboard, which copies its toString when it is non-null.
     */
    private final MutableStateFlow _errorLiveData = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _plateNumberError = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _modelError = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _manufacturerError = StateFlowKt.MutableStateFlow(null);
    /**
     * Starts null. After a save rejects a non-numeric axle load it is TRUE; after a save that
     * passes that check it is null again.
     */
    private final MutableStateFlow _axleLoadError = StateFlowKt.MutableStateFlow(null);
    /**
     * null before the first save, TRUE while submitVehicleData runs and FALSE afterwards;
     * isCanSave treats null the same as FALSE.
     */
    private final MutableStateFlow _saving = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _workerName = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _workerPhone = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _workerEmail = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _vehicleRowActive = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _startDateText = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _endDateText = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _selectionText = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _dateRowsActive = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _infoText = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _primaryOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _vehicleOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _extraOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _singleVehicleRowActive = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _singleDateText = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _singleSelectionText = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _singleDate = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _singleDateRowActive = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _singlePrimaryOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _singleVehicleOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _singleExtraOption = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Truck-side text for the length. parse prefers it over _length whenever it holds non-blank
     * text, and load writes the same text into both.
     */
    private final MutableStateFlow _truckLength = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _truckHeight = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _truckWidth = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _truckTotalWeight = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _truckAxleLoad = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _truckMaxSpeed = StateFlowKt.MutableStateFlow("");
    /**
     * Tunnel class as loaded from the truck details; a save uses it only when _tunnelClass is
     * null.
     */
    private final MutableStateFlow _truckRestriction = StateFlowKt.MutableStateFlow(null);
    /**
     * Combined with _hasTrailer on save: the truck is saved with a trailer if either flow is TRUE.
     */
    private final MutableStateFlow _truckHasTrailer = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _truckCarryingExplosives = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Combined with _hazardousGoods on save, in the same either-one-is-enough way as the trailer
     * flags.
     */
    private final MutableStateFlow _truckCarryingHazmat = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _truckCarryingWaterContaminants = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _firstNote = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _secondNote = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _thirdNote = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _vinNumber = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow _policyReminderEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _drivingFlagInput = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow _belvaDorReminderInput = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Holds the pair set by setTruckReminder; getInsuranceReminder and buildTruckReminderOptions
     * read it.
     */
    private final MutableStateFlow _truckReminderInput = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _insuranceDateInput = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _selectionPeriodInput = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow _singleSelectionPeriodInput = StateFlowKt.MutableStateFlow(null);


    /**
     * ubiReporter is not stored; it goes only to the tabs model, together with the VEHICLE_TABS
     * event. The other three arguments are kept as given.
     */
    public VehicleSettingsForm(VehicleManager vehicleManager, EventTracker eventTracker, app.dashboard.ClipboardHelper clipboard, DrivingEventSink ubiReporter) {
        this.clipboard = clipboard;
        this.vehicleManager = vehicleManager;
        this.eventTracker = eventTracker;
        // Tab order: the vehicle tab first, then the insurance policy tab (as in the wrapping FeedbackSource).
        this.tabsModel = new VehicleTabsModel(kotlin.collections.CollectionsKt.listOf(new VehicleTab[]{
                vehicle.form.tabs.MyVehicleTab.INSTANCE, vehicle.form.tabs.InsurancePolicyTab.INSTANCE}), ubiReporter, FirebaseEvent.VEHICLE_TABS);
    }

    /**
     * Every getter from here down to getPolicyReminderEnabled returns the backing MutableStateFlow
     * itself, typed as StateFlow, so observers see each later setValue without fetching the flow
     * again.
     */
    @Override
    public StateFlow getVehicleStateField() {
        return _vehicleStateField;
    }

    @Override
    public StateFlow getLoadedSettings() {
        return _loadedSettings;
    }

    @Override
    public StateFlow getFormState() {
        return _formState;
    }

    @Override
    public StateFlow getSaveState() {
        return _saveState;
    }

    @Override
    public StateFlow getTitle() {
        return _title;
    }

    @Override
    public StateFlow getDateState() {
        return _dateState;
    }

    @Override
    public StateFlow getPlateState() {
        return _plateState;
    }

    @Override
    public StateFlow getManufacturerState() {
        return _manufacturerState;
    }

    @Override
    public StateFlow getModelOption() {
        return _modelOption;
    }

    @Override
    public StateFlow getModelState() {
        return _modelState;
    }

    @Override
    public StateFlow getTruckState() {
        return _truckState;
    }

    @Override
    public StateFlow getReminderOption() {
        return _reminderOption;
    }

    @Override
    public StateFlow getReminderOptionState() {
        return _reminderOptionState;
    }

    @Override
    public StateFlow getReminderState() {
        return _reminderState;
    }

    @Override
    public StateFlow getTunnelOption() {
        return _tunnelOption;
    }

    @Override
    public StateFlow getTunnelState() {
        return _tunnelState;
    }

    @Override
    public StateFlow getInspectionStateField() {
        return _inspectionStateField;
    }

    @Override
    public StateFlow getInspectionFlagOption() {
        return _inspectionFlagOption;
    }

    @Override
    public StateFlow getTunnelClassField() {
        return _tunnelClassField;
    }

    @Override
    public StateFlow getBelvaDorStateField() {
        return _belvaDorStateField;
    }

    @Override
    public StateFlow getInspectionTypeState() {
        return _inspectionTypeState;
    }

    @Override
    public StateFlow getInspectionWarning() {
        return _inspectionWarning;
    }

    @Override
    public StateFlow getRemindBeforeState() {
        return _remindBeforeState;
    }

    @Override
    public StateFlow getInspectionStateOptions() {
        return _inspectionStateOptions;
    }

    @Override
    public StateFlow getInspectionReminderState() {
        return _inspectionReminderState;
    }

    @Override
    public StateFlow getInspectionReminderField() {
        return _inspectionReminderField;
    }

    @Override
    public StateFlow getInspectionDueState() {
        return _inspectionDueState;
    }

    @Override
    public StateFlow getBelvaDorOption() {
        return _belvaDorOption;
    }

    @Override
    public StateFlow getReminderUnitField() {
        return _reminderUnitField;
    }

    @Override
    public StateFlow getReminderLengthOption() {
        return _reminderLengthOption;
    }

    @Override
    public StateFlow getHeightOption() {
        return _heightOption;
    }

    @Override
    public StateFlow getHeightState() {
        return _heightState;
    }

    @Override
    public StateFlow getAxleOption() {
        return _axleOption;
    }

    @Override
    public StateFlow getLengthOption() {
        return _lengthOption;
    }

    @Override
    public StateFlow getLengthState() {
        return _lengthState;
    }

    @Override
    public StateFlow getAxleState() {
        return _axleState;
    }

    @Override
    public StateFlow getTotalWeightOption() {
        return _totalWeightOption;
    }

    @Override
    public StateFlow getTotalWeightState() {
        return _totalWeightState;
    }

    @Override
    public StateFlow getWidthOption() {
        return _widthOption;
    }

    @Override
    public StateFlow getWidthState() {
        return _widthState;
    }

    @Override
    public StateFlow getAxleWeightState() {
        return _axleWeightState;
    }

    @Override
    public StateFlow getMaxSpeedState() {
        return _maxSpeedState;
    }

    @Override
    public StateFlow getInsuranceState() {
        return _insuranceState;
    }

    @Override
    public StateFlow getIcon() {
        return _icon;
    }

    @Override
    public StateFlow getAxleLoad() {
        return _axleLoad;
    }

    @Override
    public StateFlow getPlateNumber() {
        return _plateNumber;
    }

    @Override
    public StateFlow getTotalWeight() {
        return _totalWeight;
    }

    @Override
    public StateFlow getModel() {
        return _model;
    }

    @Override
    public StateFlow getSelectedVehicle() {
        return _selectedVehicle;
    }

    @Override
    public StateFlow getTunnelClass() {
        return _tunnelClass;
    }

    @Override
    public StateFlow getWidth() {
        return _width;
    }

    @Override
    public StateFlow getLength() {
        return _length;
    }

    @Override
    public StateFlow getHeight() {
        return _height;
    }

    @Override
    public StateFlow getManufacturer() {
        return _manufacturer;
    }

    @Override
    public StateFlow getMaxSpeed() {
        return _maxSpeed;
    }

    @Override
    public StateFlow getDateRangeMode() {
        return _dateRangeMode;
    }

    @Override
    public StateFlow getEndDate() {
        return _endDate;
    }

    @Override
    public StateFlow getStartDate() {
        return _startDate;
    }

    @Override
    public StateFlow getInspectionDate() {
        return _inspectionDate;
    }

    @Override
    public StateFlow getFuelConsumption() {
        return _fuelConsumption;
    }

    @Override
    public StateFlow getFuelPrice() {
        return _fuelPrice;
    }

    @Override
    public StateFlow getTankCapacity() {
        return _tankCapacity;
    }

    @Override
    public StateFlow getSubtitle() {
        return _subtitle;
    }

    @Override
    public StateFlow getRouteSettings() {
        return _routeSettings;
    }

    @Override
    public StateFlow getVehicles() {
        return _vehicles;
    }

    @Override
    public StateFlow getReminders() {
        return _reminders;
    }

    @Override
    public StateFlow getHasTrailer() {
        return _hasTrailer;
    }

    @Override
    public StateFlow getHazardousGoods() {
        return _hazardousGoods;
    }

    @Override
    public StateFlow getInspectionReminderEnabled() {
        return _inspectionReminderEnabled;
    }

    @Override
    public StateFlow getInsuranceReminderEnabled() {
        return _insuranceReminderEnabled;
    }

    @Override
    public StateFlow getFuelReminderEnabled() {
        return _fuelReminderEnabled;
    }

    @Override
    public StateFlow getElectric() {
        return _electric;
    }

    @Override
    public StateFlow getLpg() {
        return _lpg;
    }

    @Override
    public StateFlow getTollsEnabled() {
        return _tollsEnabled;
    }

    @Override
    public StateFlow getAvoidTunnels() {
        return _avoidTunnels;
    }

    @Override
    public StateFlow getDefault() {
        return _default;
    }

    @Override
    public StateFlow getNotificationsEnabled() {
        return _notificationsEnabled;
    }

    @Override
    public StateFlow getEnabled() {
        return _enabled;
    }

    @Override
    public StateFlow getErrorLiveData() {
        return _errorLiveData;
    }

    @Override
    public StateFlow getPlateNumberError() {
        return _plateNumberError;
    }

    @Override
    public StateFlow getModelError() {
        return _modelError;
    }

    @Override
    public StateFlow getManufacturerError() {
        return _manufacturerError;
    }

    @Override
    public StateFlow getAxleLoadError() {
        return _axleLoadError;
    }

    @Override
    public StateFlow getSaving() {
        return _saving;
    }

    @Override
    public StateFlow getWorkerName() {
        return _workerName;
    }

    @Override
    public StateFlow getWorkerPhone() {
        return _workerPhone;
    }

    @Override
    public StateFlow getWorkerEmail() {
        return _workerEmail;
    }

    @Override
    public StateFlow getVehicleRowActive() {
        return _vehicleRowActive;
    }

    @Override
    public StateFlow getStartDateText() {
        return _startDateText;
    }

    @Override
    public StateFlow getEndDateText() {
        return _endDateText;
    }

    @Override
    public StateFlow getSelectionText() {
        return _selectionText;
    }

    @Override
    public StateFlow getDateRowsActive() {
        return _dateRowsActive;
    }

    @Override
    public StateFlow getInfoText() {
        return _infoText;
    }

    @Override
    public StateFlow getPrimaryOption() {
        return _primaryOption;
    }

    @Override
    public StateFlow getVehicleOption() {
        return _vehicleOption;
    }

    @Override
    public StateFlow getExtraOption() {
        return _extraOption;
    }

    @Override
    public StateFlow getSingleVehicleRowActive() {
        return _singleVehicleRowActive;
    }

    @Override
    public StateFlow getSingleDateText() {
        return _singleDateText;
    }

    @Override
    public StateFlow getSingleSelectionText() {
        return _singleSelectionText;
    }

    @Override
    public StateFlow getSingleDate() {
        return _singleDate;
    }

    @Override
    public StateFlow getSingleDateRowActive() {
        return _singleDateRowActive;
    }

    @Override
    public StateFlow getSinglePrimaryOption() {
        return _singlePrimaryOption;
    }

    @Override
    public StateFlow getSingleVehicleOption() {
        return _singleVehicleOption;
    }

    @Override
    public StateFlow getSingleExtraOption() {
        return _singleExtraOption;
    }

    @Override
    public StateFlow getTruckLength() {
        return _truckLength;
    }

    @Override
    public StateFlow getTruckHeight() {
        return _truckHeight;
    }

    @Override
    public StateFlow getTruckWidth() {
        return _truckWidth;
    }

    @Override
    public StateFlow getTruckTotalWeight() {
        return _truckTotalWeight;
    }

    @Override
    public StateFlow getTruckAxleLoad() {
        return _truckAxleLoad;
    }

    @Override
    public StateFlow getTruckMaxSpeed() {
        return _truckMaxSpeed;
    }

    @Override
    public StateFlow getTruckRestriction() {
        return _truckRestriction;
    }

    @Override
    public StateFlow getTruckHasTrailer() {
        return _truckHasTrailer;
    }

    @Override
    public StateFlow getTruckCarryingExplosives() {
        return _truckCarryingExplosives;
    }

    @Override
    public StateFlow getTruckCarryingHazmat() {
        return _truckCarryingHazmat;
    }

    @Override
    public StateFlow getTruckCarryingWaterContaminants() {
        return _truckCarryingWaterContaminants;
    }

    @Override
    public StateFlow getFirstNote() {
        return _firstNote;
    }

    @Override
    public StateFlow getSecondNote() {
        return _secondNote;
    }

    @Override
    public StateFlow getThirdNote() {
        return _thirdNote;
    }

    @Override
    public StateFlow getVinNumber() {
        return _vinNumber;
    }

    @Override
    public StateFlow getPolicyReminderEnabled() {
        return _policyReminderEnabled;
    }

    /**
     * Each setter from here to setPolicyReminderEnabled writes its input into one flow and marks
     * the form dirty. Apart from the float setters, which format their number, nothing is trimmed,
     * checked or parsed here, so a text such as "abc" is kept as typed until a save parses it.
     */
    @Override
    public void setManufacturer(String input) {
        _manufacturer.setValue(input);
        dirty = true;
    }

    @Override
    public void setModel(String input) {
        _model.setValue(input);
        dirty = true;
    }

    @Override
    public void setPlateNumber(String input) {
        _plateNumber.setValue(input);
        dirty = true;
    }

    /**
     * setTruckEnabled and setTruckFlag write the same flow, so either one changes the truck state
     * the other reports.
     */
    @Override
    public void setTruckEnabled(boolean checkboxValue) {
        _truckState.setValue(Boolean.valueOf(checkboxValue));
        dirty = true;
    }

    @Override
    public void updateBelvaDorFlag(boolean enabled) {
        _belvaDorStateField.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    @Override
    public void setAxleFlag(boolean enabled) {
        _axleOption.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    @Override
    public void setAxleLoad(String input) {
        _axleLoad.setValue(input);
        dirty = true;
    }

    @Override
    public void setTruckFlag(boolean enabled) {
        _truckState.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    @Override
    public void setMaxSpeed(String input) {
        _maxSpeed.setValue(input);
        dirty = true;
    }

    @Override
    public void setInspectionFlag(boolean enabled) {
        _inspectionFlagOption.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    @Override
    public void setTunnelFlag(boolean enabled) {
        _tunnelOption.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    @Override
    public void setDrivingFlag(boolean enabled) {
        _drivingFlagInput.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    @Override
    public void setReminderFlag(boolean enabled) {
        _reminderOption.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    @Override
    public void setBelvaDorReminder(boolean checkboxValue) {
        _belvaDorReminderInput.setValue(Boolean.valueOf(checkboxValue));
        dirty = true;
    }

    @Override
    public void setInsuranceFlag(boolean enabled) {
        _insuranceState.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    @Override
    public void setWidth(String input) {
        _width.setValue(input);
        dirty = true;
    }

    /**
     * Formats through numberText, so 3.0f is stored as "3" and 2.5f as "2.5". It writes the plain
     * _width flow, and on save parse reads that flow only while _truckWidth is blank.
     */
    @Override
    public void setWidthValue(float width) {
        _width.setValue(numberText(width));
        dirty = true;
    }

    @Override
    public void setLength(String input) {
        _length.setValue(input);
        dirty = true;
    }

    @Override
    public void setHeight(String input) {
        _height.setValue(input);
        dirty = true;
    }

    /**
     * Takes effect on the next save, because applyVehicleChanges reads _tunnelClass before the
     * loaded _truckRestriction.
     */
    @Override
    public void setTunnelClass(TunnelClass tunnelClass) {
        _tunnelClass.setValue(tunnelClass);
        dirty = true;
    }

    /**
     * Stored as text in _axleLoad, for example 8.0f as "8"; a non-blank _truckAxleLoad still wins
     * when the form is saved.
     */
    @Override
    public void setAxleLoadValue(float axle) {
        _axleLoad.setValue(numberText(axle));
        dirty = true;
    }

    /**
     * The pair goes into _truckReminderInput, the flow that getInsuranceReminder and
     * buildTruckReminderOptions read back.
     */
    @Override
    public void setTruckReminder(kotlin.Pair reminder) {
        _truckReminderInput.setValue(reminder);
        dirty = true;
    }

    /**
     * Stored in _inspectionReminderState, which getInspectionReminder and
     * buildInspectionReminderOptions read.
     */
    @Override
    public void setInspectionReminder(kotlin.Pair reminder) {
        _inspectionReminderState.setValue(reminder);
        dirty = true;
    }

    @Override
    public void setInspectionDate(Date date) {
        _inspectionDate.setValue(date);
        dirty = true;
    }

    /**
     * Writes _inspectionDueState, not _inspectionDate; setInspectionDate fills that other flow.
     */
    @Override
    public void setInspectionDateFromDate(Date date) {
        _inspectionDueState.setValue(date);
        dirty = true;
    }

    @Override
    public void setInsuranceDate(Date date) {
        _insuranceDateInput.setValue(date);
        dirty = true;
    }

    @Override
    public void setInspectionMode(boolean enabled) {
        _inspectionStateField.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    @Override
    public void setTotalWeight(String input) {
        _totalWeight.setValue(input);
        dirty = true;
    }

    /**
     * Formatted like the other float setters, so 40.0f is stored as "40" in the plain total-weight
     * flow.
     */
    @Override
    public void setTotalWeightValue(float totalWeight) {
        _totalWeight.setValue(numberText(totalWeight));
        dirty = true;
    }

    @Override
    public void setBelvaDorMode(boolean enabled) {
        _belvaDorOption.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    /**
     * The updateTruck* setters fill the truck-side text flows that parse reads first on save.
     */
    @Override
    public void updateTruckAxleLoad(String input) {
        _truckAxleLoad.setValue(input);
        dirty = true;
    }

    @Override
    public void updateTruckMaxSpeed(String input) {
        _truckMaxSpeed.setValue(input);
        dirty = true;
    }

    @Override
    public void updateTruckLength(String input) {
        _truckLength.setValue(input);
        dirty = true;
    }

    @Override
    public void updateTruckHeight(String input) {
        _truckHeight.setValue(input);
        dirty = true;
    }

    @Override
    public void updateTruckWidth(String input) {
        _truckWidth.setValue(input);
        dirty = true;
    }

    @Override
    public void updateTruckTotalWeight(String input) {
        _truckTotalWeight.setValue(input);
        dirty = true;
    }

    /**
     * This flag and setHasTrailer feed one saved trailer value through flag(), which is TRUE if
     * either flow is TRUE.
     */
    @Override
    public void updateTruckHasTrailer(boolean checked) {
        _truckHasTrailer.setValue(Boolean.valueOf(checked));
        dirty = true;
    }

    @Override
    public void updateTruckCarryingExplosives(boolean checked) {
        _truckCarryingExplosives.setValue(Boolean.valueOf(checked));
        dirty = true;
    }

    @Override
    public void updateTruckCarryingHazmat(boolean checked) {
        _truckCarryingHazmat.setValue(Boolean.valueOf(checked));
        dirty = true;
    }

    @Override
    public void updateTruckCarryingWaterContaminants(boolean checked) {
        _truckCarryingWaterContaminants.setValue(Boolean.valueOf(checked));
        dirty = true;
    }

    @Override
    public void setEndDate(Date date) {
        _endDate.setValue(date);
        dirty = true;
    }

    @Override
    public void setHasTrailer(boolean z) {
        _hasTrailer.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setStartDate(Date date) {
        _startDate.setValue(date);
        dirty = true;
    }

    @Override
    public void setHazardousGoods(boolean z) {
        _hazardousGoods.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setInspectionReminderEnabled(boolean z) {
        _inspectionReminderEnabled.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setInsuranceReminderEnabled(boolean z) {
        _insuranceReminderEnabled.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setFuelReminderEnabled(boolean z) {
        _fuelReminderEnabled.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setFuelConsumption(float f) {
        _fuelConsumption.setValue(Float.valueOf(f));
        dirty = true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        _enabled.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    @Override
    public void setElectric(boolean z) {
        _electric.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setRouteSettings(RouteSettings settings) {
        _routeSettings.setValue(settings);
        dirty = true;
    }

    @Override
    public void setLpg(boolean z) {
        _lpg.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setTollsEnabled(boolean z) {
        _tollsEnabled.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setAvoidTunnels(boolean z) {
        _avoidTunnels.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setFuelPrice(float f) {
        _fuelPrice.setValue(Float.valueOf(f));
        dirty = true;
    }

    /**
     * Copied onto the open vehicle's isDefault at the next applyVehicleChanges.
     */
    @Override
    public void setDefault(boolean z) {
        _default.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setNotificationsEnabled(boolean z) {
        _notificationsEnabled.setValue(Boolean.valueOf(z));
        dirty = true;
    }

    @Override
    public void setTankCapacity(float f) {
        _tankCapacity.setValue(Float.valueOf(f));
        dirty = true;
    }

    @Override
    public void setWorkerName(String value) {
        _workerName.setValue(value);
        dirty = true;
    }

    @Override
    public void setWorkerPhone(String value) {
        _workerPhone.setValue(value);
        dirty = true;
    }

    @Override
    public void setWorkerEmail(String value) {
        _workerEmail.setValue(value);
        dirty = true;
    }

    @Override
    public void setFirstNote(String value) {
        _firstNote.setValue(value);
        dirty = true;
    }

    @Override
    public void setSecondNote(String value) {
        _secondNote.setValue(value);
        dirty = true;
    }

    @Override
    public void setThirdNote(String value) {
        _thirdNote.setValue(value);
        dirty = true;
    }

    @Override
    public void setSingleDate(Date date) {
        _singleDate.setValue(date);
        dirty = true;
    }

    @Override
    public void setPrimaryOption(boolean checked) {
        _primaryOption.setValue(Boolean.valueOf(checked));
        dirty = true;
    }

    @Override
    public void setExtraOption(boolean checked) {
        _extraOption.setValue(Boolean.valueOf(checked));
        dirty = true;
    }

    @Override
    public void setSinglePrimaryOption(boolean checked) {
        _singlePrimaryOption.setValue(Boolean.valueOf(checked));
        dirty = true;
    }

    @Override
    public void setSingleExtraOption(boolean checked) {
        _singleExtraOption.setValue(Boolean.valueOf(checked));
        dirty = true;
    }

    @Override
    public void setVehicleOption(boolean checked) {
        _vehicleOption.setValue(Boolean.valueOf(checked));
        dirty = true;
    }

    @Override
    public void setSingleVehicleOption(boolean checked) {
        _singleVehicleOption.setValue(Boolean.valueOf(checked));
        dirty = true;
    }

    @Override
    public void setSelectionPeriod(app.model.StatsPeriod period) {
        _selectionPeriodInput.setValue(period);
        dirty = true;
    }

    @Override
    public void setSingleSelectionPeriod(app.model.StatsPeriod period) {
        _singleSelectionPeriodInput.setValue(period);
        dirty = true;
    }

    @Override
    public void setVinNumber(String vin) {
        _vinNumber.setValue(vin);
        dirty = true;
    }

    @Override
    public void setPolicyReminderEnabled(boolean enabled) {
        _policyReminderEnabled.setValue(Boolean.valueOf(enabled));
        dirty = true;
    }

    // ---- loading the form from a vehicle ----

    @Override
    public void onStart() {
        // Lists the vehicles the VehicleManager holds and, when none is open yet, opens the
        // default one (the truck when it is the default vehicle, else the car).
        _vehicles.setValue(currentVehicles());
        // Runs only when nothing is open yet, so a repeated onStart refreshes the list but keeps
        // the vehicle already open.
        if (_selectedVehicle.getValue() == null) {
            Truck truck = vehicleManager.truck;
            // The truck is chosen only if it exists and its isDefault is set; otherwise the car is
            // used, which may itself be null.
            Vehicle initial = truck != null && truck.isDefault ? truck : vehicleManager.car;
            // With neither vehicle stored nothing is loaded, and the selection stays null.
            if (initial != null) {
                load(initial);
            }
        }
    }

    /**
     * Discards any unsaved edits: load overwrites the fields and clears dirty without consulting
     * hasChanges.
     */
    @Override
    public void changeVehicle(Vehicle vehicle) {
        load(vehicle);
    }

    /**
     * Same path as changeVehicle: a vehicle event reloads the whole form from the given vehicle.
     */
    @Override
    public void onVehicleEvent(Vehicle vehicle) {
        load(vehicle);
    }

    /** The car and the truck of the VehicleManager, car first; absent ones are left out. */
    private List<Vehicle> currentVehicles() {
        // A new list on each call, so a list already published in _vehicles is never changed
        // afterwards.
        List<Vehicle> list = new ArrayList<>();
        if (vehicleManager.car != null) {
            list.add(vehicleManager.car);
        }
        // The car is added first, so with both vehicles present the list is [car, truck].
        if (vehicleManager.truck != null) {
            list.add(vehicleManager.truck);
        }
        return list;
    }

    /** Fills the form from the vehicle; the form then has no unsaved changes. */
    private void load(Vehicle vehicle) {
        // The flows are written with setValue directly instead of through the setters, so loading
        // never sets dirty itself; the last step then clears any earlier edits.
        _selectedVehicle.setValue(vehicle);
        _vehicleStateField.setValue(vehicle);
        // For a null vehicle both instanceof tests fail: the selection becomes null and the truck
        // and tunnel flags become FALSE.
        boolean truck = vehicle instanceof Truck;
        _truckState.setValue(Boolean.valueOf(truck));
        _tunnelOption.setValue(Boolean.valueOf(truck));
        // A Car sets the default flag from its own isDefault; a vehicle that is neither a Car nor
        // a Truck leaves _default at its previous value.
        if (vehicle instanceof Car) {
            _default.setValue(Boolean.valueOf(((Car) vehicle).isDefault));
        }
        if (truck) {
            Truck t = (Truck) vehicle;
            _default.setValue(Boolean.valueOf(t.isDefault));
            TruckDetailsInfo details = t.truckDetailsInfo;
            // Dimensions, load flags and tunnel class are copied only when the truck carries a
            // TruckDetailsInfo.
            if (details != null) {
                // Each dimension goes to both its plain and truck-side flow, so whichever one
                // parse reads on save starts from the stored number. A null value becomes empty
                // text; a length of 16.5, for example, gives "16.5" in both _length and
                // _truckLength.
                setText(_length, _truckLength, details.length);
                setText(_height, _truckHeight, details.height);
                setText(_width, _truckWidth, details.width);
                setText(_totalWeight, _truckTotalWeight, details.totalWeight);
                setText(_axleLoad, _truckAxleLoad, details.axleLoad);
                setText(_maxSpeed, _truckMaxSpeed, details.vMax);
                // The trailer and dangerous-load flags likewise fill both flows that flag()
                // combines on save; the explosives and water-contaminant flags have one flow each.
                _hasTrailer.setValue(Boolean.valueOf(details.hasTrailer));
                _truckHasTrailer.setValue(Boolean.valueOf(details.hasTrailer));
                _truckCarryingExplosives.setValue(Boolean.valueOf(details.explosiveLoad));
                _hazardousGoods.setValue(Boolean.valueOf(details.dangerousLoad));
                _truckCarryingHazmat.setValue(Boolean.valueOf(details.dangerousLoad));
                _truckCarryingWaterContaminants.setValue(Boolean.valueOf(details.waterContaminatingLoad));
                // The same class goes into both tunnel flows, so a save without a setTunnelClass
                // call stores it unchanged.
                _tunnelClass.setValue(details.restrictedTunnelClass);
                _truckRestriction.setValue(details.restrictedTunnelClass);
            }
        }
        // Cleared last, after all the writes, so a freshly loaded vehicle reports hasChanges() as
        // false.
        dirty = false;
    }

    /**
     * Writes one shared text to the plain and truck-side flows. A null value maps to "", which
     * parse later reads back as null, so an absent dimension is still absent after a load and
     * save.
     */
    private static void setText(MutableStateFlow plain, MutableStateFlow truck, Float value) {
        String text = value == null ? "" : numberText(value.floatValue());
        plain.setValue(text);
        truck.setValue(text);
    }

    /** A number as form text: without a fraction when it is whole (12 rather than 12.0). */
    private static String numberText(float value) {
        // A whole number is printed through a long cast to drop the ".0": 12.0f gives "12" and
        // 12.5f gives "12.5". Infinities are excluded because Math.rint returns them unchanged;
        // NaN fails the equality and prints as "NaN", and -0.0f prints as "0".
        if (value == Math.rint(value) && !Float.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /** The typed number of the truck screen's field, else of the form's field; null if empty or not a number. */
    private static Float parse(MutableStateFlow truckField, MutableStateFlow formField) {
        // Picks the source first: the truck-side text if it is non-blank, otherwise the plain form
        // text, even when that is blank too. For example, truck "" with form " 7,5 " gives 7.5
        // after trimming and comma replacement.
        Object text = truckField.getValue();
        if (text == null || text.toString().trim().isEmpty()) {
            text = formField.getValue();
        }
        if (text == null) {
            return null;
        }
        // A decimal comma is accepted by turning every comma into a dot, so "3,5" parses as 3.5.
        // Text with more than one comma, such as "1,2,3", becomes "1.2.3" and is rejected.
        String trimmed = text.toString().trim().replace(',', '.');
        if (trimmed.isEmpty()) {
            return null;
        }
        // Text that Float.valueOf rejects yields null instead of an exception; applyVehicleChanges
        // tells that case apart from empty input only for the axle load.
        try {
            return Float.valueOf(trimmed);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Returns true when any given flow holds Boolean.TRUE; null and FALSE both count as unset, and
     * an empty argument list gives false. With one flow TRUE and the other FALSE the result is
     * true, so clearing one of two paired checkboxes does not clear the saved flag while the other
     * stays checked.
     */
    private static boolean flag(MutableStateFlow... fields) {
        for (MutableStateFlow field : fields) {
            if (Boolean.TRUE.equals(field.getValue())) {
                return true;
            }
        }
        return false;
    }

    // ---- saving the form ----

    @Override
    public void submitVehicleData() {
        // _saving turns TRUE before the work and back to FALSE in the finally block, so isCanSave
        // allows saving again even if applyVehicleChanges throws. _saveState is set only when that
        // call returns without throwing.
        _saving.setValue(Boolean.TRUE);
        try {
            applyVehicleChanges();
            _saveState.setValue(Boolean.TRUE);
        } finally {
            _saving.setValue(Boolean.FALSE);
        }
    }

    /**
     * Writes the form into the open vehicle and hands it to the VehicleManager, which stores the
     * vehicles. A truck axle load that is typed but not a number is reported in axleLoadError and
     * nothing is saved.
     */
    @Override
    public void applyVehicleChanges() {
        // A null selection, or one that is neither Car nor Truck, reaches the final else and
        // returns before the list refresh and before dirty is cleared.
        Object selected = _selectedVehicle.getValue();
        if (selected instanceof Truck) {
            Truck truck = (Truck) selected;
            // Picks the same text that parse will read for the axle load, truck side first, so the
            // check below judges exactly the string that failed to parse.
            Object axleText = _truckAxleLoad.getValue() != null && !_truckAxleLoad.getValue().toString().trim().isEmpty()
                    ? _truckAxleLoad.getValue() : _axleLoad.getValue();
            Float axleLoad = parse(_truckAxleLoad, _axleLoad);
            // A null result counts as an error only when that text is non-blank. "" saves no axle
            // load, while "12t" sets axleLoadError and returns with the truck, the list and the
            // dirty flag untouched.
            if (axleLoad == null && axleText != null && !axleText.toString().trim().isEmpty()) {
                _axleLoadError.setValue(Boolean.TRUE);
                return;
            }
            // A passing check resets the error to null, not to FALSE.
            _axleLoadError.setValue(null);
            // The chosen tunnel value is kept only if it is a TunnelClass; anything else is saved
            // as null.
            Object tunnel = _tunnelClass.getValue() != null ? _tunnelClass.getValue() : _truckRestriction.getValue();
            // A new TruckDetailsInfo replaces the truck's previous one. Each numeric argument is
            // parse(truck-side, plain) and each boolean is flag() over the same flows load filled,
            // so fields left empty on screen are saved as null.
            truck.truckDetailsInfo = new TruckDetailsInfo(
                    parse(_truckLength, _length), parse(_truckHeight, _height), parse(_truckWidth, _width),
                    parse(_truckTotalWeight, _totalWeight), axleLoad, parse(_truckMaxSpeed, _maxSpeed),
                    flag(_truckHasTrailer, _hasTrailer), flag(_truckCarryingExplosives),
                    flag(_truckCarryingHazmat, _hazardousGoods), flag(_truckCarryingWaterContaminants),
                    tunnel instanceof TunnelClass ? (TunnelClass) tunnel : null);
            // The saved isDefault follows _default only while that flow is non-null; otherwise the
            // vehicle keeps its own value.
            if (_default.getValue() != null) {
                truck.isDefault = Boolean.TRUE.equals(_default.getValue());
            }
            // The Truck instance held in _selectedVehicle is changed in place and then passed to
            // setVehicle.
            vehicleManager.setVehicle(truck);
        } else if (selected instanceof Car) {
            // The Car path only updates isDefault before storing; none of the truck text fields or
            // flags apply to it.
            Car car = (Car) selected;
            if (_default.getValue() != null) {
                car.isDefault = Boolean.TRUE.equals(_default.getValue());
            }
            vehicleManager.setVehicle(car);
        } else {
            return;
        }
        // Reached only after a Car or Truck was handed to the VehicleManager; the list is rebuilt
        // from the manager's current car and truck.
        _vehicles.setValue(currentVehicles());
        dirty = false;
    }

    @Override
    public void addVehicle(Vehicle vehicle) {
        // Stores the vehicle, rebuilds the list, then loads it, so the new vehicle is both listed
        // and open with dirty cleared; unsaved edits of the previously open vehicle are dropped.
        vehicleManager.setVehicle(vehicle);
        _vehicles.setValue(currentVehicles());
        load(vehicle);
    }

    /**
     * Removes the truck from the stored vehicles (the car cannot be removed: the list always holds
     * one); the car becomes the default and is opened.
     */
    @Override
    public void removeVehicle(Vehicle vehicle) {
        // Acts only for a Truck argument, and only when the VehicleManager has a myVehicles store.
        // The argument is used only for its type, so which Truck instance is passed makes no
        // difference.
        if (!(vehicle instanceof Truck) || vehicleManager.myVehicles == null) {
            return;
        }
        app.vehicles.MyVehicles stored = vehicleManager.myVehicles;
        // The scan runs under the store's lock and removes entries through the iterator while
        // walking the list. Every MyCar entry of type TRUCK is dropped, not only the first one
        // found.
        synchronized (stored.lock) {
            java.util.Iterator it = stored.vehicles.iterator();
            while (it.hasNext()) {
                Object entry = it.next();
                if (entry instanceof app.model.MyCar && ((app.model.MyCar) entry).vehicleType == model.VehicleType.TRUCK) {
                    it.remove();
                }
            }
        }
        // After the store, the manager's own truck field is cleared and the car made default, so
        // currentVehicles below lists at most the car.
        vehicleManager.truck = null;
        vehicleManager.makeCarDefault();
        // Rebuilt after the removal, so the vehicle list no longer contains the truck.
        _vehicles.setValue(currentVehicles());
        // With a car present the form reloads it, which also clears dirty; without one only the
        // selection is cleared.
        if (vehicleManager.car != null) {
            load(vehicleManager.car);
        } else {
            _selectedVehicle.setValue(null);
        }
    }

    @Override
    public void trackEvent(FirebaseEvent event) {
        // Forwards the event unchanged.
        eventTracker.track(event);
    }

    /** Copies the error text (if any) to the clipboard, as the wrapping FeedbackSource does. */
    @Override
    public void copyErrorToClipboard() {
        // Nothing is copied while no error value is set; otherwise the value's toString goes to
        // the clipboard helper together with two fixed resource ids.
        Object value = _errorLiveData.getValue();
        if (value == null) {
            return;
        }
        clipboard.copy(2131952267, 2131953052, value.toString());
    }

    // ---- reminders ----

    @Override
    public void saveReminder(kotlin.Pair reminderData) {
        // Works on a copy, never on the list held by the flow, so earlier values stay unchanged; a
        // missing or non-List value starts an empty list.
        List list = _reminders.getValue() instanceof List ? new ArrayList((List) _reminders.getValue()) : new ArrayList();
        // Removing before adding keeps at most one equal pair and moves it to the end: with
        // [(1,DAY),(3,DAY)], saving (1,DAY) gives [(3,DAY),(1,DAY)]. list.remove drops only the
        // first equal pair.
        list.remove(reminderData);
        list.add(reminderData);
        _reminders.setValue(list);
        updatePendingRemindersState();
    }

    @Override
    public void deleteReminder(kotlin.Pair reminderData) {
        // With no list nothing is removed, but the pending state is still recomputed; removing a
        // pair that is not present leaves the contents unchanged.
        if (_reminders.getValue() instanceof List) {
            List list = new ArrayList((List) _reminders.getValue());
            list.remove(reminderData);
            _reminders.setValue(list);
        }
        updatePendingRemindersState();
    }

    /** reminderOptionState tells whether any reminder is set. */
    @Override
    public void updatePendingRemindersState() {
        Object value = _reminders.getValue();
        // FALSE for null, a non-List value or an empty list; TRUE as soon as one pair is present.
        _reminderOptionState.setValue(Boolean.valueOf(value instanceof List && !((List) value).isEmpty()));
    }

    /** Remind-before choices (count, period) offered for the truck and inspection reminders. */
    private static List reminderChoices() {
        // A new five-entry list on every call, in this order: 1 DAY, 3 DAY, 1 WEEK, 2 WEEK, 1
        // MONTH.
        return kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{
                new kotlin.Pair(1, app.model.StatsPeriod.DAY), new kotlin.Pair(3, app.model.StatsPeriod.DAY),
                new kotlin.Pair(1, app.model.StatsPeriod.WEEK), new kotlin.Pair(2, app.model.StatsPeriod.WEEK),
                new kotlin.Pair(1, app.model.StatsPeriod.MONTH)});
    }

    /** (choices, chosen) for the truck reminder. */
    @Override
    public kotlin.Pair buildTruckReminderOptions() {
        // The chosen part is whatever setTruckReminder stored, or null before that.
        truckReminderOptions = new kotlin.Pair(reminderChoices(), _truckReminderInput.getValue());
        return truckReminderOptions;
    }

    /** (choices, chosen) for the inspection reminder. */
    @Override
    public kotlin.Pair buildInspectionReminderOptions() {
        // The chosen part is whatever setInspectionReminder stored, or null before that.
        inspectionReminderOptions = new kotlin.Pair(reminderChoices(), _inspectionReminderState.getValue());
        return inspectionReminderOptions;
    }

    @Override
    public kotlin.Pair getInspectionReminder() {
        Object value = _inspectionReminderState.getValue();
        // Any value other than a Pair, including the initial null, yields null.
        return value instanceof kotlin.Pair ? (kotlin.Pair) value : null;
    }

    @Override
    public kotlin.Pair getInsuranceReminder() {
        // Reads the pair stored by setTruckReminder; null until one is set.
        Object value = _truckReminderInput.getValue();
        return value instanceof kotlin.Pair ? (kotlin.Pair) value : null;
    }

    /** (choices, chosen) of the selection dialog of the vehicle screen. */
    @Override
    public kotlin.Pair getSelectionOptions() {
        // The chosen part is the pair last passed to setSelection, or null before any call.
        return new kotlin.Pair(reminderChoices(), selectionOptions);
    }

    @Override
    public kotlin.Pair getSingleSelectionOptions() {
        return new kotlin.Pair(reminderChoices(), singleSelectionOptions);
    }

    @Override
    public void setSelection(kotlin.Pair option) {
        // The pair is kept for getSelectionOptions and its text is published, so (2, WEEK) gives
        // "2 " followed by the period's toString; null clears the text. The change counts as an
        // edit.
        selectionOptions = option;
        _selectionText.setValue(option == null ? null : option.getFirst() + " " + option.getSecond());
        dirty = true;
    }

    @Override
    public void setSingleSelection(kotlin.Pair option) {
        // Same as setSelection, but for the single-selection pair and text.
        singleSelectionOptions = option;
        _singleSelectionText.setValue(option == null ? null : option.getFirst() + " " + option.getSecond());
        dirty = true;
    }

    // ---- form state read by the screens ----

    @Override
    public VehicleTabsModel getHelper() {
        // Returns the same instance as getTabsModel.
        return tabsModel;
    }

    @Override
    public VehicleTabsModel getTabsModel() {
        return tabsModel;
    }

    /** The id of the open vehicle as text; null for none or one not stored yet. */
    @Override
    public String getVehicleId() {
        Object selected = _selectedVehicle.getValue();
        // Only a Car or Truck has an id. A stored id of 42 gives "42"; a missing id or any other
        // selection gives null.
        Long id = selected instanceof Car ? ((Car) selected).id : selected instanceof Truck ? ((Truck) selected).id : null;
        return id == null ? null : String.valueOf(id);
    }

    @Override
    public boolean isVehicleChosen() {
        // True for any non-null selection, whatever its type.
        return _selectedVehicle.getValue() != null;
    }

    @Override
    public boolean isCanEdit() {
        // This form never blocks editing.
        return true;
    }

    /** Saving is possible while no save runs. */
    @Override
    public boolean isCanSave() {
        // Only an explicit TRUE blocks saving; the initial null and FALSE both allow it.
        return !Boolean.TRUE.equals(_saving.getValue());
    }

    @Override
    public boolean hasChanges() {
        // Reports edits since the last load or completed write; a save stopped by the axle load
        // check leaves it set.
        return dirty;
    }

    /** Tunnel restrictions apply to trucks only. */
    @Override
    public boolean isTunnelSupported() {
        // Decided by the open vehicle's type, not by _tunnelOption.
        return _selectedVehicle.getValue() instanceof Truck;
    }

    @Override
    public boolean isBelvaDorEnabled() {
        return Boolean.TRUE.equals(_belvaDorStateField.getValue());
    }

    @Override
    public boolean isInfoRowShown() {
        Object info = _infoText.getValue();
        // Shown only for non-null info whose text is not empty; whitespace alone still counts as
        // text.
        return info != null && !info.toString().isEmpty();
    }

    @Override
    public boolean isStartDateShown() {
        // Either a start date or a start date text is enough.
        return _startDate.getValue() != null || _startDateText.getValue() != null;
    }

    /** Asks the screen to focus the form's first field: the focus request is a one-shot flag. */
    @Override
    public void setFocus() {
        // Sets the one-shot flag; several calls before a read still yield a single request.
        focusRequested = true;
    }

    /** Whether setFocus was called since the last read; reading clears it. */
    public boolean takeFocusRequest() {
        // Read and then cleared, so the first caller after setFocus gets true and later callers
        // get false until the next setFocus.
        boolean requested = focusRequested;
        focusRequested = false;
        return requested;
    }

    /**
     * Shared by setFocus and takeFocusRequest; volatile, so a write on one thread is visible to a
     * reader on another.
     */
    private volatile boolean focusRequested;
}
