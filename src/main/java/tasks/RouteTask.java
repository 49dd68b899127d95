package tasks;

import geo.Point2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One Callable class for several small background jobs; kind selects the body:
 * <ul>
 *   <li>6: turns a chunk of route points (a List of Point2) into GeoJSON coordinate pairs,
 *   "[longitude,latitude]," each, for the route layer's LineString features (see
 *   RouteFeatureBuilder, which joins the chunks in order and drops the last comma).</li>
 *   <li>12: hands a route plan (argument) to the owner's planner (planning.RoutePlanExecutor).</li>
 * </ul>
 */
public final class RouteTask implements Callable {
    public final Object argument;
    public final int kind;

    public RouteTask(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    /** The executor that runs a kind-12 task (planning.RoutePlanExecutor); null for the others. */
    public Object owner;

    /** A task of the given kind on the owner's argument: 12 plans the route plan (argument) with the owner. */
    public RouteTask(int kind, Object owner, Object argument) {
        this(argument, kind);
        this.owner = owner;
    }


    @Override
    public final Object call() {
        switch (this.kind) {
            case 6: {
                List points = (List) this.argument;
                StringBuilder builder = new StringBuilder(points.size() * 24);
                for (Object item : points) {
                    Point2 point = (Point2) item;
                    builder.append('[').append(point.getLongitude()).append(',').append(point.getLatitude()).append("],");
                }
                return builder.toString();
            }
            case 12: {
                ((planning.RoutePlanExecutor) this.owner).plan(this.argument);
                return null;
            }
            default:
                throw new IllegalStateException("RouteTask kind " + this.kind + " has no body");
        }
    }
}
