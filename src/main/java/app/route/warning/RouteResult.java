package app.route.warning;

import app.model.RouteRequest;

import java.util.Collections;
import java.util.List;

public final class RouteResult {

    public final RouteParcel routeParts;
    public final RouteRequest route;
    public final List primaryItems;
    public final Object secondaryItems;
    /** {@link #primaryItems} under the name the map state handler reads: the alternative routes. */
    public final List alternatives;
    /** {@link #secondaryItems} under the name the map state handler reads: the live alternatives. */
    public final Object lives;

    /**
     * The parcel must hold exactly one segment per primary or secondary item; otherwise this
     * throws IllegalArgumentException.
     */
    public RouteResult(RouteRequest route, RouteParcel routeParts,
                       List primaryItems, List secondaryItems) {
        int list1Size = secondaryItems.size();
        int list0Size = primaryItems.size();

        if (Collections.unmodifiableList(routeParts.segments).size() == (list0Size + list1Size)) {
            this.route = route;
            this.routeParts = routeParts;
            this.primaryItems = primaryItems;
            this.secondaryItems = secondaryItems;
            this.alternatives = primaryItems;
            this.lives = secondaryItems;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Checks whether alternatives were requested and this result contains multiple routes.
     *
     * @return true if this routeResult contains multiple routes, false otherwise
     */
    public final boolean hasMultipleRoutes() {
        RouteRequest route = this.route;
        // A null computeAlternative counts as not requested; for example 1 primary and 1 secondary
        // item gives 2, which is more than one route.
        return (route.computeAlternative != null) && route.computeAlternative &&
                (primaryItems.size() + ((List) secondaryItems).size()) > 1;
    }
}
