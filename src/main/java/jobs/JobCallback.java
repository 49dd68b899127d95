package jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.map.overlay.VisibleAreaOverlay;

/**
 * One Function0 class for several small actions bound to a target; mode selects the body:
 * <ul>
 *   <li>9: the cleanup instruction of the car visible-area overlay (target VisibleAreaOverlay),
 *   which unregisters the overlay from the surface manager and the visible-area controller it
 *   registered with when it was built.</li>
 * </ul>
 */
public final class JobCallback implements Function0 {
    public final Object target;
    public final int mode;

    public JobCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 9: {
                VisibleAreaOverlay overlay = (VisibleAreaOverlay) this.target;
                overlay.pelleLor.removeListener(overlay);
                overlay.mapView.removeListener(overlay);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("JobCallback mode " + this.mode + " has no body");
        }
    }
}
