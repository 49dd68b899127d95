/*
 * Value object for a waypoint drawn on the map. It is itself a FixedCoordinate at the landmark's
 * latitude and longitude, and it carries the waypoint's order, label, skip and end-point flags and
 * sort key. Instances compare, hash and print over all seven fields, while COMPARATOR orders them
 * by orderId alone.
 */
package app.map3;

import geo.Coordinate;
import geo.FixedCoordinate;
import geo.Point2;

import app.model.Waypoint;

public final class MapWaypointLandmark extends FixedCoordinate implements Point2 {
	/** Route order: waypoints sort by orderId, which runs on across passed and remaining points. */
	public static final java.util.Comparator<MapWaypointLandmark> COMPARATOR = java.util.Comparator.comparingInt(landmark -> landmark.orderId);
	public final int orderId;
	public final Character label;
	public final boolean isSkipped;
	public final Coordinate landmark;
	public final float sortKey;
	public final boolean isEndPoint;
	public final Waypoint waypoint;

	public MapWaypointLandmark(final int orderId, final Character label, final boolean isSkipped, final Coordinate landmark,
			final float sortKey, final boolean isEndPoint, final Waypoint waypoint) {
		// The coordinate is copied from landmark at construction, so landmark must not be null.
		super(landmark.getLatitude(), landmark.getLongitude());
		this.orderId = orderId;
		this.label = label;
		this.isSkipped = isSkipped;
		this.landmark = landmark;
		this.sortKey = sortKey;
		this.isEndPoint = isEndPoint;
		this.waypoint = waypoint;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof MapWaypointLandmark) {
				final MapWaypointLandmark other = (MapWaypointLandmark) o;
				// Compared field by field: nullable fields go through areEqual, and sortKey uses
				// Float.compare, so two NaN keys count as equal while 0.0 and -0.0 do not.
				if (orderId == other.orderId && kotlin.jvm.internal.Intrinsics.areEqual(label, other.label) && isSkipped == other.isSkipped
						&& kotlin.jvm.internal.Intrinsics.areEqual(landmark, other.landmark) && Float.compare(sortKey, other.sortKey) == 0
						&& isEndPoint == other.isEndPoint && kotlin.jvm.internal.Intrinsics.areEqual(waypoint, other.waypoint)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in declaration order with multiplier 31; a null label contributes 0.
		final int hash = Integer.hashCode(orderId) * 31;
		final Character label = this.label;
		final int hash1 = app.ui.UiUtils.hashBoolean((hash + (label == null ? 0 : label.hashCode())) * 31, 31, isSkipped);
		final int hash2 = app.ui.UiUtils.hashBoolean(app.ui.UiUtils.hashFloat((landmark.hashCode() + hash1) * 31, sortKey, 31), 31, isEndPoint);
		return waypoint.hashCode() + hash2;
	}

	@Override
	public final String toString() {
		return "MapWaypointLandmark(orderId=" + orderId + ", label=" + label + ", isSkipped=" + isSkipped + ", landmark="
				+ landmark + ", sortKey=" + sortKey + ", isEndPoint=" + isEndPoint + ", waypoint=" + waypoint + ")";
	}
}
