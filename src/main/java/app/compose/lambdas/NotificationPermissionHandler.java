/*
 * Handles a channel toggle that may need the notification permission first. On API 33 and above,
 * without POST_NOTIFICATIONS granted, it stores a PermissionRequest on the DashboardController and
 * sets permissionState to true. The request holds both flags and a DispatchingLambda over the
 * update callback, result callback and channel. Otherwise it applies the checked value at once
 * through updateAction and reports it, with the channel, to onPermissionResult.
 */
package app.compose.lambdas;

import android.os.Build;
import app.compose.DispatchingLambda;
import app.dashboard.DashboardController;
import app.dashboard.PermissionRequest;
import app.model.ChannelConsent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionHandler implements Function3 {
    public final DashboardController viewModel;
    public final Function2 onPermissionResult;
    public final ChannelConsent channel;

    public NotificationPermissionHandler(DashboardController dashboardController, Function2 function2, ChannelConsent channelConsent) {
        this.viewModel = dashboardController;
        this.onPermissionResult = function2;
        this.channel = channelConsent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // flag is only stored in the PermissionRequest. The immediate paths use checked alone.
        boolean flag = ((Boolean) obj).booleanValue();
        boolean checked = ((Boolean) obj2).booleanValue();
        Function1 function1 = (Function1) obj3;
        Intrinsics.checkNotNullParameter(function1, "updateAction");
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the toggle is
        // applied directly.
        if (Build.VERSION.SDK_INT >= 33) {
            DashboardController dashboardController = this.viewModel;
            if (!dashboardController.permissionChecker.hasPermission("android.permission.POST_NOTIFICATIONS")) {
                ChannelConsent channelConsent = this.channel;
                Boolean boolean1 = Boolean.TRUE;
                // the update is deferred until the notification permission request has been answered
                dashboardController.pendingPermission = new PermissionRequest(flag, checked, new DispatchingLambda(function1, this.onPermissionResult, channelConsent, 1));
                // permissionState is set after pendingPermission is stored, so anything reacting
                // to the flag finds the request already in place.
                kotlinx.coroutines.flow.MutableStateFlow mutableState = dashboardController.permissionState;
                mutableState.getClass();
                mutableState.setValue(boolean1);
                return Unit.INSTANCE;
            }
            // On both immediate paths, updateAction runs before onPermissionResult.
            function1.invoke(Boolean.valueOf(checked));
            this.onPermissionResult.invoke(this.channel, Boolean.valueOf(checked));
        } else {
            function1.invoke(Boolean.valueOf(checked));
            this.onPermissionResult.invoke(this.channel, Boolean.valueOf(checked));
        }
        return Unit.INSTANCE;
    }
}
