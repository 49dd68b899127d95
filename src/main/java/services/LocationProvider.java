package services;

import app.model.LocationFix;

/** The latest location fixes of the service; {@link #update} is called for each new fix. */
public class LocationProvider {
    public volatile LocationSnapshot current = new LocationSnapshot(null, 0L);
    public volatile LocationSnapshot last = current;

    /** Records a new fix; the previous state becomes the last one. */
    public void update(LocationFix fix) {
        last = fix != null ? new LocationSnapshot(fix, System.currentTimeMillis()) : last;
        current = new LocationSnapshot(fix, System.currentTimeMillis());
    }

    /** The current fix, or null. */
    public LocationFix getLocation() {
        return current.getFix();
    }

    public LocationSnapshot getCurrentState() {
        return current;
    }

    /** The state of the last good fix. */
    public LocationSnapshot getLastState() {
        return last;
    }
}
