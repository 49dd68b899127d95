package app.reminders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called back when a reminder switch could not be applied (the notification permission was
 * denied): turns the switch back off. Tag 0 is the insurance policy reminder, tag 1 the technical
 * inspection reminder.
 */
public final class ReminderUpdateCallback implements Function0 {
    public final ReminderController controller;
    public final int tag;

    public ReminderUpdateCallback(ReminderController controller, int tag) {
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        if (tag == 0) {
            controller.vehicleSettings.setPolicyReminderEnabled(false);
        } else {
            controller.vehicleSettings.setInsuranceReminderEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
