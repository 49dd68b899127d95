package app.core2;

import app.model.FavoriteLocation;
import app.model.RouteRequest;
import app.model.Waypoint;
import app.poi.LocationFinder;
import app.route5.LastRouteStore;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Route-related stores reached through {@link UserDataSynchronizer}. Each store is resolved from
 * the Koin root scope on use, not at construction, because the synchronizer is itself created by
 * Koin before these stores may exist.
 */
public final class UserDataComponents {
    /** Persists the route request of the current trip (the last-route store). */
    public final RouteStore routeStore = new RouteStore();
    /** Looks up saved locations (favourites) by waypoint. */
    public final LocationLookup scheduler = new LocationLookup();

    static <T> T resolve(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    public static final class RouteStore {
        /** Stores the request as the last route, on the store's own executor. */
        public void save(RouteRequest request) {
            resolve(LastRouteStore.class).onRouteUpdated(request);
        }
    }

    public static final class LocationLookup {
        /** The saved location for this waypoint, or null when it is not saved. */
        public FavoriteLocation findByLocation(Waypoint location) {
            return resolve(LocationFinder.class).findByKey(location);
        }
    }
}
