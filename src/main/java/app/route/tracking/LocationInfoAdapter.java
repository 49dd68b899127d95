/*
 * Exposes a LocationFix through the TileMetadata interface. Position, real time and effective
 * accuracy are read straight from the fix, and visibility depends only on the fix's provider.
 */
package app.route.tracking;

import app.model.LocationProvider2;
import app.model.LocationFix;

import geo.FixedCoordinate;

import app.tiles.TileMetadata;

import java.util.Date;

public final class LocationInfoAdapter implements TileMetadata {
    public final LocationFix locationInfo;

    public LocationInfoAdapter(LocationFix locationInfo) {
        this.locationInfo = locationInfo;
    }

    @Override
    public final FixedCoordinate getLocation2() {
        return this.locationInfo.position;
    }

    @Override
    public final boolean isVisible() {
        LocationProvider2 locationProvider2 = this.locationInfo.provider;
        if (locationProvider2 != null) {
            int ordinal = locationProvider2.ordinal();
            // Visible only for providers whose ordinal is 0, 1, 2 or 5. A null provider or any
            // other ordinal gives false.
            if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 5) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Date getTimestamp() {
        return this.locationInfo.realTime;
    }

    @Override
    public final Float getResolution() {
        return this.locationInfo.effectiveAccuracy();
    }
}
