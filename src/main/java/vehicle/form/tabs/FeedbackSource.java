/*
 * Wraps another VehicleSettingsStore, defaultView, and passes nearly every read and write straight
 * to it, so the wrapped store owns the vehicle form's state. This class keeps only a fixed title,
 * icon and null subtitle, two constant true flags, a two-tab model, a VIN flow, a policy-reminder
 * switch and a string flow exposed as errorLiveData. setEnabled fills that string with the
 * selected car's insurance policy code, and copyErrorToClipboard copies it through formData.
 * setEndDate also moves the start date back one year when the wrapped store is in annual
 * date-range mode.
 */
package vehicle.form.tabs;


import app.analytics2.FirebaseEvent;

import app.dashboard.ClipboardHelper;

import app.model.InsurancePolicyInfo;
import app.model.TunnelClass;

import app.navigation2.RouteSettings;

import app.vehicle.form.DateRangeMode;
import app.vehicle.form.VehicleSettingsStore;
import app.vehicle.form.VehicleTab;
import app.vehicle.form.VehicleTabsModel;

import app.vehicles.Car;
import app.vehicles.Vehicle;

import android.content.res.Resources;
import android.icu.util.Calendar;

import com.welrira.ubi.belvador.DrivingEventSink;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Implements the store by delegation, so it can stand wherever a VehicleSettingsStore is expected
 * while changing only a few members.
 */
public final class FeedbackSource implements VehicleSettingsStore {
    /**
     * Used only by copyErrorToClipboard to put the published policy string on the clipboard.
     */
    public final ClipboardHelper formData;
    /**
     * The wrapped store: every forwarded call lands here. Its selected vehicle drives setEnabled,
     * and its date-range mode drives setEndDate.
     */
    public final VehicleSettingsStore defaultView;
    /**
     * The mutable backing for errorLiveData. It starts at null and only setEnabled writes to it.
     */
    public final MutableStateFlow _errorLiveData;
    /**
     * Both flags are fixed at true; isCanSave and isCanEdit return them whatever the form's state
     * or the wrapped store reports.
     */
    public final boolean canSave;
    public final boolean canEdit;
    /**
     * title, icon and subtitle are read-only views over flows held only in constructor locals. No
     * reference to the mutable flows survives, so these three keep their construction values for
     * this object's whole life.
     */
    public final StateFlow title;
    public final StateFlow icon;
    public final StateFlow errorLiveData;
    public final StateFlow subtitle;
    /**
     * This store's own tab model; it is separate from the model that getHelper fetches from
     * defaultView.
     */
    public final VehicleTabsModel tabsModel;

    /**
     * resources is read once for the title and not kept. ubiReporter is handed only to the tab
     * model.
     */
    public FeedbackSource(Resources resources, ClipboardHelper formData, VehicleSettingsStore defaultView, DrivingEventSink ubiReporter) {
        this.formData = formData;
        this.defaultView = defaultView;
        // The title text is resolved here, once, so a later locale or configuration change does
        // not reach this instance.
        MutableStateFlow titleState = StateFlowKt.MutableStateFlow(resources.getString(2131952328));
        MutableStateFlow iconState = StateFlowKt.MutableStateFlow(2131231302);
        _errorLiveData = StateFlowKt.MutableStateFlow(null);
        canSave = true;
        canEdit = true;
        title = FlowKt.asStateFlow(titleState);
        icon = FlowKt.asStateFlow(iconState);
        errorLiveData = FlowKt.asStateFlow(_errorLiveData);
        // subtitle stays null, because nothing writes subtitleState after this constructor
        // returns.
        MutableStateFlow subtitleState = StateFlowKt.MutableStateFlow(null);
        subtitle = FlowKt.asStateFlow(subtitleState);
        // Tabs are listed MyVehicleTab first, then InsurancePolicyTab. The model also gets the
        // reporter and the VEHICLE_TABS event, separately from the events that trackEvent
        // forwards.
        tabsModel = new VehicleTabsModel(kotlin.collections.CollectionsKt.listOf(new VehicleTab[]{MyVehicleTab.INSTANCE, InsurancePolicyTab.INSTANCE}), ubiReporter, FirebaseEvent.VEHICLE_TABS);
    }

    /** Whether the vehicle screen is shown (set by the dashboard when it opens the screen). */
    public boolean active;

