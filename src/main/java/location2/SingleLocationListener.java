/*
 * Platform LocationListener that keeps the best location seen so far, as judged by
 * LocationUtils.isBetterLocation. After every change it reports that best location to the callback
 * as a batch of at most one element.
 */
package location2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import geo.LocationUtils;

public final class SingleLocationListener implements LocationListener {

	public final LocationCallbackListener	callback;
   public                                 Location lastLocation;

	public SingleLocationListener(final LocationCallbackListener listener) {
		this.callback = listener;
	}

	@Override
	public void onLocationChanged(final Location location) {

		// A worse fix leaves lastLocation as it was, but the callback still fires with the
		// previous best. If no location has been kept yet, the batch it gets is empty.
		if (LocationUtils.isBetterLocation(location, lastLocation)) {
			lastLocation = location;
		}
		// A null callback makes the listener only track the best location.
		if (callback != null) {
			callback.onSuccess(LocationBatch.singleton(lastLocation));
		}
	}

	@Override
	public void onProviderEnabled(final String provider) {}

	@Override
	public void onProviderDisabled(final String provider) {}

	@Override
	public void onStatusChanged(final String provider, final int status, final Bundle extras) {}
}
