/*
 * Tracks where the device last was by keeping the newest position in memory and a packed copy in
 * preferences. Position results arrive through onResult, which updates both copies.
 * getLastKnownLocation answers from memory first, then from the platform LocationManager reached
 * through the location client, then from the stored preference, and returns null when none of
 * these has a value. listenForModeChange hands that same answer to a callback. getFallbackLocation
 * is separate: it decodes a fixed coordinate from a string resource.
 */
package app.media;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import app.route.ActiveRoute;

import app.route.tracking.PositionUpdate;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import geo.FixedCoordinate;
import geo.Point2;

import location.LastKnownLocation;

import location3.GpsHandlerThread;
import location3.LocationManagerImpl;
import location3.LocationSource;

import navigation.warnings.SnappedExtendedWarnings;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import views.ViewUtils;

import conversions.FeatureIterator;

import app.callbacks.ResultListener;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import java.util.concurrent.atomic.AtomicReference;

public final class LastKnownLocationProvider implements ResultListener {

    public final PackagePreferenceStore settings;
    public final Context context;
    public final LocationSource client;
    /**
     * Newest in-memory position as a Point2, or null. It is atomic, so writes in onResult and
     * reads in getLastKnownLocation need no lock.
     */
    public final AtomicReference lastLocation;

    public LastKnownLocationProvider(PackagePreferenceStore settings, Context context, LocationSource client) {
        this.settings = settings;
        this.context = context;
        this.client = client;
        this.lastLocation = new AtomicReference(null);
    }

    /**
     * Uses the update's snapped point and falls back to the update's own location when that point
     * is null. A non-null result is packed into a long and persisted, so it outlives the in-memory
     * value. The in-memory value is set on every call, even to null, which makes the next lookup
     * skip the memory step.
     */
    @Override
    public final void onResult(PositionUpdate update, ActiveRoute route, Object obj) {
        SnappedExtendedWarnings snappedExtendedWarnings = (SnappedExtendedWarnings) obj;
        Point2 point2 = update.position.point;
        if (point2 == null) {
            FixedCoordinate location = update.getLocation();
            if (location != null) {
                point2 = location;
            }
        }
        if (point2 != null) {
            long packed = FixedCoordinate.from(point2).pack();
            this.settings.putLong(SettingKey2.LAST_KNOWN_LOCATION, packed);
        }
        this.lastLocation.set(point2);
    }

    /**
     * Parses the resource text as a base-16 long and unpacks it with the same fromPacked used for
     * the stored preference. Text that is not valid hex makes Long.parseLong throw
     * NumberFormatException.
     */
    public final FixedCoordinate getFallbackLocation() {
        String string = this.context.getString(2131952261);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ViewUtils.assertRadix(16);
        return FixedCoordinate.fromPacked(Long.parseLong(string, 16));
    }

    public final LastKnownLocation getLastKnownLocation() {
        Point2 recent = (Point2) lastLocation.get();
        // An in-memory position wins and is the only source returned with the flag false; the
        // platform and preference sources below pass true.
        if (recent != null) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("ILM gLKL recent location");
            return new LastKnownLocation(recent, false);
        } else {
            Location lkl = null;
            LocationSource locationSource = client;
            // The client is cast to LocationManagerImpl, so any other LocationSource throws
            // ClassCastException here. A null implementation goes straight to the preference step.
            GpsHandlerThread impl = ((LocationManagerImpl) locationSource).implementation;
            if (impl != null) {
                if (impl.services.hasLocationPermission()) {
                    int i = Build.VERSION.SDK_INT;
                    String message = "ALMI gLKN " + i;
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log(message);
                    LocationManager locationManager = impl.locationManager;
                    // From API level 31 only the fused provider is asked. Older releases try GPS
                    // first and ask the network provider only when GPS has no last fix. Without
                    // location permission no provider is queried.
                    if (i >= 31) {
                        DebugLog.log("ALMI gLKN returning lastKnownFusedLocation");
                        lkl = locationManager.getLastKnownLocation("fused");
                    } else {
                        lkl = locationManager.getLastKnownLocation("gps");
                        if (lkl != null) {
                            DebugLog.log("ALMI gLKN returning lastKnownGpsLocation");
                        } else {
                            DebugLog.log("ALMI gLKN returning lastKnownNetworkLocation");
                            lkl = locationManager.getLastKnownLocation("network");
                        }
                    }
                } else {
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("ALMI gLKN no permission");
                }
            }
            // A platform fix is converted to a FixedCoordinate, and a null conversion fails the
            // not-null check rather than returning a null position.
            if (lkl != null) {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("ILM gLKL android location");
                FixedCoordinate last = FeatureIterator.fromLocation(lkl);
                Intrinsics.checkNotNull(last);
                return new LastKnownLocation(last, true);
            }

            PreferenceStore settingsStore = settings;
            SettingKey2 lastLocationKey = SettingKey2.LAST_KNOWN_LOCATION;
            // Last resort is the coordinate persisted by onResult, read only when that key has
            // been written.
            if (settingsStore.contains2(lastLocationKey)) {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("ILM gLKL preferences location");
                FixedCoordinate packed = FixedCoordinate.fromPacked(settingsStore.getLongValue(lastLocationKey));
                return new LastKnownLocation(packed, true);
            } else {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("ILM gLKL null");
                return null;
            }
        }
    }

    /**
     * Used by MapPresenter2.withStyle (ModeCoroutine kind 1): hands the block the current last
     * known location (see {@link #getLastKnownLocation()}, possibly null) right away. A null block
     * is ignored.
     */
    public final void listenForModeChange(kotlin.jvm.functions.Function1 block) {
        if (block != null) {
            block.invoke(getLastKnownLocation());
        }
    }
}
