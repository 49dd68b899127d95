/*
 * Store that hands out ParkingLoader entries, keyed by a route's destination and route token.
 * requestParkings builds the key from the active route. It then either drops the cached loader or,
 * when none is cached and the route already carries parkings, seeds one with them. Finally it
 * registers the callback under that key.
 */
package app.core2;

import android.content.Context;

import app.jobs.JobExecutor;
import app.model.FavoriteLocation;
import app.model.RouteDefinition;
import app.model.TravelTimeSummary;
import app.model.Waypoint;
import app.route.ActiveRoute;
import app.storage.StoreBase;
import app.support.ChunkArray;

public final class ParkingLoaderFactory extends StoreBase
{

    public ParkingLoaderFactory (final Context context, final JobExecutor jobExecutor, final int n) {
        super(context, jobExecutor, n);
    }

    /**
     * Entries created here run in place-list mode (kind 0), with this store as their source.
     */
    @Override
    public final ParkingLoader newEntry() {
        return new ParkingLoader(this, 0);
    }

    public final boolean requestParkings(final ActiveRoute activeRoute, final EventSink callback, final boolean remove) {
        // The route must have at least one point; with none the index is -1 and the array access
        // throws.
        final ChunkArray chunks = activeRoute.declaration.routePoints;
        // The destination is the last waypoint of the route
        final FavoriteLocation favoriteLocation = new FavoriteLocation((Waypoint)chunks.items[-1 + chunks.items.length]);
        final RouteDefinition definition = activeRoute.definition;
        final IdentityKey identityKey = new IdentityKey(favoriteLocation, definition.routeToken);
        // cacheConfig must be an LruCache2 that maps IdentityKey to ParkingLoader, or this cast
        // fails.
        final LruCache2 lock = (LruCache2)this.cacheConfig;
        if (remove) {
            final ParkingLoader parkingLoader = (ParkingLoader)lock.remove(identityKey);
            if (parkingLoader != null) {
                parkingLoader.getResult();
            }
        }
        else if (!lock.containsKey(identityKey)) {
            final TravelTimeSummary[] parkings = definition.parkings;
            if (parkings != null) {
                lock.put(identityKey, new ParkingLoader(this, parkings, favoriteLocation));
            }
        }
        return this.registerCallback(identityKey, callback);
    }

    /**
     * The periodic refresh of a route's parkings (every 30 minutes for parking routes): the same
     * as {@link #requestParkings}, with {@code remove} dropping the cached loader first.
     */
    public final boolean showWarning(final ActiveRoute activeRoute, final EventSink callback, final boolean remove) {
        return requestParkings(activeRoute, callback, remove);
    }
}
