/*
 * Restarts one of the two vehicle details forms when Compose recomposes its scope. It passes the
 * same store, controller and settings it was built with, and the composer it receives.
 */
package app.ui.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation2.RouteSettings;
import app.reminders.ReminderController;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the vehicle details forms: kind 1 VehicleDetails, 0 SingleDateVehicleDetails. */
public final class VehicleDetailsRestartLambda implements Function2 {
    public final VehicleSettingsStore store;
    public final ReminderController controller;
    public final RouteSettings routeSettings;
    public final int changed;
    public final int kind;

    public VehicleDetailsRestartLambda(VehicleSettingsStore store, ReminderController controller, RouteSettings routeSettings, int changed, int kind) {
        this.store = store;
        this.controller = controller;
        this.routeSettings = routeSettings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 makes the restarted call recompose instead of skipping. updateChangedFlags
        // then adjusts the other bits.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Every kind other than 1 draws the single-date form, not only 0.
        if (kind == 1) {
            VehicleScreenKt.VehicleDetails(store, controller, routeSettings, (w0.o_2) composer, flags);
        } else {
            VehicleScreenKt.SingleDateVehicleDetails(store, controller, routeSettings, (w0.o_2) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
