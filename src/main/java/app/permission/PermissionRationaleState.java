/*
 * Permission handler that allows one attempt and keeps its own state holder. It builds each check
 * result from the caller's flags plus whether the activity says a rationale should be shown.
 */
package app.permission;

import android.app.Activity;

import state.StateHolder;
import app.util.BitmapLoader;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRationaleState extends PermissionHandler {
    public final StateHolder permissionRationale = new StateHolder(this);

    public PermissionRationaleState(BitmapLoader activity) {
        super(activity);
    }

    @Override
    public final StateHolder getStateHolder() {
        return this.permissionRationale;
    }

    @Override
    public final int getMaxAttempts() {
        return 1;
    }

    @Override
    public final PermissionFlowMetaData checkPermission(String permission, boolean manageFromSettings, boolean checkDoNotAskAgain, boolean checkShouldShowRationale) {
        Activity activity = this.activity;
        // Requires an attached activity; a null one throws NullPointerException here instead of
        // producing a result.
        Intrinsics.checkNotNull(activity);
        return new PermissionFlowMetaData(manageFromSettings, checkDoNotAskAgain, checkShouldShowRationale, activity.shouldShowRequestPermissionRationale(permission));
    }
}
