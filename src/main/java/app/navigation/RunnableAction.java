/*
 * Packs one of four tracking-controller state changes into a no-argument function, selected by
 * kind, so it can be handed to code that runs functions later. Kind 0 stops tracking, kind 1
 * resets it, kind 2 ends a gesture and fires the callback, and any other kind marks a gesture as
 * active.
 */
package app.navigation;

import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import location3.LocationManagerImpl;

public final class RunnableAction implements Function0 {
    public final int kind;
    public final AutoTrackingController owner;

    public RunnableAction(AutoTrackingController autoTrackingController, int kind) {
        this.kind = kind;
        this.owner = autoTrackingController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AutoTrackingController autoTrackingController = this.owner;
        switch (this.kind) {
            case 0:
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("TAR " + autoTrackingController + " s");
                ((LocationManagerImpl) autoTrackingController.carContext).removeListener(autoTrackingController);
                autoTrackingController.autoTrackingCallback = null;
                autoTrackingController.autoTrackingPending = false;
                autoTrackingController.gestureActive = false;
                // Long.MIN_VALUE marks that no gesture time has been recorded.
                autoTrackingController.lastGestureTime.set(Long.MIN_VALUE);
                break;
            case 1:
                autoTrackingController.resetTracking();
                break;
            case 2:
                ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                DebugLog.log("TAR " + autoTrackingController + " u");
                // The flag is cleared before the callback runs, so the callback sees the gesture
                // as finished.
                autoTrackingController.gestureActive = false;
                autoTrackingController.invokeAutoTrackingCallback();
                break;
            default:
                ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
                DebugLog.log("TAR " + autoTrackingController + " b");
                autoTrackingController.gestureActive = true;
                break;
        }
        return unit;
    }
}
