package app.presenter;

import app.model.FavoriteLocation;

import app.consents.FullscreenSetting;

import app.map.MapActivityController;
import app.map.MapTheme;

import alternatives.NavigationStartData;

import app.search2.SearchProvider;
import app.search2.SearchResults;

import app.favourites.ui.FavouritesOptions;
import app.favourites.ui.FavouritesView;

import app.places.PlacesView;

import app.hints.VisibilityListener;

import map.controls.MapControls;

import app.listeners.ListenerRegistry;

import app.placedetails.PlaceDetailsRequest;
import app.placedetails.PlaceDetailsUserActions;

import app.map.favourites.SheetLifecycle;

import app.di.RouteMenuListener;

import app.map.navigation.MapTab;
import app.map.navigation.SheetController;
import app.map.navigation.SheetValue;

import app.route.RouteModel;

import app.route.guidance.RouteDialogState;
import app.route.guidance.ViewportHolder;

import app.lanes.LaneViewModel;

import app.map.refresh.CompassControl;

import app.map3.MapMode;
import app.map3.WarningDataModel;

import app.route5.SavedRoute;

import app.menu.CbMenuItem;
import app.menu.MenuIcon;

import app.visibility.VisibilityState;

import app.toast2.ToastModel;

import app.syvibex.dialog.GroupDialogData;

import app.support.Switchable;

import app.state.ReadOnlyState;

import app.stats.StatsHolder;

import app.entry.EntryItem;

import camera.Padding;

import belvador.ui.BelvaDorViewModel;

import androidx.databinding.m;
import androidx.databinding.p_2;
import androidx.databinding.r_2;

import android.content.res.Resources;

/**
 * Main map screen contract that joins listener, visibility, place-details, favourites, places,
 * sheet and route-menu callbacks, so an implementation has to satisfy every one of those parents.
 */
