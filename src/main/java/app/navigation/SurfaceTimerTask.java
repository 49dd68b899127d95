package app.navigation;

import java.util.TimerTask;

/**
 * Periodic task of CarSurfaceManager's timer: each tick asks the manager whether the latest
 * gesture has ended, so listeners get onGestureFinished once the host stops sending gestures.
 */
public final class SurfaceTimerTask extends TimerTask {
    private final CarSurfaceManager manager;
    private final int kind;

    public SurfaceTimerTask(CarSurfaceManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.checkGestureTimeout();
    }
}
