/*
 * Keeps the route being driven with its route list, plus the last live RouteResult, and notifies
 * lifecycle listeners when they change. One lock guards currentRoute, routeResult and listeners.
 * Listeners are called on a copy taken under the lock, outside it. setRoute swaps the route while
 * the location callback is detached. getBounds2 picks the bounds to show from the current
 * position, the route summary or the route result. The manager registers with the given
 * ListenerSet at construction to receive declaration updates.
 */
package app.route.warning;

import app.callbacks.LifecycleListener;
import bounds.Bounds;
import app.geo.tiles.LatLngBounds2;
import app.hints.MapController;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.RouteRequest;
import app.navigation3.NavInstruction;
import app.route.ActiveRoute;
import app.route5.ListenerSet;
import app.route5.RouteListener;
import app.summary.SummaryViewModel;
import app.util.Multiplexer;
import geo.Point2;
import kotlin.jvm.internal.Intrinsics;
import location3.LocationCallback2;
import location3.LocationManagerImpl;
import location3.LocationSource;

import java.util.ArrayList;
import java.util.Iterator;

public final class RouteManager implements RouteListener {
    /**
     * LiveRoutesRequester also takes this lock when it stores a new routeResult, so every access
     * to these fields must hold it.
     */
    public final Object lock = new Object();
    public final LocationSource routeRepository;
    public final Multiplexer routeBuilder;

    public LocationCallback2 routeRequest;
    public MapController locationState;
    public SummaryViewModel currentRoute;
    public RouteResult routeResult;
    public ArrayList listeners = new ArrayList();

    public RouteManager(LocationSource routeRepository, ListenerSet listenerSet) {
        this.routeRepository = routeRepository;
        this.routeBuilder = new Multiplexer(5, false);
        // Registering here lets the set call onRouteUpdated for later declaration changes.
        listenerSet.addListener(this);
    }

    public final void addListener(LifecycleListener lifecycleListener) {
        String message = "RM aRL " + lifecycleListener;
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.print(message);
        synchronized (this.lock) {
            // Adding the same listener twice has no effect.
            if (!this.listeners.contains(lifecycleListener)) {
                this.listeners.add(lifecycleListener);
            }
        }
    }

    public final void reset() {
        ArrayList list;
        synchronized (this.lock) {
            // The route and the live result are cleared together, so getBounds2 then returns null.
            this.currentRoute = null;
            this.routeResult = null;
            // Listeners are copied under the lock and called outside it, so a listener may add
            // listeners without disturbing this iteration.
            list = new ArrayList(this.listeners);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onFinished();
        }
    }

    /** Same as getCurrentRoute: the route being driven, or null. */
    public final ActiveRoute getActiveRoute() {
        return getCurrentRoute();
    }

    public final ActiveRoute getCurrentRoute() {
        synchronized (this.lock) {
            SummaryViewModel summaryviewModel = this.currentRoute;
            // Returns null when no route is set; otherwise it returns the route held by the view
            // model.
            return summaryviewModel != null ? ((ActiveRoute) summaryviewModel.route) : null;
        }
    }

    @Override
    public final void onRouteUpdated(RouteRequest declaration) {
        synchronized (this.lock) {
            SummaryViewModel summaryviewModel = currentRoute;
            if (summaryviewModel != null) {
                // Every route in the model's list gets the new declaration.
                Iterator it = ((ArrayList) summaryviewModel.routes).iterator();
                while (it.hasNext()) {
                    ((ActiveRoute) it.next()).request = declaration;
                }
            }
        }
    }

    /**
     * Returns the effective bounding box of the current route, or {@code null} if there is
     * neither a current route nor a route result
     */
    public final Bounds getBounds2() {
        SummaryViewModel summaryviewModel;

        synchronized (this.lock) {
            summaryviewModel = this.currentRoute;
        }
        // With a route set, locationState must already be non-null; BoundingBoxIndex chooses the
        // box around the current position.
        if (summaryviewModel != null) {
            Point2 point2 = this.locationState.locationItem.position;
            Intrinsics.checkNotNullParameter(point2, "currentLocation");
            Bounds bounds =
                    ((BoundingBoxIndex) summaryviewModel.boundingIndex)
                            .findBoundingBox(point2);
            Intrinsics.checkNotNullExpressionValue(bounds, "findBoundingBox(...)");
            return bounds;
        }

        // The second read catches a route set after the first check; with no position,
        // findBoundingBox falls back to its last box.
        RouteResult routeResult;
        synchronized (this.lock) {
            summaryviewModel = this.currentRoute;
            routeResult = this.routeResult;
        }
        if (summaryviewModel != null) {
            Bounds bounds =
                    ((BoundingBoxIndex) summaryviewModel.boundingIndex)
                            .findBoundingBox(null);
            Intrinsics.checkNotNullExpressionValue(bounds, "findBoundingBox(...)");
            return bounds;
        }
        // Next come the active route's summary bounds, then the bounds of all parts of the live
        // route result, and null when neither exists.
        ActiveRoute currentRoute = getCurrentRoute();
        if (currentRoute != null) {
            LatLngBounds2 bounds = currentRoute.summary.bounds;
            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
            return bounds;
        }
        if (routeResult != null) {
            return routeResult.routeParts.getBounds();
        }
        return null;
    }

    public final SummaryViewModel getRouteHolder() {
        synchronized (this.lock) {
            return this.currentRoute;
        }
    }

    public final void clearListeners() {
        synchronized (this.lock) {
            ArrayList arrayList = this.listeners;
            if (arrayList != null) {
                arrayList.clear();
            }
            this.listeners = new ArrayList();
        }
    }

    public final void setRoute(
            ActiveRoute activeRoute,
            ArrayList routes,
            NavInstruction signalType) {

        String message = "RM sNRC " + activeRoute;
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.print(message);
        LocationSource repository = this.routeRepository;
        LocationCallback2 request = this.routeRequest;
        // The route request is attached again afterwards only if it was attached before
        boolean sourceWasActive = ((LocationManagerImpl) repository).removeListener(request);

        ArrayList threadSafeListeners;
        synchronized (this.lock) {
            Multiplexer multiplexer = this.routeBuilder;
            // The multiplexer turns the active route and the route list into the view model, which
            // every getter then returns.
            this.currentRoute = multiplexer.updateCachedInputs(activeRoute, routes);
            threadSafeListeners = new ArrayList(this.listeners);
        }
        Iterator iterator = threadSafeListeners.iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onRouteUpdate(activeRoute, signalType);
        }

        if (sourceWasActive) {
            LocationSource locationSource = this.routeRepository;
            LocationCallback2 routeRequest = this.routeRequest;
            ((LocationManagerImpl) locationSource).addListener(routeRequest);
        }
    }

    /** The route being driven with its alternatives ({@link #getRouteHolder()}), or null. */
    public final SummaryViewModel current() {
        return getRouteHolder();
    }

    /** The session of the route this manager holds, as the map screen reads it. */
    public final app.core2.RouteSession session = new app.core2.RouteSession(this);

    /** The route's location source (alias of {@link #routeRequest}); set at service start-up. */
    public final LocationCallback2 getRouteSource() {
        return this.routeRequest;
    }

    /** Sets the location callback the route requests follow (the route tracker). */
    public final void setRouteSource(LocationCallback2 routeSource) {
        this.routeRequest = routeSource;
    }
}
