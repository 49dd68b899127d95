/*
 * Contract for the map screen, combining seven interfaces (listener registry, visibility,
 * place-details actions, favourites, places, sheet lifecycle and route menu) with its own members.
 * Most members either hand out state holders for binding, namely databinding ObservableBoolean,
 * ObservableInt and ObservableField objects, which notify registered callbacks when set, and
 * ReadOnlyState values, or are void setters and lifecycle callbacks such as onMapReady,
 * onMapLoaded and onDestroyView. The only body is the default showNavigation overload, which
 * reduces a navigation start to its requested route so that implementations handle just the
 * RouteRequest form.
 */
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

import report.ReportType;
import app.menu.MenuIcon;

import app.visibility.VisibilityState;

import app.toast2.ToastModel;

import app.syvibex.dialog.VehicleRouteSettings;

import app.support.Switchable;

import flows.ReadOnlyState;

import app.stats.StatsHolder;

import app.jobs.EntryItem;

import camera.Padding;

import belvador.ui.BelvaDorViewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import android.content.res.Resources;

/**
 * Because it extends FavouritesView, PlacesView and RouteMenuListener, a MapScreen can be passed
 * wherever any of them is expected, the same views that FavouritesCallbacks, PlacesScreen and
 * RouteListScreen build on.
 */