    /**
     * A plain field write: no flow is updated, so collectors of this store see nothing change.
     */
    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Adding, removing and changing vehicles all go to the wrapped store, so the selection that
     * setEnabled later reads is the wrapped store's.
     */
    @Override
    public final void addVehicle(Vehicle vehicle) {
        defaultView.addVehicle(vehicle);
    }

    @Override
    public final StateFlow getIcon() {
        return icon;
    }

    /**
     * Forwarding getters return the wrapped store's own flow object, so collectors see every
     * update made through defaultView, whoever makes it.
     */
    @Override
    public final StateFlow getAxleLoad() {
        return defaultView.getAxleLoad();
    }

    /**
     * Forwards the end date first and reads the date-range mode afterwards, so the check sees the
     * wrapped store after the update. areEqual tolerates a null mode value, which just skips the
     * adjustment.
     */
    @Override
    public final void setEndDate(Date date) {
        VehicleSettingsStore store = defaultView;
        store.setEndDate(date);
        // In annual mode the start date follows the end date, one year earlier.
        if (Intrinsics.areEqual(store.getDateRangeMode().getValue(), DateRangeMode.ANNUAL)) {
            // Calendar.getInstance uses the default time zone and locale, and setTime keeps the
            // time of day from date.
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Subtracting one from YEAR keeps the month and day; a leap-day end date is pinned to
            // 28 February of the year before, since that year has no 29th.
            instance.add(Calendar.YEAR, -1);
            // Calls this class's own setStartDate, which forwards, so the computed start also ends
            // up in the wrapped store.
            setStartDate(instance.getTime());
        }
    }

    @Override
    public final String getVehicleId() {
        return defaultView.getVehicleId();
    }

    /**
     * String setters pass the text as typed. Any parsing, and the matching error flows such as
     * getAxleLoadError, belong to the wrapped store.
     */
    @Override
    public final void setAxleLoad(String axleLoad) {
        defaultView.setAxleLoad(axleLoad);
    }

    @Override
    public final StateFlow getPlateNumber() {
        return defaultView.getPlateNumber();
    }

    /**
     * Always true here, whatever the wrapped store would report.
     */
    @Override
    public final boolean isCanEdit() {
        return canEdit;
    }

    /**
     * Problems with this value come back through getPlateNumberError, which is also forwarded.
     */
    @Override
    public final void setPlateNumber(String plateNumber) {
        defaultView.setPlateNumber(plateNumber);
    }

    @Override
    public final void setHasTrailer(boolean z) {
        defaultView.setHasTrailer(z);
    }

    @Override
    public final StateFlow getTotalWeight() {
        return defaultView.getTotalWeight();
    }

    @Override
    public final void removeVehicle(Vehicle vehicle) {
        defaultView.removeVehicle(vehicle);
    }

    @Override
    public final void setTotalWeight(String totalWeight) {
        defaultView.setTotalWeight(totalWeight);
    }

    /**
     * Also the target of setEndDate's annual adjustment; it adds no logic of its own.
     */
    @Override
    public final void setStartDate(Date date) {
        defaultView.setStartDate(date);
    }

    @Override
    public final void setHazardousGoods(boolean z) {
        defaultView.setHazardousGoods(z);
    }

    /**
     * Model problems surface through getModelError, and manufacturer problems through
     * getManufacturerError.
     */
    @Override
    public final void setModel(String model) {
        defaultView.setModel(model);
    }

    @Override
    public final StateFlow getModel() {
        return defaultView.getModel();
    }

    /**
     * The same flow that setEnabled reads its vehicle from.
     */
    @Override
    public final StateFlow getSelectedVehicle() {
        return defaultView.getSelectedVehicle();
    }

    @Override
    public final StateFlow getTunnelClass() {
        return defaultView.getTunnelClass();
    }

    @Override
    public final StateFlow getWidth() {
        return defaultView.getWidth();
    }

    /**
     * Reads the string that setEnabled last published. A null value makes this a no-op; the value
     * is null at first, and after a non-car or a car without a policy.
     */
    @Override
    public final void copyErrorToClipboard() {
        String value = (String) errorLiveData.getValue();
        if (value == null) {
            return;
        }
        // The two integer arguments are resource ids passed to formData.copy along with the text.
        formData.copy(2131952267, 2131953052, value);
    }

    @Override
    public final StateFlow getLength() {
        return defaultView.getLength();
    }

    @Override
    public final StateFlow getHeight() {
        return defaultView.getHeight();
    }

    @Override
    public final StateFlow getManufacturer() {
        return defaultView.getManufacturer();
    }

