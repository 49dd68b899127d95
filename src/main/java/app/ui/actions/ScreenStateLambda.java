/*
 * Replays a vehicle details composable with stored arguments: mode 0 calls
 * VehicleScreenKt.SingleDateVehicleDetails and any other mode calls VehicleDetails. Both get the
 * same settings, reminder controller and route settings.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation2.RouteSettings;
import app.reminders.ReminderController;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenStateLambda implements Function2 {

    public final int mode;
    public final VehicleSettingsStore settings;
    public final ReminderController reminders;
    public final RouteSettings profile;
    public final int index;

    /**
     * The fourth parameter is the changed flags and the last one is the mode.
     */
    public ScreenStateLambda(VehicleSettingsStore vehicleSettingsStore, ReminderController reminderController, RouteSettings routeSettings, int i, int i2) {
        this.mode = i2;
        this.settings = vehicleSettingsStore;
        this.reminders = reminderController;
        this.profile = routeSettings;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // index | 1 sets the low bit before updateChangedFlags; index 8 becomes 9.
                VehicleScreenKt.SingleDateVehicleDetails(settings, reminders, profile, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            default:
                VehicleScreenKt.VehicleDetails(settings, reminders, profile, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
        }
    }
}
