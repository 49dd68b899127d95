/*
 * Declares the contract between the map screen and its model: observable flags for panels and
 * buttons, setters that switch features and panels, lifecycle and map-ready hooks, and actions
 * that take a FavoriteLocation. The getters hand out androidx.databinding observables or
 * ReadOnlyValueFlow values, so the screen subscribes to state rather than polling it, while the
 * set and on methods push changes and events back in. Implementors own all state, because a Java
 * interface holds no instance fields. The static helpers at the end each forward one map setup
 * step, unchanged, to the MapViewModel static method of the same name.
 */
package app.map;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import java.util.List;
import camera.Padding;
import kotlin.jvm.internal.Intrinsics;
import app.theme.FavoriteGroupColor;
import app.map.refresh.CompassControl;
import app.map.refresh.NoOpCompass;
import report.ReportType;
import map.controls.EmptyMapControls;
import controls.MapControl;
import map.controls.MapControls;
import app.device.DeviceInfo;
import direction.Direction;
import driving.DrivingStatsViewModel;
import belvador.ui.BelvaDorViewModel;
import driving.EmptyDrivingStatsViewModel;
import belvador.ui.EmptyBelvaDorViewModel;
import app.favourites.ui.CardLambdaFactory;
import app.favourites.ui.FavouritesPreviewProvider;
import favourites.FavouritesScreen;
import app.favourites.ui.FavouritesTab;
import app.favourites.ui.ModelCallbacks;
import feedback.FeedbackEvent;
import filters.MenuItemFilter;
import flows.CoroutineHelpers;
import flows.MutableValueFlow;
import flows.ReadOnlyValueFlow;
import geo.FixedCoordinate;
import geo.GeoRecord;
import app.gps2.GpsBarState;
import app.gps2.NoGpsBarState;
import groupdialog.GroupDialogMode;
import history.DefaultSearchHistory;
import history.SearchHistory;
import interaction.UserInteraction;
import app.favourites.SyviBexListItemModel;
import app.favourites.FavouriteListItemModel;
import app.favourites.RouteListItemModel;
import app.favourites.TargetSyviBexListItemModel;
import app.lanes.EmptyLaneViewModel;
import app.lanes.LaneViewModel;
import app.support.AlwaysOnLayoutFlag;
import layout.DefaultAlwaysOnLayoutFlag;
import listeners.SelectionListener;
import lists.CapacityList;
import app.map3.MapMode;
import mapview.MapStyle;
import app.menu.SearchMode;
import app.model.FavoriteLocation;
import app.model.Place;
import app.model.PoiOnTrip;
import model.RouteSide;
import app.model.Waypoint;
import alternatives.NavigationController;
import alternatives.NavigationStartData;
import nodes.Node;
import nodes.NodeImpl;
import nodes.NodeRegistry;
import overlay.DefaultOverlay;
import overlay.Overlay;
import app.places.EmptyPlacesPresenter;
import app.places.PlaceHandler;
import app.poi.onroute.PoiAlongRoute;
import app.presenter.GeofenceMonitor;
import app.toast2.ToastController;
import preview.ItemCallbacks;
import preview.PreviewText;
import providers.BoolProvider;
import providers.IntProvider;
import providers.Providers;
import routes.RouteCallbacks;
import app.di.RouteSettingsDialogData;
import app.model.RouteRequest;
import app.search3.EmptySearchViewModel;
import app.presenter.SearchViewModel;
import app.map.navigation.SheetController;
import app.map.navigation.SheetControllerImpl;
import sheet.SheetTab;
import app.map.navigation.SheetValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import text.StyledText;
import app.toast2.PreviewToastController;
import app.ui.actions.ValueTransformLambda;
import util.ListUtils;
import app.route.guidance.NoOpViewportTracker;
import app.route.guidance.ViewportHolder;
import app.visibility.PlainVisibility;
import app.visibility.VisibilityState;
import app.route5.NoOpWarningsViewModel;
import app.route5.WarningsViewModel;

