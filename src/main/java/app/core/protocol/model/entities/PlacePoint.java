package app.core.protocol.model.entities;

import app.core.geo.GeoPlace;

/**
 * A point of a route or of the history: a place and its optional label.
 */
public class PlacePoint {
    public final GeoPlace place;
    public final String label;

    public PlacePoint(GeoPlace place, String label) {
        this.place = place;
        this.label = label;
    }

    /** The name shown for the point: its label, else the place's name. */
    public String getName() {
        return label != null ? label : place != null ? place.getName() : "";
    }

    /** Returns {@code other} when it stands at the same place as this point, else null. */
    public PlacePoint findMatch(PlacePoint other) {
        if (other == null || place == null || other.place == null) {
            return null;
        }
        return java.util.Objects.equals(place.point, other.place.point) ? other : null;
    }
}
