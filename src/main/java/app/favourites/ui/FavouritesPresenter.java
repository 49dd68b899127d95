/*
 * Drives the favourites screen by keeping Compose snapshot state and routing user actions to
 * collaborators. Its own state is the selected tab, loading flag, edit mode and title. The list
 * states are taken at construction from the favourites source, list builder, card provider, group
 * list holder and groups presenter, which fill them. Location events are forwarded to the
 * MapViewModel in view, navigation pushes or pops UiFlowManager steps, and waypoint edits go
 * through PoiManagerImpl and then reset the ResetCoordinator. setMapMode must be called before
 * use: until then view is null, so every forwarding call does nothing, and the collaborators have
 * no reference back to this presenter.
 */
package app.favourites.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.welrira.model.FavouritesGroup;

import debug.DebugLog;
import app.di.RouteSettingsDialogData;
import app.flow.ProcedureMapping;
import app.flow.Step2;
import app.flow.FlowStepType;
import app.flow.UiFlowManager;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.dialogs.Appender;
import app.log.ReleaseLog;
import map.CardActionLambda;
import app.map.MapViewModel;
import app.model.FavoriteLocation;
import app.poi.LocationStore;
import poi.PoiManager;
import poi.PoiManagerImpl;
import app.poi.ResetCoordinator;
import app.poi.RouteWaypointStore;
import app.presenter.FavouritesCallbacks;
import registration.RegistrationLambda;
import app.settings.prefs.SettingKey2;
import app.settings.prefs.PackagePreferenceStore;
import app.map.favourites.FavouritesSource;

import java.util.ArrayList;
import java.util.List;

public final class FavouritesPresenter implements FavouritesCallbacks {
    /**
     * Null until setMapMode runs. Every method that forwards to the view checks it first and does
     * nothing when it is null.
     */
    public MapViewModel view;
    /**
     * Records the location whose group is being changed or added. It is replaced each time
     * openItem or removeItem runs and is not read in this class.
     */
    public PointToGroupFlowData pointToGroupFlow;
    public final UiFlowManager flowManager;
    public final FavouritesSource favouritesSource;
    public final SyviBexListBuilder groupListBuilder;
    public final LocationCardProvider locationCardProvider;
    public final GroupListHolder groupListHolder;
    public final FavouriteGroupsPresenter groupsPresenter;
    public final PackagePreferenceStore preferenceStore;
    /**
     * Cast to PoiManagerImpl in several methods, so any other PoiManager implementation would fail
     * with ClassCastException.
     */
    public final PoiManager poiManager;
    /** The same poi manager as {@link #poiManager}: it handles the favourite group rows' actions. */
    public final PoiManager mFavoriteActionListener;
    public final ResetCoordinator resetCoordinator;
    /**
     * Starts at FAVOURITES. showDetails changes it and setMapMode resets it.
     */
    public final MutableState selectedTab;
    /**
     * Starts true and changes only through setLoading.
     */
    public final MutableState loading;
    /**
     * Turned on only by onBackAction; turned off by hideFavourites and refreshFavourites.
     */
    public final MutableState editMode;
    /**
     * These lists belong to the collaborators that supplied them; the presenter only passes the
     * same list objects to the UI.
     */
    public final SnapshotStateList emptyState;
    public final SnapshotStateList groupsState;
    public final SnapshotStateList favouritesState;
    public final SnapshotStateList titleState;
    public final SnapshotStateList listState;
    /**
     * Starts empty, and this class never assigns it after construction. groupNameState points to
     * the same state object.
     */
    public final MutableState title;
    /**
     * Replaced with a new empty list by onFavouritesChanged. The same list is passed to
     * saveSelection and showGroupDialog.
     */
    public ArrayList selectedLocations;
    /** The group name shown as the title; same state as {@link #title}. */
    public final MutableState groupNameState;
    /** Same as {@link #flowManager}. */
    public final UiFlowManager groupManager;
    /** Same as {@link #locationCardProvider}: the tab listing a group's locations. */
    public final LocationCardProvider tabState;

