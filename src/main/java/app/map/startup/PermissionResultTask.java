package app.map.startup;

import com.welrira.ui.activity.map.MapActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import util.ViewUtils;

/**
 * Startup step queued with each permission result of the map screen: once fine location has just
 * been granted and the app is still battery-optimised, the battery-optimisation prompt is
 * offered, as on a fresh start with location already granted.
 */
public final class PermissionResultTask implements Function0 {
    public final String[] permissions;
    public final int[] grantResults;
    public final StartupFlowController controller;
    /** The caller's index for this step, as the other startup actions carry one. */
    public final int kind;

    public PermissionResultTask(String[] permissions, int[] grantResults, StartupFlowController controller, int kind) {
        this.permissions = permissions;
        this.grantResults = grantResults;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MapActivity activity = this.controller.activity;
        if (activity == null) {
            return Unit.INSTANCE;
        }
        int count = Math.min(this.permissions.length, this.grantResults.length);
        for (int i = 0; i < count; i++) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if ("android.permission.ACCESS_FINE_LOCATION".equals(this.permissions[i]) && this.grantResults[i] == 0) {
                if (!ViewUtils.isIgnoringBatteryOptimizations(activity)) {
                    this.controller.checkBatteryOptimization();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
