package app.presenter;

import alternatives.NavigationController;
import alternatives.NavigationStartData;
import android.content.res.Resources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import app.consents.FullscreenSetting;
import app.favourites.ui.FavouritesTab;
import app.gps2.GpsBarState;
import app.hints.Poi;
import app.lanes.LaneViewModel;
import app.locations.LocationListType;
import app.map3.WarningDataModel;
import app.map.MapActivityController;
import app.map.MapEvent;
import app.map.MapScreenEvent;
import app.map.ViewModelRouteSummary;
import app.map.list.ItemView;
import app.map.navigation.MapTab;
import app.map.navigation.SheetController;
import app.map.navigation.SheetValue;
import app.map.refresh.CompassControl;
import app.model.FavoriteLocation;
import parking.ParkingContract;
import app.placedetails.DescriptionMode;
import app.route.guidance.RouteDialogState;
import app.route.guidance.ViewportHolder;
import app.route5.SavedRoute;
import app.route5.WarningsViewModel;
import report.ReportType;
import app.search.view.SearchViewModel;
import app.search2.SearchResults;
import app.support.Switchable;
import app.syvibex.dialog.VehicleRouteSettings;
import app.toast2.ToastModel;
import app.visibility.VisibilityState;
import belvador.ui.BelvaDorViewModel;
import camera.Padding;
import kotlinx.coroutines.flow.StateFlow;
import map.controls.MapControls;

/**
 * The map screen's view model as the map, its panels and the map activity controller use it:
 * favourites, groups and routes panels, the place details and search state, route options and the
 * bottom sheet. MapViewModel implements it (MapScreenViewModel is the preview stand-in).
 */
public interface GeofenceMonitor {
    FavoriteLocation resolveFavourite(FavoriteLocation location);

    ObservableBoolean getFavouriteButtonVisible();

    boolean isAddFavoriteEnabled();

    void showWarningInfo(WarningDataModel info);

    void onSheetValueChanged(SheetValue state);

    ObservableBoolean getChangeGroupVisible();

    boolean isLoggedIn();

    NavigationController getNavigationController();

    String getRouteDialogTitle();

    void setDialogOpen(boolean open);

    void setNavBarVisible(boolean visible);

    void cancelSearchProgress();

    RouteDialogState getRouteDialogState();

    void onThemeChanged(Resources.Theme theme, boolean nightMode);

    /** The style the map is to be drawn in (day or night colours). */
    void setMapStyle(mapview.MapStyle style);

    void onMapEventStarted(MapEvent event);

    void setRouteListExpanded(boolean expanded);

    void startNavigationTo(FavoriteLocation location);

    void onRecentlyUsedClicked(FavoriteLocation location, ItemView view);

    void addToFavourites(FavoriteLocation location);

    void setPlaceDetailsExpanded(boolean expanded);

    void showOnMap(FavoriteLocation location);

    void setFavouritesExpanded(boolean expanded);

    ObservableBoolean getNavBarVisible();

    void shareFavourite(FavoriteLocation location);

    void showLocation(FavoriteLocation location);

    void setGroupsExpanded(boolean expanded);

    FullscreenSetting getFullscreenSetting();

    void setRouteOption(ReportType option);

    void showDetails(FavoriteLocation location);

    void setAddGroupEnabled(boolean enabled);

    void onNavigateToSelectedPoint(FavoriteLocation location);

    void setAddPointEnabled(boolean enabled);

    void setHomeCardVisible(boolean visible);

    void showFavouriteDetails(FavoriteLocation location);

    ObservableField getMultiPointTitle();

    LaneViewModel getLaneViewModel();

    ObservableBoolean getDismissEnabled();

    ParkingContract getParkingPaymentViewModel();

    void onScreenEvent(MapScreenEvent event);

    boolean isPlannerFabVisible();

    void setGroupElementsSelection(boolean active);

    SheetController getSheetController();

    void setAddPointsToGroupActive(boolean active);

    ReportType getRouteOption();

    WarningsViewModel getWarningsViewModel();

    void editCurrentRouteName();

    void setPlaceDetailsLoading(boolean loading);

    void onFavouriteClicked(FavoriteLocation location, ItemView view);

    void startAddPlace(DescriptionMode kind);

