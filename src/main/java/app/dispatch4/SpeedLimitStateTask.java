/*
 * Runs one of several state changes on a SpeedLimitController, chosen by index. Index 0 resets the
 * controller's shared fields and cancels its pending work. Index 2 does the same and then destroys
 * the controller. Index 1 and any other value rerun the layer-opacity job with whatever mapStyle,
 * speedLimits and mode the controller holds when run is called.
 */
package app.dispatch4;

import speedlimits.SpeedLimitMode;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import app.cleanup.MapCameraHolder;

public final class SpeedLimitStateTask implements Runnable {

    public final int index;
    public final SpeedLimitController owner;

    public SpeedLimitStateTask(SpeedLimitController owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SpeedLimitController controller;
        switch(this.index) {
            // The reset uses the same values as the constructor. A null mapStyle turns any later
            // layer job into a no-op until a new style is assigned.
            case 0:
                controller = this.owner;
                controller.mapStyle = null;
                controller.speedLimits = EmptySet.INSTANCE;
                controller.routes = EmptyList.INSTANCE;
                controller.speedLimitsMode = SpeedLimitMode.DISABLED;
                controller.cancelAll();
                return;
            // The same as the default branch: it reapplies the current visibility to the layers
            // without recomputing markers.
            case 1:
                controller = this.owner;
                MapCameraHolder mapStyle = controller.mapStyle;
                Object speedLimits = controller.speedLimits;
                SpeedLimitMode speedLimitsMode = controller.speedLimitsMode;
                SpeedLimitJob job = new SpeedLimitJob(mapStyle, speedLimits, speedLimitsMode, 0);
                controller.jobQueue.executeImmediately(job);
                return;
            case 2:
                controller = this.owner;
                controller.mapStyle = null;
                controller.speedLimits = EmptySet.INSTANCE;
                controller.routes = EmptyList.INSTANCE;
                controller.speedLimitsMode = SpeedLimitMode.DISABLED;
                controller.cancelAll();
                // destroy runs only after the state is cleared and the pending work cancelled.
                controller.destroy();
                return;
            default:
                controller = this.owner;
                mapStyle = controller.mapStyle;
                speedLimits = controller.speedLimits;
                speedLimitsMode = controller.speedLimitsMode;
                job = new SpeedLimitJob(mapStyle, speedLimits, speedLimitsMode, 0);
                controller.jobQueue.executeImmediately(job);
        }
    }
}
