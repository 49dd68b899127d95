/*
 * Immutable record of one stored trip: the fixed start region, the destination waypoint and the
 * time the trip began.
 */
package app.history;

import app.model.Waypoint;

import geo.FixedCoordinate;

import java.util.Date;

public final class HistoryEntry {
    public final FixedCoordinate region;
    public final Waypoint place;
    public final Date timestamp;

    public HistoryEntry(FixedCoordinate fixedCoordinate, Waypoint waypoint, Date date) {
        this.region = fixedCoordinate;
        this.place = waypoint;
        this.timestamp = date;
    }
}