    void setRouteDialogName(String name);

    VisibilityState getVisibilityState();

    void deleteLocation(FavoriteLocation location, boolean fromHistory);

    CompassControl getCompassControl();

    ObservableField<String> getSubtitleText();

    void onAddWorkClicked();

    ObservableBoolean getPoiPanelVisible();

    void addToGroup(FavoriteLocation location, Integer groupId);

    ObservableBoolean getRouteSummaryVisible();

    ObservableBoolean getRouteButtonVisible();

    void removeFavourite(FavoriteLocation location);

    ObservableInt getMapPadding();

    StateFlow<Boolean> getBottomBarState();

    ObservableBoolean getBusy();

    void openList(LocationListType listType);

    FavoriteLocation addFavouriteToGroup(FavoriteLocation location, String groupName, Integer groupId, boolean showToast);

    /** The same as addFavouriteToGroup, under the name the deferred add action (DeferredAction 2) calls. */
    default FavoriteLocation addGeofence(FavoriteLocation location, String groupName, Integer groupId, boolean showToast) {
        return addFavouriteToGroup(location, groupName, groupId, showToast);
    }

    MapControls getMapControls();

    /** Sets the mode the map control buttons are shown for (the carrier their mode state shows). */
    default void setCarrier(map.Carrier mode) {
        getMapControls().setMapMode(mode);
    }

    void refreshAppEvents();

    void setMapActive(boolean active);

    void setChangeGroupActive(boolean active);

    void setDismissEnabled(boolean enabled);

    ViewportHolder getViewportHolder();

    Padding getCameraPadding(boolean includeSidePanel);

    boolean isGroupFabVisible();

    Padding getContentPadding();

    ObservableBoolean getCompactMode();

    LocationListType getListType();

    ObservableBoolean getNavigating();

    StateFlow<Boolean> getNightModeState();

    void onAddHomeClicked();

    GpsBarState getGpsBarState();

    void openFavouriteDetails(FavoriteLocation location);

    void editFavourite(FavoriteLocation location);

    void unbind();

    ObservableBoolean getFavouritesExpanded();

    ObservableBoolean getAddPointsVisible();

    Padding getOverlayPadding();

    ObservableBoolean getMinimapVisible();

    ObservableBoolean getFavouriteFabEnabled();

    void onMapEventFinished(MapEvent event);

    void setBottomBarVisible(boolean visible);

    ObservableBoolean getMapReady();

    void setMinimapVisible(boolean visible);

    void onNavigationStart(NavigationStartData navigationStartData);

    void setNavigating(boolean active);

    void openGroupDialog(VehicleRouteSettings mode, String groupName, Integer groupId);

    void editPoi(Poi poi);

    void onSearchResults(SearchResults results);

    ObservableBoolean getGroupSelectionVisible();

    void refresh();

    void setOverlayVisible(boolean visible);

    /**
     * Switches the map screen to a layout mode (map tabs, navigation, detail view for the planner)
     * and rebuilds the panels that depend on it.
     */
    void setMapMode(app.map3.MapMode mode);

    void setSearchActive(boolean active);

    void setCompactMode(boolean compact);

    void onAddFavoriteFabClicked();

    Switchable getSwitchable();

    void restoreFavourite(FavoriteLocation location);

    StateFlow<Boolean> getTrafficModeState();

    void selectAlternative(ViewModelRouteSummary alternative);

    /** A route's marker on the map was tapped: that route becomes the one the navigation panel shows. */
    void selectMarker(app.route.RouteModel marker);

    ObservableBoolean getTripInfoVisible();

    ObservableBoolean getOverlayVisible();

    void addShortcut(FavoriteLocation location);

    ObservableBoolean getRouteListExpanded();

    ObservableBoolean getMapCardVisible();

    void setBusy(boolean isBusy);

    ObservableBoolean getEditingActive();

    void onRouteClicked(SavedRoute route, ItemView view);

    void editFavouriteName(FavoriteLocation location);

    ObservableBoolean getMultiPointExpanded();

    void onPlannerFabClicked();

    void startNavigation(FavoriteLocation location);

    void setSearchFocused(boolean focused);

    ObservableBoolean getNavigationStarting();

    BelvaDorViewModel getBelvaDorViewModel();