    @Override
    public final void setInspectionReminderEnabled(boolean z) {
        defaultView.setInspectionReminderEnabled(z);
    }

    @Override
    public final StateFlow getMaxSpeed() {
        return defaultView.getMaxSpeed();
    }

    /**
     * setEndDate checks this flow's current value against ANNUAL.
     */
    @Override
    public final StateFlow getDateRangeMode() {
        return defaultView.getDateRangeMode();
    }

    @Override
    public final void setInsuranceReminderEnabled(boolean z) {
        defaultView.setInsuranceReminderEnabled(z);
    }

    @Override
    public final StateFlow getEndDate() {
        return defaultView.getEndDate();
    }

    @Override
    public final StateFlow getStartDate() {
        return defaultView.getStartDate();
    }

    @Override
    public final kotlin.Pair getInspectionReminder() {
        return defaultView.getInspectionReminder();
    }

    @Override
    public final StateFlow getInspectionDate() {
        return defaultView.getInspectionDate();
    }

    @Override
    public final void setWidth(String width) {
        defaultView.setWidth(width);
    }

    /**
     * Returns the two-tab model built in this class's constructor.
     */
    @Override
    public final VehicleTabsModel getTabsModel() {
        return tabsModel;
    }

    @Override
    public final void setFuelReminderEnabled(boolean z) {
        defaultView.setFuelReminderEnabled(z);
    }

    @Override
    public final StateFlow getFuelConsumption() {
        return defaultView.getFuelConsumption();
    }

    /**
     * Always true, independent of hasChanges or the save state.
     */
    @Override
    public final boolean isCanSave() {
        return canSave;
    }

    @Override
    public final StateFlow getTitle() {
        return title;
    }

    @Override
    public final void setTunnelClass(TunnelClass tunnelClass) {
        defaultView.setTunnelClass(tunnelClass);
    }

    /**
     * Float setters such as this one pass the number unchanged; any range checks are the wrapped
     * store's.
     */
    @Override
    public final void setFuelConsumption(float f) {
        defaultView.setFuelConsumption(f);
    }

    /**
     * Forwards the flag first, then reads the wrapped store's current selection. With no selected
     * vehicle, the published string keeps its earlier value.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        VehicleSettingsStore store = defaultView;
        store.setEnabled(enabled);
        Vehicle value = (Vehicle) store.getSelectedVehicle().getValue();
        if (value != null) {
            boolean isCar = value instanceof Car;
            String s = null;
            // Only a car carries an insurance policy whose number is shown.
            if (isCar) {
                // A car whose policy is null leaves s null, which clears the published string.
                InsurancePolicyInfo policy = ((Car) value).insurancePolicy;
                if (policy != null) {
                    s = policy.policyCode;
                }
            }
            // A StateFlow drops a value equal to the current one, so two cars with the same policy
            // code in turn produce only one emission.
            _errorLiveData.setValue(s);
        }
    }

    @Override
    public final void setLength(String length) {
        defaultView.setLength(length);
    }

    @Override
    public final void setElectric(boolean z) {
        defaultView.setElectric(z);
    }

    @Override
    public final void setRouteSettings(RouteSettings settings) {
        defaultView.setRouteSettings(settings);
    }

    @Override
    public final StateFlow getFuelPrice() {
        return defaultView.getFuelPrice();
    }

    /**
     * Reflects only the wrapped store; the VIN and policy-reminder values held in this class are
     * not counted.
     */
    @Override
    public final boolean hasChanges() {
        return defaultView.hasChanges();
    }

    @Override
    public final void setLpg(boolean z) {
        defaultView.setLpg(z);
    }

    @Override
    public final StateFlow getTankCapacity() {
        return defaultView.getTankCapacity();
    }

    @Override
    public final StateFlow getSubtitle() {
        return subtitle;
    }

    @Override
    public final StateFlow getRouteSettings() {
        return defaultView.getRouteSettings();
    }

    @Override
    public final void setManufacturer(String manufacturer) {
        defaultView.setManufacturer(manufacturer);
    }

    @Override
    public final StateFlow getVehicles() {
        return defaultView.getVehicles();
    }

    @Override
    public final StateFlow getReminders() {
        return defaultView.getReminders();
    }

    @Override
    public final void setTollsEnabled(boolean z) {
        defaultView.setTollsEnabled(z);
    }

    @Override
    public final void updatePendingRemindersState() {
        defaultView.updatePendingRemindersState();
    }

    @Override
    public final void setInspectionDate(Date date) {
        defaultView.setInspectionDate(date);
    }