/**
 * The map screen's state and actions beyond {@link app.presenter.GeofenceMonitor}: panel and button
 * visibility flags, feature switches, lifecycle hooks and place actions, as the map screen binds them.
 * MapScreenViewModel (the preview stand-in) implements it.
 */
public interface MapScreenModel {
    FavoriteLocation snapLocation(FavoriteLocation location);
    androidx.databinding.ObservableBoolean getMuteButtonVisible();
    boolean isTrafficEnabled();
    /**
     * Sets the sheet's expand level for the sheet as a whole; setTabExpand below takes a SheetTab
     * as well, so a level can be given per tab.
     */
    void setExpandLevel(SheetValue state);
    androidx.databinding.ObservableBoolean getNextManeuverVisible();
    boolean isFollowModeEnabled();
    String getSearchQuery();
    void setMuted(boolean muted);
    void setNightModeEnabled(boolean enabled);
    void onMapReady();
    DrivingStatsViewModel getDrivingStatsViewModel();
    void applyTheme(Resources.Theme theme, boolean dark);
    void addSelectionListener(SelectionListener listener);
    void setFullscreenEnabled(boolean enabled);
    /**
     * The location comes with RouteSettingsDialogData, like showLocationMenu and onControlClicked,
     * so the implementation has the route settings at hand when it acts.
     */
    void onLocationAction(FavoriteLocation location, RouteSettingsDialogData settings);
    void setPlaceAsWork(FavoriteLocation location);
    void setTrafficEnabled(boolean enabled);
    void showPlaceOnMap(FavoriteLocation location);
    void setHudEnabled(boolean enabled);
    androidx.databinding.ObservableBoolean getSearchBarVisible();
    void navigateToPlace(FavoriteLocation location);
    void onLocationDeleted(FavoriteLocation location);
    void setSoundEnabled(boolean enabled);
    void onMenuItemSelected(ReportType item);
    void onLocationEdited(FavoriteLocation location);
    void setCompassEnabled(boolean enabled);
    void setLocationAsStart(FavoriteLocation location);
    void setKeepScreenOn(boolean enabled);
    void setOfflineMode(boolean enabled);
    void addLocationToRoute(FavoriteLocation location);
    /**
     * The ObservableField is raw, so its element type is not fixed here and a caller has to cast
     * whatever get() returns.
     */
    androidx.databinding.ObservableField getPinnedItems();
    androidx.databinding.ObservableBoolean getEtaPanelVisible();
    SearchHistory getSearchHistory();
    boolean isGpsSignalAvailable();
    void setRouteLocked(boolean locked);
    void setAlternativesEnabled(boolean enabled);
    ReportType getSelectedMenuItem();
    void onResume();
    void setSpeedLimitEnabled(boolean enabled);
    void showLocationMenu(FavoriteLocation location, RouteSettingsDialogData settings);
    void setVisibility(PlainVisibility visibility);
    void setSearchText(String text);
    void setLocationFavorite(FavoriteLocation location, boolean favorite);
    app.presenter.PlacesScreen getPlaceHandler();
    /**
     * Also a raw ObservableField. The write side, setSelectedTab, takes a plain int, but this
     * signature does not promise that type when the value is read back.
     */
    androidx.databinding.ObservableField getSelectedTabIndex();
    void onStop();
    androidx.databinding.ObservableBoolean getGpsLost();
    /**
     * The index is a boxed Integer, so null is a legal argument; what a null index means is left
     * to the implementation.
     */
    void addPlaceToRoute(FavoriteLocation location, Integer index);
    androidx.databinding.ObservableBoolean getRouting();
    androidx.databinding.ObservableBoolean getLocationButtonVisible();
    void setLocationAsDestination(FavoriteLocation location);
    androidx.databinding.ObservableInt getRouteProgress();
    /**
     * Read-only flow; the signature gives no way to write to it. Because it is raw, the value type
     * is not checked at compile time.
     */
    ReadOnlyValueFlow getPanelExpandedState();
    void setMapMode(MapMode mode);
    /**
     * Takes the new name, a nullable boxed index and the favorite flag separately from the
     * location, and returns a FavoriteLocation, so the caller gets the updated location back as a
     * value.
     */
    FavoriteLocation updateLocation(FavoriteLocation location, String name, Integer index, boolean favorite);
    SearchViewModel getSearchViewModel();
    void onStart();
    void setWarningsEnabled(boolean enabled);
    void setZoomControlsEnabled(boolean enabled);
    void setLaneAssistEnabled(boolean enabled);
    /**
     * Padding is built on request, and the flag chooses whether the sheet's space is counted.
     * getSheetPadding returns a Padding with no argument.
     */
    Padding buildPadding(boolean includeSheet);
    boolean isGpsEnabled();
    androidx.databinding.ObservableBoolean getRecentsVisible();
    MapMode getMapMode();
    androidx.databinding.ObservableBoolean getWarningsVisible();
    /**
     * Loading, searching and panel state are exposed as ReadOnlyValueFlow rather than data-binding
     * observables, so they are collected from coroutines rather than bound in layouts.
     */
    ReadOnlyValueFlow getLoadingState();
    void onRestart();
    void onLocationSelected(FavoriteLocation location);
    void onLocationShown(FavoriteLocation location);
    androidx.databinding.ObservableBoolean getZoomControlsVisible();
    androidx.databinding.ObservableBoolean getNightMode();
    Padding getSheetPadding();
    androidx.databinding.ObservableBoolean getTrafficInfoVisible();
    androidx.databinding.ObservableBoolean getManeuverPanelVisible();
    void removeSelectionListener(SelectionListener listener);
    void setPanelExpanded(boolean expanded);
    void setReportsEnabled(boolean enabled);
    void startNavigation(NavigationStartData navigationStartData);
    void setRecenterEnabled(boolean enabled);
    void onRouteRequested(RouteRequest request);
    void onDeviceChanged(DeviceInfo info);
    androidx.databinding.ObservableBoolean getHudButtonVisible();
    void reset();
    void setParkingEnabled(boolean enabled);
    void setRerouteEnabled(boolean enabled);
    void onPause();
    /**
     * The return type is app.support.Switchable, so callers can only use what that type declares.
     */
    app.support.Switchable getAlwaysOnLayoutFlag();
    void removePlaceFromFavorites(FavoriteLocation location);
    ReadOnlyValueFlow getSearchingState();
    void onFeedback(FeedbackEvent event);
    androidx.databinding.ObservableBoolean getRecenterButtonVisible();
    androidx.databinding.ObservableBoolean getPoiListVisible();
    void setPlaceAsHome(FavoriteLocation location);
    androidx.databinding.ObservableBoolean getCompassVisible();
    androidx.databinding.ObservableBoolean getReportButtonVisible();
    void setEditingRoute(boolean editing);
    androidx.databinding.ObservableBoolean getSearchInProgress();
    /**
     * A control click carries the route settings, whereas onControlReleased below carries only the
     * control.
     */
    void onControlClicked(MapControl control, RouteSettingsDialogData settings);
    void sendPoint(FavoriteLocation location);
    androidx.databinding.ObservableBoolean getDialogVisible();
    void closeMenu();
    void showShortcut(FavoriteLocation location);
    void setParkingSaved(boolean saved);
    boolean isRouteLocked();
    void onLocationOpened(FavoriteLocation location);
    void setSkipWaypointEnabled(boolean enabled);
    /**
     * Sets the expand level of one tab; the tab and the level are independent arguments.
     */
    void setTabExpand(SheetTab tab, SheetValue expandLevel);
    androidx.databinding.ObservableBoolean getAlternativesVisible();
    void setSendTimeEnabled(boolean enabled);
    void setSpeedometerEnabled(boolean enabled);
    void onLocationMoved(FavoriteLocation location);
    /**
     * Takes the current location as well as a query string and returns a FavoriteLocation; the
     * signature does not say whether the result can be null.
     */
    FavoriteLocation findLocation(FavoriteLocation location, String query);
    FavouritesScreen getFavouritesScreen();
    boolean isEditing();
    void setSelectedTab(int index);
    androidx.databinding.ObservableBoolean getToolbarVisible();
    void setDialogShown(boolean shown);
    androidx.databinding.ObservableBoolean getMapLoading();
    void onControlReleased(MapControl control);
    ToastController getToastController();
    void setBottomSheetShown(boolean shown);
    void onBackPressed();
    void setMenuShown(boolean shown);
    void setGpsLost(boolean lost);
    void setMapLoading(boolean loading);
    androidx.databinding.ObservableBoolean getOffline();
    void setRouting(boolean routing);
    void editLocation(FavoriteLocation location);
    void clearRoute();
    androidx.databinding.ObservableBoolean getRouteOverviewVisible();
    void deleteLocation(FavoriteLocation location);
    void setLocationButtonEnabled(boolean enabled);
    androidx.databinding.ObservableBoolean getParkingVisible();
    void setRouteOverviewShown(boolean shown);
    void setFavouritesShown(boolean shown);
    void setRecentsShown(boolean shown);
    void setEtaPanelShown(boolean shown);
    androidx.databinding.ObservableBoolean getFullscreen();
    void openLocationDetails(FavoriteLocation location);
    androidx.databinding.ObservableBoolean getSpeedLimitVisible();
    /**
     * Two flags are passed by position: the favourite state to set and whether to refresh.
     * Swapping them still compiles, so callers must keep the order.
     */
    void updateFavourite(FavoriteLocation favouriteLocation, boolean favourite, boolean refresh);
    void showOverlay(Overlay overlay);
    void skipWaypoint(FavoriteLocation location);
    androidx.databinding.ObservableBoolean getLaneAssistVisible();
    void setPoiListShown(boolean shown);
    androidx.databinding.ObservableBoolean getFavouritesVisible();
    void setToolbarShown(boolean shown);
    void saveParking(FavoriteLocation location);
    /**
     * The three context menus are positional, and all have the same type, so the compiler cannot
     * catch arguments passed in the wrong order.
     */
    void setContextMenus(ContextMenuViewModel first, ContextMenuViewModel second, ContextMenuViewModel third);
    void setZoomLevel(int level);
    void setManeuverPanelShown(boolean shown);
    androidx.databinding.ObservableBoolean getSpeedometerVisible();
    /**
     * groupId is a boxed Integer and may be null, as may name, depending on the GroupDialogMode
     * passed.
     */
    void openGroupDialog(GroupDialogMode mode, String name, Integer groupId);

