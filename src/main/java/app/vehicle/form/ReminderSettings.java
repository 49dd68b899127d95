package app.vehicle.form;

/**
 * Whether insurance and inspection reminders can be offered (notifications allowed), with
 * listeners told when that changes.
 */
public interface ReminderSettings {
    boolean isInsuranceReminderAvailable();

    boolean isInspectionReminderAvailable();

    /** {@code listener} is invoked after each change. */
    void addListener(kotlin.jvm.functions.Function0 listener);
}
