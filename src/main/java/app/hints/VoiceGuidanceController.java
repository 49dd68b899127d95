/*
 * Decides when navigation triggers an automatic reroute. On a location update for a route with a
 * user location index, if not suppressed and the position's resolution is missing or below 50, it
 * starts a grace distance capped at 500 and suppresses further starts; later updates subtract the
 * metres travelled since the last stored position. When the grace is used up, the distance is
 * finite and the pending position queue is empty, it reroutes if no downloads are pending and the
 * last route snapshot allows it. Clearing and waypoint changes reset the grace, and onItemChanged
 * lifts the suppression.
 */
package app.hints;

import app.guidance2.NavigationListenerAdapter;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.RouteRequest;
import app.navigation3.MapEvent;
import app.navigation3.Maneuver2;
import app.route.tracking.PositionQueue;
import app.route.tracking.PositionUpdate;
import app.route.warning.ReroutePolicy;
import app.route5.NavigationController;
import app.route5.NavigationController;
import app.tiles.TileMetadata;
import geo.FixedCoordinate;
import app.poi2.GeoMath;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VoiceGuidanceController extends NavigationListenerAdapter {
    public final NavigationController navigator;
    public final PositionQueue pendingQueue;
    /**
     * While true, a new grace distance cannot start; clear, waypoint changes and starting a grace
     * set it, and only onItemChanged clears it.
     */
    public boolean suppressed;
    public FixedCoordinate lastPosition;
    /**
     * Grace distance left before reroute checks run, counted down in metres; zero or below means
     * checks are active.
     */
    public double remainingDistance;

    public VoiceGuidanceController(NavigationController navigator, PositionQueue pendingQueue) {
        super();
        this.navigator = navigator;
        this.pendingQueue = pendingQueue;
    }

    @Override
    public final void onClear() {
        this.remainingDistance = 0;
        this.lastPosition = null;
        this.suppressed = true;
    }

    @Override
    public final void onHide() {
        // Only the distance is zeroed, so lastPosition and suppression stay as they were and
        // reroute checks resume on the next update.
        this.remainingDistance = 0;
    }

    @Override
    public final void onItemChanged(final int layoutMode, final Object popup) {
        this.suppressed = false;
    }

    @Override
    public final void onLocationChanged(PositionUpdate update) {
        double distance = update.snappedState.realDistance;
        RouteRequest route = this.navigator.currentRouteDeclaration();
        Intrinsics.checkNotNull(route);

        label_6:
        {
            if (route.userLocationIndex != null && !this.suppressed) {
                TileMetadata metadata = update.position.metadata;
                Float resolution;
                if (metadata != null) {
                    resolution = metadata.getResolution();
                } else {
                    resolution = null;
                }
                if (resolution == null || resolution < 50.0F) {
                    // Example: realDistance 320 gives a grace of 320, while 900 is capped to 500;
                    // moving 120 m afterwards leaves 200 of the 320.
                    this.remainingDistance = Math.min(distance, 500.0D);
                    this.suppressed = true;
                    this.lastPosition = update.getLocation();
                    // Breaking out skips the countdown, so the update that starts the grace
                    // consumes none of it.
                    break label_6;
                }
            }
            if (this.remainingDistance > 0) {
                FixedCoordinate lastPosition = this.lastPosition;
                if (lastPosition != null) {
                    // distanceKm returns kilometres, so multiplying by 1000 gives metres to match
                    // remainingDistance.
                    double distanceToPrev = GeoMath.distanceKm(lastPosition, update.getLocation()) * 1000.0D;
                    this.remainingDistance -= distanceToPrev;
                    this.lastPosition = update.getLocation();
                }
            }
        }
        // Reroute checks run only when the grace is spent and the distance is finite.
        if (!((this.remainingDistance > 0) || (Double.isInfinite(distance)))) {
            PositionQueue queue = this.pendingQueue;
            ArrayList copy;
            // The items are copied under the queue's lock so the emptiness check below reads a
            // consistent snapshot.
            synchronized (queue.lock) {
                copy = new ArrayList(queue.items);
            }

            if (copy.isEmpty()) {
                NavigationController environment = this.navigator;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;

                boolean hasCache = environment.hasPendingDownloads();
                ReroutePolicy policy = environment.lastRouteSnapshot;
                DebugLog.log("MM rRIP " + hasCache + ", " + policy.isAutoRerouteAllowed(distance, update));
                if (!environment.hasPendingDownloads() && policy.isAutoRerouteAllowed(distance, update)) {
                    environment.autoReroute();
                    return;
                }
            }
        }
    }

    @Override
    public final void onMapEvent(final MapEvent waypointHandlingState) {
        Intrinsics.checkNotNullParameter(waypointHandlingState, "waypointHandlingState");
    }

    @Override
    public final void onShow() {
        // Showing always asks the navigator to reroute from the current position, with no policy
        // or download check.
        this.navigator.rerouteFromCurrent();
    }

    @Override
    public final void onStop() {
        NavigationController environment = this.navigator;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;

        DebugLog.log("MM rRIP " + environment.hasPendingDownloads());
        // Unlike onLocationChanged, stopping skips the snapshot policy and checks only for pending
        // downloads.
        if (!environment.hasPendingDownloads()) {
            environment.autoReroute();
        }
    }

    @Override
    public final void onWaypointsChanged(final app.navigation3.Maneuver2[] rating, final float operationStatus) {
        this.remainingDistance = 0;
        this.lastPosition = null;
        this.suppressed = true;
    }
}
