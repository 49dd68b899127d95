/*
 * Holds a location, its timestamp, a callback host and a MainThreadExecutor. All fields are public
 * and mutable, and the class does no locking of its own.
 */
package location3;

import android.location.Location;

import concurrent.executors.MainThreadExecutor;
import alternatives.LocationComponentHost;

public final class LocationSnapshot {
    public final MainThreadExecutor mutex = new MainThreadExecutor();
    public Location location;
    public Long timestamp;
    public LocationComponentHost callback;
}
