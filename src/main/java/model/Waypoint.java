package model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import com.welrira.utils.DataChunkParcelable;

import geo.Area;
import geo.FixedCoordinate;
import geo.Geometry;
import geo.PointGeometry;

/**
 * A point on the map the old map screen works with: its geometry (a position or an area), where
 * it came from (a {@link PoiSource} for points of interest) and a display name.
 */
public class Waypoint implements DataChunkable {
    public final Geometry geometry;
    public final Object source;
    public final String name;

    public Waypoint(Geometry geometry) {
        this(geometry, null, null);
    }

    public Waypoint(Geometry geometry, Object source, String name) {
        this.geometry = geometry;
        this.source = source;
        this.name = name;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    /** The area when the waypoint covers one, else null. */
    public Area getArea() {
        return geometry instanceof Area ? (Area) geometry : null;
    }

    /** The point of interest the waypoint was made from, or null. */
    public PoiSource getPoi() {
        return source instanceof PoiSource ? (PoiSource) source : null;
    }

    public String getName() {
        return name;
    }

    public FixedCoordinate getPosition() {
        return geometry == null ? null : geometry.getCenter();
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        FixedCoordinate position = getPosition();
        if (position != null) {
            chunk.put("position", position.serialize());
        }
        if (name != null) {
            chunk.put("name", name);
        }
        return chunk;
    }

    /** Reads a waypoint written by {@link #toDataChunk()}; null stays null. */
    public static Waypoint fromParcel(DataChunkParcelable parcel) {
        if (parcel == null) {
            return null;
        }
        DataChunk chunk = parcel.getChunk();
        String position = chunk.getString("position");
        return new Waypoint(position == null ? null : new PointGeometry(FixedCoordinate.parse(position)), null, chunk.getString("name"));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Waypoint && java.util.Objects.equals(geometry, ((Waypoint) o).geometry)
                && java.util.Objects.equals(name, ((Waypoint) o).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(geometry, name);
    }
}
