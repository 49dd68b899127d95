/*
 * Immutable route result kept in RequestQueue's cache: the route's travel time and length, the
 * origin it was computed from, whether it is forced, and when it was created.
 */
package app.core2;

import android.os.SystemClock;
import app.model.RouteInfo2;
import geo.FixedCoordinate;

public final class CachedLocation implements LocationFix {
	public final Float accuracy;

	public final FixedCoordinate position;

	public final boolean forced;

	public final long timestamp;

	public final long createdAt;

	@Override
	public final boolean isForced() {
		return this.forced;
	}

	@Override
	public final Float getAccuracy() {
		return this.accuracy;
	}

	@Override
	public final long getTimestamp() {
		return this.timestamp;
	}

	public CachedLocation(RouteInfo2 route, FixedCoordinate position, boolean forced) {
		// Without a route, timestamp is -1 and accuracy null; the LocationFix defaults expose
		// these as duration and length.
		this.timestamp = route != null ? route.travelTime : -1L;
		this.accuracy = route != null ? route.length : null;
		// elapsedRealtime keeps the age independent of wall-clock changes.
		this.createdAt = SystemClock.elapsedRealtime();
		this.position = position;
		this.forced = forced;
	}
}