    @Override
    public final StateFlow getHasTrailer() {
        return defaultView.getHasTrailer();
    }

    @Override
    public final void setHeight(String height) {
        defaultView.setHeight(height);
    }

    @Override
    public final StateFlow getHazardousGoods() {
        return defaultView.getHazardousGoods();
    }

    @Override
    public final StateFlow getInspectionReminderEnabled() {
        return defaultView.getInspectionReminderEnabled();
    }

    @Override
    public final void setAvoidTunnels(boolean z) {
        defaultView.setAvoidTunnels(z);
    }

    /**
     * Forwarded, unlike getPolicyReminderEnabled, whose switch lives in this class.
     */
    @Override
    public final StateFlow getInsuranceReminderEnabled() {
        return defaultView.getInsuranceReminderEnabled();
    }

    @Override
    public final kotlin.Pair getInsuranceReminder() {
        return defaultView.getInsuranceReminder();
    }

    @Override
    public final void setFocus() {
        defaultView.setFocus();
    }

    @Override
    public final void setFuelPrice(float f) {
        defaultView.setFuelPrice(f);
    }

    @Override
    public final StateFlow getFuelReminderEnabled() {
        return defaultView.getFuelReminderEnabled();
    }

    @Override
    public final void setMaxSpeed(String maxSpeed) {
        defaultView.setMaxSpeed(maxSpeed);
    }

    @Override
    public final StateFlow getElectric() {
        return defaultView.getElectric();
    }

    @Override
    public final StateFlow getLpg() {
        return defaultView.getLpg();
    }

    @Override
    public final StateFlow getTollsEnabled() {
        return defaultView.getTollsEnabled();
    }

    @Override
    public final void setDefault(boolean z) {
        defaultView.setDefault(z);
    }

    @Override
    public final void setNotificationsEnabled(boolean z) {
        defaultView.setNotificationsEnabled(z);
    }

    @Override
    public final StateFlow getAvoidTunnels() {
        return defaultView.getAvoidTunnels();
    }

    @Override
    public final StateFlow getDefault() {
        return defaultView.getDefault();
    }

    @Override
    public final StateFlow getNotificationsEnabled() {
        return defaultView.getNotificationsEnabled();
    }

    /**
     * The pair passes through untouched, and the wrapped store interprets its contents;
     * deleteReminder and the other Pair members do the same.
     */
    @Override
    public final void saveReminder(kotlin.Pair reminderData) {
        defaultView.saveReminder(reminderData);
    }

    @Override
    public final void deleteReminder(kotlin.Pair reminderData) {
        defaultView.deleteReminder(reminderData);
    }

    @Override
    public final StateFlow getEnabled() {
        return defaultView.getEnabled();
    }

    /**
     * A read-only view of the policy string that setEnabled publishes and copyErrorToClipboard
     * reads.
     */
    @Override
    public final StateFlow getErrorLiveData() {
        return errorLiveData;
    }

    @Override
    public final StateFlow getPlateNumberError() {
        return defaultView.getPlateNumberError();
    }

    @Override
    public final void setTankCapacity(float f) {
        defaultView.setTankCapacity(f);
    }

    @Override
    public final StateFlow getModelError() {
        return defaultView.getModelError();
    }

    @Override
    public final StateFlow getManufacturerError() {
        return defaultView.getManufacturerError();
    }

    @Override
    public final StateFlow getAxleLoadError() {
        return defaultView.getAxleLoadError();
    }

    @Override
    public final StateFlow getSaving() {
        return defaultView.getSaving();
    }

    // The remaining store members are forwarded unchanged to defaultView.
    @Override
    public final VehicleTabsModel getHelper() {
        // Returns the wrapped store's tab model, which need not be the instance getTabsModel
        // returns.
        return defaultView.getHelper();
    }

    @Override
    public final StateFlow getVehicleStateField() {
        return defaultView.getVehicleStateField();
    }

    @Override
    public final StateFlow getLoadedSettings() {
        return defaultView.getLoadedSettings();
    }

    @Override
    public final StateFlow getFormState() {
        return defaultView.getFormState();
    }

    @Override
    public final StateFlow getSaveState() {
        return defaultView.getSaveState();
    }

    /**
     * Changing the selection does not refresh errorLiveData; only setEnabled does.
     */
    @Override
    public final void changeVehicle(Vehicle vehicle) {
        defaultView.changeVehicle(vehicle);
    }

