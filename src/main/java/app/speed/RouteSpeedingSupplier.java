/*
 * Route-side counterpart of RouteSpeedingDetector. It registers with the route tracker on
 * construction, reads the limit for the road each update is snapped to, and sends speeding info to
 * weakly held listeners, or a clear when no limit is found. Unlike the detector, it uses the low
 * byte of the packed entry whatever the direction and marks every update as a new limit. It also
 * clears listeners when the position has no snapped road. lastInfo holds the latest result for
 * later subscribers.
 */
package app.speed;

import app.geo.tiles.ItemKey;

import app.route.tracking.LocationRequest2;
import app.route.tracking.SnapData;
import app.route.tracking.PositionUpdate;
import app.route.tracking.RouteTracker;

import app.callbacks.PointSource;
import app.callbacks.PointStore;
import app.callbacks.ResultListener;
import app.collections.WeakHashSet;
import app.route.ActiveRoute;
import app.speedlimit.SpeedLimitCache;
import app.speedlimit.SpeedLimitHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import debug.DebugLog;

public final class RouteSpeedingSupplier implements ResultListener {
	public final PointStore routeSource;
	public final WeakHashSet listeners;
	public SpeedingInfo lastInfo;
	public RouteSpeedingSupplier(PointStore routeSource, PointSource locationUpdates) {
		this.routeSource = routeSource;
		((RouteTracker)locationUpdates).addListener((ResultListener)this);
		this.listeners = new WeakHashSet();
	}

	@Override
	public final void onResult(PositionUpdate data, ActiveRoute route, Object result) {
		PositionUpdate location = (PositionUpdate) data;
		SnapData snappedLocation = location.snappedState;
		Number rawValue;
		if (snappedLocation.road != null) {
			ItemKey predecessor = snappedLocation.road.roadRef;
			rawValue = predecessor.owner.speedLimits[predecessor.index];
		} else {
			rawValue = null;
		}
		SpeedLimitHolder sl;
		if (rawValue != null) {
			// byteValue keeps only the low byte of the packed entry, the byte
			// RouteSpeedingDetector uses for travel in the road's direction.
			sl = ((SpeedLimitCache) routeSource).getSpeedLimit(rawValue.byteValue());
		} else {
			sl = null;
		}
		ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
		DebugLog.print("raf RouteSpeedingInfoSupplier onNewLocation limit = " + sl + " location = " + location);
		WeakHashSet wh = listeners;
		if (sl != null) {
			LocationRequest2 aSnapshotPoint = location.position;
			float speedKmph = aSnapshotPoint.speed;
			DebugLog.print("computeLocation with speed check RouteSpeedingInfoSupplier");
			// Excess is the speed minus the limit: 58 at a limit of 50 gives 8, and 42 gives -8.
			float excess = speedKmph - (sl.source.limit);
			SpeedingInfo info = new SpeedingInfo(speedKmph, excess, sl, true);
			for (SpeedingInfoListener entry : (Iterable<SpeedingInfoListener>) wh) {
				entry.onSpeedingInfo(info);
			}
			lastInfo = info;
		} else {
			// With lastInfo cleared, SpeedingNotifier.setOnRoute replays nothing from this source
			// until the next update that has a limit.
			lastInfo = null;
			for (SpeedingInfoListener entry : (Iterable<SpeedingInfoListener>) wh) {
				entry.onSpeedingCleared();
			}
		}
	}
}
