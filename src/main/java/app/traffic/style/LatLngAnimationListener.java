/*
 * Feeds animated positions to a GuidanceController by handing each non-null LatLng to a
 * ResultDispatcher task.
 */
package app.traffic.style;

import com.facebook.login.widget.ResultDispatcher;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.welrira.fork.mapbox.mapboxsdk.location.AnimationsValueChangeListener;

import app.guidance.GuidanceController;

public final class LatLngAnimationListener implements AnimationsValueChangeListener {
    public final GuidanceController controller;

    public LatLngAnimationListener(GuidanceController controller) {
        this.controller = controller;
    }

    @Override
    public final void onNewAnimationValue(Object latLngArg) {
        LatLng latLng = (LatLng) latLngArg;
        if (latLng != null) {
            GuidanceController controller = this.controller;
            // Only the caller that flips busy from false to true queues a task; values that arrive
            // while busy is true are dropped rather than queued.
            if (controller.busy.compareAndSet(false, true)) {
                controller.execute(new ResultDispatcher(28, controller, latLng));
            }
        }
    }
}
