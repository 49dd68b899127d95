/*
 * Turns each position update from the route tracker into speeding info. It finds the road the
 * position is snapped to and looks up that road's limit for the direction of travel in the route
 * source. It then sends the speed, the excess over the limit and whether the road changed to
 * weakly held listeners. The constructor registers it with the tracker, so it gets updates from
 * the start. lastInfo keeps the latest result for subscribers that join later, such as
 * SpeedingNotifier.
 */
package app.speed;

import app.callbacks.PointSource;
import app.callbacks.PointStore;
import app.callbacks.ResultListener;
import app.collections.WeakHashSet;
import app.media.Road;
import app.route.ActiveRoute;
import app.route.tracking.LocationRequest2;
import app.route.tracking.PositionUpdate;
import app.route.tracking.RouteTracker;
import app.speedlimit.SpeedLimitCache;
import app.speedlimit.SpeedLimitHolder;
import app.support.DateFormatter;

public final class RouteSpeedingDetector implements ResultListener {

	public final PointStore routeSource;
	public final WeakHashSet listeners;
	public Road lastLocation;
	public SpeedingInfo lastInfo;

	public RouteSpeedingDetector(PointStore routeSource, PointSource locationUpdates) {
		this.routeSource = routeSource;
		((RouteTracker) locationUpdates).addListener((ResultListener) this);
		listeners = new WeakHashSet();
	}

	@Override
	public final void onResult(PositionUpdate data, ActiveRoute route, Object ctx) {
		PositionUpdate update = (PositionUpdate) data;
		Road q = update.snappedState.road;

		// With no snapped road the update is dropped entirely: listeners are not cleared, and
		// lastLocation and lastInfo keep their old values.
		if (q == null) {
			return;
		}

		LocationRequest2 p0 = update.position;
		float speed = p0.speed;
		boolean forward = q.isForward();
		boolean locForward;
		// For a road not flagged forward, direction comes from the course in radians. A cosine of
		// zero or more counts as the road's direction; course 3.0 gives cos ≈ -0.99, so the
		// opposite-direction limit is used.
		if (!forward) {
			double course = p0.course;
			locForward = Math.cos(course) >= 0.0d;
		} else {
			locForward = true;
		}

		// the low byte holds the limit in road direction, the next byte the opposite one
		SpeedLimitHolder speedLimit;
		if (locForward) {
			speedLimit = ((SpeedLimitCache) routeSource).getSpeedLimit((byte) q.roadRef.owner.speedLimits[q.roadRef.index]);
		} else {
			// Shifting by 8 and casting to byte selects the second byte of the packed entry, e.g.
			// 0x1E32 gives 0x32 forward and 0x1E backward.
			speedLimit = ((SpeedLimitCache) routeSource).getSpeedLimit((byte) (q.roadRef.owner.speedLimits[q.roadRef.index] >> 8));
		}

		WeakHashSet wh = listeners;
		if (speedLimit != null) {
			float limitKmph = speedLimit.source.limit;
			float excess = speed - limitKmph;
			// newLimit is true only when the snapped road differs from the previous one. Repeated
			// updates on the same road report false, and lastLocation changes only on a new road.
			boolean sameRef = DateFormatter.areEqual(q, lastLocation);
			boolean newLimit = !sameRef;
			if (!sameRef) {
				lastLocation = q;
			}
			SpeedingInfo info = new SpeedingInfo(speed, excess, speedLimit, newLimit);
			for (SpeedingInfoListener entry : (Iterable<SpeedingInfoListener>) wh) {
				entry.onSpeedingInfo(info);
			}
			lastInfo = info;
		} else {
			// Resetting lastLocation makes the next road with a limit report newLimit true, even
			// if it is the same road as before.
			lastLocation = null;
			lastInfo = null;
			for (SpeedingInfoListener entry : (Iterable<SpeedingInfoListener>) wh) {
				entry.onSpeedingCleared();
			}
		}
	}
}
