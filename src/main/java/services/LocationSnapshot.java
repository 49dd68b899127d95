package services;

import app.model.LocationFix;

/** The location state at one moment: the fix (null without one) and when it was taken. */
public class LocationSnapshot {
    public final LocationFix fix;
    public final long timestamp;

    public LocationSnapshot(LocationFix fix, long timestamp) {
        this.fix = fix;
        this.timestamp = timestamp;
    }

    public LocationFix getFix() {
        return fix;
    }

    /** This snapshot as a location3 state (for the manoeuvre menu rows): its time, valid with a fix. */
    public location3.LocationState toLocationState() {
        location3.LocationState state = new location3.LocationState();
        state.timestamp = timestamp;
        state.valid = fix != null;
        return state;
    }
}
