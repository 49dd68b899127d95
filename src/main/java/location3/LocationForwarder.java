/*
 * Passes each location and provider callback unchanged to its owning GpsListener. GpsHandlerThread
 * registers one of these with LocationManager and removes it on restart and destroy.
 */
package location3;

import android.location.Location;

public final class LocationForwarder implements androidx.core.location.LocationListenerCompat {
    public final GpsListener owner;

    public LocationForwarder(GpsListener gpsListener) {
        this.owner = gpsListener;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.owner.onLocationChanged(location);
    }

    @Override
    public final void onProviderDisabled(String str) {
        this.owner.onProviderDisabled(str);
    }

    @Override
    public final void onProviderEnabled(String str) {
        this.owner.onProviderEnabled(str);
    }
}
