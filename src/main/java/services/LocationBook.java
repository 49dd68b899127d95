package services;

import java.util.LinkedHashMap;
import java.util.Map;

import model.LocationResult;
import model.Waypoint;

/** The user's named locations; turns a waypoint into the location (with the user's label, if any). */
public class LocationBook {
    public final Map<Waypoint, String> labels = new LinkedHashMap<>();

    public LocationResult toLocation(Waypoint waypoint) {
        return new LocationResult(waypoint, labels.get(waypoint));
    }

    /** The text a waypoint is listed with: the user's label, else its own name, else its coordinates. */
    public String describe(Waypoint waypoint) {
        if (waypoint == null) {
            return "";
        }
        String label = labels.get(waypoint);
        if (label != null) {
            return label;
        }
        if (waypoint.getName() != null) {
            return waypoint.getName();
        }
        return waypoint.getPosition() == null ? "" : waypoint.getPosition().serialize();
    }

    public void setLabel(Waypoint waypoint, String label) {
        labels.put(waypoint, label);
    }
}