    boolean isNearbyEnabled();

    void openLocationMenu(FavoriteLocation location);

    void setMapCardVisible(boolean visible);

    void switchTab(MapTab tab, SheetValue expandLevel);

    ObservableBoolean getBottomSheetVisible();

    void setNavigationStarting(boolean starting);

    void onAddGroupFabClicked(boolean followGroup);

    void shareLocation(FavoriteLocation location);

    FavoriteLocation renameFavourite(FavoriteLocation location, String name);

    FavouritesTab getFavouritesTab();

    boolean isSelectionActive();

    void onGroupCountChanged(int count);

    ObservableBoolean getRouteSettingsVisible();

    void setRouteSummaryEnabled(boolean enabled);

    ObservableBoolean getHomeCardVisible();

    ObservableBoolean getMultiPointVisible();

    void editRouteName(SavedRoute route);

    app.presenter.SearchViewModel getPresenterSearchViewModel();

    void setAlternativesVisible(boolean visible);

    void closeGroupDialog();

    void setOffRoute(boolean isOffRoute);

    void setPlaceDetailsRouted(boolean routed);

    void setPoiPanelVisible(boolean visible);

    ObservableBoolean getNearbyVisible();

    void setMultiPointEnabled(boolean enabled);

    void planRoute(FavoriteLocation location);

    void showWarnings();

    ObservableBoolean getPanelCovered();

    void addWaypoint(FavoriteLocation location);

    void setNearbyEnabled(boolean enabled);

    ObservableBoolean getMainPanelVisible();

    void updateFavourite(FavoriteLocation location);

    void setEditingActive(boolean active);

    void setMenuVisible(boolean visible);

    void setLocationTracking(boolean tracking);

    void setPlaceDetailsVisible(boolean visible);

    ObservableBoolean getMenuVisible();

    void removeFromGroup(FavoriteLocation location);

    ObservableBoolean getAddGroupEnabled();

    void onFavouriteChanged(FavoriteLocation favouriteLocation, boolean added, boolean removed);

    void showToast(ToastModel toast);

    void addToFavouritesFromMenu(FavoriteLocation location);

    ObservableBoolean getAddPointEnabled();

    void setPlaceDetailsSaved(boolean saved);

    ObservableBoolean getSearchActive();

    void setDetailsPanelVisible(boolean visible);

    void addAsShortcut(FavoriteLocation location);

    void bind(MapActivityController userActionListener, MapActivityController navigationListener, MapActivityController secondaryActionListener);

    void setRouteIndex(int index);

    void setWarningVisible(boolean visible);

    ObservableBoolean getGroupsExpanded();

    // ---- Names the map event handlers and reducers use ----

    /** Whether the search results panel is shown. */
    void setSearchResultsVisible(boolean value);

    /** Whether the shown search results panel is expanded. */
    void setSearchResultsExpanded(boolean value);

    /** Whether the search provider branding is shown with the results. */
    void setBrandingVisible(boolean value);

    /** Whether a warning report is waiting to be sent. */
    void setWarningPending(boolean value);

    /** Whether a voice note was recorded for the pending report. */
    void setVoiceNoteAdded(boolean value);

    /** Whether the road repair report confirmation is shown. */
    void setRepairConfirmationVisible(boolean value);

    /** Whether the warning report confirmation (with its countdown) is shown. */
    void setReportConfirmationVisible(boolean value);

    /** Whether the user location is known, so the locate control can act. */
    void setUserLocationAvailable(boolean value);

    /** Whether the user is near (within 1.5 units of) a reported place on the route. */
    void setNearWarning(boolean value);

    /** Whether the recommendation screen is shown. */
    void setRecommendationVisible(boolean value);

    /** Whether the user location options are shown. */
    void setOptionsVisible(boolean value);

    /** Whether the map shows fullscreen (browsing / search along route). */
    void setFullscreen(boolean value);

    /** Whether a place is being detailed for the trip planner. */
    void setDetailingForPlanner(boolean value);

    /** Whether the trip planner toolbar is shown. */
    void setPlannerToolbarVisible(boolean value);

    /** Whether the trip planner buttons are shown. */
    void setPlannerButtonsVisible(boolean value);

    /** Whether the route alternatives settings are shown. */
    void setAlternativesSettingsVisible(boolean value);

