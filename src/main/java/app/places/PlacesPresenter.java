/*
 * Drives the places screen from real data and forwards every user action on a place to a map
 * listener. The constructor takes the favourites list from FavouritesSource and builds two state
 * holders: a route card from the last cached route, and a header card for the saved "my location"
 * preference. setTheme sets the listener and subscribes this presenter to the repository and the
 * route store, after which onChanged rebuilds the route card. onStart refreshes the repository and
 * rebuilds both cards. Until setTheme runs, every forwarded action is dropped because the listener
 * is null.
 */
package app.places;

import kotlin.jvm.internal.Intrinsics;

import app.di.RouteItemMapper;
import app.di.RouteSettingsDialogData;
import app.favourites.ParkingSpotListItemModel;
import app.favourites.RouteListItemModel;
import app.favourites.ui.CardLambdaFactory;
import app.map.ListenerRegistry;
import app.map.MapViewModel;
import app.map.TaskRunner;
import app.map.favourites.FavouritesSource;
import app.model.FavoriteLocation;
import app.model.RouteRequest;
import app.model.Waypoint;
import app.presenter.PlacesScreen;
import app.route5.LastRouteStore;
import app.route5.SavedRoute;
import app.route5.WarningNotifier;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;

import geo.FixedCoordinate;
import geo.GeoRecord;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import runtime.ComposeUtils;
import runtime.ComposerEmptyKey;
import runtime.MutablePromptState;

import flow.CoroutineHelpers;
import flow.MutableState;

import java.util.LinkedList;

public final class PlacesPresenter implements PlacesScreen, WarningNotifier {
    public final FavouritesSource repository;
    public final LastRouteStore locationSource;
    public final PackagePreferenceStore permissions;
    public final ListenerRegistry savedLocations;
    public final RouteItemMapper cardFactory;
    /**
     * Taken once from the repository, so getProgressState always returns the repository's own list
     * instance, not a copy made here.
     */
    public final SnapshotStateList scope;
    /**
     * Holds the route card, or null when there is no cached route or savedLocations has a pending
     * task.
     */
    public final MutablePromptState listState;
    /**
     * Holds the header card, or null when no location is saved or it is already queued.
     */
    public final MutablePromptState headerState;
    /**
     * Null until setTheme; each forwarding method checks it and drops the call when it is missing.
     */
    public MapViewModel listener;

    public PlacesPresenter(FavouritesSource repository, LastRouteStore locationSource, PackagePreferenceStore permissions, ListenerRegistry savedLocations, RouteItemMapper cardFactory) {
        this.repository = repository;
        this.locationSource = locationSource;
        this.permissions = permissions;
        this.savedLocations = savedLocations;
        this.cardFactory = cardFactory;
        // The two create methods read the injected fields, so the fields must be assigned before
        // these calls.
        this.scope = repository.getState();
        RouteListItemModel createListModel = createListModel();
        ComposerEmptyKey composerEmptyKey = ComposerEmptyKey.DEFAULT;
        this.listState = ComposeUtils.newState(createListModel, composerEmptyKey);
        this.headerState = ComposeUtils.newState(createHeaderModel(), composerEmptyKey);
    }

