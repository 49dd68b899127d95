/*
 * Mutable tracking record for one warning: the warning, its items and listeners in linked lists, a
 * ready flag, and the best match found so far.
 */
package app.route.tracking2;


import app.model.RouteWarning;

import geo.FixedCoordinate;

import java.util.LinkedList;

public final class RouteDataImpl implements RouteData {
	public final LinkedList listeners;

	@Override
	public final boolean isReady() {
		return ready;
	}

	@Override
	public final Iterable getItems() {
		return items;
	}

	@Override
	public final String describe() {
		return "RW "+ String.valueOf(route);
	}

	@Override
	public final Iterable getListeners() {
		return listeners;
	}

	public final LinkedList items;
	public boolean ready;
	public final RouteWarning route;
	public FixedCoordinate lastLocation;
	public int bestIndex;
	public double bestDistance;

	@Override
	public final RouteWarning getRoute() {
		return route;
	}

	public RouteDataImpl(RouteWarning route) {
		this.route = route;
		this.items = new LinkedList<>();
		this.listeners = new LinkedList<>();
		// Start values that any real measurement replaces: infinity loses to the first finite
		// distance, and -1 marks that no index has been chosen yet.
		this.bestDistance = Double.POSITIVE_INFINITY;
		this.bestIndex = -1;
	}
}
