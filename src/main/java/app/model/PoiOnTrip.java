/*
 * Pairs a place with a RouteSide value named maneuver, a point index and an optional waypoint
 * index. It is written to a DataChunk with the RouteSide stored by its enum name, the form
 * PoisOnTrip reads back.
 */
package app.model;

import model.RouteSide;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PoiOnTrip implements DataChunkable {
    @NotNull
    public final RouteSide maneuver;
    @NotNull
    public final Place place;
    public final int pointIdx;
    @Nullable
    public final Integer waypointIdx;

    public PoiOnTrip(@NotNull RouteSide maneuver, @NotNull Place place, int pointIdx, @Nullable Integer waypointIdx) {
        // Only maneuver is checked here; Intrinsics throws a NullPointerException naming the
        // parameter when it is null.
        Intrinsics.checkNotNullParameter(maneuver, "maneuver");
        this.maneuver = maneuver;
        this.place = place;
        this.pointIdx = pointIdx;
        this.waypointIdx = waypointIdx;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PoiOnTrip))
            return false;
        PoiOnTrip o = (PoiOnTrip) other;
        // RouteSide is an enum, so identity comparison is enough.
        if (this.maneuver != o.maneuver)
            return false;
        if (!Intrinsics.areEqual(this.place, o.place))
            return false;
        if (this.pointIdx != o.pointIdx)
            return false;
        if (!Intrinsics.areEqual(this.waypointIdx, o.waypointIdx))
            return false;
        return true;
    }

    /**
     * Combines the four fields with the multiplier 31; pointIdx is added as its own value and a
     * null waypoint index contributes 0.
     */
    public int hashCode() {
        int h = this.maneuver.hashCode();
        h = h * 31 + this.place.hashCode();
        h = h * 31 + this.pointIdx;
        h = h * 31 + (this.waypointIdx == null ? 0 : this.waypointIdx.hashCode());
        return h;
    }

    @NotNull
    public DataChunk toDataChunk() {
        DataChunk result = new DataChunk();
        // Stored as the enum name so that RouteSide.valueOf in PoisOnTrip can restore it.
        result.putValue(maneuver.name(), "maneuver");
        result.putChunk("place", place);
        result.putInt(pointIdx, "point.idx");
        result.putValue(waypointIdx, "waypoint.idx");
        return result;
    }

    @NotNull
    public String toString() {
        return "PoiOnTrip(maneuver=" + this.maneuver + ", place=" + this.place + ", index=" + this.pointIdx + ", waypointIdx=" + this.waypointIdx + ")";
    }
}
