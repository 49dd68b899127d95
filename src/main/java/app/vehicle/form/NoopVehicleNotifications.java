/*
 * NotificationsController that ignores every request. Both status checks return false and no state
 * is kept. The listener passed to setOnChangedListener is dropped, so it is never called.
 */
package app.vehicle.form;

import kotlin.jvm.functions.Function0;
import app.model.MyCar;

public final class NoopVehicleNotifications implements NotificationsController {
    @Override
    public final boolean isInsuranceNotificationEnabled() {
        return false;
    }

    /**
     * onDenied is never invoked, even when enabled is true.
     */
    @Override
    public final void requestInsuranceNotification(boolean enabled, Function0 onDenied) {
    }

    @Override
    public final void updateNotifications(MyCar vehicle) {
    }

    @Override
    public final void requestInspectionNotification(boolean enabled, Function0 onDenied) {
    }

    @Override
    public final void applyPendingNotifications() {
    }

    @Override
    public final void setOnChangedListener(NotificationCallback callback) {
    }

    @Override
    public final void setNotifications(boolean insurance, boolean inspection) {
    }

    @Override
    public final boolean isInspectionNotificationEnabled() {
        return false;
    }
}
