/*
 * Holds the state of a vehicle edit form for either a car or a truck, as mutable state flows that
 * are exposed to the UI only through read-only StateFlow views. loadVehicle picks the active
 * vehicle record from the VehicleStore, refreshing a cached list when the store's version is
 * newer, and hands it to showVehicle, which fills every flow from the vehicle or resets the unused
 * sections. The setters normalise user input, keep text flows and numeric fields in step, and
 * recompute the reminder and truck-dimension warnings. save compares the flows with the vehicle
 * held in vehicleState through the is*Changed checks and writes back only the sections that
 * differ, so a vehicle must be shown before save or onBackPressed has anything to write.
 */
package app.vehicle.form;


import analytics.VehicleFormAnalytics;

import android.content.Context;
import android.content.res.Resources;
import android.icu.util.Calendar;

import com.welrira.ubi.belvador.UbiAnalytics;
import com.welrira.ubi.belvador.UbiAnalyticsInterface;
import com.welrira.vehicle.mvvm.ui.MyVehiclesActivity;

import features.ContextFeatureFlags;
import features.Feature;
import features.FeatureFlags;

import app.vehicles.Car;
import app.vehicles.Truck;
import app.vehicles.Vehicle;
import garage.VehicleStore;

import iteration.VehicleListIterator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;


import logcategory.LogCategories;
import logcategory.LogCategory;

import debug.DebugLog;

import mappers.VehicleMapper;

import screens.ScreenHolder;
import selectors.SortKeySelector;

import ubi.DefaultIsOemDriverUbiEventsEnabledUseCase;
import ubi.IsOemDriverUbiEventsEnabledUseCase;

import ubievents.UbiEvent;
import ubievents.UbiEventFactory;

