package routeplan;

import analytics.EventTracker;
import routing.RouteCache;
import trip.RouteCalculator;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class RoutePlanner {
    public final RouteCalculator routeCalculator;
    public final RouteCache routeCache;
    public final EventTracker eventTracker;

    public RoutePlanner(RouteCalculator routeCalculator, RouteCache routeCache, EventTracker eventTracker) {
        this.routeCalculator = routeCalculator;
        this.routeCache = routeCache;
        this.eventTracker = eventTracker;
    }
}
