/*
 * Decides how each location permission check proceeds, from the attached activity's fine and
 * coarse grant states and rationale flags. It remembers the grant count of its first check and
 * keeps a retry counter. Checks without a rationale therefore ask for a request up to three times
 * and then return only firstOption.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;
import state.StateHolder;
import app.util.BitmapLoader;

public final class LocationPermissionHandler
extends PermissionHandler {
    public final StateHolder stateHolder = new StateHolder(this);
    /**
     * -1 means no check has run yet; afterwards it holds the first check's count, 0 to 2, and this
     * class never updates it again.
     */
    public int lastPermissionState = -1;
    public int retryCount;
    public LocationPermissionHandler(BitmapLoader bitmapLoader) {
        super(bitmapLoader);
    }

    @Override
    public final PermissionFlowMetaData checkPermission(String permission, boolean firstOption, boolean secondOption, boolean thirdOption) {
        ServiceBoundActivity activity = this.activity;
        Intrinsics.checkNotNull(activity);
        boolean fineRationale = activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
        boolean coarseRationale = activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION");
        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so each flag is 1 when granted.
        int fineGranted = activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 ? 1 : 0;
        int coarseGranted = activity.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0 ? 1 : 0;
        // No rationale when neither permission shows one, or when nothing is granted and only fine
        // shows one. For example, fine true and coarse false with both denied gives 0.
        int showRationale = fineGranted == 0 && coarseGranted == 0 && fineRationale && !coarseRationale
                || !fineRationale && !coarseRationale ? 0 : 1;
        int previousState = this.lastPermissionState;
        int grantedCount = fineGranted + coarseGranted;
        // The retry counter restarts once fewer permissions are granted than at the first check.
        if (previousState == -1) {
            this.lastPermissionState = grantedCount;
        } else if (grantedCount < previousState) {
            this.retryCount = 0;
        }
        if (showRationale != 0) {
            return new PermissionFlowMetaData(true, false, false, true);
        }
        // After three counted requests the result carries only firstOption.
        if (this.retryCount >= 3) {
            return new PermissionFlowMetaData(firstOption, false, false, false);
        }
        ++this.retryCount;
        return new PermissionFlowMetaData(false, true, true, false);
    }

    @Override
    public final StateHolder getStateHolder() {
        return this.stateHolder;
    }

    @Override
    public final int getMaxAttempts() {
        return Integer.MAX_VALUE;
    }
}