import vehicledata.FuelConsumption;
import vehicledata.Inspection;
import vehicledata.Insurance;
import vehicledata.ReminderUnit;
import vehicledata.TruckParameters;
import app.model.TunnelClass;
import vehicledata.VehicleDetails;
import vehicledata.VehicleList;
import vehicledata.VehicleListMeta;
import vehicledata.VehicleRecord;
import model.VehicleType;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VehicleFormPresenter implements VehicleFormContract {
    /**
     * Epoch zero marks "no date" in every date flow; code tests for it either with areEqual
     * against this instance or with getTime() == 0, so any Date at epoch zero counts as empty.
     */
    public static final Date NO_DATE = new Date(0L);
    /**
     * Together with a count of 5, this unit is the untouched reminder setting: the constructor,
     * clearInsurance and clearInspection restore it, and the incomplete checks treat it as not
     * chosen by the user.
     */
    public static final ReminderUnit DEFAULT_REMIND_UNIT = ReminderUnit.WEEK;
    /**
     * Restored by clearTruckParameters and used as the initial tunnel class, so a car or an empty
     * form reads as this class.
     */
    public static final TunnelClass DEFAULT_TUNNEL_CLASS = TunnelClass.UNRESTRICTED;
    /**
     * Set by disableReminders and cleared by showVehicle; while true, both
     * isInsuranceReminderIncomplete and isInspectionReminderIncomplete return false whatever the
     * form holds.
     */
    public boolean remindersDisabled;
    /**
     * The truck dimensions as numbers behind the text flows: each is the clamped result of
     * parseDimension, or null when the text was empty or unparseable, and isTruckParametersChanged
     * and save read these rather than the text.
     */
    public Float lengthValue;
    public Float heightValue;
    public Float widthValue;
    public Float totalWeightValue;
    public Float axleLoadValue;
    /**
     * Whole km/h value from setMaxSpeed, truncated and clamped to 0..100, or null; converted to
     * Float when compared with or written to the stored parameters.
     */
    public Integer maxSpeedValue;
    public final Context context;
    public final VehicleFormData formData;
    public final ReminderSettings settings;
    public final UbiAnalyticsInterface ubiAnalytics;
    /**
     * Holds a drawable id; updateIcon is the only writer after construction and picks the id from
     * the screen and the vehicle type.
     */
    public final MutableStateFlow iconState;
    /**
     * Null when there is nothing to show; validateReminders writes a message only when trucks are
     * enabled and a warning is set.
     */
    public final MutableStateFlow reminderMessageState;
    /**
     * The vehicle being edited, or null after onBackPressed; every is*Changed check and save read
     * the stored values from here.
     */
    public final MutableStateFlow vehicleState;
    /**
     * Each insurance and inspection date is kept twice, as the Date (NO_DATE when empty) and as
     * its display text (the placeholder when empty); the date setters and showVehicle write both
     * together.
     */
    public final MutableStateFlow insuranceStartTextState;
    public final MutableStateFlow insuranceStartDateState;
    public final MutableStateFlow insuranceEndTextState;
    public final MutableStateFlow insuranceEndDateState;
    /**
     * Compose state rather than a flow; read by the change and incomplete checks and by the
     * reminder option builders, written by showVehicle, clearInsurance and setInsuranceReminder.
     */
    public final MutableIntState insuranceRemindBefore;
    public final MutableState insuranceRemindUnit;
    public final MutableStateFlow insuranceReminderTextState;
    public final MutableStateFlow insuranceNotificationState;
    public final MutableStateFlow insuranceEmailState;
    public final MutableStateFlow insuranceCalendarState;
    public final MutableStateFlow insuranceReminderAvailableState;
    /**
     * True only after showVehicle found an insurance record on a car; clearInsurance sets it back
     * to false.
     */
    public final MutableState insuranceLoaded;
    public final MutableStateFlow plateNumberState;
    public final MutableStateFlow manufacturerState;
    public final MutableStateFlow modelState;
    public final MutableStateFlow inspectionDateTextState;
    public final MutableStateFlow inspectionDateState;
    public final MutableIntState inspectionRemindBefore;
    public final MutableState inspectionRemindUnit;
    public final MutableStateFlow inspectionReminderTextState;
    public final MutableStateFlow inspectionNotificationState;
    public final MutableStateFlow inspectionEmailState;
    public final MutableStateFlow inspectionCalendarState;
    public final MutableStateFlow inspectionReminderAvailableState;
    public final MutableState inspectionLoaded;
    public final MutableStateFlow cityConsumptionState;
    /**
     * Null, VEHICLE or CHOOSE_VEHICLE; onBackPressed and updateIcon branch on it.
     */
    public final MutableStateFlow screenState;
    public final MutableStateFlow mixedConsumptionState;
    public final MutableStateFlow highwayConsumptionState;
    /**
     * Formats dates for the text flows as two-digit day, month and year separated by dots, using
     * the default locale.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Set when a reminder channel or a non-default interval is chosen while the matching date is
     * missing; the channel setters recompute it, the date setters only clear it.
     */
    public final MutableStateFlow inspectionReminderWarningState;
    public final MutableStateFlow insuranceReminderWarningState;
    public final MutableStateFlow policyNumberState;
    public final MutableStateFlow lengthTextState;
    public final MutableStateFlow heightTextState;
    public final MutableStateFlow widthTextState;
    public final MutableStateFlow totalWeightTextState;
    public final MutableStateFlow axleLoadTextState;
    public final MutableStateFlow maxSpeedTextState;
    public final MutableStateFlow pedestrianTravelState;
    public final MutableStateFlow truckWaterState;
    public final MutableStateFlow truckFrontState;
    public final MutableStateFlow truckRoadClassState;
    public final MutableStateFlow tunnelClassState;
    /**
     * True when the store's truck is the active vehicle but one of its five required measurements
     * is absent; updateTruckWarning is its only writer after construction.
     */
    public final MutableStateFlow missingTruckDimensionsState;
    /**
     * Its scopes follow the opened vehicle type; several paths call reset on it after the form
     * state changes.
     */
    public final EventTracker tracker;
    /**
     * Read-only views over the state flows above; the getters hand these out so only the presenter
     * writes the values.
     */
    public final StateFlow vehicle;
    public final StateFlow icon;
    public final StateFlow title;
    public final StateFlow reminderMessage;
    public final StateFlow insuranceStartText;
    public final StateFlow insuranceStartDate;
    public final StateFlow insuranceEndText;
    public final StateFlow insuranceEndDate;
    public final StateFlow insuranceReminderText;
    public final StateFlow insuranceNotification;
    public final StateFlow insuranceEmail;
    public final StateFlow insuranceCalendar;
    public final StateFlow insuranceReminderAvailable;
    public final StateFlow inspectionDateText;
    public final StateFlow inspectionDate;
    public final StateFlow inspectionReminderText;
    public final StateFlow inspectionNotification;
    public final StateFlow inspectionEmail;
    public final StateFlow inspectionCalendar;
    public final StateFlow inspectionReminderAvailable;
    public final StateFlow cityConsumption;
    public final StateFlow mixedConsumption;
    public final StateFlow highwayConsumption;
    public final StateFlow screen;
    public final StateFlow plateNumber;
    public final StateFlow manufacturer;
    public final StateFlow model;
    public final StateFlow policyNumber;
    public final StateFlow lengthText;
    public final StateFlow heightText;
    public final StateFlow widthText;
    public final StateFlow totalWeightText;
    public final StateFlow axleLoadText;
    public final StateFlow maxSpeedText;
    public final StateFlow pedestrianTravel;
    public final StateFlow truckWater;
    public final StateFlow truckFront;
    public final StateFlow truckRoadClass;
    public final StateFlow tunnelClass;
    public final StateFlow missingTruckDimensions;
    public final StateFlow insuranceReminderWarning;
    public final StateFlow inspectionReminderWarning;

    public VehicleFormPresenter(Context context, VehicleFormData vehicleFormData,
            IsOemDriverUbiEventsEnabledUseCase isOemDriverUbiEventsEnabledUseCase,
            ReminderSettings engVehicleFormData, UbiAnalyticsInterface ubiAnalyticsInterface) {
        this.context = context;
        formData = vehicleFormData;
        settings = engVehicleFormData;
        ubiAnalytics = ubiAnalyticsInterface;
        // Kept only as a local, so the title is fixed at construction and the title view never
        // changes afterwards.
        MutableStateFlow titleState = StateFlowKt.MutableStateFlow(context.getString(2131952758));
        // Same id updateIcon falls back to when no screen is set.
        iconState = StateFlowKt.MutableStateFlow(2131232030);
        reminderMessageState = StateFlowKt.MutableStateFlow(null);
        vehicleState = StateFlowKt.MutableStateFlow(null);
        // The placeholder shown for an empty date; clear and date setters write the same literal
        // when the date is NO_DATE.
        insuranceStartTextState = StateFlowKt.MutableStateFlow("dd.mm.rr");
        Date noDate = NO_DATE;
        insuranceStartDateState = StateFlowKt.MutableStateFlow(noDate);
        insuranceEndTextState = StateFlowKt.MutableStateFlow("dd.mm.rr");
        insuranceEndDateState = StateFlowKt.MutableStateFlow(noDate);
        // Starts at 5, the count clearInsurance restores and the incomplete check treats as
        // untouched.
        insuranceRemindBefore = w0.d_2.K(5);
        // With structural equality, writing a value equal to the current one does not notify
        // Compose observers.
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        ReminderUnit defaultUnit = DEFAULT_REMIND_UNIT;
        insuranceRemindUnit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultUnit, policy);
        // Built from the same 5 and DEFAULT_REMIND_UNIT as the state above so the text and the
        // stored interval agree from the start.
        insuranceReminderTextState = StateFlowKt.MutableStateFlow(formatRemindBefore(context, 5, defaultUnit));
        Boolean off = Boolean.FALSE;
        insuranceNotificationState = StateFlowKt.MutableStateFlow(off);
        insuranceEmailState = StateFlowKt.MutableStateFlow(off);
        insuranceCalendarState = StateFlowKt.MutableStateFlow(off);
        insuranceReminderAvailableState = StateFlowKt.MutableStateFlow(off);
        insuranceLoaded = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(off, policy);
        plateNumberState = StateFlowKt.MutableStateFlow("");
        manufacturerState = StateFlowKt.MutableStateFlow("");
        modelState = StateFlowKt.MutableStateFlow("");
        inspectionDateTextState = StateFlowKt.MutableStateFlow("dd.mm.rr");
        inspectionDateState = StateFlowKt.MutableStateFlow(noDate);
        inspectionRemindBefore = w0.d_2.K(5);
        inspectionRemindUnit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultUnit, policy);
        inspectionReminderTextState = StateFlowKt.MutableStateFlow(formatRemindBefore(context, 5, defaultUnit));
        inspectionNotificationState = StateFlowKt.MutableStateFlow(off);
        inspectionEmailState = StateFlowKt.MutableStateFlow(off);
        inspectionCalendarState = StateFlowKt.MutableStateFlow(off);
        inspectionReminderAvailableState = StateFlowKt.MutableStateFlow(off);
        inspectionLoaded = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(off, policy);
        // City 9, mixed 8 and highway 6 are the defaults; isFuelConsumptionChanged and showVehicle
        // use the same three numbers, so changing one place requires changing all three.
        cityConsumptionState = StateFlowKt.MutableStateFlow(9.0F);
        screenState = StateFlowKt.MutableStateFlow(null);
        Float defaultMixed = 8.0F;
        mixedConsumptionState = StateFlowKt.MutableStateFlow(defaultMixed);
        Float defaultHighway = 6.0F;
        highwayConsumptionState = StateFlowKt.MutableStateFlow(defaultHighway);
        dateFormat = new SimpleDateFormat("dd.MM.yy");
        inspectionReminderWarningState = StateFlowKt.MutableStateFlow(off);
        insuranceReminderWarningState = StateFlowKt.MutableStateFlow(off);
        // Null until showVehicle finds an insurance record; no setter writes it.
        policyNumberState = StateFlowKt.MutableStateFlow(null);
        lengthTextState = StateFlowKt.MutableStateFlow("");
        heightTextState = StateFlowKt.MutableStateFlow("");
        widthTextState = StateFlowKt.MutableStateFlow("");
        totalWeightTextState = StateFlowKt.MutableStateFlow("");
        axleLoadTextState = StateFlowKt.MutableStateFlow("");
        maxSpeedTextState = StateFlowKt.MutableStateFlow("");
        pedestrianTravelState = StateFlowKt.MutableStateFlow(off);
        truckWaterState = StateFlowKt.MutableStateFlow(off);
        truckFrontState = StateFlowKt.MutableStateFlow(off);
        truckRoadClassState = StateFlowKt.MutableStateFlow(off);
        TunnelClass defaultTunnelClass = DEFAULT_TUNNEL_CLASS;
        tunnelClassState = StateFlowKt.MutableStateFlow(defaultTunnelClass);
        Boolean on = Boolean.TRUE;
        // Starts true but is recomputed by updateTruckWarning at the end of the constructor.
        missingTruckDimensionsState = StateFlowKt.MutableStateFlow(on);
        // Begins in the car scope; openVehicle swaps in the truck scope when a truck is opened.
        tracker = new EventTracker(java.util.Collections.singletonList(CarTrackingScope.INSTANCE),
                ubiAnalyticsInterface, null);
        vehicle = FlowKt.asStateFlow(vehicleState);
        icon = FlowKt.asStateFlow(iconState);
        title = FlowKt.asStateFlow(titleState);
        reminderMessage = FlowKt.asStateFlow(reminderMessageState);
        insuranceStartText = FlowKt.asStateFlow(insuranceStartTextState);
        insuranceStartDate = FlowKt.asStateFlow(insuranceStartDateState);
        insuranceEndText = FlowKt.asStateFlow(insuranceEndTextState);
        insuranceEndDate = FlowKt.asStateFlow(insuranceEndDateState);
        insuranceReminderText = FlowKt.asStateFlow(insuranceReminderTextState);
        insuranceNotification = FlowKt.asStateFlow(insuranceNotificationState);
        insuranceEmail = FlowKt.asStateFlow(insuranceEmailState);
        insuranceCalendar = FlowKt.asStateFlow(insuranceCalendarState);
        insuranceReminderAvailable = FlowKt.asStateFlow(insuranceReminderAvailableState);
        inspectionDateText = FlowKt.asStateFlow(inspectionDateTextState);
        inspectionDate = FlowKt.asStateFlow(inspectionDateState);
        inspectionReminderText = FlowKt.asStateFlow(inspectionReminderTextState);
        inspectionNotification = FlowKt.asStateFlow(inspectionNotificationState);
        inspectionEmail = FlowKt.asStateFlow(inspectionEmailState);
        inspectionCalendar = FlowKt.asStateFlow(inspectionCalendarState);
        inspectionReminderAvailable = FlowKt.asStateFlow(inspectionReminderAvailableState);
        cityConsumption = FlowKt.asStateFlow(cityConsumptionState);
        mixedConsumption = FlowKt.asStateFlow(mixedConsumptionState);
        highwayConsumption = FlowKt.asStateFlow(highwayConsumptionState);
        screen = FlowKt.asStateFlow(screenState);
        plateNumber = FlowKt.asStateFlow(plateNumberState);
        manufacturer = FlowKt.asStateFlow(manufacturerState);
        model = FlowKt.asStateFlow(modelState);
        policyNumber = FlowKt.asStateFlow(policyNumberState);
        lengthText = FlowKt.asStateFlow(lengthTextState);
        heightText = FlowKt.asStateFlow(heightTextState);
        widthText = FlowKt.asStateFlow(widthTextState);
        totalWeightText = FlowKt.asStateFlow(totalWeightTextState);
        axleLoadText = FlowKt.asStateFlow(axleLoadTextState);
        maxSpeedText = FlowKt.asStateFlow(maxSpeedTextState);
        pedestrianTravel = FlowKt.asStateFlow(pedestrianTravelState);
        truckWater = FlowKt.asStateFlow(truckWaterState);
        truckFront = FlowKt.asStateFlow(truckFrontState);
        truckRoadClass = FlowKt.asStateFlow(truckRoadClassState);
        tunnelClass = FlowKt.asStateFlow(tunnelClassState);
        missingTruckDimensions = FlowKt.asStateFlow(missingTruckDimensionsState);
        insuranceReminderWarning = FlowKt.asStateFlow(insuranceReminderWarningState);
        inspectionReminderWarning = FlowKt.asStateFlow(inspectionReminderWarningState);
        // Two callbacks, told apart by their second argument, are registered: one on the use
        // case's listener list and one on the reminder settings; the cast means only the default
        // use case implementation can be passed here.
        VehicleFormCallback callback = new VehicleFormCallback(this, 0);
        ((DefaultIsOemDriverUbiEventsEnabledUseCase) isOemDriverUbiEventsEnabledUseCase).listeners.add(callback);
        engVehicleFormData.addListener(new VehicleFormCallback(this, 1));
        // Runs last because it reads formData and writes missingTruckDimensionsState, both set by
        // now; with trucks enabled it may create and save a truck in the store.
        updateTruckWarning();
    }

    /**
     * The presenter over the app's services as the DI module provides them: the tabs controller's
     * vehicles and notification actions, the cleaner, the notification status and the UBI event
     * sink.
     */
    public VehicleFormPresenter(Context context, TabsController tabs, app.cleanup.Cleanable cleaner,
            NotificationStatus notifications, com.welrira.ubi.belvador.DrivingEventSink eventSink) {
        // Builds the default collaborators; the same event sink feeds both the form analytics and
        // the UBI analytics.
        this(context, new VehicleFormData(tabs, new ContextFeatureFlags(context), new VehicleFormAnalytics(eventSink)),
                new DefaultIsOemDriverUbiEventsEnabledUseCase(), new NotificationReminderSettings(notifications),
                new UbiAnalytics(eventSink));
    }

    // Picks the plural resource for the unit; a single unit is shown without a number argument.
    public static String formatRemindBefore(Context context, int count, ReminderUnit unit) {
        // The resource id is chosen from the unit's ordinal in both branches: ordinal 0 keeps the
        // initial id, 1 and 2 have their own ids, and any higher ordinal falls to the last one.
        // For a count of 10 the count is also passed as the format argument; for 1 it is not.
        int pluralsId = 2131820548;
        if (count == 1) {
            Resources resources = context.getResources();
            int ordinal = unit.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        pluralsId = 2131820551;
                    } else {
                        pluralsId = 2131820549;
                    }
                } else {
                    pluralsId = 2131820550;
                }
            }
            return resources.getQuantityString(pluralsId, count);
        }
        Resources resources = context.getResources();
        int ordinal = unit.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    pluralsId = 2131820551;
                } else {
                    pluralsId = 2131820549;
                }
            } else {
                pluralsId = 2131820550;
            }
        }
        return resources.getQuantityString(pluralsId, count, Integer.valueOf(count));
    }

    // Accepts a comma as decimal separator and clamps the value to 0..max.
    public static Float parseDimension(String text, float max) {
        // Works as "2,5" to 2.5; "30" with a max of 18.75 gives 18.75; "-1" gives 0; "" or "abc"
        // gives null, which callers store as an empty field.
        Float value = kotlin.text.StringsKt.toFloatOrNull(kotlin.text.StringsKt.replace(text, ',', '.', false));
        if (value != null) {
            return kotlin.ranges.RangesKt.coerceIn(value.floatValue(), 0.0F, max);
        }
        return null;
    }

    @Override
    public final void activateVehicle(Vehicle vehicle) {
        // Marks the chosen vehicle as the default in the store: a car goes through activateCar, a
        // truck flips both default flags itself and saves, and any other type changes nothing in
        // the store.
        VehicleStore store = formData.store;
        LogCategory category = LogCategories.DEFAULT;
        DebugLog.log("MVDM uV " + vehicle);
        if (vehicle instanceof Car) {
            store.activateCar();
        } else if (vehicle instanceof Truck) {
            Car car = store.car;
            if (car != null) {
                car.isDefault = false;
            }
            Truck truck = store.truck;
            if (truck != null) {
                truck.isDefault = true;
            }
            store.save();
        }
        // The default flag of the truck feeds updateTruckWarning, so the warning is recomputed
        // after the switch.
        tracker.reset();
        updateTruckWarning();
    }

    @Override
    public final StateFlow getIcon() {
        return icon;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getMaxSpeedText() {
        return maxSpeedText;
    }

    @Override
    public final void setInsuranceEndDate(Date date) {
        // A null date clears both the date and its text and returns before the warning or
        // start-date logic.
        if (date == null) {
            insuranceEndDateState.setValue(NO_DATE);
            insuranceEndTextState.setValue("dd.mm.rr");
            return;
        }
        insuranceEndDateState.setValue(date);
        // Reads back through the view of the same flow, so a passed Date at epoch zero also shows
        // the placeholder.
        if (((Date) insuranceEndDate.getValue()).getTime() == 0L) {
            insuranceEndTextState.setValue("dd.mm.rr");
            return;
        }
        String text = dateFormat.format((Date) insuranceEndDate.getValue());
        insuranceEndTextState.setValue(text);
        // A real end date satisfies the reminder, so a raised warning is cleared; the warning is
        // not otherwise recomputed here.
        if ((Boolean) insuranceReminderWarning.getValue()) {
            insuranceReminderWarningState.setValue(Boolean.FALSE);
        }
        // Without a start date, assume the insurance began one year before its end.
        if (kotlin.jvm.internal.Intrinsics.areEqual(insuranceStartDateState.getValue(), NO_DATE)) {
            // Calendar field 1 is YEAR, so an end date in year N yields a start on the same day in
            // year N-1. The call into setInsuranceStartDate does not come back here, because that
            // end date is not before the new start.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(1, -1);
            setInsuranceStartDate(calendar.getTime());
        }
    }

    @Override
    public final String getWarningTitle() {
        // Both warnings and neither warning both end with the first id; only a single warning
        // picks its own id.
        boolean inspectionWarning = (Boolean) inspectionReminderWarning.getValue();
        int resId = 2131952251;
        if (!inspectionWarning || !(Boolean) insuranceReminderWarning.getValue()) {
            if ((Boolean) inspectionReminderWarning.getValue()) {
                resId = 2131953597;
            } else if ((Boolean) insuranceReminderWarning.getValue()) {
                resId = 2131952265;
            }
        }
        return context.getString(resId);
    }

    @Override
    public final void setAxleLoad(String axleLoad) {
        // Clamped to 0..15, then shown with two decimals in the default locale, so "7,5" becomes
        // "7.50" or "7,50"; either form parses again because parseDimension turns commas into
        // dots.
        Float value = parseDimension(axleLoad, 15.0F);
        String text = value != null
                ? String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value.floatValue())}, 1))
                : "";
        axleLoadTextState.setValue(text);
        axleLoadValue = value;
        // Recomputed from the truck held in the store, so the typed value only affects the warning
        // after save writes it there.
        updateTruckWarning();
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInspectionNotificationReminder() {
        return inspectionNotification;
    }

    @Override
    public final boolean isLocked() {
        // Fixed answer; the form is never reported as locked.
        return false;
    }

    @Override
    public final void setPlateNumber(String plateNumber) {
        // Stored as typed, without trimming; isDetailsChanged and save compare and write this raw
        // string.
        plateNumberState.setValue(plateNumber);
    }

    @Override
    public final void setInsuranceEmailReminder(boolean enabled) {
        // The flag is written first so the incomplete check below sees the new value.
        insuranceEmailState.setValue(enabled);
        insuranceReminderWarningState.setValue(isInsuranceReminderIncomplete());
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInspectionDate() {
        return inspectionDate;
    }

    @Override
    public final void openVehicle(Vehicle vehicle) {
        // Chooses the tracking scope before showVehicle runs, so later tracking uses the scope
        // that matches the vehicle type.
        if (vehicle.getType() == VehicleType.TRUCK) {
            tracker.scopes = java.util.Collections.singletonList(TruckTrackingScope.INSTANCE);
        } else {
            tracker.scopes = java.util.Collections.singletonList(CarTrackingScope.INSTANCE);
        }
        showVehicle(vehicle);
        // The screen and the vehicle are both set before updateIcon, which reads them to pick the
        // truck or default icon.
        screenState.setValue(FormScreen.VEHICLE);
        updateIcon();
        LogCategory category = LogCategories.DEFAULT;
        DebugLog.log("MVVM cVO changeOn " + vehicle.getType());
    }

    @Override
    public final void setTotalWeight(String totalWeight) {
        // Clamped to 0..44 and formatted like the other dimensions.
        Float value = parseDimension(totalWeight, 44.0F);
        String text = value != null
                ? String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value.floatValue())}, 1))
                : "";
        totalWeightTextState.setValue(text);
        totalWeightValue = value;
        updateTruckWarning();
    }

    @Override
    public final void setInsuranceStartDate(Date date) {
        // Same empty handling as setInsuranceEndDate.
        if (date == null) {
            insuranceStartDateState.setValue(NO_DATE);
            insuranceStartTextState.setValue("dd.mm.rr");
            return;
        }
        insuranceStartDateState.setValue(date);
        if (((Date) insuranceStartDate.getValue()).getTime() == 0L) {
            insuranceStartTextState.setValue("dd.mm.rr");
            return;
        }
        String text = dateFormat.format((Date) insuranceStartDate.getValue());
        insuranceStartTextState.setValue(text);
        if ((Boolean) insuranceReminderWarning.getValue()) {
            insuranceReminderWarningState.setValue(Boolean.FALSE);
        }
        // An end date equal to or after the start is kept; a missing end date or one before the
        // start is replaced below.
        Date endDate = (Date) insuranceEndDateState.getValue();
        if (!kotlin.jvm.internal.Intrinsics.areEqual(endDate, NO_DATE) && !endDate.toInstant().isBefore(date.toInstant())) {
            return;
        }
        // A missing or earlier end date is moved to one year after the start.
        Calendar calendar = Calendar.getInstance();
        // With field 1 as YEAR, a start in year N gives an end on the same day in year N+1;
        // setInsuranceEndDate then finds the start already set and does not adjust it again.
        calendar.setTime(date);
        calendar.add(1, 1);
        setInsuranceEndDate(calendar.getTime());
    }

    @Override
    public final void setInsuranceCalendarReminder(boolean enabled) {
        // Recomputes the warning from the new flag like the other channel setters.
        insuranceCalendarState.setValue(enabled);
        insuranceReminderWarningState.setValue(isInsuranceReminderIncomplete());
    }

    @Override
    public final void setModel(String model) {
        // Stored as typed; save writes it unless it is null.
        modelState.setValue(model);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInsuranceReminderAvailable() {
        return insuranceReminderAvailable;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getVehicle() {
        return vehicle;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getPedestrianTravel() {
        return pedestrianTravel;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getManufacturer() {
        return manufacturer;
    }

    @Override
    public final void onStart() {}

    @Override
    public final kotlinx.coroutines.flow.StateFlow getTruckFront() {
        return truckFront;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getReminderMessage() {
        return reminderMessage;
    }

    public final boolean isFuelConsumptionChanged() {
        // Compares with exact float equality, so any edit to a value, even back and forth to a
        // nearby number, counts once it differs bit for bit.
        Vehicle current = (Vehicle) vehicle.getValue();
        FuelConsumption consumption;
        if (current != null) {
            consumption = FuelConsumption.of(current.getFuelConsumption());
        } else {
            consumption = null;
        }
        if (consumption != null) {
            float city = ((Number) cityConsumption.getValue()).floatValue();
            if (consumption.city != city) {
                return true;
            }
            float highway = ((Number) highwayConsumption.getValue()).floatValue();
            if (consumption.highway != highway) {
                return true;
            }
            float mixed = ((Number) mixedConsumption.getValue()).floatValue();
            if (consumption.mixed != mixed) {
                return true;
            }
        } else if (9.0F != ((Number) cityConsumption.getValue()).floatValue()
                || 6.0F != ((Number) highwayConsumption.getValue()).floatValue()
                || 8.0F != ((Number) mixedConsumption.getValue()).floatValue()) {
            return true;
        }
        return false;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInsuranceEmailReminder() {
        return insuranceEmail;
    }

    public final boolean isInspectionChanged() {
        // For a car with a stored inspection every field is compared and any difference reports a
        // change; a stored null date compares as 0, the same as NO_DATE.
        Vehicle current = (Vehicle) vehicle.getValue();
        if (current instanceof Car) {
            Inspection inspection = Inspection.of(((Car) current).techInspection);
            if (inspection != null) {
                Date date = inspection.inspectionDate;
                if ((date != null ? date.getTime() : 0L) == ((Date) inspectionDate.getValue()).getTime()) {
                    int remindBefore = inspectionRemindBefore.getIntValue();
                    if (inspection.remindBefore == remindBefore) {
                        Object unit = inspectionRemindUnit.getValue();
                        if (inspection.remindBeforeUnit == unit) {
                            boolean notification = (Boolean) inspectionNotification.getValue();
                            if (inspection.notificationReminder == notification) {
                                boolean email = (Boolean) inspectionEmail.getValue();
                                if (inspection.emailReminder == email) {
                                    boolean calendar = (Boolean) inspectionCalendar.getValue();
                                    return inspection.calendarReminder != calendar;
                                }
                                return true;
                            }
                        }
                        return true;
                    }
                }
                return true;
            }
        }
        // A truck, another vehicle type or a car without an inspection counts as changed only when
        // an inspection date has been entered.
        return !kotlin.jvm.internal.Intrinsics.areEqual(inspectionDate.getValue(), NO_DATE);
    }

    @Override
    public final void setTruckWater(boolean truckWater) {
        truckWaterState.setValue(truckWater);
    }

    public final boolean isInsuranceChanged() {
        // Mirrors isInspectionChanged with both dates compared; a stored null date counts as 0 and
        // so matches NO_DATE.
        Vehicle current = (Vehicle) vehicle.getValue();
        if (current instanceof Car) {
            Insurance insurance = Insurance.of(((Car) current).insurancePolicy);
            if (insurance != null) {
                Date startDate = insurance.startDate;
                if ((startDate != null ? startDate.getTime() : 0L) == ((Date) insuranceStartDate.getValue()).getTime()) {
                    Date endDate = insurance.endDate;
                    if ((endDate != null ? endDate.getTime() : 0L) == ((Date) insuranceEndDate.getValue()).getTime()) {
                        int remindBefore = insuranceRemindBefore.getIntValue();
                        if (insurance.remindBefore == remindBefore) {
                            Object unit = insuranceRemindUnit.getValue();
                            if (insurance.remindBeforeUnit == unit) {
                                boolean notification = (Boolean) insuranceNotification.getValue();
                                if (insurance.notificationReminder == notification) {
                                    boolean email = (Boolean) insuranceEmail.getValue();
                                    if (insurance.emailReminder == email) {
                                        boolean calendar = (Boolean) insuranceCalendar.getValue();
                                        return insurance.calendarReminder != calendar;
                                    }
                                }
                                return true;
                            }
                        }
                        return true;
                    }
                }
                return true;
            }
        }
        // Without a stored insurance only the end date decides, so a start date alone is not a
        // change.
        return !kotlin.jvm.internal.Intrinsics.areEqual(insuranceEndDate.getValue(), NO_DATE);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getMixedConsumption() {
        return mixedConsumption;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInsuranceStartDate() {
        return insuranceStartDate;
    }

    public final boolean isTruckParametersChanged() {
        // For a truck, each boxed Float is compared with equals, so null matches null and 2.5F
        // matches 2.5F; the first mismatch falls through to the final return true.
        Vehicle current = (Vehicle) vehicle.getValue();
        if (current instanceof Truck) {
            TruckParameters parameters = TruckParameters.of(((Truck) current).truckDetailsInfo);
            if (kotlin.jvm.internal.Intrinsics.areEqual(parameters.length, lengthValue)) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(parameters.width, widthValue)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(parameters.height, heightValue)) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(parameters.axleLoad, axleLoadValue)) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(parameters.totalWeight, totalWeightValue)) {
                                Integer maxSpeed = maxSpeedValue;
                                // The integer speed is widened to Float so it can be compared with
                                // the stored Float value, so a stored 80.0 matches a form value of
                                // 80.
                                Float maxSpeedFloat = maxSpeed != null ? Float.valueOf(maxSpeed.intValue()) : null;
                                if (kotlin.jvm.internal.Intrinsics.areEqual(parameters.maxSpeed, maxSpeedFloat)) {
                                    boolean pedestrian = (Boolean) pedestrianTravelState.getValue();
                                    if (parameters.pedestrianTravel == pedestrian) {
                                        boolean water = (Boolean) truckWaterState.getValue();
                                        if (parameters.truckWater == water) {
                                            boolean front = (Boolean) truckFrontState.getValue();
                                            if (parameters.truckFront == front) {
                                                boolean roadClass = (Boolean) truckRoadClassState.getValue();
                                                if (parameters.truckRoadClass == roadClass) {
                                                    Object tunnel = tunnelClassState.getValue();
                                                    if (parameters.tunnelClass == tunnel) {
                                                        return false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (((CharSequence) lengthText.getValue()).length() <= 0
                && ((CharSequence) widthText.getValue()).length() <= 0
                && ((CharSequence) heightText.getValue()).length() <= 0
                && ((CharSequence) axleLoadText.getValue()).length() <= 0
                && ((CharSequence) totalWeightText.getValue()).length() <= 0
                && ((CharSequence) maxSpeedText.getValue()).length() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public final void setTruckRoadClass(boolean truckRoadClass) {
        // The boolean truck options do not touch updateTruckWarning, because they are not among
        // the required measurements.
        truckRoadClassState.setValue(truckRoadClass);
    }

    public final void showVehicle(Vehicle vehicle) {
        // Fills the whole form from the vehicle: availability from the settings first, then the
        // sections of its type, then consumption for every type.
        tracker.reset();
        LogCategory category = LogCategories.DEFAULT;
        DebugLog.log("MVVM iW " + vehicle);
        vehicleState.setValue(vehicle);
        ReminderSettings reminderSettings = settings;
        insuranceReminderAvailableState.setValue(reminderSettings.isInsuranceReminderAvailable());
        inspectionReminderAvailableState.setValue(reminderSettings.isInspectionReminderAvailable());
        if (vehicle instanceof Car) {
            Car car = (Car) vehicle;
            // Missing start or end dates map to NO_DATE and the placeholder text, so a stored null
            // date compares equal to the form in isInsuranceChanged.
            Insurance insurance = Insurance.of(car.insurancePolicy);
            Context context = this.context;
            DateFormat format = dateFormat;
            if (insurance != null) {
                policyNumberState.setValue(insurance.policyNumber);
                Date noDate = NO_DATE;
                Date startDate = insurance.startDate;
                insuranceStartDateState.setValue(startDate == null ? noDate : startDate);
                String endText = "dd.mm.rr";
                String startText;
                if (startDate != null) {
                    startText = format.format(startDate);
                } else {
                    startText = "dd.mm.rr";
                }
                insuranceStartTextState.setValue(startText);
                Date endDate = insurance.endDate;
                insuranceEndDateState.setValue(endDate != null ? endDate : noDate);
                if (endDate != null) {
                    endText = format.format(endDate);
                }
                insuranceEndTextState.setValue(endText);
                int remindBefore = insurance.remindBefore;
                insuranceRemindBefore.setIntValue(remindBefore);
                ReminderUnit unit = insurance.remindBeforeUnit;
                insuranceRemindUnit.setValue(unit);
                // The reminder text is rebuilt from the stored count and unit so text and state
                // stay in step.
                insuranceReminderTextState.setValue(formatRemindBefore(context, remindBefore, unit));
                insuranceNotificationState.setValue(insurance.notificationReminder);
                insuranceEmailState.setValue(insurance.emailReminder);
                insuranceCalendarState.setValue(insurance.calendarReminder);
                insuranceLoaded.setValue(Boolean.TRUE);
            } else {
                // clearInsurance leaves the interval at 5 and the default unit, so an
                // insurance-less car shows the untouched reminder.
                clearInsurance();
            }
            // Unlike insurance, the stored inspection date is formatted directly.
            Inspection inspection = Inspection.of(car.techInspection);
            if (inspection != null) {
                Date date = inspection.inspectionDate;
                inspectionDateState.setValue(date);
                inspectionDateTextState.setValue(format.format(date));
                int remindBefore = inspection.remindBefore;
                inspectionRemindBefore.setIntValue(remindBefore);
                ReminderUnit unit = inspection.remindBeforeUnit;
                inspectionRemindUnit.setValue(unit);
                inspectionReminderTextState.setValue(formatRemindBefore(context, remindBefore, unit));
                inspectionNotificationState.setValue(inspection.notificationReminder);
                inspectionEmailState.setValue(inspection.emailReminder);
                inspectionCalendarState.setValue(inspection.calendarReminder);
                inspectionLoaded.setValue(Boolean.TRUE);
            } else {
                clearInspection();
            }
            VehicleDetails details = VehicleDetails.of(car.carDetailsInfo);
            String plate = "";
            String manufacturerName;
            // Null details or a null manufacturer and model become empty strings so the text
            // fields never hold null.
            if (details == null || (manufacturerName = details.manufacturer) == null) {
                manufacturerName = "";
            }
            manufacturerState.setValue(manufacturerName);
            String modelName;
            if (details == null || (modelName = details.model) == null) {
                modelName = "";
            }
            modelState.setValue(modelName);
            if (details != null) {
                String detailsPlate = details.plateNumber;
                if (detailsPlate != null) {
                    plate = detailsPlate;
                }
            }
            plateNumberState.setValue(plate);
            // A car has no truck section, so the setters reset text, numbers and flags; each
            // dimension setter recomputes the truck warning along the way.
            clearTruckParameters();
        } else if (vehicle instanceof Truck) {
            // A truck has no insurance, inspection or details sections, so all three are reset to
            // defaults.
            clearInsurance();
            clearInspection();
            clearDetails();
            // Only non-null stored values are pushed through the user-facing setters, so they are
            // clamped and formatted exactly like typed input.
            TruckParameters parameters = TruckParameters.of(((Truck) vehicle).truckDetailsInfo);
            Number length = parameters.length;
            if (length != null) {
                setLength(String.valueOf(length.floatValue()));
            }
            Number width = parameters.width;
            if (width != null) {
                setWidth(String.valueOf(width.floatValue()));
            }
            Number height = parameters.height;
            if (height != null) {
                setHeight(String.valueOf(height.floatValue()));
            }
            Number totalWeight = parameters.totalWeight;
            if (totalWeight != null) {
                setTotalWeight(String.valueOf(totalWeight.floatValue()));
            }
            Number axleLoad = parameters.axleLoad;
            if (axleLoad != null) {
                setAxleLoad(String.valueOf(axleLoad.floatValue()));
            }
            Number maxSpeed = parameters.maxSpeed;
            if (maxSpeed != null) {
                // The stored float goes through setMaxSpeed, which truncates it to a whole number.
                setMaxSpeed(String.valueOf(maxSpeed.floatValue()));
            }
            setPedestrianTravel(parameters.pedestrianTravel);
            setTruckWater(parameters.truckWater);
            setTruckFront(parameters.truckFront);
            setTruckRoadClass(parameters.truckRoadClass);
            TunnelClass parametersTunnelClass = parameters.tunnelClass;
            if (parametersTunnelClass != null) {
                setTunnelClass(parametersTunnelClass);
            }
        } else {
            // Any other vehicle type gets every section reset.
            clearInsurance();
            clearInspection();
            clearDetails();
            clearTruckParameters();
        }
        FuelConsumption consumption = FuelConsumption.of(vehicle.getFuelConsumption());
        // Without stored consumption the 6/9/8 defaults are used, matching the constructor and
        // isFuelConsumptionChanged.
        Float highway = consumption != null ? consumption.highway : 6.0F;
        highwayConsumptionState.setValue(highway);
        Float city = consumption != null ? consumption.city : 9.0F;
        cityConsumptionState.setValue(city);
        Float mixed = consumption != null ? consumption.mixed : 8.0F;
        mixedConsumptionState.setValue(mixed);
        // Cleared last so warnings can be raised again for the vehicle just shown.
        remindersDisabled = false;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInspectionReminderWarning() {
        return inspectionReminderWarning;
    }

    // True when reminder options are set but the inspection date is still missing.
    public final boolean isInspectionReminderIncomplete() {
        // With the date missing, 10 weeks and no channels gives true; the default 5 and unit with
        // no channels gives false; any state gives false after disableReminders.
        return !remindersDisabled && kotlin.jvm.internal.Intrinsics.areEqual(inspectionDate.getValue(), NO_DATE)
                && (inspectionRemindBefore.getIntValue() != 5 || inspectionRemindUnit.getValue() != DEFAULT_REMIND_UNIT
                || (Boolean) inspectionCalendar.getValue() || (Boolean) inspectionEmail.getValue()
                || (Boolean) inspectionNotification.getValue());
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInspectionReminderText() {
        return inspectionReminderText;
    }

    // True when reminder options are set but the insurance end date is still missing.
    public final boolean isInsuranceReminderIncomplete() {
        // Same rule as the inspection check, with the end date as the required date.
        return !remindersDisabled && kotlin.jvm.internal.Intrinsics.areEqual(insuranceEndDate.getValue(), NO_DATE)
                && (insuranceRemindBefore.getIntValue() != 5 || insuranceRemindUnit.getValue() != DEFAULT_REMIND_UNIT
                || (Boolean) insuranceCalendar.getValue() || (Boolean) insuranceEmail.getValue()
                || (Boolean) insuranceNotification.getValue());
    }

    @Override
    public final kotlin.Pair getInsuranceReminderOptions() {
        // Returns the options list and the current choice as (text, (count, unit)). A current 14
        // days or 5 weeks makes four options; a current 10 days is already present, so the list
        // keeps three.
        ArrayList options = defaultReminderOptions();
        MutableIntState remindBefore = insuranceRemindBefore;
        MutableState unit = insuranceRemindUnit;
        kotlin.Pair current = new kotlin.Pair(insuranceReminderText.getValue(),
                new kotlin.Pair(remindBefore.getIntValue(), unit.getValue()));
        // The current choice is added only when it is not one of the default day options.
        check: {
            if (unit.getValue() == ReminderUnit.DAY) {
                Integer[] defaults = {5, 10, 30};
                for (int index = 0; index < 3; index++) {
                    if (defaults[index].intValue() == remindBefore.getIntValue()) {
                        break check;
                    }
                }
            }
            options.add(current);
        }
        // Sorted with a comparator built from two key selectors; the selector numbers differ from
        // those the inspection options use.
        kotlin.collections.CollectionsKt.sortWith(options, a.a_2.s(new SortKeySelector(19), new SortKeySelector(20)));
        return new kotlin.Pair(kotlin.collections.CollectionsKt.toList(options), current);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInsuranceEndDate() {
        return insuranceEndDate;
    }

    /**
     * Empty strings rather than null, so isDetailsChanged sees no entry for a non-car vehicle.
     */
    public final void clearDetails() {
        manufacturerState.setValue("");
        modelState.setValue("");
        plateNumberState.setValue("");
    }

    @Override
    public final void setWidth(String width) {
        // Clamped to 0..2.6 and formatted with two decimals.
        Float value = parseDimension(width, 2.6F);
        String text = value != null
                ? String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value.floatValue())}, 1))
                : "";
        widthTextState.setValue(text);
        widthValue = value;
        updateTruckWarning();
    }

    public final void clearInsurance() {
        // Restores the constructor defaults, so afterwards isInsuranceReminderIncomplete is false
        // and a non-car vehicle reports no insurance change.
        Date noDate = NO_DATE;
        insuranceStartDateState.setValue(noDate);
        insuranceStartTextState.setValue("dd.mm.rr");
        insuranceEndDateState.setValue(noDate);
        insuranceEndTextState.setValue("dd.mm.rr");
        insuranceRemindBefore.setIntValue(5);
        ReminderUnit unit = DEFAULT_REMIND_UNIT;
        insuranceRemindUnit.setValue(unit);
        insuranceReminderTextState.setValue(formatRemindBefore(context, 5, unit));
        Boolean off = Boolean.FALSE;
        insuranceNotificationState.setValue(off);
        insuranceEmailState.setValue(off);
        insuranceCalendarState.setValue(off);
        insuranceLoaded.setValue(off);
    }

    @Override
    public final EventTracker getEventTracker() {
        return tracker;
    }

    /**
     * Restores the constructor defaults for the inspection section, mirroring clearInsurance.
     */
    public final void clearInspection() {
        inspectionDateState.setValue(NO_DATE);
        inspectionDateTextState.setValue("dd.mm.rr");
        inspectionRemindBefore.setIntValue(5);
        ReminderUnit unit = DEFAULT_REMIND_UNIT;
        inspectionRemindUnit.setValue(unit);
        inspectionReminderTextState.setValue(formatRemindBefore(context, 5, unit));
        Boolean off = Boolean.FALSE;
        inspectionNotificationState.setValue(off);
        inspectionEmailState.setValue(off);
        inspectionCalendarState.setValue(off);
        inspectionLoaded.setValue(off);
    }

    @Override
    public final void setInspectionEmailReminder(boolean enabled) {
        // The flag is written first so the recomputed warning reflects it.
        inspectionEmailState.setValue(enabled);
        inspectionReminderWarningState.setValue(isInspectionReminderIncomplete());
    }

    public final void clearTruckParameters() {
        // Goes through the setters so the text flows, the numeric fields and the tunnel class are
        // reset together; five of the calls also recompute the truck warning.
        setLength("");
        setWidth("");
        setHeight("");
        setTotalWeight("");
        setAxleLoad("");
        setMaxSpeed("");
        setPedestrianTravel(false);
        setTruckWater(false);
        setTruckFront(false);
        setTruckRoadClass(false);
        setTunnelClass(DEFAULT_TUNNEL_CLASS);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getLengthText() {
        return lengthText;
    }

    @Override
    public final boolean isEditingRestricted() {
        // Fixed answer; editing is never reported as restricted.
        return false;
    }

    @Override
    public final StateFlow getTitle() {
        return title;
    }

    @Override
    public final void setTunnelClass(TunnelClass tunnelClass) {
        // Stored as given; isTruckParametersChanged compares it by identity with the stored class.
        tunnelClassState.setValue(tunnelClass);
    }

    public final void updateIcon() {
        // A null screen keeps the default icon; VEHICLE shows the truck icon only when the vehicle
        // is a truck; CHOOSE_VEHICLE has its own icon.
        FormScreen current = (FormScreen) screen.getValue();
        int iconId = 2131232030;
        if (current != null) {
            switch (current) {
                case VEHICLE: {
                    Vehicle selected = (Vehicle) vehicle.getValue();
                    if ((selected != null ? selected.getType() : null) == VehicleType.TRUCK) {
                        iconId = 2131232028;
                    }
                    break;
                }
                case CHOOSE_VEHICLE:
                    iconId = 2131232029;
                    break;
                default:
                    // Any further FormScreen constant reaches this throw, so a new screen needs
                    // its own case here.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        iconState.setValue(iconId);
    }

    @Override
    public final void setMixedConsumption(float consumption) {
        // Not validated or clamped; the value is compared and saved as given.
        mixedConsumptionState.setValue(consumption);
    }

    // Flags an active truck whose required dimensions or weights are not filled in yet.
    public final void updateTruckWarning() {
        VehicleFormData data = formData;
        Feature feature = Feature.TRUCK_ENABLED;
        Truck truck;
        // With trucks enabled, a missing truck is created, saved and announced as a side effect of
        // computing this warning.
        if (data.features.isEnabled(feature)) {
            VehicleStore store = data.store;
            truck = store.truck;
            if (truck == null) {
                truck = store.createTruck();
                store.truck = truck;
                store.save();
                store.notifyChanged();
            }
        } else {
            truck = null;
        }
        if (truck == null) {
            missingTruckDimensionsState.setValue(Boolean.FALSE);
            return;
        }
        boolean missing;
        // Only the active truck can be flagged, and max speed is not among the required values; a
        // truck with length, height, width, axle load and total weight set clears the warning.
        if (truck.isDefault) {
            TruckParameters parameters = TruckParameters.of(truck.truckDetailsInfo);
            if (parameters.length == null || parameters.height == null || parameters.width == null
                    || parameters.axleLoad == null || parameters.totalWeight == null) {
                missing = true;
            } else {
                missing = false;
            }
        } else {
            missing = false;
        }
        missingTruckDimensionsState.setValue(missing);
    }

    @Override
    public final void loadVehicle(boolean truckSemitrailerChanged) {
        // Returns early when a vehicle is already shown, unless the caller asks for a reload.
        if (vehicle.getValue() != null && !truckSemitrailerChanged) {
            return;
        }
        Context context = this.context;
        FeatureFlags flags = new ContextFeatureFlags(context);
        Feature feature = Feature.TRUCK_ENABLED;
        boolean truckEnabled = flags.isEnabled(feature);
        Object activeRecord = null;
        // With trucks enabled the form starts on the vehicle chooser; otherwise no screen is set
        // and updateIcon keeps the default icon.
        if (truckEnabled) {
            screenState.setValue(FormScreen.CHOOSE_VEHICLE);
        } else {
            screenState.setValue(null);
        }
        updateIcon();
        VehicleFormData data = formData;
        kotlin.Pair cached = data.cachedVehicles;
        VehicleStore store = data.store;
        // The cached list is rebuilt when missing or when the stored list has a newer version.
        reload: {
            if (cached != null) {
                VehicleListMeta meta = store.getMeta();
                kotlin.Pair cachedAgain = data.cachedVehicles;
                VehicleListMeta cachedMeta;
                if (cachedAgain != null) {
                    cachedMeta = (VehicleListMeta) cachedAgain.getFirst();
                } else {
                    cachedMeta = null;
                }
                // Decides whether the cache can be kept. A null cached version is kept only while
                // the store version is also null; a cached 3 is kept when the store has 3 or no
                // version, and rebuilt when it has 4.
                if ((cachedMeta != null ? cachedMeta.version : null) == null) {
                    if ((meta != null ? meta.version : null) == null) {
                        break reload;
                    }
                } else {
                    Integer version;
                    if (meta != null) {
                        version = meta.version;
                    } else {
                        version = null;
                    }
                    if (version == null || version.intValue() <= cachedMeta.version.intValue()) {
                        break reload;
                    }
                }
            }
            // An empty store gets a default car before the list is cached.
            if (store.getVehicles().isEmpty() && store.car == null) {
                store.car = store.createCar();
                store.save();
                store.notifyChanged();
            }
            if (data.features.isEnabled(feature)) {
                VehicleList vehicles = store.getVehicles();
                VehicleListIterator iterator = new VehicleListIterator(vehicles);
                // Walks the records until the first truck record; when none exists and the store
                // has no truck, one is created and saved.
                while (true) {
                    Object truckRecord;
                    if (iterator.hasNext()) {
                        truckRecord = iterator.next();
                        if (((VehicleRecord) truckRecord).type != VehicleType.TRUCK) {
                            continue;
                        }
                    } else {
                        truckRecord = null;
                    }
                    if (truckRecord == null && store.truck == null) {
                        store.truck = store.createTruck();
                        store.save();
                        store.notifyChanged();
                    }
                    break;
                }
            }
            LogCategory category = LogCategories.DEFAULT;
            DebugLog.log("MVDI lND " + store.getVehicles());
            // The cache pairs the store metadata with the list so the next call can compare
            // versions.
            data.cachedVehicles = new kotlin.Pair(store.getMeta(), store.getVehicles());
        }
        kotlin.Pair vehicles = data.cachedVehicles;
        // The first active record in the cached list wins.
        for (Object record : (Iterable) vehicles.getSecond()) {
            if (((VehicleRecord) record).active) {
                activeRecord = record;
                break;
            }
        }
        VehicleRecord selected = (VehicleRecord) activeRecord;
        // With no active record the store's car is used, created and saved first when absent.
        if (selected == null) {
            Car car = store.car;
            if (car == null) {
                car = store.createCar();
                store.car = car;
                store.save();
                store.notifyChanged();
            }
            selected = car.toRecord();
        }
        // Reminders are scheduled for the selected record before it is mapped and shown.
        data.reminders.schedule(selected);
        showVehicle(VehicleMapper.toVehicle(selected, new ContextFeatureFlags(context)));
    }

    public final ArrayList defaultReminderOptions() {
        // Always the same three day-based choices, 5, 10 and 30 days, returned in a mutable list
        // so the option builders can append the current choice.
        kotlin.Pair[] options = new kotlin.Pair[3];
        ReminderUnit day = ReminderUnit.DAY;
        Context context = this.context;
        options[0] = new kotlin.Pair(formatRemindBefore(context, 5, day), new kotlin.Pair(5, day));
        options[1] = new kotlin.Pair(formatRemindBefore(context, 10, day), new kotlin.Pair(10, day));
        options[2] = new kotlin.Pair(formatRemindBefore(context, 30, day), new kotlin.Pair(30, day));
        return (ArrayList) kotlin.collections.CollectionsKt.mutableListOf(options);
    }

    @Override
    public final void setLength(String length) {
        // Clamped to 0..18.75 and formatted with two decimals.
        Float value = parseDimension(length, 18.75F);
        String text = value != null
                ? String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value.floatValue())}, 1))
                : "";
        lengthTextState.setValue(text);
        lengthValue = value;
        updateTruckWarning();
    }

    public final boolean isDetailsChanged() {
        Vehicle current = (Vehicle) vehicle.getValue();
        if (current instanceof Car) {
            // For a car with stored details each field is compared with equals; the first mismatch
            // returns true.
            VehicleDetails details = VehicleDetails.of(((Car) current).carDetailsInfo);
            if (details != null) {
                Object manufacturerValue = manufacturerState.getValue();
                if (kotlin.jvm.internal.Intrinsics.areEqual(details.manufacturer, manufacturerValue)) {
                    Object modelValue = modelState.getValue();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(details.model, modelValue)) {
                        Object plateValue = plateNumberState.getValue();
                        return !kotlin.jvm.internal.Intrinsics.areEqual(details.plateNumber, plateValue);
                    }
                }
                return true;
            }
        }
        // Without stored details, any non-empty field counts as a change.
        return ((CharSequence) manufacturer.getValue()).length() > 0
                || ((CharSequence) model.getValue()).length() > 0
                || ((CharSequence) plateNumber.getValue()).length() > 0;
    }

    @Override
    public final void setInspectionNotificationReminder(boolean enabled) {
        // Recomputes the inspection warning from the new flag.
        inspectionNotificationState.setValue(enabled);
        inspectionReminderWarningState.setValue(isInspectionReminderIncomplete());
    }

    @Override
    public final void trackEvent(UbiEvent event) {
        ((UbiAnalytics) ubiAnalytics).track(event);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInsuranceEndText() {
        return insuranceEndText;
    }

    @Override
    public final boolean onBackPressed() {
        // Handles back only on the vehicle screen and returns false otherwise so the caller
        // handles it.
        if (screen.getValue() == FormScreen.VEHICLE) {
            screenState.setValue(FormScreen.CHOOSE_VEHICLE);
            updateIcon();
            // save runs while vehicleState still holds the vehicle, because it reads it; clearing
            // the vehicle first would skip the write.
            save();
            vehicleState.setValue(null);
            // Recomputed after save because the store's truck may have changed.
            updateTruckWarning();
            return true;
        }
        return false;
    }

    @Override
    public final void validateReminders(boolean truckEnabled) {
        // Both warnings are recomputed first; the message is then chosen from them.
        insuranceReminderWarningState.setValue(isInsuranceReminderIncomplete());
        String message = null;
        inspectionReminderWarningState.setValue(isInspectionReminderIncomplete());
        // Without trucks enabled the message is cleared to null even when a warning is set.
        if (truckEnabled) {
            boolean inspectionWarning = (Boolean) inspectionReminderWarning.getValue();
            Context context = this.context;
            // Both warnings pick a combined message, otherwise the single warning's message is
            // used.
            if (inspectionWarning && (Boolean) insuranceReminderWarning.getValue()) {
                message = context.getString(2131952755);
            } else if ((Boolean) inspectionReminderWarning.getValue()) {
                message = context.getString(2131952756);
            } else if ((Boolean) insuranceReminderWarning.getValue()) {
                message = context.getString(2131952757);
            }
        }
        reminderMessageState.setValue(message);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getHeightText() {
        return heightText;
    }

    @Override
    public final StateFlow getScreen() {
        return screen;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInspectionEmailReminder() {
        return inspectionEmail;
    }

    @Override
    public final void setManufacturer(String manufacturer) {
        // Stored as typed; save writes it unless it is null.
        manufacturerState.setValue(manufacturer);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInsuranceNotificationReminder() {
        return insuranceNotification;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getWidthText() {
        return widthText;
    }

    @Override
    public final void setInspectionCalendarReminder(boolean enabled) {
        // Recomputes the inspection warning from the new flag.
        inspectionCalendarState.setValue(enabled);
        inspectionReminderWarningState.setValue(isInspectionReminderIncomplete());
    }

    @Override
    public final void disableReminders() {
        boolean insuranceWarning = (Boolean) insuranceReminderWarning.getValue();
        boolean inspectionWarning = (Boolean) inspectionReminderWarning.getValue();
        // The current warnings tell the scheduler which reminders to cancel.
        formData.reminders.cancel(insuranceWarning, inspectionWarning);
        // Only a section with a warning has its channels switched off; its count and unit stay as
        // they are.
        if ((Boolean) inspectionReminderWarning.getValue()) {
            Boolean off = Boolean.FALSE;
            inspectionCalendarState.setValue(off);
            inspectionEmailState.setValue(off);
            inspectionNotificationState.setValue(off);
            inspectionReminderWarningState.setValue(isInspectionReminderIncomplete());
        }
        if ((Boolean) insuranceReminderWarning.getValue()) {
            Boolean off = Boolean.FALSE;
            insuranceCalendarState.setValue(off);
            insuranceEmailState.setValue(off);
            insuranceNotificationState.setValue(off);
            insuranceReminderWarningState.setValue(isInsuranceReminderIncomplete());
        }
        // From here both incomplete checks return false until showVehicle clears the flag.
        remindersDisabled = true;
    }

    @Override
    public final void setInspectionDate(Date date) {
        // Same empty handling as the insurance dates; the inspection has no second date to adjust.
        if (date == null) {
            inspectionDateState.setValue(NO_DATE);
            inspectionDateTextState.setValue("dd.mm.rr");
            return;
        }
        inspectionDateState.setValue(date);
        if (((Date) inspectionDate.getValue()).getTime() == 0L) {
            inspectionDateTextState.setValue("dd.mm.rr");
            return;
        }
        String text = dateFormat.format((Date) inspectionDate.getValue());
        inspectionDateTextState.setValue(text);
        // A real inspection date satisfies the reminder, so a raised warning is cleared.
        if ((Boolean) inspectionReminderWarning.getValue()) {
            inspectionReminderWarningState.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInsuranceReminderText() {
        return insuranceReminderText;
    }

    @Override
    public final void setHeight(String height) {
        // Clamped to 0..4 and formatted with two decimals.
        Float value = parseDimension(height, 4.0F);
        String text = value != null
                ? String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value.floatValue())}, 1))
                : "";
        heightTextState.setValue(text);
        heightValue = value;
        updateTruckWarning();
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getTunnelClass() {
        return tunnelClass;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getTruckWater() {
        return truckWater;
    }

    @Override
    public final void setTruckFront(boolean truckFront) {
        // Stored as given; save writes it into the truck parameters.
        truckFrontState.setValue(truckFront);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInspectionReminderAvailable() {
        return inspectionReminderAvailable;
    }

    @Override
    public final kotlin.Pair getInspectionReminderOptions() {
        // Same construction as getInsuranceReminderOptions, over the inspection interval.
        ArrayList options = defaultReminderOptions();
        MutableIntState remindBefore = inspectionRemindBefore;
        MutableState unit = inspectionRemindUnit;
        kotlin.Pair current = new kotlin.Pair(inspectionReminderText.getValue(),
                new kotlin.Pair(remindBefore.getIntValue(), unit.getValue()));
        // The current choice is added only when it is not one of the default day options.
        check: {
            if (unit.getValue() == ReminderUnit.DAY) {
                Integer[] defaults = {5, 10, 30};
                for (int index = 0; index < 3; index++) {
                    if (defaults[index].intValue() == remindBefore.getIntValue()) {
                        break check;
                    }
                }
            }
            options.add(current);
        }
        // Sorted with a comparator built from two key selectors distinct from those of the
        // insurance options.
        kotlin.collections.CollectionsKt.sortWith(options, a.a_2.s(new SortKeySelector(17), new SortKeySelector(18)));
        return new kotlin.Pair(kotlin.collections.CollectionsKt.toList(options), current);
    }

    @Override
    public final void save() {
        Vehicle current = (Vehicle) vehicle.getValue();
        LogCategory category = LogCategories.DEFAULT;
        int defaultFuelType = 1;
        boolean noVehicle = current == null;
        // These values are only logged; the condition below evaluates every check again.
        boolean insuranceChanged = isInsuranceChanged();
        boolean inspectionChanged = isInspectionChanged();
        boolean consumptionChanged = isFuelConsumptionChanged();
        boolean detailsChanged = isDetailsChanged();
        boolean truckChanged = isTruckParametersChanged();
        StringBuilder builder = new StringBuilder("MVVM sVD ").append(noVehicle).append("; ")
                .append(insuranceChanged).append(", ");
        builder.append(inspectionChanged).append(", ").append(consumptionChanged).append(", ");
        DebugLog.log(builder.append(detailsChanged).append(", ").append(truckChanged).toString());
        VehicleFormData data = formData;
        // Nothing is written without a vehicle or without a change in at least one section.
        if (current != null && (isInsuranceChanged() || isInspectionChanged() || isFuelConsumptionChanged()
                || isDetailsChanged() || isTruckParametersChanged())) {
            boolean isCar = current instanceof Car;
            Float noValue = null;
            String plate = null;
            if (isCar) {
                Inspection inspection;
                // Each section is rebuilt from the form only when it changed; otherwise the stored
                // value is carried over as is.
                if (isInspectionChanged()) {
                    Date date = (Date) inspectionDate.getValue();
                    int remindBefore = inspectionRemindBefore.getIntValue();
                    ReminderUnit unit = (ReminderUnit) inspectionRemindUnit.getValue();
                    boolean notification = (Boolean) inspectionNotification.getValue();
                    boolean email = (Boolean) inspectionEmail.getValue();
                    boolean calendar = (Boolean) inspectionCalendar.getValue();
                    inspection = new Inspection(date, unit, remindBefore, notification, email, calendar);
                } else {
                    inspection = Inspection.of(((Car) current).techInspection);
                }
                Insurance insurance;
                if (isInsuranceChanged()) {
                    Date startDate = (Date) insuranceStartDate.getValue();
                    Date endDate = (Date) insuranceEndDate.getValue();
                    int remindBefore = insuranceRemindBefore.getIntValue();
                    ReminderUnit unit = (ReminderUnit) insuranceRemindUnit.getValue();
                    boolean notification = (Boolean) insuranceNotification.getValue();
                    boolean email = (Boolean) insuranceEmail.getValue();
                    boolean calendar = (Boolean) insuranceCalendar.getValue();
                    Insurance previous = Insurance.of(((Car) current).insurancePolicy);
                    // The stored policy number is carried into the new insurance; the policy
                    // number flow is not written back.
                    String previousPolicyNumber = previous != null ? previous.policyNumber : null;
                    insurance = new Insurance(startDate, endDate, unit, remindBefore, notification, email, calendar,
                            previousPolicyNumber);
                } else {
                    insurance = Insurance.of(((Car) current).insurancePolicy);
                }
                VehicleDetails details;
                if (isDetailsChanged()) {
                    VehicleDetails previous = VehicleDetails.of(((Car) current).carDetailsInfo);
                    String manufacturerValue = (String) manufacturerState.getValue();
                    String modelValue = (String) modelState.getValue();
                    String plateValue = (String) plateNumberState.getValue();
                    // A null form value falls back to the stored field; an empty string is saved
                    // as empty.
                    if (manufacturerValue == null) {
                        if (previous != null) {
                            manufacturerValue = previous.manufacturer;
                        } else {
                            manufacturerValue = null;
                        }
                    }
                    if (modelValue == null) {
                        if (previous != null) {
                            modelValue = previous.model;
                        } else {
                            modelValue = null;
                        }
                    }
                    if (plateValue == null) {
                        if (previous != null) {
                            plate = previous.plateNumber;
                        }
                    } else {
                        plate = plateValue;
                    }
                    details = new VehicleDetails(manufacturerValue, modelValue, plate);
                } else {
                    details = VehicleDetails.of(((Car) current).carDetailsInfo);
                }
                Car car = (Car) current;
                FuelConsumption previousConsumption = FuelConsumption.of(car.fuelConsumption);
                float highway = ((Number) highwayConsumption.getValue()).floatValue();
                float city = ((Number) cityConsumption.getValue()).floatValue();
                float mixed = ((Number) mixedConsumption.getValue()).floatValue();
                int fuelType = previousConsumption.fuelType;
                // A stored fuel type of 0 becomes 1; any other type is kept.
                int newFuelType = fuelType == 0 ? 1 : fuelType;
                FuelConsumption consumption = new FuelConsumption(city, highway, mixed, newFuelType);
                boolean active = car.isDefault;
                // Taken before the car fields are overwritten, so the record holds the stored
                // values the analytics flags compare against.
                VehicleRecord record = car.toRecord();
                VehicleFormAnalytics analytics = data.analytics;
                ScreenHolder host = analytics.host;
                // Report what was edited unless the vehicles screen is still open.
                if (host == null || ((MyVehiclesActivity) host.activity).isFinishing()) {
                    kotlin.text.Regex pattern = UbiEvent.PATTERN;
                    UbiEvent event = UbiEventFactory.vehicleEdited(!kotlin.jvm.internal.Intrinsics.areEqual(record.insurance, insurance),
                            !kotlin.jvm.internal.Intrinsics.areEqual(record.inspection, inspection), !kotlin.jvm.internal.Intrinsics.areEqual(record.fuelConsumption, consumption),
                            !kotlin.jvm.internal.Intrinsics.areEqual(record.details, details));
                    analytics.events.send(event);
                }
                car.insurancePolicy = insurance == null ? null : insurance.toPolicyInfo();
                car.techInspection = inspection == null ? null : inspection.toReminder();
                car.fuelConsumption = consumption.toZoneDistances();
                car.carDetailsInfo = details == null ? null : details.toCarDetails();
                // The default flag is written back unchanged so saving does not switch the active
                // vehicle.
                car.isDefault = active;
                data.store.update(car);
            } else if (current instanceof Truck) {
                Truck truck = (Truck) current;
                // Consumption is always rebuilt for a truck, with a stored fuel type of 0 replaced
                // by 1.
                FuelConsumption previousConsumption = FuelConsumption.of(truck.fuelConsumption);
                float highway = ((Number) highwayConsumption.getValue()).floatValue();
                float city = ((Number) cityConsumption.getValue()).floatValue();
                float mixed = ((Number) mixedConsumption.getValue()).floatValue();
                int fuelType = previousConsumption.fuelType;
                int newFuelType = fuelType != 0 ? fuelType : defaultFuelType;
                truck.fuelConsumption = new FuelConsumption(city, highway, mixed, newFuelType).toZoneDistances();
                TruckParameters parameters = TruckParameters.of(truck.truckDetailsInfo);
                Float length = lengthValue;
                Float height = heightValue;
                Float width = widthValue;
                Float totalWeight = totalWeightValue;
                Float axleLoad = axleLoadValue;
                Integer maxSpeed = maxSpeedValue;
                Float maxSpeedFloat = maxSpeed != null ? Float.valueOf(maxSpeed.intValue()) : noValue;
                Boolean pedestrian = (Boolean) pedestrianTravelState.getValue();
                Boolean water = (Boolean) truckWaterState.getValue();
                Boolean front = (Boolean) truckFrontState.getValue();
                Boolean roadClass = (Boolean) truckRoadClassState.getValue();
                TunnelClass tunnel = (TunnelClass) tunnelClassState.getValue();
                // A null flag in the form falls back to the stored value; the dimensions and
                // tunnel class are written as they are.
                boolean pedestrianValue = pedestrian != null ? pedestrian.booleanValue() : parameters.pedestrianTravel;
                boolean waterValue = water != null ? water.booleanValue() : parameters.truckWater;
                boolean frontValue = front != null ? front.booleanValue() : parameters.truckFront;
                boolean roadClassValue = roadClass != null ? roadClass.booleanValue() : parameters.truckRoadClass;
                truck.truckDetailsInfo = TruckParameters.stored(length, height, width, totalWeight, axleLoad, maxSpeedFloat,
                        pedestrianValue, waterValue, frontValue, roadClassValue, tunnel);
                data.store.update(truck);
            }
            tracker.reset();
            return;
        }
        // With no vehicle or no change, an all-false edit event is sent under the same screen
        // condition.
        VehicleFormAnalytics analytics = data.analytics;
        ScreenHolder host = analytics.host;
        if (host != null && !((MyVehiclesActivity) host.activity).isFinishing()) {
            return;
        }
        kotlin.text.Regex pattern = UbiEvent.PATTERN;
        UbiEvent event = UbiEventFactory.vehicleEdited(false, false, false, false);
        analytics.events.send(event);
    }

    @Override
    public final void setHighwayConsumption(float exhaustGas) {
        // Not validated; stored and compared as given.
        highwayConsumptionState.setValue(exhaustGas);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInspectionCalendarReminder() {
        return inspectionCalendar;
    }

    @Override
    public final void setMaxSpeed(String maxSpeed) {
        // "80,7" gives 80; "150" gives 100; "-5" gives 0; unparseable text gives null and an empty
        // field. The truck warning is not recomputed, since max speed is not required.
        Float parsed = kotlin.text.StringsKt.toFloatOrNull(kotlin.text.StringsKt.replace(maxSpeed, ',', '.', false));
        Integer speed;
        if (parsed != null) {
            speed = kotlin.ranges.RangesKt.coerceIn((int) parsed.floatValue(), 0, 100);
        } else {
            speed = null;
        }
        String text;
        if (speed == null || (text = speed.toString()) == null) {
            text = "";
        }
        maxSpeedTextState.setValue(text);
        maxSpeedValue = speed;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInsuranceCalendarReminder() {
        return insuranceCalendar;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInspectionDateText() {
        return inspectionDateText;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getCityConsumption() {
        return cityConsumption;
    }

    @Override
    public final void setPedestrianTravel(boolean pedestrianTravel) {
        // Stored as given; save writes it into the truck parameters.
        pedestrianTravelState.setValue(pedestrianTravel);
    }

    @Override
    public final void setInsuranceNotificationReminder(boolean trailerEnabled) {
        // Recomputes the insurance warning from the new flag.
        insuranceNotificationState.setValue(trailerEnabled);
        insuranceReminderWarningState.setValue(isInsuranceReminderIncomplete());
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInsuranceReminderWarning() {
        return insuranceReminderWarning;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getModel() {
        return model;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getMissingTruckDimensions() {
        return missingTruckDimensions;
    }

    @Override
    public final void setInspectionReminder(kotlin.Pair reminderData) {
        // The pair holds (count, unit); both are stored as given.
        int count = ((Number) reminderData.getFirst()).intValue();
        inspectionRemindBefore.setIntValue(count);
        Object unit = reminderData.getSecond();
        inspectionRemindUnit.setValue(unit);
        int remindBefore = inspectionRemindBefore.getIntValue();
        Context context = this.context;
        // A count of 0 shows the default 5-unit wording while the state keeps 0.
        String text = remindBefore == 0
                ? formatRemindBefore(context, 5, DEFAULT_REMIND_UNIT)
                : formatRemindBefore(context, inspectionRemindBefore.getIntValue(), (ReminderUnit) inspectionRemindUnit.getValue());
        inspectionReminderTextState.setValue(text);
    }

    @Override
    public final void setInsuranceReminder(kotlin.Pair reminderData) {
        // Same as setInspectionReminder, for the insurance interval.
        int count = ((Number) reminderData.getFirst()).intValue();
        insuranceRemindBefore.setIntValue(count);
        Object unit = reminderData.getSecond();
        insuranceRemindUnit.setValue(unit);
        int remindBefore = insuranceRemindBefore.getIntValue();
        Context context = this.context;
        String text = remindBefore == 0
                ? formatRemindBefore(context, 5, DEFAULT_REMIND_UNIT)
                : formatRemindBefore(context, insuranceRemindBefore.getIntValue(), (ReminderUnit) insuranceRemindUnit.getValue());
        insuranceReminderTextState.setValue(text);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getAxleLoadText() {
        return axleLoadText;
    }

    @Override
    public final StateFlow getPolicyNumber() {
        return policyNumber;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getHighwayConsumption() {
        return highwayConsumption;
    }

    @Override
    public final void setCityConsumption(float exemptionOfRemuneration) {
        // Not validated; stored and compared as given.
        cityConsumptionState.setValue(exemptionOfRemuneration);
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getInsuranceStartText() {
        return insuranceStartText;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getTruckRoadClass() {
        return truckRoadClass;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getPlateNumber() {
        return plateNumber;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getTotalWeightText() {
        return totalWeightText;
    }

    /** Kotlin-style companion object; the Koin module reads it to make sure the class is initialised. */
    public static final Companion Companion = new Companion();

    /**
     * The private constructor leaves the static field above as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /** The notification-permission prompt the form requests (NotificationCallback kind 0). */
    public final PermissionPrompt permissionPrompt = new PermissionPrompt();

    /**
     * The app's reminder notification switches (the NotificationStatus singleton), read again
     * by NotificationCallback whenever they change.
     */
    public final NotificationStatus notificationsManager =
            (NotificationStatus) org.koin.java.KoinJavaComponent.get(NotificationStatus.class);
}
