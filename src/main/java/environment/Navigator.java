package environment;

import app.navigation3.NavInstruction;
import app.navigation3.RouteGuidanceController;
import app.route.ActiveRoute;
import app.route.tracking.RouteTracker;
import app.route.warning.RouteManager;

/**
 * The navigation environment's start side, as the navigation start coroutines use it: the route
 * search whose current result the start checks against, whether navigation was started, and the
 * calls that hand a new active route to the guidance engine.
 */
public final class Navigator {
    /** The route search (the route manager); its current() is the result being shown, or null. */
    public final RouteManager routeSearch;
    /** The guidance engine the started route is handed to. */
    public final RouteGuidanceController guidance;
    /** Set when a navigation is started from a route result, before the route is handed over. */
    public volatile boolean navigationStarted;

    public Navigator(RouteManager routeSearch, RouteGuidanceController guidance) {
        this.routeSearch = routeSearch;
        this.guidance = guidance;
    }

    /** Starts guidance along the route: the guidance engine takes it as its new route. */
    public void startRoute(ActiveRoute route, NavInstruction instruction) {
        guidance.onRouteUpdate(route, instruction);
    }

    /**
     * Starts guidance along a route that was stored and published: with retrack the tracker is
     * told to follow it again (the publishing step normally has done that already), then the
     * guidance engine takes it with the instruction it was made with.
     */
    public void start(ActiveRoute route, RouteTracker tracker, boolean retrack) {
        navigationStarted = true;
        if (retrack && tracker != null) {
            tracker.track(route);
        }
        guidance.onRouteUpdate(route, route.navInstruction);
    }
}
