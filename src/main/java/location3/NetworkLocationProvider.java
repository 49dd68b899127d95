/*
 * Supplies locations from the platform network provider and pushes a last-known position when it
 * starts. start picks the newer of the last-known GPS and network fixes, converts it with
 * LocationHelper, and hands it to the GPS handler thread's LocationHandler buffer and fallbackFix.
 * It then registers a LocationForwarder for network updates every 1000 ms on the given looper, and
 * stop removes that forwarder. FusedLocationProvider also builds it when the fused request fails.
 */
package location3;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import debug.DebugLog;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.route5.LocationHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.model.LocationFix;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import sampling.LocationSample;
import app.support.BoundedLinkedList;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.concurrent.atomic.AtomicReference;

public final class NetworkLocationProvider extends LocationProvider2 {
    public static final Logger LOG = LoggerFactory.getLogger(NetworkLocationProvider.class);

    public final Looper looper;
    public final LocationForwarder locationListener;
    public final LocationSource provider;
    public final LocationHelper evaluator;

    public NetworkLocationProvider(LocationManager locationManager, LocationSource provider, Looper looper, LocationHelper evaluator) {
        super(locationManager);
        this.provider = provider;
        this.looper = looper;
        // The cast means a source that is not a GpsListener fails with ClassCastException at
        // construction.
        this.locationListener = new LocationForwarder((GpsListener) provider);
        this.evaluator = evaluator;
    }

    @Override
    public final void start() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.print("NPF sta");
        LocationFix newLocation = null;
        Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        Location initialLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Keeps only the newer of the two fixes, and GPS wins when the times are equal. Example: a
        // GPS time of 5000 and a network time of 7000 drop the GPS fix.
        if (gpsLocation != null && initialLocation != null) {
            if (gpsLocation.getTime() >= initialLocation.getTime()) {
                initialLocation = null;
            } else {
                gpsLocation = null;
            }
        }

        // Bearing stays NaN unless the chosen fix comes from GPS and has a bearing. A network fix
        // never supplies one here.
        float bearing = Float.NaN;
        if (gpsLocation != null && gpsLocation.hasBearing()) {
            bearing = gpsLocation.getBearing();
        }

        boolean isGps = gpsLocation != null;
        if (isGps || initialLocation != null) {
            if (isGps) {
                initialLocation = gpsLocation;
            }

            LocationSample locationSample = new LocationSample(initialLocation, false, 10);
            evaluator.getClass();
            // The helper is told whether the fix came from GPS. When both last-known fixes are
            // null, newLocation stays null and is still passed on below.
            newLocation = LocationHelper.toLocationFix(locationSample, 0.0f, bearing, isGps, true);
        }

        {
            // A LocationSource that is not a LocationManagerImpl fails here, during start.
            LocationManagerImpl locationProvider = (LocationManagerImpl)this.provider;
            locationProvider.getClass();

            LocationManagerImpl.LOG.debug("Setting restoreRemainingLocations location: {}", newLocation);

            GpsHandlerThread currentImplementation = locationProvider.implementation;
            // Without a GPS handler thread, the initial fix is dropped and only the update request
            // below is made.
            if (currentImplementation != null) {
                currentImplementation.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("ALMI oIL ").append(newLocation);
                String logMessage = sb.toString();
                ReleaseLog logger = ReleaseLogHolder.releaseLog;
                DebugLog.print(logMessage);

                LocationHandler locHandler = currentImplementation.sampleBuffer;
                // Locks the handler, the same monitor restoreLocations uses. The event is sent on
                // every start, even when the fix is null.
                synchronized (locHandler) {
                    ApiService service = locHandler.logger;

                    LegacyLogEvent logEvent = new LegacyLogEvent(
                        "t",
                        LogCategory.GPS,
                        "onInitialLocation: location = " + newLocation + "; initialized = " + locHandler.initialized
                    );

                    ((EventBus) service).send(logEvent);

                    // Mirrors the initialized gate in handleNewLocation, but does not check the
                    // owner's reporting state or update lastLocationTime.
                    if (newLocation != null && locHandler.initialized) {
                        BoundedLinkedList list = locHandler.buffer;
                        list.add(newLocation);
                    }

                }

                AtomicReference ref = currentImplementation.fallbackFix;
                // Set even when the fix is null, which clears any earlier fallback fix.
                ref.set(newLocation);
            }
        }

        // A failed registration is logged and swallowed, so start returns normally and the
        // provider gets no network updates.
        try {
            LocationManager manager = this.locationManager;
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 0.0f, this.locationListener, this.looper);
        } catch (Exception e) {
            Logger log = LOG;
            log.error("Unable to register for location updates", (Throwable) e);
        }
    }

    @Override
    public final void stop() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.print("NPF sto");
        LocationForwarder f = this.locationListener;
        // Removes the same listener instance that start registered. The fix pushed at start stays
        // in the buffer and in fallbackFix.
        locationManager.removeUpdates(f);
    }
}