    @Override
    public final void showLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.showLocation(location);
        }
    }

    @Override
    public final void showLocationMenu(FavoriteLocation location, RouteSettingsDialogData routeSettings) {
        Intrinsics.checkNotNullParameter(location, "location");
        // The route settings dialog is used only when settings were passed in and the preference
        // allows it; otherwise the listener shows the plain menu with null settings. The listener
        // is assigned to a PlacesView variable here, so MapViewModel must implement PlacesView.
        if (routeSettings == null || !permissions.getBoolean(SettingKey.ROUTE_SETTING_DIALOG_ALLOW)) {
            PlacesView view = this.listener;
            if (view != null) {
                view.showLocationMenu(location, null);
                return;
            }
            return;
        }
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            // The listener gets two callbacks: PlaceAction kind 1 opens route settings for this
            // location, and a TaskRunner bound to the same location and settings.
            mapController.bindNavigationTransitions(routeSettings, new PlaceAction(this, location, 1), new TaskRunner(this, location, routeSettings, 6));
        }
    }

    @Override
    public final void showLocationOnMap(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.showLocationOnMap(location);
        }
    }

    @Override
    public final void onLocationEdited(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.onLocationEdited(location);
        }
    }

    @Override
    public final SnapshotStateList getProgressState() {
        return this.scope;
    }

    @Override
    public final void setLocationAsStart(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.setLocationAsStart(location);
        }
    }

    @Override
    public final void setLocationFavorite(FavoriteLocation location, boolean favourite) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.setLocationFavorite(location, favourite);
        }
    }

    /**
     * The refresh is requested before the cards are rebuilt, and the header is set before the
     * list. The header card is rebuilt only here, so a change in the saved location shows up on
     * the next onStart.
     */
    @Override
    public final void onStart() {
        this.repository.refresh();
        ParkingSpotListItemModel createHeaderModel = createHeaderModel();
        MutablePromptState mutablePromptState = this.headerState;
        mutablePromptState.setValue(createHeaderModel);
        RouteListItemModel createListModel = createListModel();
        MutablePromptState mutablePromptState2 = this.listState;
        mutablePromptState2.setValue(createListModel);
    }

    /**
     * Called by the sources registered in setTheme; it rebuilds only the route card, not the
     * header.
     */
    @Override
    public final void onChanged() {
        RouteListItemModel createListModel = createListModel();
        this.listState.setValue(createListModel);
    }

    /**
     * Builds a new card object on each call, so every setValue replaces the state even when the
     * route has not changed.
     */
    public final RouteListItemModel createListModel() {
        // No card is built while savedLocations reports a pending task, so the route card stays
        // hidden until that task is gone and the model is rebuilt.
        if (this.savedLocations.hasPendingTask()) {
            return null;
        }
        LastRouteStore lastRouteStore = this.locationSource;
        RouteRequest cachedRoute = lastRouteStore.getCachedRoute();
        if (cachedRoute == null) {
            return null;
        }
        // Pairs the cached request with the store's route value; both come from the same store,
        // read one after the other.
        SavedRoute savedroute = new SavedRoute(cachedRoute, lastRouteStore.getRouteValue());
        // RouteActionClick kinds 0 to 2 carry the route's own actions, while the other slots get
        // placeholder and CardLambdaFactory callbacks.
        return this.cardFactory.createRouteItem(savedroute, new RouteActionClick(this, savedroute, 0), new RouteActionClick(this, savedroute, 1), new RouteActionClick(this, savedroute, 2), new actions.PlaceholderAction(20), new actions.PlaceholderAction(20), new CardLambdaFactory(14), new CardLambdaFactory(15));
    }

    /**
     * Returns null in two cases: no saved location in preferences, or the saved point already in
     * the pending queue. Otherwise it returns a card whose actions are PlaceAction objects bound
     * to that location.
     */
    public final ParkingSpotListItemModel createHeaderModel() {
        SettingKey myLocationKey = SettingKey.MY_SAVED_LOCATION;
        PreferenceStore manager = this.permissions;

        if (!manager.contains(myLocationKey)) {
            return null;
        }
        // The saved location is stored as one packed long that FixedCoordinate.fromPacked turns
        // back into a coordinate. The waypoint built from it has only that coordinate and no other
        // data.
        long packed = manager.getLongValue(myLocationKey);

        GeoRecord geoRecord = new GeoRecord(FixedCoordinate.fromPacked(packed), null, null);
        Waypoint myLocation = new Waypoint(geoRecord, null, null, null);

        ListenerRegistry registry = this.savedLocations;

        LinkedList currentQueue;
        // Only the reading of the queue reference is done under the registry's lock.
        synchronized (registry.lock) {
            currentQueue = registry.pendingQueue;
        }

        // The saved location is not shown when it is already queued
        boolean alreadyInList = false;
        // An empty queue skips the scan, since nothing in it can match.
        boolean skip = currentQueue != null && currentQueue.isEmpty();

        if (!skip) {
            for (Object o : currentQueue) {
                FavoriteLocation location = (FavoriteLocation) o;
                // Matching uses equals on the queued item's location against the newly built
                // waypoint, so two equal waypoints built from the same coordinate count as
                // duplicates.
                if (Intrinsics.areEqual(location.location, myLocation)) {
                    alreadyInList = true;
                    break;
                }
            }
        }

        if (alreadyInList) {
            return null;
        }

        // A fresh FavoriteLocation is created on each call; the card's id below comes from its
        // hashCode, so the id is only as stable as that hashCode.
        FavoriteLocation location = new FavoriteLocation(myLocation);

        String name = location.getName();
        // A null name is replaced so the card never receives null.
        if (name == null) name = "";

        MutableState isFavorite = CoroutineHelpers.stateOf(Boolean.FALSE);

        // Action slots in order: kind 2 shows the plain menu, 3 edits, 4 adds to route, 5 sets as
        // start, 6 deletes, 0 marks as favourite. The favourite state starts false here, whatever
        // the saved point's real favourite status is.
        return new ParkingSpotListItemModel(
                location.hashCode(),
                name,
                isFavorite,
                new PlaceAction(this, location, 2),
                new PlaceAction(this, location, 3),
                new PlaceAction(this, location, 4),
                new PlaceAction(this, location, 5),
                new PlaceAction(this, location, 6),
                new PlaceAction(this, location, 0),
                new CardLambdaFactory(12),
                new CardLambdaFactory(13)
        );
    }

    @Override
    public final ParkingSpotListItemModel getToolbarState() {
        // Reads whatever onStart or the constructor last stored, and may be null.
        return (ParkingSpotListItemModel) this.headerState.getValue();
    }

    @Override
    public final RouteListItemModel getSearchState() {
        return (RouteListItemModel) this.listState.getValue();
    }

    @Override
    public final void setLocationAsDestination(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.setLocationAsDestination(location);
        }
    }

    @Override
    public final void onLocationSelected(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.onLocationSelected(location);
        }
    }

    @Override
    public final void addLocationToRoute(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.addLocationToRoute(location);
        }
    }

    /**
     * Registering with both sources is what makes onChanged run; a second call registers this
     * presenter again with each source.
     */
    @Override
    public final void setTheme(MapViewModel listener) {
        this.listener = listener;
        this.repository.addListener(this);
        this.locationSource.addListener(this);
    }

    @Override
    public final void shareLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.shareLocation(location);
        }
    }

    @Override
    public final void editLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.editLocation(location);
        }
    }

    @Override
    public final void deleteLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        MapViewModel mapController = this.listener;
        if (mapController != null) {
            mapController.deleteLocation(location);
        }
    }
}
