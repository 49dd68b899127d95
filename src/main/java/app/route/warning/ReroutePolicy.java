/*
 * Decides whether automatic rerouting is allowed, based on the resolution in the position's
 * metadata, the distance from the route, the speed and two preference flags.
 */
package app.route.warning;

import app.core2.RoamingMonitor;
import app.route.tracking.LocationRequest2;
import app.route.tracking.PositionUpdate;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.tiles.TileMetadata;

public final class ReroutePolicy {
    public final RoamingMonitor settings;
    public final PackagePreferenceStore featureFlags;
    public long lastCheckTime;
    public long lastRerouteTime;
    public int rerouteCount;

    public ReroutePolicy(RoamingMonitor network, PackagePreferenceStore prefs) {
        this.settings = network;
        this.featureFlags = prefs;
    }

    public final boolean isAutoRerouteAllowed(double distanceFromRoute, PositionUpdate update) {
        boolean isWithinRange;
        LocationRequest2 request = update.position;
        TileMetadata metadata = request.metadata;
        Float f = null;
        if (metadata != null) {
            f = metadata.getResolution();
        }
        // Positions with no resolution, or a resolution under 50, go on to the distance check; a
        // resolution of 50 or more always refuses.
        if (f == null || f.floatValue() < 50.0f) {
            float speed = request.speed;
            // Rerouting needs a distance over 70 together with a speed above 10, or a distance
            // over 1000 at any speed; e.g. 500 at speed 5 refuses, while 1200 at speed 0 passes.
            boolean isFarFromRoute = distanceFromRoute > 70.0d;
            if (!isFarFromRoute) {
                isWithinRange = false;
            } else {
                isWithinRange = (isFarFromRoute && speed > 10.0f) || distanceFromRoute > 1000.0d;
            }
            if (isWithinRange) {
                PreferenceStore preferenceStore = this.featureFlags;
                boolean shouldAllowReroute = false;
                // The European flag allows rerouting outright; the general flag allows it only
                // while the network may be used.
                if (preferenceStore.getBoolean(SettingKey2.EUROPEAN_AUTOREROUTING_ENABLED)) {
                    shouldAllowReroute = true;
                } else if (preferenceStore.getBoolean(SettingKey2.AUTOREROUTING_ENABLED)) {
                    shouldAllowReroute = this.settings.canUseNetwork();
                }
                if (shouldAllowReroute) {
                    return true;
                }
            }
        }
        return false;
    }
}
