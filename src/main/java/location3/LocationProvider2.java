/*
 * Base for a location source bound to a LocationManager; each subclass supplies start and stop.
 */
package location3;

import android.location.LocationManager;

public abstract class LocationProvider2 {

	public final LocationManager locationManager;

	public LocationProvider2(LocationManager locationManager) {
		this.locationManager = locationManager;
	}

	public abstract void start();

	public abstract void stop();

}
