/*
 * Adapts Play services LocationCallback results to one of two targets, chosen by kind. Kind 0
 * forwards all locations to a LocationCallbackListener. Any other kind passes the newest location
 * to the implementation behind a FusedLocationProvider's LocationManagerImpl, as its fallback
 * location.
 */
package location2;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import location3.FusedLocationProvider;
import location3.LocationManagerImpl;
import location3.LocationSource;

public final class LocationResultHandler extends LocationCallback {

	/**
	 * Picks the branch in onLocationResult, and target must have the matching type or the cast
	 * throws ClassCastException.
	 */
	public final int		kind;
	public final Object	target;

	public LocationResultHandler(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onLocationResult(final LocationResult locationResult) {

		switch(kind) {
			case 0:
				final List<Location> locations = locationResult.getLocations();
				// An empty result is reported as a failure, not as an empty batch, and copyOf
				// drops any null entries.
				if (!locations.isEmpty()) {
					((LocationCallbackListener)target).onSuccess(LocationBatch.copyOf(locations));
					return;
				} else {
					((LocationCallbackListener)target).onFailure(new Exception("Unavailable location"));
					return;
				}
			default:
				// Assumes the provider's source is a LocationManagerImpl, since the cast that
				// follows fails otherwise.
				final LocationSource locationManager = ((FusedLocationProvider)target).source;
				final Location location = locationResult.getLastLocation();
				final LocationManagerImpl manager = (LocationManagerImpl)locationManager;
				manager.getClass();
				final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
				DebugLog.log("ALM oFL " + location);
				// With no implementation attached, the location is only logged and then dropped.
				if (manager.implementation != null) {
					manager.implementation.setFallbackLocation(location);
					return;
				}
				return;
		}
	}
}
