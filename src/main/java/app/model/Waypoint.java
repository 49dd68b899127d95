package app.model;

import static app.support.ObjectUtil.nullSafeEquals;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import geo.Coordinate;
import geo.Describable;
import geo.GeoRecord;
import geo.Location2;
import java.util.Date;
import kotlin.text.StringsKt;

/**
 * One stop of a trip. location is either a Place or a GeoRecord; the other methods cast to
 * GeoRecord whenever it is not a Place.
 */
public final class Waypoint implements TurnCueBase, Describable {

    public final DataChunkable location;
    /** {@link #location} under the name the map state handler reads: the Place or GeoRecord this stop stands for. */
    public final DataChunkable target;
    public final boolean exact;
    public final TimeWindowLimit serviceTime;
    public final Date arrivalTime;
    public final Date departureTime;

    /**
     * Punkt podróży.
     * @param location        Miejsce przejazdu podróży.
     * @param serviceTime     Czas postoju w tym punkcie podróży.
     * @param arrivalTime     Planowany czas dojazdu do tego punktu.
     * @param departureTime   Planowany czas wyjazdu stąd.
     */
    public Waypoint(DataChunkable location, TimeWindowLimit serviceTime, Date arrivalTime, Date departureTime) {
        if (location == null) throw null;
        this.location = location;
        this.source = location;
        this.target = location;
        // Waypoints built in code are always exact; only deserialized ones can be inexact.
        this.exact = true;
        this.serviceTime = serviceTime;
        this.arrivalTime = arrivalTime;
        this.departureTime = departureTime;
    }

    public final Place getPlace() {
        return location instanceof Place ? (Place) location : null;
    }

    public final Location2 getLandmark2() {
        Coordinate c = getLocation();
        return c instanceof Location2 ? (Location2) c : null;
    }

    /**
     * Decides whether two waypoints are the same stop. It returns the one to keep, or null when
     * they differ. A Place is preferred: when only the other is a Place, the other is returned.
     */
    public final Waypoint mergeWith(Waypoint another) {
        if (location instanceof Place) {
            Place place = (Place) location;
            if (another.location instanceof Place) { // Place + Place
                Place anotherPlace = (Place) another.location;
                // Two Places match only with the same ID and category, the same name ignoring
                // case, and nearby coordinates.
                if (nullSafeEquals(place.identifier, anotherPlace.identifier) &&
                        place.categoryId == anotherPlace.categoryId
                        && StringsKt.equals(place.name, anotherPlace.name, true)
                        && place.location.isNearby(anotherPlace.location)) {
                    return this;
                } else {
                    return null;
                }
            } else { // Place + GeoRecord
                return place.location.isNearby((GeoRecord) another.location) ? this
                         : null;
            }
        } else {
            GeoRecord geoRec = (GeoRecord) location;
            if (another.location instanceof Place) { // GeoRecord + Place
                Place anotherPlace = (Place) another.location;
                return anotherPlace.location.isNearby(geoRec) ?
                        another : null;
            } else { // GeoRecord + GeoRecord
                return ((GeoRecord) another.location).isNearby(geoRec) ?
                        another :
                        null;
            }
        }
    }

    /**
     * The waypoint kept when this one and {@code other} are the same stop, or null when they differ
     * (same as mergeWith); used to find the route point matching a favourite.
     */
    public final Waypoint findMatch(Waypoint other) {
        return mergeWith(other);
    }

    /** The waypoint's position under the name map labelling reads (WaypointLabels): same as getLocation(). */
    public final Coordinate getLandmark() {
        return getLocation();
    }

    /** The waypoint's place: same as getPlace() (null when the waypoint is a bare position). */
    public final Place current() {
        return getPlace();
    }

    /** The waypoint's position: same as getLocation(). */
    public final Coordinate coordinate() {
        return getLocation();
    }

    /** The waypoint's position as a coordinate: same as getLocation(). */
    public final Coordinate toCoordinate() {
        return getLocation();
    }

    public final Coordinate getLocation() {
        return location instanceof Place ? ((Place) location).location.resolve()
                : ((GeoRecord) location).resolve();
    }

    public final Place getLandmarkPlace() {
        return location instanceof Place ? (Place) location : null;
    }

