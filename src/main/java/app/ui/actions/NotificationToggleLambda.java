/*
 * Handles a reminder switch toggle for the Boolean it receives: mode 0 handles the policy reminder
 * and any other mode the insurance reminder. Each branch logs an analytics event for the profile
 * with channel NOTIFICATION and stores the new state in the settings store. It then asks the
 * ReminderController's scheduler to update that reminder, passing a ReminderUpdateCallback bound
 * to the same controller.
 */
package app.ui.actions;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.analytics2.NotificationChannel2;
import app.navigation2.RouteSettings;
import app.reminders.ReminderController;
import app.reminders.ReminderUpdateCallback;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationToggleLambda implements Function1 {

    public final int mode;
    public final VehicleSettingsStore settings;
    public final RouteSettings profile;
    public final ReminderController reminders;

    public NotificationToggleLambda(VehicleSettingsStore vehicleSettingsStore, RouteSettings routeSettings, ReminderController reminderController, int i) {
        this.mode = i;
        this.settings = vehicleSettingsStore;
        this.profile = routeSettings;
        this.reminders = reminderController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Unboxing throws on null before any event or setting is recorded.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NotificationChannel2 channel = NotificationChannel2.NOTIFICATION;
                FirebaseEvent event = EventFactory.policyReminderEvent(this.profile, channel);
                // The event is tracked before the value is stored, so analytics already holds the
                // toggle when the scheduler call runs.
                this.settings.trackEvent(event);
                this.settings.setPolicyReminderEnabled(booleanValue);
                final ReminderController reminderController = this.reminders;
                // getClass() throws NullPointerException if reminders is null. By then the event
                // and the new setting have already been applied.
                reminderController.getClass();
                // The callback is built with 0 here and with 1 in the insurance branch; that
                // argument is the only difference between the two callbacks.
                ReminderUpdateCallback callback = new ReminderUpdateCallback(reminderController, 0);
                reminderController.scheduler.updatePolicyReminder(booleanValue, callback);
                return unit;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                NotificationChannel2 channel2 = NotificationChannel2.NOTIFICATION;
                FirebaseEvent event2 = EventFactory.insuranceReminderEvent(this.profile, channel2);
                this.settings.trackEvent(event2);
                this.settings.setInsuranceReminderEnabled(booleanValue2);
                final ReminderController reminderController2 = this.reminders;
                reminderController2.getClass();
                ReminderUpdateCallback callback2 = new ReminderUpdateCallback(reminderController2, 1);
                reminderController2.scheduler.updateInsuranceReminder(booleanValue2, callback2);
                return unit;
        }
    }
}
