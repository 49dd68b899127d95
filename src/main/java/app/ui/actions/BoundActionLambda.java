/*
 * Holds the arguments of a ViewUtils.ReminderSwitches call so the same composable can be called
 * again with them later. invoke takes a Composer and an Integer, ignores the Integer's value, and
 * replays the call with the stored fields.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reminders.ReminderController;
import app.ui.views.ViewUtils;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundActionLambda implements Function2 {

    public final boolean enabled;
    public final VehicleSettingsStore settings;
    public final ReminderController reminders;
    public final boolean flag;
    /**
     * Changed-flags value from the original call. invoke sets bit 0 with | 1 and passes the result
     * through updateChangedFlags before replaying the call.
     */
    public final int index;

    public BoundActionLambda(boolean z, VehicleSettingsStore vehicleSettingsStore, ReminderController reminderController, boolean z2, int i) {
        this.enabled = z;
        this.settings = vehicleSettingsStore;
        this.reminders = reminderController;
        this.flag = z2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iY = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        ViewUtils.ReminderSwitches(this.enabled, this.settings, this.reminders, this.flag, composer, iY);
        return Unit.INSTANCE;
    }
}