    /**
     * Start-up work is left entirely to the wrapped store; this class does none of its own.
     */
    @Override
    public final void onStart() {
        defaultView.onStart();
    }

    @Override
    public final void onVehicleEvent(Vehicle vehicle) {
        defaultView.onVehicleEvent(vehicle);
    }

    /**
     * Events go to the wrapped store, apart from the reporter given to this store's tab model.
     */
    @Override
    public final void trackEvent(FirebaseEvent event) {
        defaultView.trackEvent(event);
    }

    @Override
    public final StateFlow getDateState() {
        return defaultView.getDateState();
    }

    @Override
    public final boolean isVehicleChosen() {
        return defaultView.isVehicleChosen();
    }

    @Override
    public final StateFlow getPlateState() {
        return defaultView.getPlateState();
    }

    @Override
    public final StateFlow getManufacturerState() {
        return defaultView.getManufacturerState();
    }

    @Override
    public final StateFlow getModelOption() {
        return defaultView.getModelOption();
    }

    @Override
    public final StateFlow getModelState() {
        return defaultView.getModelState();
    }

    @Override
    public final StateFlow getTruckState() {
        return defaultView.getTruckState();
    }

    /**
     * Answered by the wrapped store on each call; as a plain boolean it cannot be observed, so
     * callers must ask again to see a change.
     */
    @Override
    public final boolean isBelvaDorEnabled() {
        return defaultView.isBelvaDorEnabled();
    }

    @Override
    public final StateFlow getReminderOption() {
        return defaultView.getReminderOption();
    }

    @Override
    public final StateFlow getReminderOptionState() {
        return defaultView.getReminderOptionState();
    }

    @Override
    public final StateFlow getReminderState() {
        return defaultView.getReminderState();
    }

    @Override
    public final boolean isTunnelSupported() {
        return defaultView.isTunnelSupported();
    }

    @Override
    public final StateFlow getTunnelOption() {
        return defaultView.getTunnelOption();
    }

    /**
     * Built by the wrapped store on each call; nothing is cached here.
     */
    @Override
    public final kotlin.Pair buildTruckReminderOptions() {
        return defaultView.buildTruckReminderOptions();
    }

    @Override
    public final kotlin.Pair buildInspectionReminderOptions() {
        return defaultView.buildInspectionReminderOptions();
    }

    @Override
    public final StateFlow getTunnelState() {
        return defaultView.getTunnelState();
    }

    @Override
    public final StateFlow getInspectionStateField() {
        return defaultView.getInspectionStateField();
    }

    @Override
    public final StateFlow getInspectionFlagOption() {
        return defaultView.getInspectionFlagOption();
    }

    @Override
    public final StateFlow getTunnelClassField() {
        return defaultView.getTunnelClassField();
    }

    @Override
    public final StateFlow getBelvaDorStateField() {
        return defaultView.getBelvaDorStateField();
    }

    @Override
    public final StateFlow getInspectionTypeState() {
        return defaultView.getInspectionTypeState();
    }

    @Override
    public final StateFlow getInspectionWarning() {
        return defaultView.getInspectionWarning();
    }

    @Override
    public final StateFlow getRemindBeforeState() {
        return defaultView.getRemindBeforeState();
    }

    @Override
    public final StateFlow getInspectionStateOptions() {
        return defaultView.getInspectionStateOptions();
    }

    @Override
    public final StateFlow getInspectionReminderState() {
        return defaultView.getInspectionReminderState();
    }

    @Override
    public final StateFlow getInspectionReminderField() {
        return defaultView.getInspectionReminderField();
    }

    @Override
    public final StateFlow getInspectionDueState() {
        return defaultView.getInspectionDueState();
    }

    @Override
    public final StateFlow getBelvaDorOption() {
        return defaultView.getBelvaDorOption();
    }

    @Override
    public final StateFlow getReminderUnitField() {
        return defaultView.getReminderUnitField();
    }

    @Override
    public final StateFlow getReminderLengthOption() {
        return defaultView.getReminderLengthOption();
    }

    @Override
    public final StateFlow getHeightOption() {
        return defaultView.getHeightOption();
    }

    @Override
    public final StateFlow getHeightState() {
        return defaultView.getHeightState();
    }

    @Override
    public final StateFlow getAxleOption() {
        return defaultView.getAxleOption();
    }

    @Override
    public final StateFlow getLengthOption() {
        return defaultView.getLengthOption();
    }

    @Override
    public final StateFlow getLengthState() {
        return defaultView.getLengthState();
    }