    public FavouritesPresenter(UiFlowManager uiFlowManager, FavouritesSource favouritesSource, SyviBexListBuilder syviBexListBuilder, LocationCardProvider locationCardProvider, GroupListHolder groupListHolder, FavouriteGroupsPresenter favouriteGroupsPresenter, PackagePreferenceStore packagePreferenceStore, PoiManager poiManager, ResetCoordinator resetCoordinator) {
        this.flowManager = uiFlowManager;
        this.favouritesSource = favouritesSource;
        this.groupListBuilder = syviBexListBuilder;
        this.locationCardProvider = locationCardProvider;
        this.groupListHolder = groupListHolder;
        this.groupsPresenter = favouriteGroupsPresenter;
        this.preferenceStore = packagePreferenceStore;
        this.poiManager = poiManager;
        this.mFavoriteActionListener = poiManager;
        this.resetCoordinator = resetCoordinator;
        FavouritesTab favourites = FavouritesTab.FAVOURITES;
        // One structural-equality policy serves all four states, so setting a value equal to the
        // current one does not notify observers.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.selectedTab = SnapshotStateKt.mutableStateOf(favourites, policy);
        this.loading = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
        this.editMode = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        this.emptyState = favouritesSource.getState();
        this.groupsState = syviBexListBuilder.items;
        this.favouritesState = locationCardProvider.selectedTabState;
        this.titleState = groupListHolder.items;
        this.listState = favouriteGroupsPresenter.items;
        this.title = SnapshotStateKt.mutableStateOf("", policy);
        this.selectedLocations = new ArrayList<>();
        this.groupNameState = this.title;
        this.groupManager = uiFlowManager;
        this.tabState = locationCardProvider;
    }

