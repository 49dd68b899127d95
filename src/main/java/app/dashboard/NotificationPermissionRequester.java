/*
 * Starts the notifications permission screen when a sheet-visibility state is true, then clears
 * the view model's sheet flag. invoke creates a new instance holding the same activity and state
 * and runs invokeSuspend straight away; the CoroutineScope argument is not stored. When the state
 * is false, nothing happens.
 */
package app.dashboard;

import app.navigation2.RouteSettings;

import com.welrira.permissions.NotificationsPermissionActivity;
import com.welrira.variant.link4.Link4DashboardActivity;

import permissionflow.NotificationsPermissionStarter;

import androidx.compose.runtime.MutableState;

public final class NotificationPermissionRequester extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Link4DashboardActivity activity;
    public final MutableState showSheetState;

    public NotificationPermissionRequester(Link4DashboardActivity activity, MutableState showSheetState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.showSheetState = showSheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        NotificationPermissionRequester requester = (NotificationPermissionRequester) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        requester.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NotificationPermissionRequester(this.activity, this.showSheetState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read once per run, and a null value throws NullPointerException when it is
        // unboxed.
        if ((Boolean) this.showSheetState.getValue()) {
            int initMarker = Link4DashboardActivity.initMarker;
            NotificationsPermissionActivity.Companion.getClass();
            NotificationsPermissionStarter.start(this.activity.preferences, this.activity, RouteSettings.DEFAULT);
            // The flag is cleared only after start has been called. It is cleared on the view
            // model's showNotificationPermissionSheet, not on the state checked above.
            this.activity.getViewModel().showNotificationPermissionSheet.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
