/*
 * Runnable that runs one GuidanceController step chosen by mode: attach the location listener to
 * the pending map camera, reset, or tear down.
 */
package app.traffic.style;

import app.cleanup.MapCameraHolder;
import app.guidance.GuidanceController;

public final class MapControllerTask implements Runnable {
    public final GuidanceController controller;
    public final int mode;

    public MapControllerTask(GuidanceController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                GuidanceController controller = this.controller;
                MapCameraHolder mapCamera = (MapCameraHolder) controller.pendingRoute.get();
                // When no camera is present, no listener is attached and the task simply ends.
                if (mapCamera != null) {
                    mapCamera.setCustomLatLngChangeListener(controller.locationListener);
                }
                return;
            }
            case 1:
                this.controller.reset();
                return;
            // Any mode above 1 resets first, then stops both executors with shutdownNow, and only
            // then calls destroy.
            default: {
                GuidanceController controller = this.controller;
                controller.reset();
                controller.uiExecutor.shutdownNow();
                controller.backgroundExecutor.shutdownNow();
                controller.destroy();
                return;
            }
        }
    }
}
