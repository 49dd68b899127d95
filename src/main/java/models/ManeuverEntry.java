package models;

import location3.LocationState;
import model.Maneuver;

/** A row of the manoeuvre menu: the manoeuvre and the location state it was listed at (may be null). */
public class ManeuverEntry {
    public final Maneuver maneuver;
    public final LocationState locationState;

    public ManeuverEntry(Maneuver maneuver, LocationState locationState) {
        this.maneuver = maneuver;
        this.locationState = locationState;
    }
}
