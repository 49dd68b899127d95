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

    /**
     * The form of one vehicle tab: each section of {@code tab} in its order, drawn by the vehicle
     * screen's composable of that section (vehicle data: the contact and note fields; truck details:
     * the truck specs; important dates: the date range; insurance policy and technical inspection:
     * the single date). Sections without a form of their own draw nothing.
     */
    public static void VehicleTabContent(app.vehicle.form.VehicleTab tab, VehicleSettingsStore store, ReminderController controller,
            app.navigation2.RouteSettings routeSettings, Composer composer, int changed) {
        w0.o_2 appComposer = new w0.o_2(composer);
        for (Object section : tab.getTabTypes()) {
            if (!(section instanceof app.vehicle.form.VehicleSection)) {
                continue;
            }
            switch ((app.vehicle.form.VehicleSection) section) {
                case VEHICLE_DATA:
                    app.ui.actions.VehicleScreenKt.ContactSection(store, routeSettings, appComposer, 0);
                    app.ui.actions.VehicleScreenKt.NotesSection(store, routeSettings, appComposer, 0);
                    break;
                case TRUCK_DETAILS:
                    app.ui.actions.VehicleScreenKt.TruckSpecsForm(store, appComposer, 0);
                    break;
                case IMPORTANT_DATES:
                    app.ui.actions.VehicleScreenKt.VehicleDetails(store, controller, routeSettings, appComposer, 0);
                    break;
                case INSURANCE_POLICY:
                case TECHNICAL_INSPECTION:
                    app.ui.actions.VehicleScreenKt.SingleDateVehicleDetails(store, controller, routeSettings, appComposer, 0);
                    break;
                default:
                    break;
            }
        }
    }
}
