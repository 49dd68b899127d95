/*
 * Listener that keeps recent location fixes in a list bounded at 3 and ignores idle callbacks.
 */
package location3;

import app.model.LocationFix;

import android.location.Location;

import app.support.BoundedLinkedList;

public final class LocationCollector implements LocationCallback2 {

    public final BoundedLinkedList locations = new BoundedLinkedList(3);
    
	@Override
    public final synchronized void onLocation(boolean fix, LocationFix fixData, float speed, boolean forNavigation, Location location) {
        if (fix && fixData != null) {
			locations.add(fixData);
        }
    }

	@Override
    public final void onIdle() {
        // Intentionally blank.
    }

}
