/*
 * Route points, section length and last gate id, read from or written to a chunk, with value
 * equality over all three. An instance counts as empty when its length is zero and it has no route
 * points. isActive and isDisabled both derive from isEmpty.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import geo.Point2;
import app.geo.tiles.PackedLandmarks;
import java.util.TreeMap;

public final class SectionControlAttributes implements DataChunkable {
    public final PackedLandmarks routePoints;
    public final Float sectionLength;
    public final Long lastGateId;

    /**
     * Builds from points alone with length 0 and gate id -1, so the result is empty exactly when
     * the point array is empty.
     */
    public SectionControlAttributes(PackedLandmarks p) {
        routePoints = p;
        sectionLength = 0f;
        lastGateId = -1L;
    }

    /**
     * Has zero points and zero length, so isEmpty returns true and isActive returns false.
     */
    public static SectionControlAttributes empty() {
        return new SectionControlAttributes(new PackedLandmarks(new Point2[0]));
    }

    /** True for a real section control: one with a length or route points. */
    public boolean isActive() {
        return !isEmpty();
    }

    /** The opposite of isActive: no section control here, so section tracking skips the warning. */
    public boolean isDisabled() {
        return !isActive();
    }

    /**
     * sectionLength is unboxed here, so this needs a non-null length. A length of 0 with one or
     * more points still counts as active.
     */
    public boolean isEmpty() {
        return sectionLength == 0f && routePoints.landmarks.length == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionControlAttributes)) return false;
        final SectionControlAttributes that = (SectionControlAttributes) o;
        return routePoints.equals(that.routePoints)
                && (sectionLength != null ? sectionLength.equals(that.sectionLength) : that.sectionLength == null)
                && (lastGateId != null ? lastGateId.equals(that.lastGateId) : that.lastGateId == null);
    }

    @Override
    public int hashCode() {
        int result = routePoints.hashCode();
        result = 31 * result + (sectionLength != null ? sectionLength.hashCode() : 0);
        result = 31 * result + (lastGateId != null ? lastGateId.hashCode() : 0);
        return result;
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk dc = new DataChunk();

        dc.putChunkable("route.pts", routePoints);
        dc.putFloatObject(sectionLength, "length");
        dc.putLongObject(lastGateId, "last.gate.id");

        return dc;
    }

    @Override
    public String toString() {
        return "SectionControlAttributes: l=" + sectionLength + ", points="+ routePoints.landmarks.length+ ", outUd=" +lastGateId;
    }

    /**
     * Reads the keys toDataChunk writes. The "route.pts" chunk is handed to PackedLandmarks, and
     * length and gate id stay null when absent.
     */
    public SectionControlAttributes(DataChunk value) {
        TreeMap dataValue = value.values;

        String key = "route.pts";
        this.routePoints = new PackedLandmarks((DataChunk) dataValue.get(key));
        this.sectionLength = (Float) dataValue.get("length");
        this.lastGateId = (Long) dataValue.get("last.gate.id");
    }
}
