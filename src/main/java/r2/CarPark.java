package r2;

import app.net.transport.TaggedValue;
import geo.GeoRecord;

/**
 * A car park found near a destination, as the nearby-car-parks list shows it: the place it is
 * (name, place type, id, category, landmark and extra place data, as app.model.Place takes them),
 * its distance in metres, its free spaces (null when unknown) and the travel time to it in
 * seconds (null when unknown).
 */
public final class CarPark {
    public final String name;
    /** The place type code (Place.placeType). */
    public final short description;
    public final long placeId;
    /** The place category id; also picks the list icon. */
    public final int category;
    public final GeoRecord position;
    public final TaggedValue details;
    public final double distance;
    public final Integer freeSpaces;
    public final Float travelTime;

    public CarPark(String name, short description, long placeId, int category, GeoRecord position,
            TaggedValue details, double distance, Integer freeSpaces, Float travelTime) {
        this.name = name;
        this.description = description;
        this.placeId = placeId;
        this.category = category;
        this.position = position;
        this.details = details;
        this.distance = distance;
        this.freeSpaces = freeSpaces;
        this.travelTime = travelTime;
    }
}
