package app.layers;

import app.cleanup.MapCameraHolder;
import app.guidance.GuidanceController;
import app.traffic.style.MapControllerTask;

/**
 * Hands a newly attached map to the guidance layer's executor: the camera holder is stored as the
 * controller's pending map, then the controller's location listener is attached to it (the mode 0
 * step of MapControllerTask). The counterpart of the reset queued when the map is destroyed.
 */
public final class LayerTask implements Runnable {
    public final int kind;
    public final GuidanceController controller;
    public final MapCameraHolder holder;

    public LayerTask(int kind, GuidanceController controller, MapCameraHolder holder) {
        this.kind = kind;
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public void run() {
        controller.pendingRoute.set(holder);
        new MapControllerTask(controller, 0).run();
    }
}