    /**
     * Creates the location in the waypoint store using the given name and number, then persists.
     * If setMapMode has already handed a coordinator to the poi manager, it resets that
     * coordinator. Returns the stored copy, not the argument.
     */
    @Override
    public final FavoriteLocation addPoint(FavoriteLocation favoriteLocation, String str, Integer num) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        PoiManagerImpl manager = (PoiManagerImpl) this.poiManager;
        RouteWaypointStore routeWaypointStore = manager.host.waypoints;
        FavoriteLocation createLocation = routeWaypointStore.store.createLocation(favoriteLocation, str, num);
        routeWaypointStore.persistChanges();
        ResetCoordinator coordinator = manager.resetCoordinator;
        if (coordinator != null) {
            coordinator.reset();
        }
        return createLocation;
    }

    /**
     * Clears the location's name with renameWaypoint(location, null), creates a copy in the store
     * and persists. It then removes that copy again under the store's monitor, persisting a second
     * time only if the removal found it, and finally resets the coordinator. The returned copy is
     * the one just removed.
     */
    @Override
    public final FavoriteLocation attachRoute(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        PoiManagerImpl manager = (PoiManagerImpl) this.poiManager;
        FavoriteLocation renameWaypoint = manager.host.waypoints.renameWaypoint(favoriteLocation, null);
        RouteWaypointStore routeWaypointStore = manager.host.waypoints;
        FavoriteLocation createLocation = routeWaypointStore.store.createLocation(renameWaypoint, null, null);
        routeWaypointStore.persistChanges();
        RouteWaypointStore routeWaypointStore2 = manager.host.waypoints;
        LocationStore locationStore = routeWaypointStore2.store;
        boolean removed;
        // Locks the location store itself while removing, so this removal uses the same monitor as
        // other holders of that lock.
        synchronized (locationStore) {
            removed = locationStore.locations.remove(createLocation);
        }
        if (removed) {
            routeWaypointStore2.persistChanges();
        }
        ResetCoordinator coordinator = manager.resetCoordinator;
        if (coordinator != null) {
            coordinator.reset();
        }
        return createLocation;
    }

    /**
     * Logs, then pops the top step from the flow manager.
     */
    @Override
    public final void clearSelection() {
        ReleaseLog releaseLog = Appender.releaseLog;
        DebugLog.info("FCCVM oBC");
        UiFlowManager.popStep$default(this.flowManager);
    }

    @Override
    public final SnapshotStateList getEmptyState() {
        return this.emptyState;
    }

    @Override
    public final SnapshotStateList getFavouritesState() {
        return this.favouritesState;
    }

    @Override
    public final SnapshotStateList getGroupsState() {
        return this.groupsState;
    }

    @Override
    public final SnapshotStateList getListState() {
        return this.listState;
    }

    @Override
    public final FavouritesTab getSelectedItem() {
        return (FavouritesTab) this.selectedTab.getValue();
    }

    @Override
    public final String getTitle() {
        return (String) this.title.getValue();
    }

    @Override
    public final SnapshotStateList getTitleState() {
        return this.titleState;
    }

    /**
     * Only leaves edit mode; no selection is saved and the view is not told.
     */
    @Override
    public final void hideFavourites() {
        this.editMode.setValue(Boolean.FALSE);
    }

    @Override
    public final boolean isEditMode() {
        return (Boolean) this.editMode.getValue();
    }

    /**
     * Checks the selected locations before saving. If any location has a non-empty tag that
     * differs from the title, it turns edit mode on and returns without saving. For example, with
     * title "Home", locations tagged "Home" and "" are saved, but one tagged "Work" switches to
     * edit mode. An empty selection skips the loop and is saved at once.
     */
    @Override
    public final void onBackAction() {
        ArrayList arrayList = this.selectedLocations;
        if (arrayList == null || !arrayList.isEmpty()) {
            for (FavoriteLocation favoriteLocation : (ArrayList<FavoriteLocation>) arrayList) {
                String tag = favoriteLocation.tag;
                if (tag != null && tag.length() != 0) {
                    String currentTitle = getTitle();
                    if (!Intrinsics.areEqual(favoriteLocation.tag, currentTitle)) {
                        this.editMode.setValue(Boolean.TRUE);
                        return;
                    }
                }
            }
        }
        String currentTitle = getTitle();
        ArrayList locations = this.selectedLocations;
        ((PoiManagerImpl) this.poiManager).saveSelection(currentTitle, locations);
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.showGroupDialog(getTitle(), this.selectedLocations);
        }
    }

    /**
     * Forwards the busy flag to the view, if one is set.
     */
    @Override
    public final void onBusyChanged(boolean z) {
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.onBusyChanged(z);
        }
    }

    /**
     * Pushes the ChooseGroupElements step, starts a fresh empty selection, and has the groups
     * presenter rebuild its items for the current title.
     */
    @Override
    public final void onFavouritesChanged() {
        UiFlowManager.pushStep$default(this.flowManager, FlowStepType.ChooseGroupElements, false, 6);
        this.selectedLocations = new ArrayList<>();
        this.groupsPresenter.rebuildGroupedItems(getTitle());
    }

    /**
     * When the ROUTE_SETTING_DIALOG_ALLOW preference is on, it passes the dialog data and two
     * callbacks bound to this presenter and location to onLocationAction2. Otherwise it calls the
     * view's onLocationAction with null and drops the dialog data. With no view, neither branch
     * does anything.
     */
    @Override
    public final void onLocationAction(FavoriteLocation favoriteLocation, RouteSettingsDialogData routeSettingsDialogData) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        if (this.preferenceStore.getBoolean(SettingKey2.ROUTE_SETTING_DIALOG_ALLOW)) {
            MapViewModel mapViewModel = this.view;
            if (mapViewModel != null) {
                mapViewModel.onLocationAction2(routeSettingsDialogData, new RegistrationLambda(9, this, favoriteLocation), new CardActionLambda(this, favoriteLocation, routeSettingsDialogData, 5));
                return;
            }
            return;
        }
        MapViewModel mapViewModel2 = this.view;
        if (mapViewModel2 != null) {
            mapViewModel2.onLocationAction(favoriteLocation, null);
        }
    }

    @Override
    public final void onLocationAdded(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.onLocationAdded(favoriteLocation);
        }
    }

    @Override
    public final void onLocationDeleted(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.onLocationDeleted(favoriteLocation);
        }
    }

    @Override
    public final void onLocationEdited(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.onLocationEdited(favoriteLocation);
        }
    }

    @Override
    public final void onLocationMoved(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.onLocationMoved(favoriteLocation);
        }
    }

    @Override
    public final void onLocationOpened(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.onLocationOpened(favoriteLocation);
        }
    }

    @Override
    public final void onLocationSelected(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.onLocationSelected(favoriteLocation);
        }
    }

    @Override
    public final void onLocationShown(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.onLocationShown(favoriteLocation);
        }
    }

    @Override
    public final void onRefresh() {
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.onRefresh();
        }
    }

    /**
     * Refreshes the view exactly as onRefresh does.
     */
    @Override
    public final void onResume() {
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.onRefresh();
        }
    }

    /**
     * Pushes the ChangeGroup step, remembers the location, then fills the group list using the
     * location's tag. A null tag throws from checkNotNullExpressionValue after the step has
     * already been pushed.
     */
    @Override
    public final void openItem(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        UiFlowManager.pushStep$default(this.flowManager, FlowStepType.ChangeGroup, false, 6);
        this.pointToGroupFlow = new PointToGroupFlowData(favoriteLocation);
        String tag = favoriteLocation.tag;
        Intrinsics.checkNotNullExpressionValue(tag, "getTag(...)");
        this.groupListHolder.populateGroups(tag);
    }

    /**
     * Leaves edit mode, then saves the selection under the title and shows the group dialog. This
     * is the same save path as onBackAction, without its tag check.
     */
    @Override
    public final void refreshFavourites() {
        this.editMode.setValue(Boolean.FALSE);
        String currentTitle = getTitle();
        ArrayList locations = this.selectedLocations;
        ((PoiManagerImpl) this.poiManager).saveSelection(currentTitle, locations);
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.showGroupDialog(getTitle(), this.selectedLocations);
        }
    }

    /**
     * Fills the group list with an empty filter, pushes the AddPointsToGroup step, remembers the
     * location and turns the loading flag on, in that order.
     */
    @Override
    public final void removeItem(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        this.groupListHolder.populateGroups("");
        UiFlowManager.pushStep$default(this.flowManager, FlowStepType.AddPointsToGroup, false, 6);
        this.pointToGroupFlow = new PointToGroupFlowData(favoriteLocation);
        setLoading(true);
    }

    /**
     * Renames through the waypoint store and resets the coordinator. Unlike addPoint, it does not
     * call persistChanges itself.
     */
    @Override
    public final FavoriteLocation renameItem(FavoriteLocation favoriteLocation, String str) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        PoiManagerImpl manager = (PoiManagerImpl) this.poiManager;
        FavoriteLocation renameWaypoint = manager.host.waypoints.renameWaypoint(favoriteLocation, str);
        ResetCoordinator coordinator = manager.resetCoordinator;
        if (coordinator != null) {
            coordinator.reset();
        }
        return renameWaypoint;
    }

    /**
     * Boxes the flag into the loading state; an equal value causes no update.
     */
    @Override
    public final void setLoading(boolean z) {
        Boolean value = z;
        this.loading.setValue(value);
    }

    /**
     * Binds the presenter to a view and must run before the other callbacks have an effect. It
     * stores the view, resets the tab to FAVOURITES, gives the poi manager the coordinator, and
     * registers this presenter as listener or callback with each collaborator. The list builder
     * receives the presenter before rebuild, so the rebuild can already call back into it.
     */
    @Override
    public final void setMapMode(MapViewModel mapViewModel) {
        this.view = mapViewModel;
        this.selectedTab.setValue(FavouritesTab.FAVOURITES);
        ((PoiManagerImpl) this.poiManager).resetCoordinator = this.resetCoordinator;
        this.favouritesSource.addListener(this);
        SyviBexListBuilder syviBexListBuilder = this.groupListBuilder;
        syviBexListBuilder.presenter = this;
        syviBexListBuilder.rebuild();
        this.groupsPresenter.selection = this;
        this.locationCardProvider.presenter = this;
        this.groupListHolder.callback = this;
    }

    /**
     * Maps the tab ordinal to a flow step: 0 gives FavoritesCardFavoritesList, 1 gives
     * FavoritesCardGroupsList, and any other ordinal throws NoWhenBranchMatchedException. It then
     * pushes that step with the flag true. The selectedTab state is left unchanged here;
     * showDetails sets it.
     */
    @Override
    public final void setSelectedItem(FavouritesTab favouritesTab) {
        Intrinsics.checkNotNullParameter(favouritesTab, "newTab");
        FlowStepType[] stepKindArr = ProcedureMapping.procedures;
        int ordinal = favouritesTab.ordinal();
        FlowStepType stepKind = FlowStepType.FavoritesCardFavoritesList;
        if (ordinal != 0) {
            if (ordinal == 1) {
                stepKind = FlowStepType.FavoritesCardGroupsList;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        UiFlowManager.pushStep$default(this.flowManager, stepKind, true, 4);
    }

    @Override
    public final void showDetails(FavouritesTab favouritesTab) {
        this.selectedTab.setValue(favouritesTab);
    }

    /**
     * Acts according to the top flow step. If that step's ordinal is 12, the group list holder
     * selects the group and repopulates with an empty filter. If it is 14, the list builder
     * selects the group and rebuilds. With no steps or any other step, it only logs.
     */
    @Override
    public final void showGroup(FavouritesGroup favouritesGroup) {
        ReleaseLog releaseLog = Appender.releaseLog;
        DebugLog.log("FCCVM oGC ", favouritesGroup.getName());
        UiFlowManager uiFlowManager = this.flowManager;
        List steps;
        // Copies the steps under the manager's lock, so the emptiness check and the last-step read
        // use the same snapshot.
        synchronized (uiFlowManager.lock) {
            steps = CollectionsKt.toList(uiFlowManager.steps);
        }
        if (!steps.isEmpty()) {
            int ordinal = ((Step2) CollectionsKt.last(steps)).stepId.ordinal();
            if (ordinal != 12) {
                if (ordinal == 14) {
                    SyviBexListBuilder syviBexListBuilder = this.groupListBuilder;
                    DebugLog.log("FGLIMS dATG ", favouritesGroup.getName());
                    syviBexListBuilder.selectedGroup = favouritesGroup;
                    syviBexListBuilder.rebuild();
                    return;
                }
            } else {
                GroupListHolder holder = this.groupListHolder;
                DebugLog.log("ATGLIMS dATG ", favouritesGroup.getName());
                holder.selected = favouritesGroup;
                holder.populateGroups("");
            }
        }
    }

    @Override
    public final void showLocation(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        MapViewModel mapViewModel = this.view;
        if (mapViewModel != null) {
            mapViewModel.showLocation(favoriteLocation);
        }
    }
}
