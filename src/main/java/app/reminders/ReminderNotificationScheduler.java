package app.reminders;

import kotlin.jvm.functions.Function0;

/**
 * Turns the reminder notifications of a {@link ReminderController} on or off, through its
 * notification actions (read when called, as the controller's fields are set after this is made).
 */
public final class ReminderNotificationScheduler {
    public final ReminderController controller;

    public ReminderNotificationScheduler(ReminderController controller) {
        this.controller = controller;
    }

    /** The insurance policy reminder; {@code onDenied} runs if notifications can't be shown. */
    public final void updatePolicyReminder(boolean enabled, Function0 onDenied) {
        controller.notificationActions.requestInsuranceNotification(enabled, onDenied);
    }

    /**
     * The reminder tracked as "insurance" by the form (its event is the inspection reminder,
     * mv_insp_rem_by): the technical inspection notification.
     */
    public final void updateInsuranceReminder(boolean enabled, Function0 onDenied) {
        controller.notificationActions.requestInspectionNotification(enabled, onDenied);
    }
}
