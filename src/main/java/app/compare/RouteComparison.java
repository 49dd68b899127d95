package app.compare;

import app.model.RouteRef;

/** A route's own comparison with the other routes (when it is its own reference). */
public class RouteComparison {
    public final Double quality;
    public final RouteRef[] refs;

    public RouteComparison(Double quality, RouteRef[] refs) {
        this.quality = quality;
        this.refs = refs == null ? new RouteRef[0] : refs;
    }
}
