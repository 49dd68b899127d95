/*
 * Tracks the outcome of the POST_NOTIFICATIONS runtime permission along two paths: the result of a
 * native request, and a round trip through the system app-details settings screen. Both paths end
 * in reportGranted or reportDenied, which send a notification-permission result event to the
 * EventTracker; a grant also calls the ConsentHandler. The settings path needs openAppSettings
 * first, which sets awaitingSettings, and resumeAfterSettings afterwards, which re-reads the
 * permission and clears the flag. The three services are resolved lazily and synchronized through
 * ScopeServiceGetter, so none is looked up before its first use.
 */
package app.dialog3;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import util.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import contacts.ContactsSource;

import analytics.EventTracker;

import consent.ConsentHandler;

import app.analytics2.FirebaseEvent;
import app.analytics2.AnalyticsEvents;

import kotlin.text.Regex;

import app.permission.ServiceBoundActivity;

import org.koin.core.component.KoinComponent;


import org.koin.core.Koin;

public class NotificationPermissionHelper implements KoinComponent {
    // Set while the user is in the app settings screen.
    public boolean awaitingSettings;
    public final ServiceBoundActivity activity;
    /**
     * Runs only when a native request is denied, not after a grant or a return from settings.
     */
    public final Function0 onDone;
    public final Object permissionCheckerLazy;
    public final Object notifierLazy;
    public final Object trackerLazy;

    public NotificationPermissionHelper(ServiceBoundActivity serviceBoundActivity, Function0 function0) {
        this.activity = serviceBoundActivity;
        this.onDone = function0;
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.trackerLazy = DebugLog.lazy(lazyMode, new ScopeServiceGetter(this, 0));
        this.notifierLazy = DebugLog.lazy(lazyMode, new ScopeServiceGetter(this, 1));
        this.permissionCheckerLazy = DebugLog.lazy(lazyMode, new ScopeServiceGetter(this, 2));
    }

    /**
     * Only the first entry of each array is read, so empty arrays throw and results for any other
     * permission are ignored. A result of 0, the platform's granted value, reports a grant; any
     * other value reports a denial and then runs onDone.
     */
    public final void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean eventFlag, boolean invertedFlag) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (Intrinsics.areEqual(permissions[0], "android.permission.POST_NOTIFICATIONS")) {
            if (grantResults[0] != 0) {
                reportDenied(eventFlag, invertedFlag, true);
                this.onDone.invoke();
                return;
            }
            reportGranted(eventFlag, invertedFlag);
        }
    }

    public final void resumeAfterSettings(boolean eventFlag, boolean invertedFlag, Function0 onFinished) {
        // Without a prior openAppSettings the call does nothing, and onFinished does not run.
        if (this.awaitingSettings) {
            if (((ContactsSource) ((Lazy) this.permissionCheckerLazy).getValue()).hasPermission("android.permission.POST_NOTIFICATIONS")) {
                reportGranted(eventFlag, invertedFlag);
            } else {
                reportDenied(eventFlag, invertedFlag, false);
            }
            // The flag is cleared before onFinished, so a repeated resume does not report the same
            // return twice.
            this.awaitingSettings = false;
            onFinished.invoke();
        }
    }

    public void reportDenied(boolean eventFlag, boolean invertedFlag, boolean fromPermissionResult) {
        Regex tags = FirebaseEvent.EVENT_NAME_REGEX;
        DialogKind promptSource = DialogKind.NATIVE_DIALOG;
        // The event gets granted=false, eventFlag unchanged and invertedFlag negated; for example,
        // eventFlag true and invertedFlag true give (false, true, false).
        FirebaseEvent firebaseEventNotificationPermResultEvent = AnalyticsEvents.notificationPermResultEvent(false, eventFlag, !invertedFlag);
        ((EventTracker) ((Lazy) this.trackerLazy).getValue()).track(firebaseEventNotificationPermResultEvent);
    }

    public void reportGranted(boolean eventFlag, boolean invertedFlag) {
        Regex tags = FirebaseEvent.EVENT_NAME_REGEX;
        DialogKind promptSource = DialogKind.NATIVE_DIALOG;
        FirebaseEvent firebaseEventNotificationPermResultEvent = AnalyticsEvents.notificationPermResultEvent(true, eventFlag, !invertedFlag);
        ((EventTracker) ((Lazy) this.trackerLazy).getValue()).track(firebaseEventNotificationPermResultEvent);
        ((ConsentHandler) ((Lazy) this.notifierLazy).getValue()).onPermissionResult();
    }

    /** The permission checker used to read the notification permission state. */
    public final ContactsSource getPermissionChecker() {
        return (ContactsSource) ((Lazy) this.permissionCheckerLazy).getValue();
    }

    public final void openAppSettings() {
        ServiceBoundActivity serviceBoundActivity = this.activity;
        // The package URI targets this app's own details page. The flag is set only after
        // startActivity returns, so an exception there leaves it false.
        serviceBoundActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", serviceBoundActivity.getPackageName(), null)));
        this.awaitingSettings = true;
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return platform.KoinHelpers.getKoinInstance();
    }
}
