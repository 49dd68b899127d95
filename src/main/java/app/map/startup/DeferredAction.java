/*
 * Wraps one of two startup steps as a no-argument function for StartupFlowController; kind selects
 * the step, and invoke runs it later. Kind 0 completes a downloaded in-app update when the first
 * launch came from the update-notification action. On a fresh start it then counts the app start
 * and, if fine location is granted and battery optimization is still active, calls
 * checkBatteryOptimization. Any other kind, on a fresh start with the trial service off, submits
 * an account request to the job executor. The controller's fields are read when invoke runs, so
 * they must be assigned by then or an uninitialised-property error is thrown.
 */
package app.map.startup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.stats.ActivityEventHandler;

import account.sync.PlainRequest;

import app.permission.PermissionHelper;

import contacts.ContactsSource;

import util.ViewUtils;

import app.update.AppUpdateManager;
import app.update.play.AppUpdateManagerFactory;

import com.welrira.net.protocol.request.MyAccountRequest;
import com.welrira.net.protocol.response.PackagesResponse;
import com.welrira.permissions.BatteryOptimizationPromptActivity;
import com.welrira.ui.activity.map.MapActivity;

import android.app.Activity;
import android.os.Bundle;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final StartupFlowController owner;
    /**
     * Null when the activity starts without saved state. When it is non-null, both steps skip
     * their once-per-start work, so a recreated activity does not repeat it.
     */
    public final Bundle savedState;

    public DeferredAction(StartupFlowController owner, Bundle savedState, int i)
    {
        this.kind = i;
        this.owner = (owner);
        this.savedState = (savedState);
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Bundle savedInstanceState = this.savedState;
        StartupFlowController startupFlowController = this.owner;
        switch (kind) {
            case 0:
                // The controller's constructor sets firstLaunch to true. The update is completed
                // only when the launching intent's action is the update-notification action.
                if (startupFlowController.firstLaunch) {
                    Activity activity = startupFlowController.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    if (Intrinsics.areEqual(activity.getIntent().getAction(), "com.welrira.ui.activity.menus.AppUpdateNotificationReceiver.UPDATE_ACTION")) {
                        MapActivity mapActivity = startupFlowController.activity;
                        if (mapActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // A freshly created update manager replaces any one the controller already
                        // held before completeUpdate is called.
                        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(mapActivity);
                        startupFlowController.appUpdateManager = appUpdateManager;
                        if (appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        appUpdateManager.completeUpdate();
                    }
                }
                if (savedInstanceState == null) {
                    PermissionHelper permissionHelper = startupFlowController.permissionHelper;
                    if (permissionHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                        throw null;
                    }
                    permissionHelper.incrementAppStartCount();
                    ContactsSource permissionsStateController = startupFlowController.permissionsStateController;
                    if (permissionsStateController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionsStateController");
                        throw null;
                    }
                    if (permissionsStateController.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                        int defaultFlag = BatteryOptimizationPromptActivity.defaultFlag;
                        MapActivity mapActivity = startupFlowController.activity;
                        if (mapActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        if (!ViewUtils.isIgnoringBatteryOptimizations(mapActivity)) {
                            startupFlowController.checkBatteryOptimization();
                        }
                    }
                }
                return unit;
            default:
                // The response goes to an ActivityEventHandler of kind 2 bound to the controller.
                // The request pairs a MyAccountRequest with PackagesResponse as the expected
                // response type.
                if (!startupFlowController.trialServiceHelper.isEnabled() && savedInstanceState == null) {
                    ActivityEventHandler handler = new ActivityEventHandler(startupFlowController, 2);
                    PlainRequest request = new PlainRequest(new MyAccountRequest(), PackagesResponse.class);
                    startupFlowController.injectedJobExecutor.submitJob(handler, request, null);
                }
                return unit;
        }
    }
}
