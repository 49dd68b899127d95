package app.core2;

import app.model.RouteTypeList;

/**
 * The user data a {@link UserDataSynchronizer} keeps current, read by the screens that show it:
 * {@link #routeTypes} gives the route types offered by the server in the last synced remote data;
 * {@link #routeListeners} holds the screens that follow the saved routes.
 */
public final class UserDataRepository {
    public final UserDataSynchronizer owner;
    public final RouteTypes routeTypes = new RouteTypes();
    /** The listeners of the saved routes (the route screens register here while shown). */
    public final app.routing.RouteListenerSet routeListeners = new app.routing.RouteListenerSet();

    public UserDataRepository(UserDataSynchronizer owner) {
        this.owner = owner;
    }

    /** The route types of the synced remote data; null while no remote data is loaded. */
    public final class RouteTypes {
        public RouteTypeList getValue() {
            SyncManager appData = owner.appData;
            MapDataModule remoteData = appData != null ? appData.remoteData : null;
            return remoteData != null ? remoteData.getRouteTypes() : null;
        }
    }
}
