package ranking;

import route.RouteState;

/** A route state that carries the distances along the route. */
public abstract class RouteStateBase implements RouteState {
    public final RouteDistances distances;

    protected RouteStateBase(RouteDistances distances) {
        this.distances = distances;
    }
}
