/*
 * Wraps one non-null Waypoint as an ExtendedDataSource with value equality. Two items are equal
 * when their waypoints are equal by Intrinsics.areEqual, and hashCode delegates to the waypoint,
 * so equal items hash alike in sets and maps.
 */
package app.route5;

import app.model.Waypoint;
import app.navigation3.ExtendedDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class WaypointItem implements ExtendedDataSource {
    public final Waypoint waypoint;

    public WaypointItem(Waypoint waypoint) {
        Intrinsics.checkNotNullParameter(waypoint, "waypoint");
        this.waypoint = waypoint;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The class is final, so this instanceof check is an exact type test.
        if (!(obj instanceof WaypointItem)) {
            return false;
        }
        return Intrinsics.areEqual(((WaypointItem) obj).waypoint, this.waypoint);
    }

    @Override
    public Object getData() {
        return this.waypoint;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.waypoint.hashCode();
    }
}