    /** What the waypoint stands for: its Place, or its GeoRecord for a bare position. */
    public final DataChunkable getDescriptor() {
        return location;
    }

    /** The place of interest the waypoint stands for, or null for a bare position. */
    public final Place getInterestingPlaceDescriptor() {
        return getPlace();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof Waypoint)) return false;
        Waypoint obj = (Waypoint) other;
        if (!nullSafeEquals(location, obj.location)) return false;
        // exact is autoboxed for nullSafeEquals, so this acts as a plain boolean comparison.
        if (!nullSafeEquals(exact, obj.exact)) return false;
        if (!nullSafeEquals(serviceTime, obj.serviceTime)) return false;
        if (!nullSafeEquals(arrivalTime, obj.arrivalTime)) return false;
        if (!nullSafeEquals(departureTime, obj.departureTime)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only location and exact, which are a subset of the fields equals uses, so the
        // contract still holds.
        result = prime * result + location.hashCode();
        result = prime * result + Boolean.valueOf(exact).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Waypoint [location=" + String.valueOf(location)
                + ", exact=" + exact + ", serviceTime: " + String.valueOf(serviceTime)
                + ", a=" + String.valueOf(arrivalTime) + ", d=" + String.valueOf(departureTime) + "]";
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        // The type flag is written before the location so the reader knows which class to rebuild.
        chunk.putBoolean("is.place", location instanceof Place);
        chunk.putChunkable("location", location);
        chunk.putBoolean("exact", exact);
        chunk.putChunkable("srv.time", serviceTime);
        // Times are written only when set; the reader turns an absent key back into null.
        if (arrivalTime != null)
            chunk.putLong(arrivalTime.getTime(), "arr.time");
        if (departureTime != null)
            chunk.putLong(departureTime.getTime(), "dep.time");
        return chunk;
    }

    /** Reads a waypoint from its chunk; a null chunk (nothing stored) gives null. */
    public static Waypoint fromData(DataChunk chunk) {
        return chunk != null ? new Waypoint(chunk) : null;
    }

    public Waypoint(DataChunk chunk) {
        // A chunk without "is.place" throws while unboxing.
        boolean isPlace = (Boolean) chunk.map.get("is.place");
        DataMap map = chunk.map;
        if (isPlace)
            location = new Place((DataChunk) map.get("location"));
        else
            location = new GeoRecord((DataChunk) map.get("location"));
        this.source = location;
        this.target = location;
        // "exact" may be missing in older data
        exact = map.containsKey("exact") ? (Boolean) map.get("exact") : true;
        DataChunk chunk2 = (DataChunk) map.get("srv.time");
        serviceTime = chunk2 != null ? new TimeWindowLimit(chunk2) : null;
        arrivalTime = map.containsKey("arr.time") ? new Date((Long) map.get("arr.time")) : null;
        departureTime = map.containsKey("dep.time") ? new Date((Long) map.get("dep.time")) : null;
    }

    @Override
    public String describe() {
        if (location instanceof Place) {
            Place pl = (Place) location;
            // Place descriptions put the place name before the landmark's own description.
            return pl.name + ", " + pl.location.resolve().describe();
        } else {
            return ((GeoRecord) location).resolve().describe();
        }
    }

    @Override
    public String getName() {
        if (location instanceof Place) {
            Place pl = (Place) location;
            return pl.name;
        } else {
            return ((GeoRecord) location).resolve().getName();
        }
    }

    /** The same text as describe(), under the name other callers use. */
    public final String getDescription() {
        return describe();
    }


    /** The waypoint's position: same as getLocation(). */
    public final Coordinate getCoordinates() {
        return getLocation();
    }

    /** The same object as {@link #location} (a Place or a plain coordinate record). */
    public final DataChunkable source;

    /** Same as getCoordinates. */
    public final Coordinate getCoordinate() {
        return getCoordinates();
    }

    /**
     * The stored-record entry this waypoint stands for, when it was made from one (see
     * PointRecord); null for places and bare positions.
     */
    public final PointRecord getPointRecord() {
        return source instanceof PointRecord ? (PointRecord) source : null;
    }

    /** The coordinates of the waypoint (same as {@link #toCoordinate()}). */
    public final geo.Point2 toCoordinates() {
        return toCoordinate();
    }
}
