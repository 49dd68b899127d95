package app.route.tracking2;

import app.model.RouteWarning;

/**
 * Read-only view of one tracked route: its readiness flag, the route, its items and its listeners.
 */
public interface RouteData extends warninginfo.WarningInfo {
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
	/** The warning point this alert is about, as the warning card reads it (see WarningInfo). */
	@Override
	default RouteWarning getDetails() {
		return getRoute();
	}

	/**
	 * The high byte of the packed speed limit applies to a tracked alert: it holds the speed
	 * limit id the speed limit catalog is looked up with (as PositionUpdateHandler and
	 * RouteSpeedingDetector read it).
	 */
	@Override
	default boolean useLowByte() {
		return false;
	}
}
