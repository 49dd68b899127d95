package app.route.tracking;

import java.util.concurrent.ExecutorService;

import app.callbacks.LifecycleListener;
import app.navigation3.NavInstruction;
import app.route.ActiveRoute;

/**
 * The navigation's section tracker: hears the route manager (a new route with its instruction,
 * then the route's end) and hands each on to the app's {@link RouteTracker} (which resets its
 * route-switch statistics on a new route and clears its warnings when the route ends). The work
 * runs on {@link #executor}, the "WarningsMgr" thread the service start-up gives it, so the
 * route manager's thread never waits for the warnings; before that it runs in place.
 */
public final class SectionTracker implements LifecycleListener {
    /** The route tracker the calls go to. */
    public final RouteTracker tracker;
    /** Where the calls run; set at service start-up, null until then. */
    public ExecutorService executor;

    public SectionTracker(RouteTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onRouteUpdate(ActiveRoute route, NavInstruction nav) {
        run(() -> tracker.onResult(route, nav));
    }

    @Override
    public void onFinished() {
        run(tracker::onIdle);
    }

    private void run(Runnable task) {
        ExecutorService target = executor;
        if (target == null || target.isShutdown()) {
            task.run();
        } else {
            target.execute(task);
        }
    }
}
