package r2;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.model.FavoriteLocation;
import app.model.Waypoint;

/**
 * A resolved location of a planner waypoint or list row: a location with an optional user label,
 * held as the app.model.FavoriteLocation it stands for (written to and read from the same chunk,
 * so parcels round-trip through FavoriteLocation's format).
 */
public final class LocationRef implements DataChunkable {
    public final FavoriteLocation location;
    /** The position as text ("lat, lon" with 5 decimals), shown as a list row's address line. */
    public final String coordinates;

    public LocationRef(FavoriteLocation location) {
        if (location == null) {
            throw new NullPointerException("location");
        }
        this.location = location;
        geo.Coordinate position = location.getWaypoint().getLocation();
        this.coordinates = position != null ? position.getName() : null;
    }

    /** Reads a reference written with DataChunkParcelable.wrap; null stays null. */
    public static LocationRef fromChunk(com.welrira.utils.DataChunkParcelable parcelable) {
        return parcelable != null ? new LocationRef(parcelable.getChunk()) : null;
    }

    /** An unlabelled reference to a route waypoint. */
    public LocationRef(Waypoint waypoint) {
        this(new FavoriteLocation(waypoint));
    }

    public LocationRef(DataChunk chunk) {
        this(new FavoriteLocation(chunk));
    }

    /** The location's name, prefixed with the label when it has one. */
    public String getName() {
        return this.location.getName();
    }

    /** The text the location is shown under: its label, or the location's name without one. */
    public String getDisplayName() {
        return this.location.getLabelOrName();
    }

    /** The label the location is listed under: same as {@link #getDisplayName()}. */
    public String getLabel() {
        return getDisplayName();
    }

    public FavoriteLocation toFavoriteLocation() {
        return this.location;
    }

    @Override
    public DataChunk toDataChunk() {
        return this.location.toDataChunk();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocationRef && this.location.equals(((LocationRef) other).location);
    }

    @Override
    public int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public String toString() {
        return "LocationRef[" + this.location + "]";
    }
}
