package sampling;

import android.location.Location;

/**
 * One location fix from the platform, with whether it was enforced (taken as the current position
 * although it is not a GPS fix), before it is turned into the app's location model.
 */
public final class LocationSample {
    public final Location location;
    public final boolean enforced;

    /**
     * The last argument is the default-argument mask of the Kotlin constructor this replaces
     * (callers pass 10); the values it would default are not kept, so it is not used.
     */
    public LocationSample(Location location, boolean enforced, int defaults) {
        this.location = location;
        this.enforced = enforced;
    }
}
