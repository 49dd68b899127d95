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


    /**
     * The dialog of one setting ({@link SettingDialogView#SettingDialog}); {@code defaults} bit 64
     * leaves {@code enabled} at its default (true).
     */
    public static void SettingDialog(String title, String message, long limit, boolean showCancel,
            kotlin.jvm.functions.Function0 onPositive, kotlin.jvm.functions.Function0 onNegative, boolean enabled,
            Composer composer, int changed, int defaults) {
        if ((defaults & 64) != 0) {
            enabled = true;
        }
        SettingDialogView.SettingDialog(title, message, limit, showCancel, onPositive, onNegative, enabled, composer, 0);
    }
}