    /** Whether the day/night menu is shown. */
    void setDayNightMenuVisible(boolean value);

    /** Whether the route end (arrival) panel is shown. */
    void setRouteEndVisible(boolean value);

    /** Whether a submitted search is still running. */
    void setSearchInProgress(boolean value);

    /** Whether an average speed measurement section is active. */
    void setAvgSpeedMeasurementActive(boolean value);

    /** Whether the ongoing navigation info is shown. */
    void setOngoingInfoVisible(boolean value);

    /** Whether the tapped point is a route waypoint. */
    void setWaypointMode(boolean value);

    /** Whether reporting from the map is available. */
    void setReportingAvailable(boolean value);

    /** Whether the user is near a reported place on the route (see setNearWarning). */
    boolean isNearWarning();

    /** Seconds left before the pending warning report is sent. */
    void setCountdown(int seconds);

    /** The path of the voice note recorded for the pending report, or null for none. */
    void setVoiceNote(String voiceNote);

    /** Hides the warning info panel. */
    default void dismissWarning() {
        setWarningVisible(false);
    }

    /** Shows a tab with the sheet at the given level (same as switchTab). */
    default void setTab(MapTab tab, SheetValue expandLevel) {
        switchTab(tab, expandLevel);
    }

    /** Moves the bottom sheet to the given level (same as onSheetValueChanged). */
    default void setSheetExpandLevel(SheetValue level) {
        onSheetValueChanged(level);
    }

    /** The bottom sheet was dismissed: hides it (same as onSheetValueChanged(Hidden)). */
    default void onSheetDismissed() {
        onSheetValueChanged(SheetValue.Hidden);
    }

    /** Expands or collapses the place description (same as setPlaceDetailsExpanded). */
    default void setPlaceDescriptionExpanded(boolean expanded) {
        setPlaceDetailsExpanded(expanded);
    }

    /** The map camera padding (same as getCameraPadding). */
    default Padding computePadding(boolean includeSidePanel) {
        return getCameraPadding(includeSidePanel);
    }

    /** The map camera padding including the side panel (same as getCameraPadding(true)). */
    default Padding getPadding() {
        return getCameraPadding(true);
    }

    /** Recomputes the map screen state (same as refresh). */
    default void refreshMap() {
        refresh();
    }

    /** Releases the listeners bound at start (same as unbind). */
    default void dispose() {
        unbind();
    }

    /** Shows the place details as loading (same as setPlaceDetailsLoading). */
    default void setLoading(boolean loading) {
        setPlaceDetailsLoading(loading);
    }

    /** The favourite under the given label, e.g. "Home" or "Work" (same as renameFavourite). */
    default FavoriteLocation withLabel(FavoriteLocation location, String label) {
        return renameFavourite(location, label);
    }

    /**
     * Opens the favourite editor (same as editFavourite); the navigation-target and current-location
     * flags are not passed on, as editFavourite takes only the location.
     */
    default void openEditFavourite(FavoriteLocation location, boolean isNavigationTarget, boolean isCurrentLocation) {
        editFavourite(location);
    }

    /** Search mode on or off: expands or collapses the search view (same as setSearchFocused). */
    default void setSearchMode(boolean searchMode) {
        setSearchFocused(searchMode);
    }

    // ---- Names the main screen layout (app.compose.ScreenContent) reads ----

    /** The search panel's view model. */
    default app.presenter.SearchViewModel getSearchViewModel() {
        return getPresenterSearchViewModel();
    }

    /** Whether the search panel is shown: while search is active. */
    default ObservableBoolean getSearchVisible() {
        return getSearchActive();
    }

    /** Whether the top bar is shown: the navigation bar flag. */
    default ObservableBoolean getTopBarVisible() {
        return getNavBarVisible();
    }

    /** Whether the loading indicator is shown: while the screen is busy. */
    default ObservableBoolean getLoaderVisible() {
        return getBusy();
    }

    /** Whether the footer (bottom bar) is shown. */
    default StateFlow<Boolean> getFooterVisible() {
        return getBottomBarState();
    }

    /** Whether the screen is loading; the same busy flag as {@link #getLoaderVisible()}. */
    default ObservableBoolean getLoading() {
        return getBusy();
    }