    @Override
    public final StateFlow getAxleState() {
        return defaultView.getAxleState();
    }

    @Override
    public final StateFlow getTotalWeightOption() {
        return defaultView.getTotalWeightOption();
    }

    @Override
    public final StateFlow getTotalWeightState() {
        return defaultView.getTotalWeightState();
    }

    @Override
    public final StateFlow getWidthOption() {
        return defaultView.getWidthOption();
    }

    @Override
    public final StateFlow getWidthState() {
        return defaultView.getWidthState();
    }

    @Override
    public final StateFlow getAxleWeightState() {
        return defaultView.getAxleWeightState();
    }

    @Override
    public final StateFlow getMaxSpeedState() {
        return defaultView.getMaxSpeedState();
    }

    @Override
    public final StateFlow getInsuranceState() {
        return defaultView.getInsuranceState();
    }

    @Override
    public final void setTruckEnabled(boolean checkboxValue) {
        defaultView.setTruckEnabled(checkboxValue);
    }

    @Override
    public final void updateBelvaDorFlag(boolean enabled) {
        defaultView.updateBelvaDorFlag(enabled);
    }

    @Override
    public final void setAxleFlag(boolean enabled) {
        defaultView.setAxleFlag(enabled);
    }

    @Override
    public final void setTruckFlag(boolean enabled) {
        defaultView.setTruckFlag(enabled);
    }

    @Override
    public final void setInspectionFlag(boolean enabled) {
        defaultView.setInspectionFlag(enabled);
    }

    @Override
    public final void setTunnelFlag(boolean enabled) {
        defaultView.setTunnelFlag(enabled);
    }

    @Override
    public final void setDrivingFlag(boolean enabled) {
        defaultView.setDrivingFlag(enabled);
    }

    @Override
    public final void setReminderFlag(boolean enabled) {
        defaultView.setReminderFlag(enabled);
    }

    @Override
    public final void setBelvaDorReminder(boolean checkboxValue) {
        defaultView.setBelvaDorReminder(checkboxValue);
    }

    @Override
    public final void setInsuranceFlag(boolean enabled) {
        defaultView.setInsuranceFlag(enabled);
    }

    /**
     * The float setters sit beside string setters such as setWidth. Both kinds forward, and this
     * class does no conversion between them.
     */
    @Override
    public final void setWidthValue(float width) {
        defaultView.setWidthValue(width);
    }

    @Override
    public final void setAxleLoadValue(float axle) {
        defaultView.setAxleLoadValue(axle);
    }

    @Override
    public final void setTruckReminder(kotlin.Pair reminder) {
        defaultView.setTruckReminder(reminder);
    }

    @Override
    public final void setInspectionReminder(kotlin.Pair reminder) {
        defaultView.setInspectionReminder(reminder);
    }

    @Override
    public final void setInspectionDateFromDate(Date date) {
        defaultView.setInspectionDateFromDate(date);
    }

    @Override
    public final void setInsuranceDate(Date date) {
        defaultView.setInsuranceDate(date);
    }

    @Override
    public final void setInspectionMode(boolean enabled) {
        defaultView.setInspectionMode(enabled);
    }

    @Override
    public final void setTotalWeightValue(float totalWeight) {
        defaultView.setTotalWeightValue(totalWeight);
    }

    /**
     * Submission is the wrapped store's work; vinNumber and policyReminderEnabled are not passed
     * along by this call.
     */
    @Override
    public final void submitVehicleData() {
        defaultView.submitVehicleData();
    }

    /**
     * Also forwards only, so values held in this class stay here.
     */
    @Override
    public final void applyVehicleChanges() {
        defaultView.applyVehicleChanges();
    }

    @Override
    public final void setBelvaDorMode(boolean enabled) {
        defaultView.setBelvaDorMode(enabled);
    }

    /**
     * Truck inputs arrive as raw text, and the getTruck flows show whatever the wrapped store
     * makes of them.
     */
    @Override
    public final void updateTruckAxleLoad(String input) {
        defaultView.updateTruckAxleLoad(input);
    }

    @Override
    public final void updateTruckMaxSpeed(String input) {
        defaultView.updateTruckMaxSpeed(input);
    }

    @Override
    public final void updateTruckLength(String input) {
        defaultView.updateTruckLength(input);
    }

    @Override
    public final void updateTruckHeight(String input) {
        defaultView.updateTruckHeight(input);
    }

    @Override
    public final void updateTruckWidth(String input) {
        defaultView.updateTruckWidth(input);
    }

