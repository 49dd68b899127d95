package app.ui.views;

import androidx.compose.runtime.Composer;

import app.reminders.ReminderController;
import app.vehicle.form.VehicleSettingsStore;

/** Java entry points to the vehicle form's composables. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The reminder switches ({@link ReminderSwitchViews#ReminderSwitches}). */
    public static void ReminderSwitches(boolean enabled, VehicleSettingsStore store, ReminderController controller,
            boolean showInspection, Composer composer, int changed) {
        ReminderSwitchViews.ReminderSwitches(enabled, store, controller, showInspection, composer, 0);
    }
}