    /** Whether the side panel layout is used: when the screen is not in compact mode. */
    default boolean isSidePanelEnabled() {
        return !getCompactMode().get();
    }

    /** {@link #getMultiPointExpanded()} under the name the multi-point idle controller observes. */
    default ObservableBoolean getMultiPointPanelExpanded() {
        return getMultiPointExpanded();
    }

    /** The multi-point panel's interaction (edit) mode, a HazeCalculator mode value. */
    ObservableField getInteractionMode();

    /** Whether the multi-point panel is shown on the map. */
    ObservableBoolean getPanelOpen();

    // ---- Names the map state reducer (app.map.MapStateReducer) calls ----

    /** Closes the place menu (place details panel) shown for a tapped place. */
    default void hidePlaceMenu() {
        setPlaceDetailsVisible(false);
    }

    /** Shows or hides both zoom buttons, as the zoom-buttons preference says. */
    default void setZoomButtonsVisible(boolean visible) {
        MapControls controls = getMapControls();
        controls.setButtonVisible(map.controls.MapButton.ZOOM_IN, visible);
        controls.setButtonVisible(map.controls.MapButton.ZOOM_OUT, visible);
    }

    /**
     * Confirms that {@code location} was saved as a favourite under {@code name}: the place details
     * show it as saved and the screen state is refreshed.
     */
    default void showFavoriteSaved(FavoriteLocation location, String name) {
        setPlaceDetailsSaved(true);
        refresh();
    }

    /** Shows or hides the zoom buttons, as the idle controller names it (see setZoomButtonsVisible). */
    default void setVisible(boolean visible) {
        setZoomButtonsVisible(visible);
    }

    /**
     * Whether the zoom buttons take taps. The map controls keep both zoom buttons enabled at all
     * times (a hidden pair takes no taps because it is not shown), so there is nothing to change.
     */
    default void setEnabled(boolean enabled) {
    }

    /** The truck route banner of this map screen (shown while a truck route is active). */
    default app.visibility.TruckBannerModel getTruckRouteBanner() {
        return app.visibility.TruckBannerModel.of(this);
    }

    /** Where the parking payment plan being chosen is kept for this map screen. */
    default plans.PlanSink getTracker() {
        return plans.PlanSink.of(this);
    }

    /** Shows the place details panel for {@code state}; NONE closes it. */
    default void setPlaceDetailsState(placedetails.PlaceDetailsState state) {
        setPlaceDetailsVisible(state != placedetails.PlaceDetailsState.NONE);
    }

    /** Back to the plain map screen: the place details close and the screen state is recomputed. */
    default void reset() {
        setPlaceDetailsVisible(false);
        refresh();
    }

    /** The estimated arrival time text shown on the map (null when no route is followed). */
    default androidx.databinding.ObservableField getTimeField() {
        return null;
    }

    /** Whether the landscape footer bar is shown: the same flag as {@link #getFooterVisible()}. */
    default StateFlow<Boolean> getFooterState() {
        return getFooterVisible();
    }

    /** The warning card shown over this map screen (its state and actions). */
    default MapWarningCard getWarning() {
        return MapWarningCard.of(this);
    }

    /** Whether the warning card is shown over the map: while its warning is not idle. */
    default boolean isWarningVisible() {
        return getWarning().isShown();
    }

    /** The controller of the suggestion banner over the map: the navigation controller. */
    default NavigationController getSuggestions() {
        return getNavigationController();
    }

    /** The GPS status shown in the status banner over the map: the GPS bar's state. */
    default app.gps2.GpsBarState getStatus() {
        return getGpsBarState();
    }

    /** Whether the warning card over the map content is shown (see {@link #isWarningVisible()}). */
    default boolean getContentVisible() {
        return isWarningVisible();
    }

    /** The horizontal insets the map overlays take beside the map card, as the layout reports them. */
    default insets.CardInsets getCardInsets() {
        return insets.CardInsets.of(this);
    }

    /** The window's size class: compact while the screen is in compact mode. */
    default WindowSize getWindowSize() {
        return new WindowSize(getCompactMode().get());
    }

    /** The camera state the flat tracking view is applied with: the camera padding without the side panel. */
    default Padding getCameraState() {
        return getCameraPadding(false);
    }
}
