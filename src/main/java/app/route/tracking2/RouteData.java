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
}
