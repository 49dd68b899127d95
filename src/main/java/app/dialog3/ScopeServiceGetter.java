/*
 * Resolves one service for a NotificationPermissionHelper, with kind matching the order of the
 * helper's lazies: 0 gives EventTracker, 1 gives ConsentHandler, and any other value gives
 * ContactsSource. Each branch uses the owner's own scope when it is a KoinScopeComponent, and
 * otherwise the root scope of the Koin instance from AppHelpers. It then asks that scope for the
 * type with no qualifier or parameters.
 */
package app.dialog3;

import kotlin.jvm.functions.Function0;


import org.koin.core.component.KoinScopeComponent;

import R.AppHelpers;

import analytics.EventTracker;

import consent.ConsentHandler;

import contacts.ContactsSource;

public final class ScopeServiceGetter implements Function0 {
    // Selects which service is resolved for the owner.
    public final int kind;
    public final NotificationPermissionHelper owner;

    public ScopeServiceGetter(NotificationPermissionHelper notificationPermissionHelper, int kind) {
        this.kind = kind;
        this.owner = notificationPermissionHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NotificationPermissionHelper notificationPermissionHelper = this.owner;
                // NotificationPermissionHelper itself implements only KoinComponent, but it is not
                // final, so a subclass implementing KoinScopeComponent would be resolved from its
                // own scope.
                return (notificationPermissionHelper instanceof KoinScopeComponent ? ((KoinScopeComponent) notificationPermissionHelper).getScope() : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope())
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
            case 1:
                NotificationPermissionHelper notificationPermissionHelper2 = this.owner;
                return (notificationPermissionHelper2 instanceof KoinScopeComponent ? ((KoinScopeComponent) notificationPermissionHelper2).getScope() : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope())
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsentHandler.class), null, null);
            // Kind 2, which the helper passes, reaches this branch, as would any other value.
            default:
                NotificationPermissionHelper notificationPermissionHelper3 = this.owner;
                return (notificationPermissionHelper3 instanceof KoinScopeComponent ? ((KoinScopeComponent) notificationPermissionHelper3).getScope() : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope())
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsSource.class), null, null);
        }
    }
}
