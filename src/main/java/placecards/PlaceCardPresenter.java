/*
 * Holds fourteen collaborators in public final fields that the single constructor sets once, and
 * has no behaviour of its own.
 */
package placecards;

import android.content.Context;
import app.config.ServerSettings;
import config.RemoteConfig;
import connectivity.NetworkMonitor;
import geocoding.AddressResolver;
import history.HistoryStore;
import location.LocationPermissionChecker;
import location.LocationProvider;
import location.LocationSettings;
import mapscreen.MapScreenState;
import permissions.PermissionTracker;
import places.PlaceFormatter;
import share.ShareHelper;
import sync.SyncStatus;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class PlaceCardPresenter {
    public final RemoteConfig remoteConfig;
    public final MapScreenState mapScreenState;
    public final NetworkMonitor networkMonitor;
    public final LocationSettings locationSettings;
    public final Context context;
    public final LocationProvider locationProvider;
    public final AddressResolver addressResolver;
    public final LocationPermissionChecker locationPermissionChecker;
    /**
     * PermissionTracker declares no members in the code shown, so this field can only be carried
     * and passed on, not queried.
     */
    public final PermissionTracker permissionTracker;
    public final ShareHelper shareHelper;
    /**
     * This is sync.SyncStatus from the import, not the placedetails.SyncStatus enum, which has the
     * same simple name; keep the import pointing at the sync package.
     */
    public final SyncStatus syncStatus;
    public final HistoryStore historyStore;
    public final ServerSettings serverSettings;
    public final PlaceFormatter placeFormatter;

    /**
     * Arguments are assigned positionally with no null checks, so a null passed in stays null in
     * its field. The parameter list matches PlaceListPresenter's except for MapScreenState, and
     * there networkMonitor and locationSettings come in the opposite order.
     */
    public PlaceCardPresenter(RemoteConfig remoteConfig, MapScreenState mapScreenState, NetworkMonitor networkMonitor, LocationSettings locationSettings, Context context, LocationProvider locationProvider, AddressResolver addressResolver, LocationPermissionChecker locationPermissionChecker, PermissionTracker permissionTracker, ShareHelper shareHelper, SyncStatus syncStatus, HistoryStore historyStore, ServerSettings serverSettings, PlaceFormatter placeFormatter) {
        this.remoteConfig = remoteConfig;
        this.mapScreenState = mapScreenState;
        this.networkMonitor = networkMonitor;
        this.locationSettings = locationSettings;
        this.context = context;
        this.locationProvider = locationProvider;
        this.addressResolver = addressResolver;
        this.locationPermissionChecker = locationPermissionChecker;
        this.permissionTracker = permissionTracker;
        this.shareHelper = shareHelper;
        this.syncStatus = syncStatus;
        this.historyStore = historyStore;
        this.serverSettings = serverSettings;
        this.placeFormatter = placeFormatter;
    }
}