    @Override
    public final void updateTruckTotalWeight(String input) {
        defaultView.updateTruckTotalWeight(input);
    }

    @Override
    public final void updateTruckHasTrailer(boolean checked) {
        defaultView.updateTruckHasTrailer(checked);
    }

    /**
     * The cargo toggles forward a boolean each, with no combination or exclusivity enforced in
     * this class.
     */
    @Override
    public final void updateTruckCarryingExplosives(boolean checked) {
        defaultView.updateTruckCarryingExplosives(checked);
    }

    @Override
    public final void updateTruckCarryingHazmat(boolean checked) {
        defaultView.updateTruckCarryingHazmat(checked);
    }

    @Override
    public final void updateTruckCarryingWaterContaminants(boolean checked) {
        defaultView.updateTruckCarryingWaterContaminants(checked);
    }

    @Override
    public final StateFlow getWorkerName() {
        return defaultView.getWorkerName();
    }

    @Override
    public final StateFlow getWorkerPhone() {
        return defaultView.getWorkerPhone();
    }

    @Override
    public final StateFlow getWorkerEmail() {
        return defaultView.getWorkerEmail();
    }

    @Override
    public final StateFlow getVehicleRowActive() {
        return defaultView.getVehicleRowActive();
    }

    @Override
    public final StateFlow getStartDateText() {
        return defaultView.getStartDateText();
    }

    @Override
    public final StateFlow getEndDateText() {
        return defaultView.getEndDateText();
    }

    @Override
    public final StateFlow getSelectionText() {
        return defaultView.getSelectionText();
    }

    @Override
    public final StateFlow getDateRowsActive() {
        return defaultView.getDateRowsActive();
    }

    @Override
    public final StateFlow getInfoText() {
        return defaultView.getInfoText();
    }

    /**
     * Like the other boolean queries, this is evaluated by the wrapped store on each call rather
     * than exposed as a flow.
     */
    @Override
    public final boolean isInfoRowShown() {
        return defaultView.isInfoRowShown();
    }

    @Override
    public final boolean isStartDateShown() {
        return defaultView.isStartDateShown();
    }

    /**
     * Range and single-date variants come in parallel sets, such as getPrimaryOption and
     * getSinglePrimaryOption, and each forwards to its own member of the wrapped store.
     */
    @Override
    public final StateFlow getPrimaryOption() {
        return defaultView.getPrimaryOption();
    }

    @Override
    public final StateFlow getVehicleOption() {
        return defaultView.getVehicleOption();
    }

    @Override
    public final StateFlow getExtraOption() {
        return defaultView.getExtraOption();
    }

    @Override
    public final kotlin.Pair getSelectionOptions() {
        return defaultView.getSelectionOptions();
    }

    @Override
    public final StateFlow getSingleVehicleRowActive() {
        return defaultView.getSingleVehicleRowActive();
    }

    @Override
    public final StateFlow getSingleDateText() {
        return defaultView.getSingleDateText();
    }

    @Override
    public final StateFlow getSingleSelectionText() {
        return defaultView.getSingleSelectionText();
    }

    @Override
    public final StateFlow getSingleDate() {
        return defaultView.getSingleDate();
    }

    @Override
    public final StateFlow getSingleDateRowActive() {
        return defaultView.getSingleDateRowActive();
    }

    @Override
    public final StateFlow getSinglePrimaryOption() {
        return defaultView.getSinglePrimaryOption();
    }

    @Override
    public final StateFlow getSingleVehicleOption() {
        return defaultView.getSingleVehicleOption();
    }

    @Override
    public final StateFlow getSingleExtraOption() {
        return defaultView.getSingleExtraOption();
    }

    @Override
    public final kotlin.Pair getSingleSelectionOptions() {
        return defaultView.getSingleSelectionOptions();
    }

    /**
     * The read side of the updateTruck setters; each returns the wrapped store's flow.
     */
    @Override
    public final StateFlow getTruckLength() {
        return defaultView.getTruckLength();
    }

    @Override
    public final StateFlow getTruckHeight() {
        return defaultView.getTruckHeight();
    }

    @Override
    public final StateFlow getTruckWidth() {
        return defaultView.getTruckWidth();
    }

    @Override
    public final StateFlow getTruckTotalWeight() {
        return defaultView.getTruckTotalWeight();
    }

    @Override
    public final StateFlow getTruckAxleLoad() {
        return defaultView.getTruckAxleLoad();
    }

