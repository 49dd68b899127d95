package app.core2;

import java.util.HashSet;

import app.model.FavoriteLocation;

/**
 * The core of a bound {@link NaviServiceBase} as screens reach it: its components, among them
 * the source of the tag names the user gave to favourite places.
 */
public final class ServiceCore {
    /** The service's components. */
    public final Components components;

    public ServiceCore(NaviServiceBase service) {
        this.components = new Components(service);
        this.data = new Data(service);
    }

    /** The service's stored user data (the saved places). */
    public final Data data;

    /** The stored user data of the service as screens read it. */
    public static final class Data {
        private final NaviServiceBase service;

        Data(NaviServiceBase service) {
            this.service = service;
        }

        /** The store of the user's saved places; null while the service has not loaded them. */
        public app.poi.RouteWaypointStore getWaypointStore() {
            SyncManager sync = service.locationService;
            return sync == null ? null : sync.userLocations;
        }
    }

    /** The components of the service that screens read from. */
    public static final class Components {
        /** The tag names of the user's favourite places. */
        public final TagSource tagSource;

        Components(NaviServiceBase service) {
            this.tagSource = new TagSource(service);
        }
    }

    /** Reads the tag names from the favourites the service's location store holds. */
    public static final class TagSource {
        private final NaviServiceBase service;

        TagSource(NaviServiceBase service) {
            this.service = service;
        }

        /** The distinct tags of all stored favourites (empty while the store is not loaded). */
        public HashSet<String> getTagNames() {
            HashSet<String> names = new HashSet<>();
            SyncManager sync = service.locationService;
            if (sync == null || sync.userLocations == null) {
                return names;
            }
            for (FavoriteLocation favorite : sync.userLocations.getLocations()) {
                if (favorite.tag != null) {
                    names.add(favorite.tag);
                }
            }
            return names;
        }
    }
}
