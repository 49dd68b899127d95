package navigation;

import android.app.Activity;

import app.route.ActiveRoute;
import mapscreen.RouteCallback;
import app.model.RouteRequest;
import routes.RouteSet;
import routes.RouteStore;

/**
 * The route state of the old map screen: the current request, the route being followed, the
 * offered routes and the listeners told about them. Starting a route records the request and
 * its title; the download itself is reported through a {@link RouteCallback}.
 */
public class RouteController {
    /** Told when route alternatives are ready. */
    public interface Listener {
        void onAlternativesReady(RouteSet routes);
    }

    public final RouteStore store = new RouteStore();
    public AlternativesListener alternativesListener;
    public RouteStatusListener statusListener;
    public Listener routeListener;
    public Object progressListener;

    public RouteRequest currentRequest;
    public ActiveRoute activeRoute;
    public String title;
    public boolean downloading;
    public boolean routeShown;
    public boolean navigating;
    public boolean withoutAlternatives;
    public int passedWaypoints;
    public Float zoom;
    public RouteCallback pendingCallback;

    public void setAlternativesListener(AlternativesListener listener) {
        this.alternativesListener = listener;
    }

    public void setStatusListener(RouteStatusListener listener) {
        this.statusListener = listener;
    }

    public void setRouteListener(Listener listener) {
        this.routeListener = listener;
    }

    public void setProgressListener(Object listener) {
        this.progressListener = listener;
    }

    public RouteStore getStore() {
        return store;
    }

    public RouteRequest getCurrentRequest() {
        return currentRequest;
    }

    /** The current request; withoutAlternatives marks that no alternatives are to be offered for it. */
    public RouteRequest getRequest(boolean withoutAlternatives) {
        this.withoutAlternatives = withoutAlternatives;
        return currentRequest;
    }

    public void setRequest(RouteRequest request) {
        this.currentRequest = request;
        this.passedWaypoints = 0;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public ActiveRoute getActiveRoute() {
        return activeRoute;
    }

    public boolean hasRoute() {
        return currentRequest != null || activeRoute != null;
    }

    public boolean isRouteActive() {
        return activeRoute != null && navigating;
    }

    public boolean isRouteShown() {
        return routeShown;
    }

    public boolean hasNextWaypoint() {
        return activeRoute != null && activeRoute.hasNextWaypoint();
    }

    public int getPassedWaypoints() {
        return passedWaypoints;
    }

    public void setZoom(Float zoom) {
        this.zoom = zoom;
    }

    /** Stops a running download and guidance. */
    public void cancel() {
        downloading = false;
        navigating = false;
        pendingCallback = null;
    }

    /** Resumes the route after the screen returns; true when it must be downloaded again. */
    public boolean resume(String title, Activity activity) {
        if (title != null && !title.isEmpty()) {
            this.title = title;
        }
        routeShown = currentRequest != null;
        return currentRequest != null && activeRoute == null && !downloading;
    }

    /** Starts the route of a request (navigate: guide along it). */
    public void start(boolean navigate, RouteRequest request, String title, Activity activity, boolean withoutAlternatives, Object options) {
        if (request == null) {
            return;
        }
        setRequest(request);
        this.title = title;
        this.withoutAlternatives = withoutAlternatives;
        this.navigating = navigate;
        this.routeShown = true;
        this.downloading = true;
    }

    /** Starts navigating a request; false without one. */
    public boolean startNavigation(RouteRequest request, String title, Activity activity, boolean withoutAlternatives, Object options) {
        if (request == null) {
            return false;
        }
        start(true, request, title, activity, withoutAlternatives, options);
        return true;
    }

    /** Asks for a new route for a request. */
    public void request(RouteRequest request, Object options) {
        start(navigating, request, title, null, withoutAlternatives, options);
    }

    /** Downloads the current request's route, reporting to the callback. */
    public void download(RouteCallback callback) {
        if (currentRequest == null) {
            callback.onFinished(false);
            return;
        }
        downloading = true;
        pendingCallback = callback;
    }

    /** The download ended: the route becomes the active one. */
    public void onRouteDownloaded(ActiveRoute route) {
        downloading = false;
        activeRoute = route;
        RouteCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onFinished(route != null);
        }
    }

    /** Computes the route again from the current position. */
    public void reroute() {
        if (currentRequest != null) {
            downloading = true;
        }
    }

    /** Drops the next waypoint of the route. */
    public void skipWaypoint() {
        passedWaypoints++;
        if (statusListener != null) {
            statusListener.onWaypointSkipped();
        }
    }

    /** Redraws the route (after the map came back). */
    public void refresh() {
        routeShown = currentRequest != null;
    }

    /** New alternatives arrived. */
    public void onAlternatives(RouteSet routes) {
        store.setCurrent(routes);
        if (routeListener != null) {
            routeListener.onAlternativesReady(routes);
        }
    }
}
