package app.dispatch2;

import app.route.map.RouteMapHandler;
import app.route.tracking2.RouteRequestDispatcher;
import debug.DebugLog;

/**
 * The second step of a map dispatch job, posted back to its owner's thread once the background
 * work is done. The kind picks the step:
 * <ul>
 * <li>19: the warning snapper's results ({@code second}, snapped warnings by warning) for the
 * warning envelope {@code third}; they become the dispatcher's last results, which the next
 * snapping run starts from, and the envelope its current route.</li>
 * <li>23: the route map handler's finished feature collection JSON ({@code third}) for the
 * request tagged {@code second}; it is handed to the map as the route JSON.</li>
 * </ul>
 */
public final class PostedTask implements Runnable {
    public final Object owner;
    public final Object second;
    public final Object third;
    public final int kind;

    public PostedTask(Object owner, Object second, Object third, int kind) {
        this.owner = owner;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 19: {
                RouteRequestDispatcher dispatcher = (RouteRequestDispatcher) owner;
                dispatcher.lastResults.set(second);
                dispatcher.currentRoute.set(third);
                break;
            }
            case 23: {
                RouteMapHandler handler = (RouteMapHandler) owner;
                DebugLog.log("RH sR " + second);
                handler.updateRouteJson((String) third);
                break;
            }
            default:
                throw new IllegalStateException("Unknown posted task kind " + kind);
        }
    }
}