public interface MapScreen extends ListenerRegistry, VisibilityListener, PlaceDetailsUserActions, FavouritesView, PlacesView, SheetLifecycle, RouteMenuListener {
    void setRoute(RouteModel route);
    void dismissAll();
    void setStatusBarVisible(boolean visible);
    CbMenuItem getCbMenuItem();
    CompassControl getCompassControl();
    ViewportHolder getViewportHolder();
    void setBadgeCount(int count);
    /**
     * Several getters return the androidx.databinding type m, which the screen exposes as bindable
     * state.
     */
    m getOptionsState();
    void onNavigationStopped();
    void onMapReady();
    void setSoundEnabled(boolean enabled);
    ReadOnlyState getReadOnlyState();
    r_2 getObservableFlag();
    SearchViewModel getSearchViewModel();
    void setCameraLocked(boolean locked);
    void setSpeedVisible(boolean visible);
    void setMapTheme(MapTheme theme);
    boolean isNavigationActive();
    void setRouteGuidance(boolean guidance);
    FullscreenSetting getFullscreenSetting();
    void onTrackingStopped();
    Padding getPaddingOverride();
    m getRouteOverview();
    void setNightMode(boolean enabled);
    LaneViewModel getLaneViewModel();
    void setAutoZoom(boolean enabled);
    boolean isSearchActive();
    void setNightModeEnabled(boolean enabled);
    m getNavigationState();
    void onMapClosed();
    ReadOnlyState getMapState();
    void setWarningVisible(boolean visible);
    void setSpeedWarning(boolean warning);
    m getServicesState();
    void setRouteHighlight(boolean highlight);
    void setTrafficLayerVisible(boolean visible);
    WarningDataModel getWarningDataModel();
    FavoriteLocation renameFavourite(FavoriteLocation location, String newName);
    void setRouteSavedBanner(SavedRoute route);
    void setSatellite(boolean enabled);
    void setSearchQuery(String query);
    void onSearchResults(SearchResults results);
    m getEtaState();
    m getStatusState();
    void setMenuVisible(boolean visible);
    Switchable getSwitchable();
    p_2 getObservableState();
    m getShortcutsState();
    m getToolbarState();
    m getCompassState();
    m getFavouriteState();
    m getLaneState();
    void setWarningData(WarningDataModel data);
    m getTooltipState();
    m getPedestrianState();
    void setRouteVisible(boolean visible);
    EntryItem getEntryItem();
    void setTrafficEnabled(boolean enabled);
    String getSearchText();
    boolean isRouteLoaded();
    void setMenuExpanded(boolean expanded);
    m getSpeedState();
    boolean isDayMode();
    void applyTheme(Resources.Theme theme, boolean isNight);
    BelvaDorViewModel getBelvaDorViewModel();
    void setMapInteractive(boolean interactive);
    boolean isMapDragging();
    void setSheetValue(SheetValue value);
    /**
     * Switches the tab and sets the sheet value in one call, so the two never disagree in between.
     */
    void setTab(MapTab tab, SheetValue value);
    m getDrivingState();
    m getTrackingState();
    m getRouteSettingsState();
    void start(NavigationStartData data);
    void setDayMode(boolean enabled);
    m getEntryPoint();
    void onDestroyView();
    void onMapLoaded();
    Padding getCameraPadding();
    p_2 getObservableRouteField();
    void setSettingsBarEnabled(boolean enabled);
    SearchProvider getSearchProvider();
    void setCompassVisible(boolean visible);
    void setTrackingEnabled(boolean enabled);
    void setBuildingsVisible(boolean visible);
    /**
     * Takes three controllers, and the parameter order matters because all three share one type
     * and the compiler cannot catch a swap.
     */
    void updatePresenters(MapActivityController controller, MapActivityController controller2, MapActivityController controller3);
    void setCompassAlwaysOn(boolean enabled);
    m getSearchState();
    void setTrafficVisible(boolean visible);
    /**
     * The padding returned depends on whether navigation is running.
     */
    Padding getPadding(boolean isNavigating);
    StatsHolder getStatsState();
    void showSyviBexDialog(GroupDialogData data, String name, Integer type);
    void setMapMode(MapMode mode);
    m getZoomState();
    void showDistance(RouteDialogState state);
    void setLandmarks(boolean enabled);
    m getSettingsState();
    void setHighlighted(boolean highlighted);
    m getActionState();
    VisibilityState getVisibilityState();
    void setListEnabled(boolean enabled);
    void setDrivingMode(boolean drivingMode);
    m getRouteDialogState();
    void setSheetEnabled(boolean enabled);
    FavoriteLocation resolveFavourite(FavoriteLocation location);
    void setLoading(boolean loading);
    boolean hasRoute();
    m getWarningsViewModelState();
    m getRoutePlanState();
    void setOrientation(int orientation);
    m getHintState();
    SavedRoute getSavedRoute();
    /**
     * The first flag tells whether this call happens after a screen rotation.
     */
    void onSearchFavourite(FavoriteLocation location, boolean afterRotation, boolean flag2);
    FavouritesOptions getFavouritesOptions();
    m getRerouteState();
    m getRouteInfoState();
    m getTimeState();
    void showToast(ToastModel toast);
    MapControls getMapControls();
    void setCameraFollowing(boolean enabled);
    void setSaveEnabled(boolean enabled);
    void setPointsVisible(boolean visible);
    m getCollapseState();
    MenuIcon getMenuIcon();
    m getDistanceState();
    void setLocked(boolean locked);
    m getSearchQueryState();
    m getLoadingState();
    m getRouteSummaryState();
    /**
     * The type can be null, the same as in FavouritesCallbacks.addPoint.
     */
    FavoriteLocation addFavourite(FavoriteLocation location, String name, Integer type, boolean flag2);
    m getWarningState();
    void setBottomSheetVisible(boolean visible);
    void setCompassEnabled(boolean enabled);
    SheetController getSheetController();
    ReadOnlyState getDisplayState();
    void setPanelVisible(boolean visible);
    void showPlaceDetails(PlaceDetailsRequest request);
}
