package app.route.tracking2;

import app.model.RouteWarning;

/**
 * Read-only view of one tracked route: its readiness flag, the route, its items and its listeners.
 */
public interface RouteData {
	boolean isReady();
	RouteWarning getRoute();
	Iterable getItems();
	String describe();
	Iterable getListeners();

	/** The same as {@link #getRoute()}: the warning this alert is about. */
	default RouteWarning getInfo() {
		return getRoute();
	}

	/** The same as {@link #getRoute()}, under the name the warning comparisons use. */
	default RouteWarning getRouteWarning() {
		return getRoute();
	}
}