public interface MapScreen extends ListenerRegistry, VisibilityListener, PlaceDetailsUserActions, FavouritesView, PlacesView, SheetLifecycle, RouteMenuListener {
    void setRoute(RouteModel route);
    void dismissAll();
    void setStatusBarVisible(boolean visible);
    ReportType getCbMenuItem();
    CompassControl getCompassControl();
    ViewportHolder getViewportHolder();
    void setBadgeCount(int count);
    ObservableBoolean getOptionsState();
    void onNavigationStopped();
    void onMapReady();
    void setSoundEnabled(boolean enabled);
    /**
     * getReadOnlyState, getMapState and getDisplayState all return ReadOnlyState, so callers tell
     * these holders apart only by which method they call.
     */
    ReadOnlyState getReadOnlyState();
    /**
     * getObservableFlag is the only ObservableInt here; this interface places no range on its
     * value.
     */
    ObservableInt getObservableFlag();
    SearchViewModel getSearchViewModel();
    void setCameraLocked(boolean locked);
    void setSpeedVisible(boolean visible);
    void setMapTheme(MapTheme theme);
    boolean isNavigationActive();
    void setRouteGuidance(boolean guidance);
    FullscreenSetting getFullscreenSetting();
    void onTrackingStopped();
    /**
     * getPaddingOverride, getCameraPadding and getPadding each return a camera Padding; only
     * getPadding takes an input, the isNavigating flag.
     */
    Padding getPaddingOverride();
    ObservableBoolean getRouteOverview();
    void setNightMode(boolean enabled);
    LaneViewModel getLaneViewModel();
    void setAutoZoom(boolean enabled);
    boolean isSearchActive();
    /**
     * setNightMode and setNightModeEnabled are separate members with the same signature shape, so
     * an implementation must handle both.
     */
    void setNightModeEnabled(boolean enabled);
    ObservableBoolean getNavigationState();
    void onMapClosed();
    ReadOnlyState getMapState();
    void setWarningVisible(boolean visible);
    void setSpeedWarning(boolean warning);
    ObservableBoolean getServicesState();
    void setRouteHighlight(boolean highlight);
    void setTrafficLayerVisible(boolean visible);
    WarningDataModel getWarningDataModel();
    /**
     * renameFavourite, resolveFavourite and addFavourite each take a FavoriteLocation and return
     * one, so a caller that needs the outcome reads the returned value.
     */
    FavoriteLocation renameFavourite(FavoriteLocation location, String newName);
    void setRouteSavedBanner(SavedRoute route);
    void setSatellite(boolean enabled);
    void setSearchQuery(String query);
    void onSearchResults(SearchResults results);
    ObservableBoolean getEtaState();
    ObservableBoolean getStatusState();
    void setMenuVisible(boolean visible);
    Switchable getSwitchable();
    ObservableField getObservableState();
    ObservableBoolean getShortcutsState();
    ObservableBoolean getToolbarState();
    ObservableBoolean getCompassState();
    ObservableBoolean getFavouriteState();
    ObservableBoolean getLaneState();
    void setWarningData(WarningDataModel data);
    ObservableBoolean getTooltipState();
    ObservableBoolean getPedestrianState();
    void setRouteVisible(boolean visible);
    EntryItem getEntryItem();
    void setTrafficEnabled(boolean enabled);
    String getSearchText();
    boolean isRouteLoaded();
    void setMenuExpanded(boolean expanded);
    ObservableBoolean getSpeedState();
    boolean isDayMode();
    /**
     * applyTheme receives an Android Resources.Theme with a night flag; setDayMode, isDayMode and
     * the night-mode setters are separate members.
     */
    void applyTheme(Resources.Theme theme, boolean isNight);
    BelvaDorViewModel getBelvaDorViewModel();
    void setMapInteractive(boolean interactive);
    boolean isMapDragging();
    void setSheetValue(SheetValue value);
    /**
     * setTab passes a sheet value along with the tab, while setSheetValue changes only the sheet
     * value.
     */
    void setTab(MapTab tab, SheetValue value);
    ObservableBoolean getDrivingState();
    ObservableBoolean getTrackingState();
    ObservableBoolean getRouteSettingsState();
    /**
     * start is a separate member from the showNavigation overload that takes the same type; that
     * default never calls start.
     */
    void start(NavigationStartData data);
    void setDayMode(boolean enabled);
    ObservableBoolean getEntryPoint();
    void onDestroyView();
    void onMapLoaded();
    Padding getCameraPadding();
    ObservableField getObservableRouteField();
    void setSettingsBarEnabled(boolean enabled);
    SearchProvider getSearchProvider();
    void setCompassVisible(boolean visible);
    void setTrackingEnabled(boolean enabled);
    void setBuildingsVisible(boolean visible);
    /**
     * All three arguments share one type, so only their order distinguishes them at the call site.
     */
    void updatePresenters(MapActivityController controller, MapActivityController controller2, MapActivityController controller3);
    void setCompassAlwaysOn(boolean enabled);
    ObservableBoolean getSearchState();
    void setTrafficVisible(boolean visible);
    Padding getPadding(boolean isNavigating);
    StatsHolder getStatsState();
    /**
     * type is a boxed Integer here and in addFavourite, so null is a legal argument.
     */
    void showSyviBexDialog(VehicleRouteSettings data, String name, Integer type);
    void setMapMode(MapMode mode);
    ObservableBoolean getZoomState();
    void showDistance(RouteDialogState state);
    void setLandmarks(boolean enabled);
    ObservableBoolean getSettingsState();
    void setHighlighted(boolean highlighted);
    ObservableBoolean getActionState();
    VisibilityState getVisibilityState();
    void setListEnabled(boolean enabled);
    void setDrivingMode(boolean drivingMode);
    ObservableBoolean getRouteDialogState();
    void setSheetEnabled(boolean enabled);
    FavoriteLocation resolveFavourite(FavoriteLocation location);
    void setLoading(boolean loading);
    boolean hasRoute();
    ObservableBoolean getWarningsViewModelState();
    ObservableBoolean getRoutePlanState();
    void setOrientation(int orientation);
    ObservableBoolean getHintState();
    SavedRoute getSavedRoute();
    /**
     * The two booleans are positional; the first is named afterRotation.
     */
    void onSearchFavourite(FavoriteLocation location, boolean afterRotation, boolean flag2);
    FavouritesOptions getFavouritesOptions();
    ObservableBoolean getRerouteState();
    ObservableBoolean getRouteInfoState();
    ObservableBoolean getTimeState();
    void showToast(ToastModel toast);
    MapControls getMapControls();
    void setCameraFollowing(boolean enabled);
    void setSaveEnabled(boolean enabled);
    void setPointsVisible(boolean visible);
    ObservableBoolean getCollapseState();
    MenuIcon getMenuIcon();
    ObservableBoolean getDistanceState();
    void setLocked(boolean locked);
    ObservableBoolean getSearchQueryState();
    ObservableBoolean getLoadingState();
    ObservableBoolean getRouteSummaryState();
    FavoriteLocation addFavourite(FavoriteLocation location, String name, Integer type, boolean flag2);
    ObservableBoolean getWarningState();
    void setBottomSheetVisible(boolean visible);
    void setCompassEnabled(boolean enabled);
    SheetController getSheetController();
    ReadOnlyState getDisplayState();
    void setPanelVisible(boolean visible);
    void showPlaceDetails(PlaceDetailsRequest request);

    // Calls the map activity's event reducers (app.dashboard.MapEventHandler) make on the screen.

    /** Closes any open context or option menus. */
    void dismissMenus();

    void setPlannerVisible(boolean visible);

    void setRouteLoadingVisible(boolean visible);

    void setAlternativesVisible(boolean visible);

    void setNavigationInfoVisible(boolean visible);

    void setNavigationControlsVisible(boolean visible);

    void showSnackbar(snackbar.SnackbarData data);

    /** Switches the screen to navigation along the request's route. */
    void showNavigation(app.model.RouteRequest request);

    /** Shows navigation for a navigation start (on its requested route). */
    default void showNavigation(alternatives.NavigationStartData start) {
        // A null start throws NullPointerException when requestedRoute is read; otherwise the call
        // goes to the abstract RouteRequest overload, so implementations need override only that
        // one.
        showNavigation(start.requestedRoute);
    }
}
