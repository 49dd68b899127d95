package app.vehicle.form;

import vehicledata.VehicleRecord;

/** The vehicle form's reminder scheduling, carried out by the app's notification actions. */
public final class VehicleReminders {
    public final NotificationActions actions;

    public VehicleReminders(NotificationActions actions) {
        this.actions = actions;
    }

    /** Sets up the reminders {@code record} asks for. */
    public void schedule(VehicleRecord record) {
        actions.updateNotifications(record == null ? null : record.toStored());
    }

    /** Switches off the insurance and/or inspection reminder notifications. */
    public void cancel(boolean insurance, boolean inspection) {
        actions.setNotifications(insurance, inspection);
    }
}
