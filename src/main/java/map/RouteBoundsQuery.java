package map;

import app.geo.tiles.LatLngBounds2;
import app.map.NavigationSession;
import app.route.ActiveRoute;
import geo.FixedCoordinate;
import geo.Point2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend body that computes the bounding box of the route being driven in a navigation session
 * (from its route points), or null when no route is driven or it has no points. Run with
 * runBlocking on the session's context so the route does not change meanwhile.
 */
public final class RouteBoundsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationSession session;

    public RouteBoundsQuery(NavigationSession session, Continuation completion) {
        super(2, completion);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RouteBoundsQuery) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new RouteBoundsQuery(session, completion);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        kotlin.ResultKt.throwOnFailure(previousResult);
        ActiveRoute route = session.environment.routeManager.getCurrentRoute();
        if (route == null) {
            return null;
        }
        Point2[] points = route.definition.points.landmarks;
        if (points == null || points.length == 0) {
            return null;
        }
        double minLat = Double.MAX_VALUE, minLon = Double.MAX_VALUE;
        double maxLat = -Double.MAX_VALUE, maxLon = -Double.MAX_VALUE;
        for (Point2 point : points) {
            minLat = Math.min(minLat, point.getLatitude());
            maxLat = Math.max(maxLat, point.getLatitude());
            minLon = Math.min(minLon, point.getLongitude());
            maxLon = Math.max(maxLon, point.getLongitude());
        }
        return new LatLngBounds2(new FixedCoordinate(minLat, minLon), new FixedCoordinate(maxLat, maxLon));
    }
}
