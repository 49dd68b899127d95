/*
 * Runs one action on a RouteHazesPreparer, chosen by kind: 0 resets, 1 and any unlisted kind
 * refresh, 2 posts a HazeTask to the main-thread executor, and 3 tears the owner down.
 */
package app.map.render;

import debug.DebugLog;
import concurrent.executors.MainThreadExecutor;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.slowdown.HazeTask;
import app.util.BitmapLoader;

import java.util.Timer;

public final class RenderTask implements Runnable {
    // Selects which action of the owner run() performs.
    public final int kind;
    public final RouteHazesPreparer owner;

    public RenderTask(RouteHazesPreparer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.reset();
                return;
            case 1:
                this.owner.refresh();
                return;
            case 2: {
                RouteHazesPreparer owner = this.owner;
                boolean hasRoutes = !owner.routes.isEmpty();
                BitmapLoader mainThreadExecutor = owner.threadFactory;
                // The HazeTask gets the map view and whether the owner has routes, read when run()
                // executes rather than when the task was created.
                HazeTask task = new HazeTask(owner.mapView, hasRoutes, mainThreadExecutor, 0);
                ((MainThreadExecutor) mainThreadExecutor.state).execute(task);
                return;
            }
            case 3: {
                RouteHazesPreparer owner = this.owner;
                ReleaseLog releaseLog = ReleaseLogHolder.log;
                DebugLog.log("RBH d");
                // Teardown order is reset first, then cancel the Timer, which discards its
                // scheduled tasks, shut down the watchdog scheduler under its lock, stop the
                // executor, and dispose last.
                owner.reset();
                ((Timer) owner.bitmapPool.timer).cancel();
                RouteBalloonWatchdog watchdog = owner.cameraListener;
                synchronized (watchdog.lock) {
                    watchdog.scheduler.shutdown();
                }
                owner.executor4.shutdownNow();
                owner.dispose();
                return;
            }
            default:
                this.owner.refresh();
                return;
        }
    }
}