    @Override
    public final StateFlow getTruckMaxSpeed() {
        return defaultView.getTruckMaxSpeed();
    }

    @Override
    public final StateFlow getTruckRestriction() {
        return defaultView.getTruckRestriction();
    }

    @Override
    public final StateFlow getTruckHasTrailer() {
        return defaultView.getTruckHasTrailer();
    }

    @Override
    public final StateFlow getTruckCarryingExplosives() {
        return defaultView.getTruckCarryingExplosives();
    }

    @Override
    public final StateFlow getTruckCarryingHazmat() {
        return defaultView.getTruckCarryingHazmat();
    }

    @Override
    public final StateFlow getTruckCarryingWaterContaminants() {
        return defaultView.getTruckCarryingWaterContaminants();
    }

    @Override
    public final StateFlow getFirstNote() {
        return defaultView.getFirstNote();
    }

    @Override
    public final StateFlow getSecondNote() {
        return defaultView.getSecondNote();
    }

    @Override
    public final StateFlow getThirdNote() {
        return defaultView.getThirdNote();
    }
    /**
     * Worker and note setters take strings as entered, and the matching getters read them back
     * from the wrapped store.
     */
    @Override
    public final void setWorkerName(String value) {
        defaultView.setWorkerName(value);
    }

    @Override
    public final void setWorkerPhone(String value) {
        defaultView.setWorkerPhone(value);
    }

    @Override
    public final void setWorkerEmail(String value) {
        defaultView.setWorkerEmail(value);
    }

    @Override
    public final void setFirstNote(String value) {
        defaultView.setFirstNote(value);
    }

    @Override
    public final void setSecondNote(String value) {
        defaultView.setSecondNote(value);
    }

    @Override
    public final void setThirdNote(String value) {
        defaultView.setThirdNote(value);
    }

    /**
     * Single-date selection is separate from the start and end range, so setEndDate's annual
     * adjustment does not apply here.
     */
    @Override
    public final void setSingleDate(Date date) {
        defaultView.setSingleDate(date);
    }

    @Override
    public final void setPrimaryOption(boolean checked) {
        defaultView.setPrimaryOption(checked);
    }

    @Override
    public final void setExtraOption(boolean checked) {
        defaultView.setExtraOption(checked);
    }

    @Override
    public final void setSinglePrimaryOption(boolean checked) {
        defaultView.setSinglePrimaryOption(checked);
    }

    @Override
    public final void setSingleExtraOption(boolean checked) {
        defaultView.setSingleExtraOption(checked);
    }

    @Override
    public final void setVehicleOption(boolean checked) {
        defaultView.setVehicleOption(checked);
    }

    @Override
    public final void setSingleVehicleOption(boolean checked) {
        defaultView.setSingleVehicleOption(checked);
    }

    @Override
    public final void setSelection(kotlin.Pair option) {
        defaultView.setSelection(option);
    }

    @Override
    public final void setSingleSelection(kotlin.Pair option) {
        defaultView.setSingleSelection(option);
    }

    /**
     * The period goes to the wrapped store unchanged; the single-selection period below is kept
     * apart from it.
     */
    @Override
    public final void setSelectionPeriod(app.model.StatsPeriod period) {
        defaultView.setSelectionPeriod(period);
    }

    @Override
    public final void setSingleSelectionPeriod(app.model.StatsPeriod period) {
        defaultView.setSingleSelectionPeriod(period);
    }


    /** The VIN typed into the form; kept by this store, as the wrapped form has no VIN field. */
    public final MutableStateFlow vinNumber = StateFlowKt.MutableStateFlow(null);

    /**
     * Stored only in this class. A null value clears it, and setting the same string again emits
     * nothing new.
     */
    @Override
    public final void setVinNumber(String vin) {
        vinNumber.setValue(vin);
    }

    /**
     * Returns a new read-only wrapper on each call. All wrappers share one state, so their values
     * agree even though the objects differ.
     */
    @Override
    public final StateFlow getVinNumber() {
        return FlowKt.asStateFlow(vinNumber);
    }

    /** The policy reminder switch; kept by this store (off until switched on). */
    public final MutableStateFlow policyReminderEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * This switch lives only in this store, unlike the insurance and inspection reminder switches,
     * which forward.
     */
    @Override
    public final void setPolicyReminderEnabled(boolean enabled) {
        policyReminderEnabled.setValue(enabled);
    }

    @Override
    public final StateFlow getPolicyReminderEnabled() {
        return FlowKt.asStateFlow(policyReminderEnabled);
    }
}
