/*
 * Registers a GpsStatusListener with the GPS source and the network monitor. The GPS part runs
 * under the source's lock. A listener not yet in the set is added, and the source's
 * lastKnownEnabled is refreshed from its override or, without one, from the location manager's gps
 * provider. The listener then gets that value through setGpsEnabled, outside the lock.
 */
package app.gps2;

import app.util4.AppHelpers;

import kotlin.collections.SetsKt;

public final class GpsStatusRegistry {
    public final GpsAvailabilityMonitor gpsSource;
    public final SyncScheduler networkMonitor;

    public GpsStatusRegistry(GpsAvailabilityMonitor gpsSource, SyncScheduler networkMonitor) {
        this.gpsSource = gpsSource;
        this.networkMonitor = networkMonitor;
    }

    public final void registerListener(GpsStatusListener listener) {
        GpsAvailabilityMonitor gpsSource = this.gpsSource;
        boolean shouldNotify;
        boolean enabled;
        synchronized (gpsSource.lock) {
            if (gpsSource.listeners.contains(listener)) {
                shouldNotify = false;
            } else {
                gpsSource.listeners.add(listener);
                boolean providerEnabled = AppHelpers.getLocationManager(gpsSource.context).isProviderEnabled("gps");
                Boolean overrideEnabled = gpsSource.overrideEnabled;
                gpsSource.lastKnownEnabled = overrideEnabled != null ? overrideEnabled : providerEnabled;
                shouldNotify = true;
            }

            Boolean lastKnownEnabled = gpsSource.lastKnownEnabled;
            enabled = lastKnownEnabled;
        }

        // Only a newly added listener gets the current GPS state right away
        if (shouldNotify) {
            for (GpsStatusListener statusListener : SetsKt.setOf(listener)) {
                statusListener.setGpsEnabled(enabled);
            }
        }

        // The network monitor receives the listener even on a repeat registration.
        this.networkMonitor.addListener(listener);
    }
}
