/*
 * Tracks the insurance and inspection reminder types for the vehicle form and mirrors each change
 * into the AttentionManager store through markActive and unmarkActive. enableNotification and
 * disableNotification are the only writers of enabledTypes, and each updates the store before the
 * set. Each request, update and set method ends by invoking the registered callback, if there is
 * one. applyPendingNotifications calls it only when POST_NOTIFICATIONS is held.
 */
package app.vehicle.form;

import kotlin.jvm.functions.Function0;
import app.attention.AttentionManager;
import app.attention.NotificationConsentType;
import contacts.ContactsSource;
import app.model.InsurancePolicyInfo;
import app.model.MyCar;
import app.model.InspectionReminder;

import java.util.LinkedHashSet;

public final class NotificationsManager implements NotificationsController {
    public final ContactsSource permissions;
    public final AttentionManager notificationStore;
    /**
     * Types currently marked active; LinkedHashSet keeps insertion order and ignores duplicate
     * adds.
     */
    public final LinkedHashSet enabledTypes;
    /**
     * Null until setOnChangedListener is called, so each action checks it before calling.
     */
    public NotificationCallback onChangedListener;

    public NotificationsManager(ContactsSource permissions, AttentionManager notificationStore) {
        this.permissions = permissions;
        this.notificationStore = notificationStore;
        this.enabledTypes = new LinkedHashSet<>();
    }

    @Override
    public final boolean isInsuranceNotificationEnabled() {
        return this.enabledTypes.contains(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSURANCE);
    }

    @Override
    public final void requestInsuranceNotification(boolean enabled, Function0 onDenied) {
        // A type is added only when POST_NOTIFICATIONS is missing and enabled is true, and then
        // onDenied runs. In every other case, including enabled false, the type is removed.
        if (!this.permissions.hasPermission("android.permission.POST_NOTIFICATIONS") && enabled) {
            this.enableNotification(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSURANCE);
            onDenied.invoke();
        } else {
            this.disableNotification(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSURANCE);
        }

        // The listener is read into a local, checked for null, then invoked once after the set and
        // the store are updated.
        NotificationCallback cb = this.onChangedListener;
        if (cb != null) {
            cb.invoke();
        }
    }

    @Override
    public final void updateNotifications(MyCar vehicle) {
        ContactsSource permissions = this.permissions;
        InsurancePolicyInfo insurance;
        // A type is added only if the permission is missing, vehicle is non-null and its policy
        // has remindPush. A null vehicle or a null policy removes the type.
        if (!permissions.hasPermission("android.permission.POST_NOTIFICATIONS") && vehicle != null
                && (insurance = vehicle.insurancePolicy) != null && insurance.remindPush) {
            this.enableNotification(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSURANCE);
        } else {
            this.disableNotification(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSURANCE);
        }
        InspectionReminder inspection;
        // Same test for the inspection reminder; the permission is checked a second time.
        if (!permissions.hasPermission("android.permission.POST_NOTIFICATIONS") && vehicle != null
                && (inspection = vehicle.techInspection) != null && inspection.remindPush) {
            this.enableNotification(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSPECTION);
        } else {
            this.disableNotification(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSPECTION);
        }
        NotificationCallback cb = this.onChangedListener;
        if (cb != null) {
            cb.invoke();
        }
    }

    @Override
    public final void requestInspectionNotification(boolean enabled, Function0 onDenied) {
        // Mirrors requestInsuranceNotification for the inspection type.
        if (!this.permissions.hasPermission("android.permission.POST_NOTIFICATIONS") && enabled) {
            this.enableNotification(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSPECTION);
            onDenied.invoke();
        } else {
            this.disableNotification(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSPECTION);
        }

        NotificationCallback cb = this.onChangedListener;
        if (cb != null) {
            cb.invoke();
        }
    }

    @Override
    public final void applyPendingNotifications() {
        // Without the permission nothing changes and no callback fires.
        if (this.permissions.hasPermission("android.permission.POST_NOTIFICATIONS")) {
            // toList copies the set first, because disableNotification removes from it and
            // iterating the set directly would throw ConcurrentModificationException.
            for (Object t : kotlin.collections.CollectionsKt.toList(this.enabledTypes)) {
                this.disableNotification((NotificationConsentType) t);
            }

            NotificationCallback cb = this.onChangedListener;
            if (cb != null) {
                cb.invoke();
            }
        }
    }

    @Override
    public final void setOnChangedListener(NotificationCallback listener) {
        this.onChangedListener = listener;
    }

    @Override
    public final void setNotifications(boolean insurance, boolean inspection) {
        // A true flag removes that type and a false one leaves it as it is; for example, (true,
        // false) removes only insurance.
        if (insurance) {
            this.disableNotification(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSURANCE);
        }
        if (inspection) {
            this.disableNotification(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSPECTION);
        }

        // The callback fires even when both flags are false and nothing changed.
        NotificationCallback cb = this.onChangedListener;
        if (cb != null) {
            cb.invoke();
        }
    }

    @Override
    public final boolean isInspectionNotificationEnabled() {
        return this.enabledTypes.contains(NotificationConsentType.MY_VEHICLES_REMIND_BY_NOTIFICATION_INSPECTION);
    }

    public final void disableNotification(NotificationConsentType type) {
        // Removing an absent type leaves the set unchanged.
        this.notificationStore.unmarkActive(type);
        this.enabledTypes.remove(type);
    }

    public final void enableNotification(NotificationConsentType type) {
        // Adding a type that is already present keeps a single entry in the set.
        this.notificationStore.markActive(type);
        this.enabledTypes.add(type);
    }
}
