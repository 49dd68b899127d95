package app.vehicle.form;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Reminder settings read from the app's notification status: a reminder can be offered while its
 * notifications are enabled. {@link #notifyChanged()} tells the listeners to read them again.
 */
public final class NotificationReminderSettings implements ReminderSettings {
    public final NotificationStatus status;
    private final List<Function0> listeners = new CopyOnWriteArrayList<>();

    public NotificationReminderSettings(NotificationStatus status) {
        this.status = status;
    }

    @Override
    public boolean isInsuranceReminderAvailable() {
        return status.isInsuranceNotificationEnabled();
    }

    @Override
    public boolean isInspectionReminderAvailable() {
        return status.isInspectionNotificationEnabled();
    }

    @Override
    public void addListener(Function0 listener) {
        listeners.add(listener);
    }

    /** Calls every listener, after the notification settings changed. */
    public void notifyChanged() {
        for (Function0 listener : listeners) {
            listener.invoke();
        }
    }
}
