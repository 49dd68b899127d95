package app.vehicle.form;

import analytics.VehicleFormAnalytics;

import features.FeatureFlags;

import garage.VehicleStore;

/**
 * What the vehicle form works on: the vehicle store, the feature switches, the reminders, the
 * analytics, and the last loaded vehicle list (a Pair of its VehicleListMeta and VehicleList,
 * null until loaded).
 */
public final class VehicleFormData {
    public final VehicleStore store;
    public final FeatureFlags features;
    public final VehicleReminders reminders;
    public final VehicleFormAnalytics analytics;
    public kotlin.Pair cachedVehicles;

    public VehicleFormData(VehicleStore store, FeatureFlags features, VehicleReminders reminders, VehicleFormAnalytics analytics) {
        this.store = store;
        this.features = features;
        this.reminders = reminders;
        this.analytics = analytics;
    }

    /** The form data over the app's vehicles and notification actions (from the tabs controller). */
    public VehicleFormData(TabsController tabs, FeatureFlags features, VehicleFormAnalytics analytics) {
        this(new VehicleStore(tabs.vehicleStore), features, new VehicleReminders(tabs.notificationActions), analytics);
    }
}
