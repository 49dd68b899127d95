/*
 * Holds a list of PoiOnTrip entries decoded from the chunk array under pois, and turns them back
 * into such an array in toDataChunk. Each entry chunk supplies maneuver, place, point.idx and the
 * optional waypoint.idx, the keys PoiOnTrip.toDataChunk writes.
 */
package app.model;

import model.RouteSide;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.ArrayList;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PoisOnTrip implements DataChunkable {
    /**
     * Raw list; the constructor adds only PoiOnTrip elements.
     */
    public final ArrayList pois;

    public PoisOnTrip(@NotNull DataChunk data) {
        DataChunk[] poiChunks = (DataChunk[]) data.map.get("pois");
        // A missing pois array, a null entry, or a missing maneuver, place or point.idx each
        // throws a NullPointerException; only waypoint.idx may be absent.
        Intrinsics.checkNotNullExpressionValue(poiChunks, "getChunkArray(...)");
        ArrayList l = new ArrayList(poiChunks.length);

        for (DataChunk poiChunk : poiChunks) {
            Intrinsics.checkNotNull(poiChunk);
            TreeMap map = poiChunk.map;

            String maneuverName = (String) map.get("maneuver");
            Intrinsics.checkNotNullExpressionValue(maneuverName, "getString(...)");

            // valueOf throws IllegalArgumentException for a name that matches no RouteSide
            // constant.
            RouteSide maneuver = RouteSide.valueOf(maneuverName);
            DataChunk placeChunk = (DataChunk) map.get("place");
            Intrinsics.checkNotNullExpressionValue(placeChunk, "getChunk(...)");

            Place place = new Place(placeChunk);
            Number pointIdx = (Integer) map.get("point.idx");
            Intrinsics.checkNotNullExpressionValue(pointIdx, "getInt(...)");

            int pointIndex = pointIdx.intValue();
            Integer waypointIdx = (Integer) map.get("waypoint.idx");
            l.add(new PoiOnTrip(maneuver, place, pointIndex, waypointIdx));
        }

        this.pois = l;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PoisOnTrip) {
                PoisOnTrip o = (PoisOnTrip) other;
                // The lists compare element by element with PoiOnTrip.equals, so order matters.
                if (Intrinsics.areEqual(this.pois, o.pois)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.pois.hashCode();
    }

    @NotNull
    public DataChunk toDataChunk() {
        DataChunk result = new DataChunk();
        PoiOnTrip[] emptyArray = new PoiOnTrip[0];
        // toArray with a PoiOnTrip[] returns a typed array, and the cast to DataChunkable[] holds
        // because PoiOnTrip implements that interface.
        DataChunkable[] poiChunks = (DataChunkable[]) this.pois.toArray(emptyArray);
        result.putChunkArray("pois", poiChunks);
        return result;
    }

    @NotNull
    public String toString() {
        return "PoisOnTrip(pois=" + this.pois + ")";
    }
}