    // The map setup steps as MapRefreshCoroutine names them; they run on the map screen's view model.

    /** See {@link MapViewModel#initMap}. */
    static void initMap(MapViewModel viewModel) {
        // Static interface methods are not inherited, so this runs only as
        // MapScreenModel.initMap(viewModel) and never through an implementing instance. It takes a
        // MapViewModel, not a MapScreenModel.
        MapViewModel.initMap(viewModel);
    }

    /** See {@link MapViewModel#initCamera}. */
    static void initCamera(MapViewModel viewModel) {
        // Forwards the camera step as is. Nothing in these helpers enforces the order of the setup
        // steps, which stays with the caller.
        MapViewModel.initCamera(viewModel);
    }

    /** See {@link MapViewModel#initLayers}. */
    static void initLayers(MapViewModel viewModel) {
        // Forwards the layer step; it returns nothing, so any failure surfaces only as an
        // exception from MapViewModel.initLayers.
        MapViewModel.initLayers(viewModel);
    }

    /** See {@link MapViewModel#initListeners}. */
    static void initListeners(MapViewModel viewModel) {
        // Forwards the listener step to MapViewModel. Calling it twice calls
        // MapViewModel.initListeners twice, because there is no guard here.
        MapViewModel.initListeners(viewModel);
    }

    /** See {@link MapViewModel#initOverlays}. */
    static void initOverlays(MapViewModel viewModel) {
        // Forwards the overlay step, the last of the five helpers. Like the others, it adds no
        // checks before delegating.
        MapViewModel.initOverlays(viewModel);
    }
}
