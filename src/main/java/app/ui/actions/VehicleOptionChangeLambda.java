package app.ui.actions;

import app.navigation2.RouteSettings;
import app.reminders.ReminderController;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "vehicle" checkbox of the vehicle screen: kind 0 the date-range form, 1 the single-date
 * form. The reminder controller is kept for the screen that owns the reminders.
 */
public final class VehicleOptionChangeLambda implements Function1 {
    public final VehicleSettingsStore store;
    public final RouteSettings routeSettings;
    public final ReminderController controller;
    public final int kind;

    public VehicleOptionChangeLambda(VehicleSettingsStore store, RouteSettings routeSettings, ReminderController controller, int kind) {
        this.store = store;
        this.routeSettings = routeSettings;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean checked = (Boolean) value;
        if (kind == 0) {
            store.setVehicleOption(checked);
        } else {
            store.setSingleVehicleOption(checked);
        }
        return Unit.INSTANCE;
    }
}
