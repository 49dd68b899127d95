package app.core.services.context;

import app.core.storage.RouteHistoryStore;
import app.core.storage.recent.RecentPointsStore;

/**
 * The service's data: the stores (search groups, audio settings, route history, recent points) and the saved routes.
 */
public class DataManager {
    /** The synchronised stores. */
    public static class Stores {
        public final SearchGroupsStore searchGroups = new SearchGroupsStore();
        public final AudioSettings audioSettings = new AudioSettings();
        public final RouteHistoryStore routeHistory = new RouteHistoryStore();
        public final RecentPointsStore recentPoints = new RecentPointsStore();
    }

    public final Stores stores = new Stores();
    private final RouteStore routeStore = new RouteStore();

    public RouteStore getRouteStore() {
        return routeStore;
    }
}
