package model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import com.welrira.utils.DataChunkParcelable;

/** A location picked on the map or from a search: the waypoint and an optional user label. */
public class LocationResult implements DataChunkable {
    public final Waypoint point;
    public final String label;

    public LocationResult(Waypoint point) {
        this(point, null);
    }

    public LocationResult(Waypoint point, String label) {
        this.point = point;
        this.label = label;
    }

    /** The label when there is one, else the waypoint's name. */
    public String getName() {
        return label != null && !label.isEmpty() ? label : point == null ? null : point.getName();
    }

    /** The title shown for the location (same as {@link #getName()}). */
    public String getTitle() {
        return getName();
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        if (point != null) {
            chunk.put("point", point);
        }
        if (label != null) {
            chunk.put("label", label);
        }
        return chunk;
    }

    /** Reads a location written by {@link #toDataChunk()}; null stays null. */
    public static LocationResult fromParcel(DataChunkParcelable parcel) {
        if (parcel == null) {
            return null;
        }
        DataChunk chunk = parcel.getChunk();
        DataChunk point = chunk.getChunk("point");
        Waypoint waypoint = point == null ? null : Waypoint.fromParcel(new DataChunkParcelable(point));
        return new LocationResult(waypoint, chunk.getString("label"));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocationResult && java.util.Objects.equals(point, ((LocationResult) o).point)
                && java.util.Objects.equals(label, ((LocationResult) o).label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(point, label);
    }
}
