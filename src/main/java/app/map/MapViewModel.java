/*
 * Holds the observable state behind the map screen and passes the user's actions from its panels,
 * lists and dialogs to a MapActivityController. The constructor stores its collaborators, creates
 * every flag at a starting value, registers the card flow steps and makes itself the listener of
 * the sub-models. bind then takes the controllers and subscribes to the cue, navigation, GPS,
 * lane, search and multi-point observables, keeping each handle in a field that unbind uses to
 * remove it. Most setters do not write a flag themselves but launch a block in this
 * main-dispatcher scope. The update methods derive visibility flags (sheet, panels, FABs, map
 * controls) from the raw inputs, and the padding getters combine resource dimensions, the side
 * panel width and the view holder's insets.
 */
package app.map;

import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import alternatives.CameraOffset;
import alternatives.NavigationBindings;
import alternatives.NavigationController;
import alternatives.NavigationStartData;
import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.analytics2.NavigationSource;
import app.binding.Observables;
import app.cache.scope.NcsScope;
import camera.Padding;
import app.compose.DispatchingLambda;
import app.compose.DispatchingLambda2;
import app.compose.MapScreensKt;
import app.compose.NaviToastAction;
import app.consents.FullscreenSetting;
import belvador.ui.BelvaDorViewModel;
import app.events.AppEventHandler;
import app.syvibex.dialog.SyviBexActions;
import app.syvibex.dialog.VehicleRouteSettings;
import app.favourites.ui.FavouritesTab;
import app.flow.Step2;
import app.flow.FlowStepType;
import app.flow.ProcedureMapping;
import app.flow.UiFlowManager;
import app.gps2.GpsBarState;
import app.hints.AttributionLabelController;
import app.hints.Poi;
import app.lanes.LaneViewModel;
import app.cleanup.MapCameraHolder;
import app.listeners.ContextRegistrar;
import app.listeners.ListenerRegistry;
import map.locationmenu.LocationMenuModel;
import app.map3.ContextTracker;
import app.locations.LocationListType;
import app.locations.LocationListTypes;
import app.map3.WarningDataModel;
import app.log.ReleaseLogHolder;
import map.controls.MapControls;
import app.map.favourites.FavouriteButtonsPresenter;
import app.map.list.ItemView;
import app.map.navigation.MapTab;
import app.map.navigation.SheetController;
import app.map.navigation.SheetValue;
import app.map.refresh.CompassControl;
import app.map.warning.WarningInfoState;
import app.map.MapEvent;
import app.model.FavoriteLocation;
import app.navigation.NavigationEventSource;
import app.navigation.handler.NavigationHandler;
import app.nearby.NearbyPresenterContract;
import parking.ParkingPaymentOption;
import parking.ParkingContract;
import app.placedetails.DescriptionMode;
import app.placedetails.PlaceDetailsContract;
import location3.PoiRepository;
import app.poi.onroute.PoiPanelController;
import app.presenter.FavouritesCallbacks;
import app.presenter.GeofenceMonitor;
import app.presenter.ListViewModel;
import app.presenter.MessageViewModel;
import app.presenter.SearchProgressViewModel;
import app.recommend.RecommendViewModel;
import app.route.guidance.LocationViewModel;
import app.route.guidance.RouteDialogState;
import app.route.guidance.ViewportHolder;
import app.route.guidance.CurrentLocationLeftRightPadding;
import app.route.multipoint.IdleRouteMultiPointController;
import app.route.multipoint.MultiPointViewModel;
import app.route5.CueViewModel;
import app.route5.SavedRoute;
import app.route5.WarningsViewModel;
import report.ReportType;
import app.search.view.SearchViewModel;
import app.search2.SearchResults;
import app.speed.SpeedingNotifier;
import app.header.StatusViewModel;
import app.support.DateFormatter;
import app.support.NavigationParam;
import app.support.NavigationParamKey;
import app.support.SupportUtils;
import app.support.Switchable;
import app.toast2.ToastController;
import app.toast2.ToastModel;
import analytics.EventTracker;
import app.ui.ObservableCallback;
import app.ui.binding.TextHolder;
import ui.routename.RouteNameEditor;
import app.visibility.VisibilityState;
import waypoint.WaypointContract;

import com.welrira.ui.activity.map.mvvm.AddToFavoriteContextMenuOptionSelected;
import com.welrira.ui.activity.map.mvvm.ChangeRouteSettingsClicked;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupFlowStart;
import com.welrira.ui.activity.map.mvvm.DeleteRouteClicked;
import com.welrira.ui.activity.map.mvvm.DoneClickedOnAddPointsToGroupScreen;
import com.welrira.ui.activity.map.mvvm.EditFavouriteNameFlow;
import com.welrira.ui.activity.map.mvvm.EditStoredRouteSelected;
import com.welrira.ui.activity.map.mvvm.EnqueueToastUndeleteFavourite;
import com.welrira.ui.activity.map.mvvm.LocationDetailsFromFavourites;
import com.welrira.ui.activity.map.mvvm.NextWaypointSpecified;
import com.welrira.ui.activity.map.mvvm.OpenTripPlannerSelected;
import com.welrira.ui.activity.map.mvvm.RemoveFavouriteFromGroupClicked;
import com.welrira.ui.activity.map.mvvm.RouteClicked;
import com.welrira.ui.activity.map.mvvm.SelectedContinueLastRoute;
import com.welrira.ui.activity.map.mvvm.ShareFavouriteLocation;
import com.welrira.ui.activity.map.mvvm.StartAddFavouriteFlow;
import com.welrira.ui.activity.map.mvvm.UsedClickedAddSelectedPointAsShortcut;
import com.welrira.ui.activity.map.mvvm.UserClickedDeleteRecentlyUsedPoint;
import com.welrira.ui.activity.map.mvvm.UserClickedEditSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserClickedParkingPayment;
import com.welrira.ui.activity.map.mvvm.UserClickedRemoveFavouriteLocation;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MapViewModel extends NcsScope implements GeofenceMonitor, ListenerRegistry, app.places.PlacesView, app.favourites.ui.FavouritesView, app.di.RouteMenuListener {

    /**
     * Handles returned by Observables.observe in bind, one per subscription. unbind passes each to
     * SupportUtils.removeCallback together with the observable it was registered on, so a handle
     * and its observable must stay paired. The names do not follow the watched fields: cardSub
     * watches navigating, unitSub the selected place, recentSub the multi-point entries and
     * visibleSubA the presenter search binding holder. Of these, unbind sets only compassSub,
     * speedSub and navSub back to null.
     */
    public ObservableCallback gpsVisibleSub;
    public ObservableCallback gpsActionSub;
    public ObservableCallback maneuverSub;
    public ObservableCallback laneSub;
    public ObservableCallback headerSub;
    public ObservableCallback titleSub;
    public ObservableCallback warningSub;
    public ObservableCallback activeSub;
    public ObservableCallback textSub;
    public ObservableCallback unitLabelSub;
    public ObservableCallback compassSub;
    public ObservableCallback speedSub;
    public ObservableCallback navSub;
    public ObservableCallback cardSub;
    public ObservableCallback visibleSubA;
    public ObservableCallback unitSub;
    public ObservableCallback resultsSub;
    public ObservableCallback resultsStateSub;
    public ObservableCallback recentSub;
    /**
     * Read only by getOverlayPadding. While navigating in portrait, each counted group adds one
     * row height to the top padding. A count of 0 makes that method use the plainer navigating
     * padding instead.
     */
    public int selectedGroupCount;
    /**
     * Stored by bind from its first argument. Most action methods below call it without a null
     * check, so any of them reached before bind throws NullPointerException. unbind does not reset
     * it.
     */
    public MapActivityController userActionListener;
    /**
     * bind stores its third argument both here and in operationalAreaListener, so after bind the
     * two fields refer to the same controller.
     */
    public MapActivityController secondaryActionListener;
    /**
     * Receives OperationalAreaChanged events when the viewport is resized in the landscape card
     * layout (see ViewportTracker). It is the third listener handed to bind, stored there.
     */
    public MapActivityController operationalAreaListener;

    /**
     * Collaborators passed to the constructor and kept for the view model's lifetime. Several are
     * handed to the bound views through getters. Many receive this view model as their listener,
     * either in the constructor or in bind.
     */
    public final PoiRepository poiRepository;
    public final SpeedingNotifier speedingNotifier;
    /**
     * bind and unbind both cast this to ContextTracker to add and remove this view model as one of
     * its listeners. An implementation of any other type makes both methods throw
     * ClassCastException.
     */
    public final ContextRegistrar contextRegistrar;
    /**
     * Receives the eight card steps registered in the constructor, the steps pushed by the
     * add-home, add-work and add-favourite actions, and the steps entered by switchTab.
     */
    public final UiFlowManager flowManager;
    /**
     * Source of every string, dimension, display metric and orientation read here. The orientation
     * is read again on each padding call, so a rotation takes effect on the next call without
     * rebuilding the view model.
     */
    public final Resources resources;
    public final CueViewModel cueViewModel;
    public final GpsBarState gpsBarState;
    public final StatusViewModel statusViewModel;
    public final HudViewModel hudViewModel;
    public final EventTracker eventTracker;
    /**
     * Its insets are added to every Padding this class returns, whichever branch builds it.
     */
    public final ViewHolder viewHolder;
    public final NavigationEventSource navigationEventSource;
    public final AttributionLabelController attributionLabelController;
    public final IncludedLayoutBinding includedLayoutBinding;
    public final CompassControl compassControl;
    public final LocationViewModel locationViewModel;
    public final WaypointContract waypointContract;
    /**
     * The constructor registers this view model as its user action listener.
     * getParkingPaymentViewModel hands it to the views.
     */
    public final ParkingContract parkingPaymentViewModel;
    public final HudContract hudContract;
    public final NavigationBindings navigationBindings;
    public final MapScreenCallbacks mapScreenCallbacks;
    public final BelvaDorViewModel belvaDorViewModel;
    public final PlaceDetailsContract placeDetailsContract;
    public final LaneViewModel laneViewModel;
    /**
     * isEnabled marks the card (side panel) layout. It gates the landscape side-panel paddings,
     * the list-type checks, both FABs and the planner FAB state set by updateBottomSheet.
     */
    public final Switchable switchable;
    public final VisibilityState visibilityState;
    public final MapControls mapControls;
    public final RecommendViewModel recommendViewModel;
    public final TextHolder textHolder;
    public final WarningsViewModel warningsViewModel;
    /**
     * Moved by onSheetValueChanged. bind sets this view model as its listener and unbind sets the
     * listener back to null.
     */
    public final SheetController sheetController;
    public final MultiPointViewModel multiPointViewModel;
    public final SearchViewModel searchViewModel;
    public final NearbyPresenterContract nearbyPresenter;
    public final app.presenter.SearchViewModel presenterSearchViewModel;
    public final NavigationController navigationController;
    public final NavigationHandler navigationHandler;
    public final LocationMenuModel locationMenuModel;
    public final WarningInfoState warningInfoState;
    public final RouteDialogState routeDialogState;
    public final ToastController toastController;
    public final AppEventHandler appEventHandler;
    public final FavouritesCallbacks favouritesCallbacks;
    public final SearchProgressViewModel searchProgressViewModel;
    public final MessageViewModel messageViewModel;
    public final PoiPanelController poiPanelController;
    public final ViewportHolder viewportHolder;
    public final RouteNameEditor routeNameEditor;
    public final ListViewModel listViewModel;
    public final FullscreenSetting fullscreenSetting;
    public final SyviBexActions syviBexActions;
    /**
     * Starts true and is written by setMapReady and by the mapCallback notifier.
     */
    public final ObservableBoolean mapReady;
    /**
     * While true, updateFavouriteFab turns the favourite FAB off.
     */
    public final ObservableBoolean dialogOpen;
    public final ObservableBoolean navBarVisible;
    public final ObservableBoolean routeListExpanded;
    public final ObservableBoolean favouritesExpanded;
    public final ObservableBoolean groupsExpanded;
    public final ObservableBoolean addGroupEnabled;
    public final ObservableBoolean addPointEnabled;
    public final ObservableBoolean homeCardVisible;
    public final ObservableBoolean favouriteFabEnabled;
    public final ObservableBoolean groupElementsSelection;
    public final ObservableBoolean addPointsToGroupActive;
    /**
     * Number of the open card. Many derived flags require 0, meaning no card. The value 1 is the
     * only one under which adding a favourite is enabled, and it also hides the multi-point and
     * nearby panels.
     */
    public final ObservableInt cardState;
    public final ObservableBoolean changeGroupActive;
    public final ObservableBoolean changeGroupVisible;
    /**
     * Compose states written by updateAddFavoriteEnabled and updateSelectionFlag, and read back
     * through isAddFavoriteEnabled and isSelectionActive. Both start FALSE, so the unboxing
     * getters do not meet null unless a null is stored.
     */
    public final MutableState addFavoriteEnabledState;
    public final MutableState selectionFlagState;
    public final ObservableField<Object> observableStateField;
    public final ObservableBoolean dismissEnabled;
    public final ObservableBoolean minimapVisible;
    /**
     * Created without an initial value, so it starts false. Nearly every derived flag tests it
     * first, and a change of it is observed in bind through cardSub.
     */
    public final ObservableBoolean navigating;
    /**
     * Starts false. Every derived update except updateChangeGroup reads it. An overlay hides most
     * panels, but it lets group selection and add points show while a card is open.
     */
    public final ObservableBoolean overlayVisible;
    public final ObservableBoolean searchActive;
    /**
     * Read by updateSelectionFlag and updatePanelCovered. It also makes getOverlayPadding switch
     * to fixed compact paddings.
     */
    public final ObservableBoolean compactMode;
    public final ObservableField<String> titleText;
    public final ObservableField<String> subtitleText;
    public final ObservableField<SpannableString> hintText;
    public final ObservableField<SpannableString> hintSpan;
    /**
     * Starts null, so getListType returns null and isFavouritesListShown stays false until a list
     * type is stored.
     */
    public final MutableState listTypeState;
    public final MutableState loggedInState;
    public final MutableState tabState;
    /**
     * setBusy and onBusyChanged both change it only through a launched block.
     */
    public final ObservableBoolean busy;
    /**
     * Set by onNavigationStart only after the location view model and the navigation bindings have
     * been given the start data.
     */
    public final ObservableField<NavigationStartData> navigationStartDataField;
    public final ObservableBoolean routeButtonVisible;
    public final ObservableBoolean tripInfoVisible;
    public final ObservableBoolean favouriteButtonVisible;
    public final ObservableBoolean panelCovered;
    /**
     * Written by updateBottomSheet, which combines the panel conditions with the current sheet
     * value.
     */
    public final ObservableBoolean bottomSheetVisible;
    /**
     * Written by updateMainPanel. While navigating it is the reverse of the lane view's
     * visibility.
     */
    public final ObservableBoolean mainPanelVisible;
    public final ObservableBoolean groupSelectionVisible;
    public final ObservableBoolean mapCardVisible;
    public final ObservableBoolean addPointsVisible;
    public final ObservableBoolean navigationStarting;
    public final ObservableBoolean routeSummaryVisible;
    public final ObservableBoolean nearbyVisible;
    public final ObservableBoolean routeSummaryEnabled;
    public final ObservableBoolean offRoute;
    /**
     * Starts false. While it is true, updateNearby hides the nearby panel.
     */
    public final ObservableBoolean poiPanelVisible;
    public final ObservableBoolean multiPointEnabled;
    public final ObservableBoolean nearbyEnabled;
    /**
     * Written by updateMultiPoint and read by the nearby, bottom sheet, main panel, trip info and
     * group FAB updates. bind observes it with MapViewModelAction case 20, and getPanelOpen
     * returns this same object.
     */
    public final ObservableBoolean multiPointVisible;
    /**
     * Title, duration and distance of the planned multi-point route. The multi-point panel bound
     * in bind copies each value into its own fields whenever it changes.
     */
    public final ObservableField multiPointTitle;
    public final ObservableField multiPointDuration;
    public final ObservableField multiPointDistance;
    /** Route info the parking panel watches from its bind until release. */
    public final ObservableField routeInfo;
    public final ObservableBoolean fullSizeState;
    public final ObservableBoolean displayToggle;
    public final ObservableBoolean layerToggle;
    /** Number of selected route alternatives, at most 2. */
    public int selectedAlternativesCount;
    public final ObservableBoolean editingActive;
    public final ObservableBoolean menuVisible;
    public final ObservableBoolean locationTracking;
    public final ObservableBoolean placeDetailsVisible;
    /** Whether the map attribution label is shown; follows the AttributionLabelController (see bind). */
    public final ObservableBoolean attributionVisible = new ObservableBoolean(true);
    /** Puts the controller's label visibility into attributionVisible; held here because the controller keeps its listeners weakly. */
    public final app.hints.VisibilityListener attributionListener = attributionVisible::set;
    public final ObservableBoolean routeSettingsVisible;
    public final ObservableBoolean warningVisible;
    public final ObservableBoolean loadingVisible;
    /**
     * trafficModeFlow, nightModeFlow and bottomBarFlow start FALSE. Their getters return the
     * read-only StateFlow views built in the constructor. Within this class, writes come from
     * syncTraffic, onThemeChanged and setBottomBarVisible.
     */
    public final MutableStateFlow<Boolean> trafficModeFlow;
    public final MutableStateFlow<Boolean> nightModeFlow;
    /** The map style last handed in by the map activity; null until then. */
    public final ObservableField<mapview.MapStyle> mapStyle = new ObservableField<>();
    public final StateFlow<Boolean> nightModeState;
    /**
     * Starts Peeked, so updateFavouriteFab and updateBottomSheet treat the sheet as not hidden
     * until the value changes.
     */
    public final MutableState sheetValueState;
    public final MutableStateFlow<Boolean> bottomBarFlow;
    public final StateFlow<Boolean> bottomBarState;
    public final StateFlow<Boolean> trafficModeState;
    /**
     * Created without an initial value, so it starts at 0.
     */
    public final ObservableInt mapPadding;
    public final MutableState plannerFabVisibleState;
    public final MutableState groupFabVisibleState;
    /**
     * First input of updateSelectionFlag: while it is false, selection counts as inactive whatever
     * the other flags say.
     */
    public final ObservableBoolean selectionAvailable;

    /**
     * Keep the listener registrations at the end. They hand out this, and a callback made during
     * them reads fields that must already exist.
     */
    public MapViewModel(PoiRepository poiRepository, SpeedingNotifier speedingNotifier, ContextRegistrar contextRegistrar, UiFlowManager flowManager, Resources resources, CueViewModel cueViewModel, GpsBarState gpsBarState, StatusViewModel statusViewModel, HudViewModel hudViewModel,
            EventTracker eventTracker, ViewHolder viewHolder, NavigationEventSource navigationEventSource, AttributionLabelController attributionLabelController, IncludedLayoutBinding includedLayoutBinding, CompassControl compassControl, LocationViewModel locationViewModel, WaypointContract waypointContract, ParkingContract parkingPaymentViewModel, HudContract hudContract,
            NavigationBindings navigationBindings, MapScreenCallbacks mapScreenCallbacks, BelvaDorViewModel belvaDorViewModel, PlaceDetailsContract placeDetailsContract, LaneViewModel laneViewModel, Switchable switchable, VisibilityState visibilityState, MapControls mapControls, RecommendViewModel recommendViewModel,
            TextHolder textHolder, WarningsViewModel warningsViewModel, SheetController sheetController, MultiPointViewModel multiPointViewModel, SearchViewModel searchViewModel, NearbyPresenterContract nearbyPresenter, app.presenter.SearchViewModel presenterSearchViewModel, NavigationController navigationController, NavigationHandler navigationHandler,
            LocationMenuModel locationMenuModel, WarningInfoState warningInfoState, RouteDialogState routeDialogState, ToastController toastController, AppEventHandler appEventHandler, FavouritesCallbacks favouritesCallbacks, FavouriteButtonsPresenter favouriteButtonsPresenter, SearchProgressViewModel searchProgressViewModel, MessageViewModel messageViewModel,
            PoiPanelController poiPanelController, ViewportHolder viewportHolder, RouteNameEditor routeNameEditor, ListViewModel listViewModel, FullscreenSetting fullscreenSetting, SyviBexActions syviBexActions) {
        // The scope's coroutines run on the main dispatcher, so each block launched through
        // launchInScope here runs on the main thread. Field initializers, such as those of
        // searchResultsVisible and mapCallback, run right after this call and before the
        // assignments below.
        super(Dispatchers.getMain());
        this.poiRepository = poiRepository;
        this.speedingNotifier = speedingNotifier;
        this.contextRegistrar = contextRegistrar;
        this.flowManager = flowManager;
        this.resources = resources;
        this.cueViewModel = cueViewModel;
        this.gpsBarState = gpsBarState;
        this.statusViewModel = statusViewModel;
        this.hudViewModel = hudViewModel;
        this.eventTracker = eventTracker;
        this.viewHolder = viewHolder;
        this.navigationEventSource = navigationEventSource;
        this.attributionLabelController = attributionLabelController;
        this.includedLayoutBinding = includedLayoutBinding;
        this.compassControl = compassControl;
        this.locationViewModel = locationViewModel;
        this.waypointContract = waypointContract;
        this.parkingPaymentViewModel = parkingPaymentViewModel;
        this.hudContract = hudContract;
        this.navigationBindings = navigationBindings;
        this.mapScreenCallbacks = mapScreenCallbacks;
        this.belvaDorViewModel = belvaDorViewModel;
        this.placeDetailsContract = placeDetailsContract;
        this.placeDetails = placeDetailsContract;
        this.laneViewModel = laneViewModel;
        this.switchable = switchable;
        this.visibilityState = visibilityState;
        this.mapControls = mapControls;
        this.recommendViewModel = recommendViewModel;
        this.textHolder = textHolder;
        this.warningsViewModel = warningsViewModel;
        this.sheetController = sheetController;
        this.multiPointViewModel = multiPointViewModel;
        this.searchViewModel = searchViewModel;
        this.nearbyPresenter = nearbyPresenter;
        this.presenterSearchViewModel = presenterSearchViewModel;
        this.navigationController = navigationController;
        this.navigationHandler = navigationHandler;
        this.locationMenuModel = locationMenuModel;
        this.warningInfoState = warningInfoState;
        this.routeDialogState = routeDialogState;
        this.toastController = toastController;
        this.appEventHandler = appEventHandler;
        this.favouritesCallbacks = favouritesCallbacks;
        this.searchProgressViewModel = searchProgressViewModel;
        this.messageViewModel = messageViewModel;
        this.poiPanelController = poiPanelController;
        this.viewportHolder = viewportHolder;
        this.routeNameEditor = routeNameEditor;
        this.listViewModel = listViewModel;
        this.fullscreenSetting = fullscreenSetting;
        this.syviBexActions = syviBexActions;
        this.mapReady = new ObservableBoolean(true);
        this.dialogOpen = new ObservableBoolean(false);
        this.navBarVisible = new ObservableBoolean(false);
        this.routeListExpanded = new ObservableBoolean(false);
        this.favouritesExpanded = new ObservableBoolean(false);
        this.groupsExpanded = new ObservableBoolean(false);
        this.addGroupEnabled = new ObservableBoolean(false);
        this.addPointEnabled = new ObservableBoolean(false);
        this.homeCardVisible = new ObservableBoolean(false);
        this.favouriteFabEnabled = new ObservableBoolean(false);
        // favouriteFab and favouriteFabEnabled are one ObservableBoolean, so a write through
        // either name is seen through both.
        this.favouriteFab = this.favouriteFabEnabled;
        // Takes the presenter's mFavoriteActionListener only when the favourites callbacks are a
        // FavouritesPresenter. With any other implementation groupStore is null, so code reading
        // it must check for null.
        this.groupStore = favouritesCallbacks instanceof app.favourites.ui.FavouritesPresenter ? ((app.favourites.ui.FavouritesPresenter) favouritesCallbacks).mFavoriteActionListener : null;
        this.groupElementsSelection = new ObservableBoolean(false);
        this.addPointsToGroupActive = new ObservableBoolean(false);
        this.cardState = new ObservableInt(0);
        this.changeGroupActive = new ObservableBoolean(false);
        this.changeGroupVisible = new ObservableBoolean(false);
        // One structural-equality policy serves all the Compose states here. Storing a value equal
        // to the current one does not count as a change, so readers are not invalidated.
        Boolean bool = Boolean.FALSE;
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.addFavoriteEnabledState = SnapshotStateKt.mutableStateOf(bool, policy);
        this.selectionFlagState = SnapshotStateKt.mutableStateOf(bool, policy);
        this.observableStateField = new ObservableField<>();
        this.dismissEnabled = new ObservableBoolean(false);
        this.minimapVisible = new ObservableBoolean(false);
        this.navigating = new ObservableBoolean();
        this.overlayVisible = new ObservableBoolean();
        this.searchActive = new ObservableBoolean(false);
        this.compactMode = new ObservableBoolean(false);
        // The title is looked up once from a string resource at construction. The subtitle and
        // both hint spans start empty rather than null, so bound views never receive null text at
        // first.
        this.titleText = new ObservableField<>(resources.getString(2131952871));
        this.subtitleText = new ObservableField<>("");
        this.hintText = new ObservableField<>(SpannableString.valueOf(""));
        this.hintSpan = new ObservableField<>(SpannableString.valueOf(""));
        this.listTypeState = SnapshotStateKt.mutableStateOf(null, policy);
        this.loggedInState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
        this.tabState = SnapshotStateKt.mutableStateOf(FavouritesTab.FAVOURITES, policy);
        this.busy = new ObservableBoolean(false);
        this.navigationStartDataField = new ObservableField<>();
        this.routeButtonVisible = new ObservableBoolean(false);
        this.tripInfoVisible = new ObservableBoolean(false);
        this.favouriteButtonVisible = new ObservableBoolean(false);
        this.panelCovered = new ObservableBoolean(false);
        this.bottomSheetVisible = new ObservableBoolean(false);
        this.mainPanelVisible = new ObservableBoolean(false);
        this.groupSelectionVisible = new ObservableBoolean(false);
        this.mapCardVisible = new ObservableBoolean(false);
        this.addPointsVisible = new ObservableBoolean(false);
        this.navigationStarting = new ObservableBoolean(false);
        this.routeSummaryVisible = new ObservableBoolean(false);
        this.nearbyVisible = new ObservableBoolean(false);
        this.routeSummaryEnabled = new ObservableBoolean(false);
        this.offRoute = new ObservableBoolean(false);
        this.poiPanelVisible = new ObservableBoolean();
        this.multiPointEnabled = new ObservableBoolean(false);
        this.nearbyEnabled = new ObservableBoolean(false);
        this.multiPointVisible = new ObservableBoolean(false);
        this.multiPointTitle = new ObservableField();
        this.multiPointDuration = new ObservableField();
        this.multiPointDistance = new ObservableField();
        this.routeInfo = new ObservableField();
        this.fullSizeState = new ObservableBoolean(false);
        this.displayToggle = new ObservableBoolean(false);
        this.layerToggle = new ObservableBoolean(false);
        this.editingActive = new ObservableBoolean(false);
        this.menuVisible = new ObservableBoolean(false);
        this.locationTracking = new ObservableBoolean(false);
        this.placeDetailsVisible = new ObservableBoolean(false);
        this.routeSettingsVisible = new ObservableBoolean(false);
        this.warningVisible = new ObservableBoolean(false);
        this.loadingVisible = new ObservableBoolean(false);
        // The two mutable flows and bottomBarFlow start FALSE, and asStateFlow wraps each in a
        // read-only view for the getters. A StateFlow ignores a value equal to its current one, so
        // repeated writes of the same flag do not re-emit.
        this.trafficModeFlow = StateFlowKt.MutableStateFlow(bool);
        this.nightModeFlow = StateFlowKt.MutableStateFlow(bool);
        this.nightModeState = FlowKt.asStateFlow(this.nightModeFlow);
        // The initial sheet value is Peeked, not Hidden, which keeps the FAB and bottom-sheet
        // rules in their not-hidden branch at start.
        this.sheetValueState = SnapshotStateKt.mutableStateOf(SheetValue.Peeked, policy);
        this.bottomBarFlow = StateFlowKt.MutableStateFlow(bool);
        this.bottomBarState = FlowKt.asStateFlow(this.bottomBarFlow);
        this.trafficModeState = FlowKt.asStateFlow(this.trafficModeFlow);
        this.mapPadding = new ObservableInt();
        this.plannerFabVisibleState = SnapshotStateKt.mutableStateOf(bool, policy);
        this.groupFabVisibleState = SnapshotStateKt.mutableStateOf(bool, policy);
        this.selectionAvailable = new ObservableBoolean(false);
        // Each card step gets a MapViewModelAction case and a CardStateAction whose number runs
        // from 1 to 8 in the order listed. The first four steps pass the integer 8 as their last
        // argument.
        flowManager.registerStep(new Step2(FlowStepType.HomeCard, new MapViewModelAction(this, 0), new CardStateAction(this, 1), 8));
        flowManager.registerStep(new Step2(FlowStepType.RoutesCard, new MapViewModelAction(this, 2), new CardStateAction(this, 2), 8));
        flowManager.registerStep(new Step2(FlowStepType.FavoritesCardFavoritesList, new MapViewModelAction(this, 3), new CardStateAction(this, 3), 8));
        flowManager.registerStep(new Step2(FlowStepType.FavoritesCardGroupsList, new MapViewModelAction(this, 4), new CardStateAction(this, 4), 8));
        // From ChooseGroupElements onward, each step passes a third MapViewModelAction in place of
        // the integer 8.
        flowManager.registerStep(new Step2(FlowStepType.ChooseGroupElements, new MapViewModelAction(this, 5), new CardStateAction(this, 5), new MapViewModelAction(this, 6)));
        flowManager.registerStep(new Step2(FlowStepType.ChangeGroup, new MapViewModelAction(this, 15), new CardStateAction(this, 6), new MapViewModelAction(this, 25)));
        flowManager.registerStep(new Step2(FlowStepType.AddPointsToGroup, new MapViewModelAction(this, 26), new CardStateAction(this, 7), new MapViewModelAction(this, 27)));
        flowManager.registerStep(new Step2(FlowStepType.GroupMembersList, new MapViewModelAction(this, 28), new CardStateAction(this, 8), new MapViewModelAction(this, 1)));
        // These links are made once, here, and unbind leaves them in place, so they last as long
        // as the view model. The bind-time links are the ones unbind undoes.
        viewportHolder.setViewListener(this);
        this.waypointContract.setUserActionListener(this);
        this.parkingPaymentViewModel.setUserActionListener(this);
        this.mapScreenCallbacks.setViewModel(this);
        this.hudContract.setPresenter(this);
        favouritesCallbacks.setMapMode(this);
        favouriteButtonsPresenter.attach(this);
        searchProgressViewModel.attach(this);
        messageViewModel.attach(this);
        this.placeDetailsContract.attachMapController(this);
        searchViewModel.setActionListener(this);
        // The multi-point view model receives this view model in both of the roles bind asks for.
        multiPointViewModel.bind(this, this);
        appEventHandler.attach(this);
        routeNameEditor.setUserActionListener(this);
        syviBexActions.setListener(this);
    }

    /**
     * Selection is active only while it is available and no overlay, edit or compact mode is on.
     * For example, selectionAvailable true with compactMode true gives false. isSelectionActive
     * reads the stored result, so this update must run before the bottom sheet, main panel and
     * group FAB updates that call it.
     */
    public static final void updateSelectionFlag(MapViewModel viewModel) {
        Boolean active = viewModel.selectionAvailable.get() && !viewModel.overlayVisible.get() && !viewModel.editingActive.get() && !viewModel.compactMode.get();
        viewModel.selectionFlagState.setValue(active);
    }

    /**
     * While not navigating, both the zoom and the tracking controls show. While navigating, both
     * need cardState 0, no add-points flow and no place details, and zoom is also hidden by an
     * overlay while tracking is not. Example: navigating with card 0 and an overlay gives zoom
     * hidden and tracking enabled.
     */
    public static final void updateMapControls(MapViewModel viewModel) {
        boolean isNavigating = viewModel.navigating.get();
        ObservableBoolean placeDetails = viewModel.placeDetailsVisible;
        ObservableBoolean addPoints = viewModel.addPointsToGroupActive;
        ObservableInt state = viewModel.cardState;
        boolean controlsVisible = !isNavigating || isNavigating && state.get() == 0 && !addPoints.get() && !viewModel.overlayVisible.get() && !placeDetails.get();
        boolean locateVisible = !isNavigating || isNavigating && state.get() == 0 && !addPoints.get() && !placeDetails.get();
        MapControls controls = viewModel.mapControls;
        controls.setZoomVisible(controlsVisible);
        controls.getTrackingEnabled().set(locateVisible);
    }

    /**
     * Every test must pass for the summary to show, and the first false one hides it. Example:
     * navigating with the summary enabled but cardState 2 gives false, and so does an open place
     * details panel with cardState 0.
     */
    public static final void updateRouteSummary(MapViewModel viewModel) {
        boolean visible = viewModel.routeSummaryEnabled.get() && viewModel.navigating.get() && !viewModel.overlayVisible.get() && !viewModel.addPointsToGroupActive.get() && !viewModel.placeDetailsVisible.get() && !viewModel.groupElementsSelection.get() && !viewModel.changeGroupActive.get() && viewModel.cardState.get() == 0;
        viewModel.routeSummaryVisible.set(visible);
    }

    /**
     * Shown when group-element selection is on and either no card is open or an overlay is shown,
     * and never while editing. Example: cardState 3 without an overlay hides it, while cardState 3
     * with an overlay shows it.
     */
    public static final void updateGroupSelection(MapViewModel viewModel) {
        boolean visible = viewModel.groupElementsSelection.get() && (viewModel.cardState.get() == 0 || viewModel.overlayVisible.get()) && !viewModel.editingActive.get();
        viewModel.groupSelectionVisible.set(visible);
    }

    /**
     * Reads groupSelectionVisible, changeGroupVisible and addPointsVisible, which are derived by
     * other updates, so those updates must run first for this result to be current. When the other
     * tests pass, every card state except 1 leaves the panel visible.
     */
    public static final void updateMultiPoint(MapViewModel viewModel) {
        boolean visible;
        if (viewModel.multiPointEnabled.get() && !viewModel.groupSelectionVisible.get() && !viewModel.changeGroupVisible.get() && !viewModel.addPointsVisible.get()) {
            int state = viewModel.cardState.get();
            visible = true;
            if (state == 1) {
                visible = false;
            }
        } else {
            visible = false;
        }
        viewModel.multiPointVisible.set(visible);
    }

    /**
     * Shows only during navigation. It depends on multiPointVisible, addPointsVisible and
     * groupSelectionVisible, so updateMultiPoint, updateAddPoints and updateGroupSelection should
     * run before it. cardState 1 or an open group selection hides it, while other card numbers do
     * not.
     */
    public static final void updateNearby(MapViewModel viewModel) {
        boolean visible;
        if (viewModel.nearbyEnabled.get() && viewModel.navigating.get() && !viewModel.multiPointVisible.get() && !viewModel.editingActive.get() && !viewModel.poiPanelVisible.get() && !viewModel.placeDetailsVisible.get() && !viewModel.addPointsVisible.get()) {
            int state = viewModel.cardState.get();
            visible = true;
            if (state == 1 || viewModel.groupSelectionVisible.get()) {
                visible = false;
            }
        } else {
            visible = false;
        }
        viewModel.nearbyVisible.set(visible);
    }

    /**
     * Same shape as updateGroupSelection: the add-points flow must be on, and either no card is
     * open or an overlay is shown, with no editing. Example: cardState 0, flow on, editing off
     * gives true.
     */
    public static final void updateAddPoints(MapViewModel viewModel) {
        boolean visible = viewModel.addPointsToGroupActive.get() && (viewModel.cardState.get() == 0 || viewModel.overlayVisible.get()) && !viewModel.editingActive.get();
        viewModel.addPointsVisible.set(visible);
    }

    /**
     * Enabled only when cardState is exactly 1 and neither an overlay nor editing is active. For
     * example, cardState 0 gives false. The result feeds isAddFavoriteEnabled and the FAB rule in
     * updateFavouriteFab.
     */
    public static final void updateAddFavoriteEnabled(MapViewModel viewModel) {
        boolean enabled;
        if (!viewModel.overlayVisible.get() && !viewModel.editingActive.get()) {
            int state = viewModel.cardState.get();
            enabled = true;
            if (state != 1) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        Boolean value = enabled;
        viewModel.addFavoriteEnabledState.setValue(value);
    }

    /**
     * Unlike group selection and add points, an overlay does not let this show while a card is
     * open: cardState must be 0.
     */
    public static final void updateChangeGroup(MapViewModel viewModel) {
        boolean visible = viewModel.changeGroupActive.get() && viewModel.cardState.get() == 0 && !viewModel.editingActive.get();
        viewModel.changeGroupVisible.set(visible);
    }

    /**
     * Returns whatever the favourites callbacks return from attachRoute, without checking it.
     */
    @Override
    public final FavoriteLocation resolveFavourite(FavoriteLocation location) {
        return favouritesCallbacks.attachRoute(location);
    }

    @Override
    public final ObservableBoolean getFavouriteButtonVisible() {
        return favouriteButtonVisible;
    }

    /**
     * Unboxes the Compose state written by updateAddFavoriteEnabled.
     */
    @Override
    public final boolean isAddFavoriteEnabled() {
        return (Boolean) addFavoriteEnabledState.getValue();
    }

    @Override
    public final void showWarningInfo(WarningDataModel info) {
        warningInfoState.bind(info);
    }

    /**
     * Sheet ordinals 0, 1 and 2 map to hide, expand and peek (collapse). If SheetValue gains another
     * constant, NoWhenBranchMatchedException is thrown. The state block is launched only after the
     * controller has been told to move.
     */
    @Override
    public final void onSheetValueChanged(SheetValue state) {
        ReleaseLogHolder.releaseLog.log("OVM cCCEL " + state.name());
        int ordinal = state.ordinal();
        SheetController controller = sheetController;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                controller.collapse();
            } else {
                controller.expand();
            }
        } else {
            controller.hide();
        }
        NcsScope.launchInScope$default(this, null, new SheetValueChangedBlock(this, state, null), 3);
    }

    @Override
    public final ObservableBoolean getChangeGroupVisible() {
        return changeGroupVisible;
    }

    @Override
    public final boolean isLoggedIn() {
        return (Boolean) loggedInState.getValue();
    }

    @Override
    public final NavigationController getNavigationController() {
        return navigationController;
    }

    /**
     * Casts the title observable's current value to String, so a value of another type fails with
     * ClassCastException.
     */
    @Override
    public final String getRouteDialogTitle() {
        return (String) routeDialogState.title().get();
    }

    /**
     * Changes no field itself. It launches SetDialogOpenBlock with the value in this scope, so
     * whatever that block changes happens inside the launched coroutine. The other launchInScope
     * setters below follow the same pattern.
     */
    @Override
    public final void setDialogOpen(boolean open) {
        NcsScope.launchInScope$default(this, null, new SetDialogOpenBlock(this, null, open), 3);
    }

    @Override
    public final void setNavBarVisible(boolean visible) {
        NcsScope.launchInScope$default(this, null, new SetNavBarVisibleBlock(this, null, visible), 3);
    }

    @Override
    public final void cancelSearchProgress() {
        searchProgressViewModel.cancel();
    }

    @Override
    public final RouteDialogState getRouteDialogState() {
        return routeDialogState;
    }

    /**
     * Publishes the night-mode flag before the location view model applies the theme. Collectors
     * of nightModeState see the new mode, and a repeated equal value is not re-emitted by the
     * StateFlow.
     */
    @Override
    public final void onThemeChanged(Resources.Theme theme, boolean nightMode) {
        Boolean value = nightMode;
        MutableStateFlow<Boolean> flow = nightModeFlow;
        flow.setValue(value);
        locationViewModel.applyTheme(theme);
    }

    /**
     * Stores the style as given, including null.
     */
    @Override
    public final void setMapStyle(mapview.MapStyle style) {
        mapStyle.set(style);
    }

    @Override
    public final void onMapEventStarted(MapEvent event) {
        NcsScope.launchInScope$default(this, null, new MapEventStartedBlock(this, event, null), 3);
    }

    @Override
    public final void setRouteListExpanded(boolean expanded) {
        NcsScope.launchInScope$default(this, null, new SetRouteListExpandedBlock(this, null, expanded), 3);
    }

    /**
     * startNavigationTo, startNavigation, onNavigateToSelectedPoint and setLocationAsDestination
     * all end in the controller's navigateTo. Only onNavigateToSelectedPoint also writes a
     * release-log line.
     */
    @Override
    public final void startNavigationTo(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.navigateTo(location);
    }

    /**
     * Tracks the list click tagged RECENTLY_USED, then navigates through onNavigateToSelectedPoint
     * with the entry passed unchanged.
     */
    @Override
    public final void onRecentlyUsedClicked(FavoriteLocation location, ItemView view) {
        FirebaseEvent event = NavigationSource.listItemClicked(NavigationSource.RECENTLY_USED, true);
        eventTracker.track(event);
        onNavigateToSelectedPoint(location);
    }

    @Override
    public final void addToFavourites(FavoriteLocation location) {
        favouritesCallbacks.onLocationAdded(location);
    }

    @Override
    public final void setPlaceDetailsExpanded(boolean expanded) {
        placeDetailsContract.setSheetExpanded(expanded);
    }

    /**
     * showOnMap and showLocation make the same controller call, with null for both of the extra
     * arguments.
     */
    @Override
    public final void showOnMap(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.showOnMap(location, null, null);
    }

    @Override
    public final void setFavouritesExpanded(boolean expanded) {
        NcsScope.launchInScope$default(this, null, new SetFavouritesExpandedBlock(this, null, expanded), 3);
    }

    @Override
    public final ObservableBoolean getNavBarVisible() {
        return navBarVisible;
    }

    /**
     * shareFavourite and shareLocation dispatch the same ShareFavouriteLocation event.
     */
    @Override
    public final void shareFavourite(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new ShareFavouriteLocation(location));
    }

    @Override
    public final void showLocation(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.showOnMap(location, null, null);
    }

    @Override
    public final void setGroupsExpanded(boolean expanded) {
        NcsScope.launchInScope$default(this, null, new SetGroupsExpandedBlock(this, null, expanded), 3);
    }

    @Override
    public final FullscreenSetting getFullscreenSetting() {
        return fullscreenSetting;
    }

    @Override
    public final void setRouteOption(ReportType option) {
        routeDialogState.setSelectedCategory(option);
    }

    @Override
    public final void showDetails(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.showPlaceDetails(location);
    }

    @Override
    public final void setAddGroupEnabled(boolean enabled) {
        NcsScope.launchInScope$default(this, null, new SetAddGroupEnabledBlock(this, null, enabled), 3);
    }

    /**
     * Writes the location to the release log before asking the controller to navigate. Every list
     * click and selected-point action that navigates passes through here.
     */
    @Override
    public final void onNavigateToSelectedPoint(FavoriteLocation location) {
        ReleaseLogHolder.releaseLog.log("OVM oNTSP " + location);
        MapActivityController listener = this.userActionListener;
        listener.navigateTo(location);
    }

    @Override
    public final void setAddPointEnabled(boolean enabled) {
        NcsScope.launchInScope$default(this, null, new SetAddPointEnabledBlock(this, null, enabled), 3);
    }

    @Override
    public final void setHomeCardVisible(boolean visible) {
        NcsScope.launchInScope$default(this, null, new SetHomeCardVisibleBlock(this, null, visible), 3);
    }

    /**
     * showFavouriteDetails and openFavouriteDetails dispatch the same
     * LocationDetailsFromFavourites event.
     */
    @Override
    public final void showFavouriteDetails(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new LocationDetailsFromFavourites(location));
    }

    /**
     * Returns the multi-point view model's title observable, not the multiPointTitle field of this
     * class.
     */
    @Override
    public final ObservableField getMultiPointTitle() {
        return multiPointViewModel.getTitle();
    }

    @Override
    public final LaneViewModel getLaneViewModel() {
        return laneViewModel;
    }

    @Override
    public final ObservableBoolean getDismissEnabled() {
        return dismissEnabled;
    }

    @Override
    public final ParkingContract getParkingPaymentViewModel() {
        return parkingPaymentViewModel;
    }

    /**
     * The screen event is handled inside ScreenEventBlock in this scope, not during this call.
     */
    @Override
    public final void onScreenEvent(MapScreenEvent event) {
        NcsScope.launchInScope$default(this, null, new ScreenEventBlock(this, event, null), 3);
    }

    @Override
    public final boolean isPlannerFabVisible() {
        return (Boolean) plannerFabVisibleState.getValue();
    }

    @Override
    public final void setGroupElementsSelection(boolean active) {
        NcsScope.launchInScope$default(this, null, new SetGroupElementsSelectionBlock(this, null, active), 3);
    }

    @Override
    public final SheetController getSheetController() {
        return sheetController;
    }

    @Override
    public final void setAddPointsToGroupActive(boolean active) {
        NcsScope.launchInScope$default(this, null, new SetAddPointsToGroupActiveBlock(this, null, active), 3);
    }

    /**
     * Casts the selected category's value to ReportType. A null value is returned as null.
     */
    @Override
    public final ReportType getRouteOption() {
        return (ReportType) routeDialogState.getSelectedCategory().get();
    }

    @Override
    public final WarningsViewModel getWarningsViewModel() {
        return warningsViewModel;
    }

    @Override
    public final void editCurrentRouteName() {
        routeNameEditor.editCurrent();
    }

    /**
     * Writes the place details updating flag directly on the calling thread, unlike the launched
     * setters.
     */
    @Override
    public final void setPlaceDetailsLoading(boolean loading) {
        placeDetailsContract.getUpdating().set(loading);
    }

    /**
     * Navigates to a new FavoriteLocation built from the entry's location field alone, rather than
     * passing the tapped favourite itself.
     */
    @Override
    public final void onFavouriteClicked(FavoriteLocation location, ItemView view) {
        FirebaseEvent event = NavigationSource.listItemClicked(NavigationSource.FAVORITES, true);
        eventTracker.track(event);
        onNavigateToSelectedPoint(new FavoriteLocation(location.location));
    }

    @Override
    public final void startAddPlace(DescriptionMode kind) {
        NcsScope.launchInScope$default(this, null, new StartAddPlaceBlock(this, kind, null), 3);
    }

    @Override
    public final void setRouteDialogName(String name) {
        routeDialogState.setName(name);
    }

    @Override
    public final VisibilityState getVisibilityState() {
        return visibilityState;
    }

    /**
     * Home and work entries go through favourite removal with an undo toast. Any other entry is
     * deleted as a recently used point, and fromHistory is passed on. The controller is asked
     * about home and work once to pick the branch and again to fill the toast event.
     */
    @Override
    public final void deleteLocation(FavoriteLocation location, boolean fromHistory) {
        MapActivityController listener = this.userActionListener;
        if (!listener.isHomeLocation(location) && !listener.isWorkLocation(location)) {
            listener.dispatchEvent(new UserClickedDeleteRecentlyUsedPoint(location, fromHistory));
            return;
        }
        boolean home = listener.isHomeLocation(location);
        boolean work = listener.isWorkLocation(location);
        listener.dispatchEvent(new UserClickedRemoveFavouriteLocation(location));
        listener.dispatchEvent(new EnqueueToastUndeleteFavourite(location, home, work));
    }

    @Override
    public final CompassControl getCompassControl() {
        return compassControl;
    }

    @Override
    public final ObservableField<String> getSubtitleText() {
        return subtitleText;
    }

    @Override
    public final void onAddWorkClicked() {
        // Pushes the AddWork step with no actions and an empty parameter list, then tracks the
        // click, then starts the add-favourite flow in ADD_WORK mode. onAddHomeClicked keeps the
        // same order.
        Step2 step = new Step2(FlowStepType.AddWork, null, null, 14);
        kotlin.collections.EmptyList noParams = kotlin.collections.EmptyList.INSTANCE;
        flowManager.pushEntry(step, false, noParams);
        FirebaseEvent event = new FirebaseEvent("add_work_button_clicked", null, null, 28);
        eventTracker.track(event);
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new StartAddFavouriteFlow(DescriptionMode.ADD_WORK));
    }

    @Override
    public final ObservableBoolean getPoiPanelVisible() {
        return poiPanelVisible;
    }

    /**
     * The group id may be null and is passed to the controller unchanged.
     */
    @Override
    public final void addToGroup(FavoriteLocation location, Integer groupId) {
        MapActivityController listener = this.userActionListener;
        listener.addToGroup(location, groupId);
    }

    @Override
    public final ObservableBoolean getRouteSummaryVisible() {
        return routeSummaryVisible;
    }

    @Override
    public final ObservableBoolean getRouteButtonVisible() {
        return routeButtonVisible;
    }

    /**
     * The home and work flags are read before the removal event is dispatched, and the undo toast
     * event carries them.
     */
    @Override
    public final void removeFavourite(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        boolean home = listener.isHomeLocation(location);
        boolean work = listener.isWorkLocation(location);
        listener.dispatchEvent(new UserClickedRemoveFavouriteLocation(location));
        listener.dispatchEvent(new EnqueueToastUndeleteFavourite(location, home, work));
    }

    @Override
    public final ObservableInt getMapPadding() {
        return mapPadding;
    }

    @Override
    public final StateFlow<Boolean> getBottomBarState() {
        return bottomBarState;
    }

    @Override
    public final ObservableBoolean getBusy() {
        return busy;
    }

    /**
     * The list type's name is logged here, while the switch itself happens in OpenListBlock.
     */
    @Override
    public final void openList(LocationListType listType) {
        ReleaseLogHolder.releaseLog.log("OVM cOL " + listType.name());
        NcsScope.launchInScope$default(this, null, new OpenListBlock(this, listType, null), 3);
    }

    /**
     * A toast is queued only when showToast is set and both groupName and groupId are non-null.
     * Its text comes from one of two string resources, chosen by whether the location has a label,
     * and its undo runs LocationUndoAction case 0. The point is then added through the callbacks
     * whether or not a toast was shown, and their result is returned.
     */
    @Override
    public final FavoriteLocation addFavouriteToGroup(FavoriteLocation location, String groupName, Integer groupId, boolean showToast) {
        if (showToast && groupName != null && groupId != null) {
            String label = location.label;
            Resources res = resources;
            String message;
            if (label != null) {
                message = res.getString(2131952584, location.getLabelOrName(), groupName);
            } else {
                message = res.getString(2131951704, location.getLabelOrName(), groupName);
            }
            AnnotatedString text = MapScreensKt.toAnnotatedString(message);
            String actionLabel = res.getString(2131953657);
            LocationUndoAction undo = new LocationUndoAction(this, location, 0);
            NaviToastAction action = new NaviToastAction(actionLabel, undo);
            ToastModel toast = new ToastModel(text, action, null, 10);
            toastController.enqueue(toast);
        }
        return favouritesCallbacks.addPoint(location, groupName, groupId);
    }

    @Override
    public final MapControls getMapControls() {
        return mapControls;
    }

    @Override
    public final void refreshAppEvents() {
        appEventHandler.refresh();
    }

    @Override
    public final void setMapActive(boolean active) {
        NcsScope.launchInScope$default(this, null, new SetMapActiveBlock(this, null, active), 3);
    }

    @Override
    public final void setChangeGroupActive(boolean active) {
        NcsScope.launchInScope$default(this, null, new SetChangeGroupActiveBlock(this, null, active), 3);
    }

    @Override
    public final void setDismissEnabled(boolean enabled) {
        NcsScope.launchInScope$default(this, null, new SetDismissEnabledBlock(this, null, enabled), 3);
    }

    @Override
    public final ViewportHolder getViewportHolder() {
        return viewportHolder;
    }

    /**
     * In the landscape card layout while not navigating, the side panel padding is returned and
     * includeSidePanel is ignored. Otherwise the panel width is added on the left only in
     * landscape (orientation 2) with includeSidePanel. Since 0xe & 1 is 0, extraLeft equals
     * sidePanelWidth. Example: a 1000 px wide screen, panel dimension 400 and inset left 20 give a
     * left of 420.
     */
    @Override
    public final Padding getCameraPadding(boolean includeSidePanel) {
        if (isLandscapeSidePanel() && !navigating.get()) {
            return new Padding(getSidePanelPadding());
        }
        int sidePanelWidth = resources.getConfiguration().orientation == 2 && includeSidePanel ? getSidePanelWidth() : 0;
        int extraLeft = (0xe & 1) != 0 ? 0 : sidePanelWidth;
        CameraOffset offset = viewHolder.insets;
        return new Padding(extraLeft + offset.left, offset.top + 0, offset.right + 0, 0 + offset.bottom);
    }

    @Override
    public final boolean isGroupFabVisible() {
        return (Boolean) groupFabVisibleState.getValue();
    }

    /**
     * Same landscape card branch as getCameraPadding. Otherwise it is the insets alone, with no
     * side panel width in any orientation.
     */
    @Override
    public final Padding getContentPadding() {
        if (isLandscapeSidePanel() && !navigating.get()) {
            return new Padding(getSidePanelPadding());
        }
        CameraOffset offset = viewHolder.insets;
        return new Padding(offset.left + 0, offset.top + 0, offset.right + 0, 0 + offset.bottom);
    }

    /**
     * Uses the panel dimension when the screen is at least twice that wide, and half the screen
     * width otherwise, so the result never exceeds half the width. Example: a 1080 px wide screen
     * with a 600 px panel gives 1080 < 1200, so 540 is returned.
     */
    public final int getSidePanelWidth() {
        Resources res = resources;
        int widthPixels = res.getDisplayMetrics().widthPixels;
        int panelWidth = res.getDimensionPixelSize(2131166147);
        if (widthPixels >= panelWidth * 2) {
            return panelWidth;
        }
        return widthPixels / 2;
    }

    @Override
    public final ObservableBoolean getCompactMode() {
        return compactMode;
    }

    @Override
    public final LocationListType getListType() {
        return (LocationListType) listTypeState.getValue();
    }

    @Override
    public final ObservableBoolean getNavigating() {
        return navigating;
    }

    /**
     * Reads the holder's reference twice and casts each read to CurrentLocationLeftRightPadding,
     * so a null or differently typed value fails here. Left and right add that padding to the
     * insets, while top and bottom are the insets alone. Example: 300 plus inset 24 gives a left
     * of 324.
     */
    public final Padding getSidePanelPadding() {
        ViewportHolder holder = this.viewportHolder;
        int start = ((CurrentLocationLeftRightPadding) holder.getReference().get()).left;
        int end = ((CurrentLocationLeftRightPadding) holder.getReference().get()).right;
        CameraOffset offset = viewHolder.insets;
        int left = start + offset.left;
        int right = end + offset.right;
        int bottom = offset.bottom;
        int top = offset.top;
        return new Padding(left, top, right, bottom);
    }

    @Override
    public final StateFlow<Boolean> getNightModeState() {
        return nightModeState;
    }

    @Override
    public final void onAddHomeClicked() {
        Step2 step = new Step2(FlowStepType.AddHome, null, null, 14);
        kotlin.collections.EmptyList noParams = kotlin.collections.EmptyList.INSTANCE;
        flowManager.pushEntry(step, false, noParams);
        FirebaseEvent event = new FirebaseEvent("add_home_button_clicked", null, null, 28);
        eventTracker.track(event);
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new StartAddFavouriteFlow(DescriptionMode.ADD_HOME));
    }

    /**
     * Needs the card layout and the FAVOURITES list type. A null list type gives false.
     */
    public final boolean isFavouritesListShown() {
        return switchable.isEnabled() && getListType() == LocationListType.FAVOURITES;
    }

    @Override
    public final GpsBarState getGpsBarState() {
        return gpsBarState;
    }

    @Override
    public final void openFavouriteDetails(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new LocationDetailsFromFavourites(location));
    }

    @Override
    public final void editFavourite(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.editFavourite(location);
    }

    /**
     * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, and the card layout must also be
     * enabled. Portrait or an undefined orientation gives false.
     */
    public final boolean isLandscapeSidePanel() {
        int landscape = resources.getConfiguration().orientation == 2 ? 1 : 0;
        return switchable.isEnabled() && landscape != 0;
    }

    /**
     * True when the card (side panel) layout is shown in landscape; the same test as
     * isLandscapeSidePanel, under the name the viewport tracker uses.
     */
    public final boolean isLandscapeWithCards() {
        return isLandscapeSidePanel();
    }

    /**
     * Undoes what bind set up: it marks the map inactive, detaches the sheet listener and the
     * sub-models, removes each stored subscription, and releases the cue view model that bind
     * acquired.
     */
    @Override
    public final void unbind() {
        // Goes through a launched block, so the map becomes inactive in a coroutine rather than
        // during this call.
        setMapActive(false);
        sheetController.setListener(null);
        statusViewModel.unbind();
        // The compass handle is removed from the same compass observable it was registered on in
        // bind.
        SupportUtils.removeCallback(navigationEventSource.compass(), compassSub);
        compassSub = null;
        includedLayoutBinding.release();
        mapControls.detach();
        nearbyPresenter.detach();
        laneViewModel.detach();
        // The lane view model is detached before its visibility callback is removed.
        SupportUtils.removeCallback(laneViewModel.getVisibility(), laneSub);
        SupportUtils.removeCallback(navigationEventSource.speed(), speedSub);
        SupportUtils.removeCallback(navigationEventSource.navigation(), navSub);
        speedSub = null;
        navSub = null;
        // The removal happens inside the registry's listener lock. The contextRegistrar is assumed
        // to be a ContextTracker, and the cast throws ClassCastException otherwise.
        ContextTracker registry = (ContextTracker) this.contextRegistrar;
        synchronized (registry.listeners) {
            registry.listeners.remove(this);
        }
        belvaDorViewModel.detach();
        SupportUtils.removeCallback(gpsBarState.getBarVisible(), gpsVisibleSub);
        SupportUtils.removeCallback(gpsBarState.getActionVisible(), gpsActionSub);
        // cardSub holds the callback bind registered on navigating with MapViewModelAction case
        // 23.
        ObservableCallback navigatingCallback = this.cardSub;
        SupportUtils.removeCallback(navigating, navigatingCallback);
        // Each cue handle is removed before cueViewModel.release, mirroring bind, where acquire
        // comes before the cue observables are subscribed.
        SupportUtils.removeCallback(cueViewModel.cue, maneuverSub);
        SupportUtils.removeCallback(cueViewModel.distance, headerSub);
        SupportUtils.removeCallback(cueViewModel.title, titleSub);
        SupportUtils.removeCallback(cueViewModel.warning, warningSub);
        SupportUtils.removeCallback(cueViewModel.laneAssistData, activeSub);
        SupportUtils.removeCallback(cueViewModel.secondaryCue, textSub);
        SupportUtils.removeCallback(cueViewModel.secondaryVisible, unitLabelSub);
        // The search, place and multi-point handles are removed from the same observables bind
        // used, before the navigation handler, location menu and message view model are torn down.
        SupportUtils.removeCallback(presenterSearchViewModel.getBindingHolder(), visibleSubA);
        SupportUtils.removeCallback(placeDetailsContract.getSelectedPlace(), unitSub);
        SupportUtils.removeCallback(searchViewModel.getResultsList(), resultsSub);
        SupportUtils.removeCallback(searchViewModel.getResultsState(), resultsStateSub);
        SupportUtils.removeCallback(multiPointViewModel.getEntries(), recentSub);
        cueViewModel.release();
        navigationHandler.unbind();
        locationMenuModel.dispose();
        messageViewModel.unbind();
    }

    @Override
    public final ObservableBoolean getFavouritesExpanded() {
        return favouritesExpanded;
    }

    /**
     * Only dispatches the event. The dialog itself is opened by the controller.
     */
    public final void openRouteSettings(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new ChangeRouteSettingsClicked(location));
    }

    @Override
    public final ObservableBoolean getAddPointsVisible() {
        return addPointsVisible;
    }

    /**
     * Picks one of four paddings: the compact one (fixed dimensions by orientation), the
     * navigating one with selected groups, the navigating one without, or the insets alone. Every
     * branch adds the view holder's insets.
     */
    @Override
    public final Padding getOverlayPadding() {
        ReleaseLogHolder.releaseLog.log("OVM gOAP");
        boolean compact = compactMode.get();
        ViewHolder holder = viewHolder;
        // landscape starts at 1 and is cleared only in the group branch when the orientation is
        // not 2.
        int landscape = 1;
        Resources res = resources;
        // Compact mode wins over navigation: the navigating branches are not reached while it is
        // on.
        if (compact) {
            ReleaseLogHolder.releaseLog.log("OVM gCAOAP ".concat(SupportUtils.debugInfo()));
            Padding base;
            // Orientation 1 is portrait. Portrait uses separate top, bottom and side dimensions.
            // Landscape uses one dimension for the left and another for the other three sides.
            if (res.getConfiguration().orientation == 1) {
                int top = res.getDimensionPixelSize(2131166120);
                int bottom = res.getDimensionPixelSize(2131166118);
                int side = res.getDimensionPixelSize(2131166119);
                base = new Padding(side, top, side, bottom);
            } else {
                int left = res.getDimensionPixelSize(2131166116);
                int other = res.getDimensionPixelSize(2131166115);
                base = new Padding(left, other, other, other);
            }
            CameraOffset offset = holder.insets;
            int left = base.left + offset.left;
            int top = base.top + offset.top;
            int right = base.right + offset.right;
            int bottom = base.bottom + offset.bottom;
            return new Padding(left, top, right, bottom);
        }
        // navigating is read once here and reused for both navigating branches.
        boolean isNavigating = navigating.get();
        if (isNavigating) {
            int groupCount = this.selectedGroupCount;
            // A group count of 0 skips to the next branch, which builds the same padding without
            // the extra rows.
            if (groupCount != 0) {
                int buttonSize = res.getDimensionPixelSize(2131166080);
                int buttonMargin = res.getDimensionPixelSize(2131166078);
                int rowHeight = res.getDimensionPixelSize(2131166694);
                // Only landscape (orientation 2) keeps landscape at 1. Portrait and undefined
                // orientations take the rows-on-top layout.
                if (res.getConfiguration().orientation != 2) {
                    landscape = 0;
                }
                // The right side leaves room for a button plus a margin on each side. Example: a
                // 48 px button with 8 px margins gives 64.
                int side = buttonMargin * 2 + buttonSize;
                // In landscape the group count is ignored. In portrait each group adds a row.
                // Example: a 100 px base, a 50 px row and 3 groups give 250 before insets.
                int top = landscape != 0 ? res.getDimensionPixelSize(2131166188)
                        : res.getDimensionPixelSize(2131166188) + groupCount * rowHeight;
                int bottom = res.getDimensionPixelSize(2131166185);
                int left;
                // In landscape the left edge clears the side panel plus its own dimension. In
                // portrait it mirrors the right side.
                if (landscape != 0) {
                    int panelWidth = getSidePanelWidth();
                    left = res.getDimensionPixelSize(2131166186) + panelWidth;
                } else {
                    left = side;
                }
                CameraOffset offset = holder.insets;
                int paddedLeft = left + offset.left;
                int paddedTop = top + offset.top;
                int paddedRight = side + offset.right;
                int paddedBottom = bottom + offset.bottom;
                return new Padding(paddedLeft, paddedTop, paddedRight, paddedBottom);
            }
        }
        // Reached while navigating with no counted groups. It uses the same dimensions as the
        // group branch, and the orientation is tested directly.
        if (isNavigating) {
            int buttonSize = res.getDimensionPixelSize(2131166080);
            int side = res.getDimensionPixelSize(2131166078) * 2 + buttonSize;
            int top = res.getDimensionPixelSize(2131166188);
            int bottom = res.getDimensionPixelSize(2131166185);
            int left;
            if (res.getConfiguration().orientation == 2) {
                int panelWidth = getSidePanelWidth();
                left = res.getDimensionPixelSize(2131166186) + panelWidth;
            } else {
                left = side;
            }
            CameraOffset offset = holder.insets;
            int paddedLeft = left + offset.left;
            int paddedTop = top + offset.top;
            int paddedRight = side + offset.right;
            int paddedBottom = bottom + offset.bottom;
            return new Padding(paddedLeft, paddedTop, paddedRight, paddedBottom);
        }
        // Not navigating and not compact: only the insets.
        CameraOffset offset = holder.insets;
        int left = offset.left;
        int bottom = offset.bottom;
        int top = offset.top;
        int right = offset.right;
        return new Padding(left, top, right, bottom);
    }

    @Override
    public final ObservableBoolean getMinimapVisible() {
        return minimapVisible;
    }

    /**
     * Only dispatches the event. The deletion and any confirmation are left to the controller.
     */
    public final void deleteRoute(SavedRoute route) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new DeleteRouteClicked(route));
    }

    @Override
    public final ObservableBoolean getFavouriteFabEnabled() {
        return favouriteFabEnabled;
    }

    @Override
    public final void onMapEventFinished(MapEvent event) {
        NcsScope.launchInScope$default(this, null, new MapEventFinishedBlock(this, event, null), 3);
    }

    /**
     * Writes the flow directly on the calling thread, unlike the launched setters.
     */
    @Override
    public final void setBottomBarVisible(boolean visible) {
        Boolean value = visible;
        MutableStateFlow<Boolean> flow = bottomBarFlow;
        flow.setValue(value);
    }

    /**
     * Only the toast depends on the list size. DoneClickedOnAddPointsToGroupScreen is dispatched
     * for every size, including an empty list, which queues no toast.
     */
    public final void onPointsAddedToGroup(String groupName, ArrayList selectedFavorites) {
        int size = selectedFavorites.size();
        ToastController toasts = this.toastController;
        Resources res = resources;
        // A single point uses the same two string resources as addFavouriteToGroup, chosen by its
        // label, and undoes through LocationUndoAction case 1 with that point alone.
        if (size == 1) {
            FavoriteLocation favorite = (FavoriteLocation) kotlin.collections.CollectionsKt.first(selectedFavorites);
            String message;
            if (favorite.label != null) {
                message = res.getString(2131952584, favorite.getLabelOrName(), groupName);
            } else {
                message = res.getString(2131951704, favorite.getLabelOrName(), groupName);
            }
            String actionLabel = res.getString(2131953657);
            LocationUndoAction undo = new LocationUndoAction(this, favorite, 1);
            NaviToastAction action = new NaviToastAction(actionLabel, undo);
            AnnotatedString text = MapScreensKt.toAnnotatedString(message);
            toasts.enqueue(new ToastModel(text, action, null, 10));
        } else if (selectedFavorites.size() > 1) {
            String message;
            // The labelled block leaves as soon as an entry without a label is found, so the loop
            // stops at the first null label. Leaving the loop normally means every entry has a
            // label. Example: labels "A", null, "C" stop at the second entry.
            pickMessage: {
                if (!selectedFavorites.isEmpty()) {
                    Iterator iterator = selectedFavorites.iterator();
                    while (iterator.hasNext()) {
                        if (((FavoriteLocation) iterator.next()).label == null) {
                            message = res.getString(2131951702, groupName);
                            break pickMessage;
                        }
                    }
                }
                message = res.getString(2131952583, groupName);
            }
            String actionLabel = res.getString(2131953657);
            // Several points undo together through LocationUndoAction case 2, which receives the
            // whole list.
            LocationUndoAction undo = new LocationUndoAction(this, selectedFavorites, 2);
            NaviToastAction action = new NaviToastAction(actionLabel, undo);
            AnnotatedString text = MapScreensKt.toAnnotatedString(message);
            toasts.enqueue(new ToastModel(text, action, null, 10));
        }
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new DoneClickedOnAddPointsToGroupScreen());
    }

    @Override
    public final ObservableBoolean getMapReady() {
        return mapReady;
    }

    @Override
    public final void setMinimapVisible(boolean visible) {
        NcsScope.launchInScope$default(this, null, new SetMinimapVisibleBlock(this, null, visible), 3);
    }

    /**
     * The start data goes first to the location view model and the navigation bindings, then its
     * phase gets MapViewModelAction case 29 as observer, and only then is it published in
     * navigationStartDataField. Observers of the field therefore see data that is already
     * attached.
     */
    @Override
    public final void onNavigationStart(NavigationStartData navigationStartData) {
        locationViewModel.onNavigationStart(navigationStartData);
        navigationBindings.attach(navigationStartData);
        MapViewModelAction callback = new MapViewModelAction(this, 29);
        Observables.observe(navigationStartData.observablePhase, callback);
        navigationStartDataField.set(navigationStartData);
    }

    /** Opens the details of a saved route; the dialog data is not used here. */
    public final void showRouteDetails(SavedRoute route, app.di.RouteSettingsDialogData dialogData) {
        this.userActionListener.dispatchEvent(new RouteClicked(route));
    }

    public final void editRoute(SavedRoute route) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new EditStoredRouteSelected(route));
    }

    @Override
    public final void setNavigating(boolean active) {
        NcsScope.launchInScope$default(this, null, new SetNavigatingBlock(this, null, active), 3);
    }

    @Override
    public final void openGroupDialog(VehicleRouteSettings mode, String groupName, Integer groupId) {
        syviBexActions.show(mode, groupName, groupId);
    }

    @Override
    public final void editPoi(Poi poi) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new UserClickedEditSelectedPointAsPoi(poi));
    }

    public final void payForParking(ParkingPaymentOption option, Intent intent) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new UserClickedParkingPayment(option, intent));
    }

    @Override
    public final void onSearchResults(SearchResults results) {
        searchViewModel.onDataChanged(results);
    }

    @Override
    public final ObservableBoolean getGroupSelectionVisible() {
        return groupSelectionVisible;
    }

    /**
     * The analytics event is tracked only for an expansion the user made: expanded true and not
     * restoring. The panel is shown or hidden either way through the controller's static
     * showPanel.
     */
    public final void onMultiPointPanelChanged(boolean expanded, boolean restoring) {
        MapActivityController listener = this.userActionListener;
        IdleRouteMultiPointController controller = listener.routeMultiPointController;
        if (!restoring && expanded) {
            FirebaseEvent event = new FirebaseEvent("multi_point_panel_expanded", null, null, 28);
            controller.analytics.track(event);
        }
        IdleRouteMultiPointController.showPanel(controller, expanded, restoring, 2);
    }

    @Override
    public final void refresh() {
        mapScreenCallbacks.refresh();
    }

    /**
     * Publishes the new layout mode and, for the map tabs and navigation, rebuilds the panel states
     * for it (MapStateResetTask), on the main dispatcher this view model runs on.
     */
    @Override
    public final void setMapMode(app.map3.MapMode mode) {
        NcsScope.launchInScope$default(this, null, new MapStateResetTask(this, mode, null), 3);
    }

    @Override
    public final void setOverlayVisible(boolean visible) {
        NcsScope.launchInScope$default(this, null, new SetOverlayVisibleBlock(this, null, visible), 3);
    }

    @Override
    public final void setSearchActive(boolean active) {
        NcsScope.launchInScope$default(this, null, new SetSearchActiveBlock(this, null, active), 3);
    }

    /**
     * chosen appears only in the log line. NextWaypointSpecified is dispatched for both values.
     */
    public final void onWaypointChosen(boolean chosen) {
        MapActivityController listener = this.userActionListener;
        ReleaseLogHolder.releaseLog.log("MAC oWC " + chosen);
        listener.dispatchEvent(new NextWaypointSpecified());
    }

    @Override
    public final void setCompactMode(boolean compact) {
        NcsScope.launchInScope$default(this, null, new SetCompactModeBlock(this, null, compact), 3);
    }

    /**
     * Tracks the click before pushing the AddNewFavoriteToGroup step, the reverse of the order in
     * onAddHomeClicked and onAddWorkClicked. It then starts the add-favourite flow in ADD_FAVORITE
     * mode.
     */
    @Override
    public final void onAddFavoriteFabClicked() {
        FirebaseEvent event = new FirebaseEvent("add_favorite_fab_clicked", null, null, 28);
        eventTracker.track(event);
        Step2 step = new Step2(FlowStepType.AddNewFavoriteToGroup, null, null, 14);
        kotlin.collections.EmptyList noParams = kotlin.collections.EmptyList.INSTANCE;
        flowManager.pushEntry(step, false, noParams);
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new StartAddFavouriteFlow(DescriptionMode.ADD_FAVORITE));
    }

    @Override
    public final Switchable getSwitchable() {
        return switchable;
    }

    /**
     * Restoring goes through the same onLocationAdded callback as addToFavourites.
     */
    @Override
    public final void restoreFavourite(FavoriteLocation location) {
        favouritesCallbacks.onLocationAdded(location);
    }

    @Override
    public final StateFlow<Boolean> getTrafficModeState() {
        return trafficModeState;
    }

    /** Shows the trip summary of a route about to start (same as updateTripSummary). */
    public final void showTripSummary(long duration, int count, double distance) {
        updateTripSummary(duration, count, distance);
    }

    /**
     * Formats the duration and distance with the hair space (U+200A) among their separators. The
     * three texts are applied by a block launched in this scope, and the count string is sent
     * separately through a block launched in the HUD view model's own scope.
     */
    public final void updateTripSummary(long duration, int count, double distance) {
        SpannableString durationText = DateFormatter.formatDuration(duration, resources, true, ' ', '\u200a', 0.7F);
        String countText = SupportUtils.formatInt(count);
        SpannableString distanceText = DateFormatter.formatDistance(distance, resources, '\u200a', 0.5F);
        NcsScope.launchInScope$default(this, null, new SetTextsContinuation(this, durationText, countText, distanceText, null), 3);
        HudViewModel hud = hudViewModel;
        NcsScope.launchInScope$default(hud, null, new StringSetLambda(hud, countText, null), 3);
    }

    /**
     * The alternative is always passed with true as the second argument.
     */
    @Override
    public final void selectAlternative(ViewModelRouteSummary alternative) {
        navigationBindings.selectAlternative(alternative, true);
    }

    @Override
    public final void selectMarker(app.route.RouteModel marker) {
        navigationBindings.setRoute(marker);
    }

    @Override
    public final ObservableBoolean getTripInfoVisible() {
        return tripInfoVisible;
    }

    @Override
    public final ObservableBoolean getOverlayVisible() {
        return overlayVisible;
    }

    @Override
    public final void addShortcut(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new UsedClickedAddSelectedPointAsShortcut(location));
    }

    @Override
    public final ObservableBoolean getRouteListExpanded() {
        return routeListExpanded;
    }

    @Override
    public final ObservableBoolean getMapCardVisible() {
        return mapCardVisible;
    }

    /**
     * Covered means search is active or compact mode is on. Several panel updates read the result,
     * so this update must run before them.
     */
    public final void updatePanelCovered() {
        boolean covered = searchActive.get() || compactMode.get();
        panelCovered.set(covered);
    }

    @Override
    public final void setBusy(boolean isBusy) {
        NcsScope.launchInScope$default(this, null, new SetBusyBlock(this, null, isBusy), 3);
    }

    @Override
    public final ObservableBoolean getEditingActive() {
        return editingActive;
    }

    /**
     * Tracks the click tagged ROUTES before choosing between opening the route and continuing the
     * last route.
     */
    @Override
    public final void onRouteClicked(SavedRoute route, ItemView view) {
        FirebaseEvent event = NavigationSource.listItemClicked(NavigationSource.ROUTES, true);
        eventTracker.track(event);
        MapActivityController listener = this.userActionListener;
        // A saved route backed by a stored trip is opened directly. A route without one is taken to
        // mean the last route and is continued instead.
        if (route.webTrip != null) {
            listener.dispatchEvent(new RouteClicked(route));
            return;
        }
        listener.dispatchEvent(new SelectedContinueLastRoute());
    }

    /**
     * changeGroupAllowed and addFavoriteAllowed are 0 only when their flag is on while the sheet
     * is Hidden. Example: change group visible with the sheet Hidden turns the FAB off, while the
     * same flag with the sheet Peeked does not block it. Every other test must pass too: card
     * layout, a list type that shows favourites, panel not covered, no add-points flow, no dialog
     * and no group selection.
     */
    public final void updateFavouriteFab() {
        int sheetHidden;
        if (sheetValueState.getValue() == SheetValue.Hidden) {
            sheetHidden = 1;
        } else {
            sheetHidden = 0;
        }
        int changeGroupAllowed = changeGroupVisible.get() && sheetHidden != 0 ? 0 : 1;
        int addFavoriteAllowed = isAddFavoriteEnabled() && sheetHidden != 0 ? 0 : 1;
        boolean groupSelection = groupSelectionVisible.get();
        boolean enabled = switchable.isEnabled();
        ObservableBoolean fab = favouriteFabEnabled;
        // Checks the card layout first, so outside it the FAB is off whatever the list type.
        if (enabled && LocationListTypes.showsFavourites(getListType()) && !panelCovered.get() && !addPointsToGroupActive.get() && !dialogOpen.get() && changeGroupAllowed != 0 && addFavoriteAllowed != 0 && !groupSelection) {
            fab.set(true);
            return;
        }
        fab.set(false);
    }

    @Override
    public final void editFavouriteName(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new EditFavouriteNameFlow(location));
    }

    @Override
    public final ObservableBoolean getMultiPointExpanded() {
        return multiPointViewModel.getVisibilityState();
    }

    @Override
    public final void onPlannerFabClicked() {
        FirebaseEvent event = new FirebaseEvent("planner_fab_clicked", null, null, 28);
        eventTracker.track(event);
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new OpenTripPlannerSelected());
    }

    @Override
    public final void startNavigation(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.navigateTo(location);
    }

    /**
     * visible is 1 in one of two cases. Navigating: no group, change-group or add-points flow, no
     * active selection, no multi-point panel, place details or editing, and cardState 0. Not
     * navigating: panel not covered, search off, cardState 0, no group flows and no overlay. An
     * active selection then blocks only in the card layout showing the favourites, recently used
     * or routes list.
     */
    public final void updateBottomSheet() {
        ObservableBoolean navigatingFlag = navigating;
        boolean isNavigating = navigatingFlag.get();
        Switchable layout = switchable;
        ObservableInt state = cardState;
        ObservableBoolean addPoints = addPointsToGroupActive;
        ObservableBoolean changeGroup = changeGroupActive;
        ObservableBoolean groupElements = groupElementsSelection;
        boolean defaultValue = false;
        int visible;
        if (isNavigating && !groupElements.get() && !changeGroup.get() && !addPoints.get() && !isSelectionActive() && !multiPointVisible.get() && !placeDetailsVisible.get() && !editingActive.get() && state.get() == 0 || !navigatingFlag.get() && !panelCovered.get() && !searchActive.get()
                && state.get() == 0 && !groupElements.get() && !changeGroup.get() && !addPoints.get() && !overlayVisible.get()
                && (!isSelectionActive() || !isFavouritesListShown() && (!layout.isEnabled() || getListType() != LocationListType.RECENTLY_USED) && (!layout.isEnabled() || getListType() != LocationListType.ROUTES))) {
            visible = 1;
        } else {
            visible = 0;
        }
        boolean navigatingNow = navigatingFlag.get();
        // sheetAllowed is 1 while navigating, and when not navigating only if the sheet is Hidden.
        // Example: not navigating with the sheet Peeked gives 0, so bottomSheetVisible stays false
        // even when visible is 1.
        int sheetAllowed = !navigatingNow && (navigatingNow || (SheetValue) sheetValueState.getValue() != SheetValue.Hidden) ? 0 : 1;
        boolean enabled = layout.isEnabled();
        boolean show = visible != 0 && sheetAllowed != 0;
        bottomSheetVisible.set(show);
        // The planner FAB needs visible and the card layout but not sheetAllowed, so it can show
        // while the sheet itself is off.
        Boolean plannerVisible = visible != 0 && enabled ? true : defaultValue;
        plannerFabVisibleState.setValue(plannerVisible);
    }

    @Override
    public final void setSearchFocused(boolean focused) {
        searchViewModel.setExpanded(focused);
    }

    @Override
    public final ObservableBoolean getNavigationStarting() {
        return navigationStarting;
    }

    @Override
    public final BelvaDorViewModel getBelvaDorViewModel() {
        return belvaDorViewModel;
    }

    @Override
    public final boolean isNearbyEnabled() {
        return nearbyEnabled.get();
    }

    @Override
    public final void openLocationMenu(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.openLocationMenu(location);
    }

    /**
     * While navigating, the panel shows exactly when the lane view is hidden: lanes visible give
     * false, lanes hidden give true. Not navigating, it needs no cover, add points, overlay or
     * multi-point panel, and a warning hides it outside the card layout. After that, either the
     * idle state or one of the card layout's favourites, recently used or routes lists keeps it
     * shown.
     */
    public final void updateMainPanel() {
        ObservableBoolean navigatingFlag = navigating;
        boolean visible;
        // With navigation on and lanes visible, control enters this branch, and the inner test
        // fails on its first term.
        if (!navigatingFlag.get() || laneViewModel.getVisibility().get()) {
            if (!navigatingFlag.get() && !panelCovered.get() && !addPointsVisible.get() && !overlayVisible.get() && !multiPointVisible.get()) {
                boolean warning = warningVisible.get();
                Switchable layout = switchable;
                // Example: not navigating, card layout, cardState 2 and the ROUTES list gives true
                // even though a card is open.
                if ((!warning || layout.isEnabled()) && (!isSelectionActive() && !groupElementsSelection.get() && !changeGroupActive.get() && cardState.get() == 0 || isFavouritesListShown()
                        || layout.isEnabled() && getListType() == LocationListType.RECENTLY_USED || layout.isEnabled() && getListType() == LocationListType.ROUTES)) {
                    visible = true;
                } else {
                    visible = false;
                }
            } else {
                visible = false;
            }
        } else {
            visible = true;
        }
        mainPanelVisible.set(visible);
    }

    @Override
    public final void setMapCardVisible(boolean visible) {
        NcsScope.launchInScope$default(this, null, new SetMapCardVisibleBlock(this, null, visible), 3);
    }

    /**
     * The tab is mapped to its flow step, which is entered with a single SWITCH_TO_CARD_PARAMETER
     * carrying the requested expand level.
     */
    @Override
    public final void switchTab(MapTab tab, SheetValue expandLevel) {
        ReleaseLogHolder.releaseLog.log("OVM sT " + tab.name() + ", " + expandLevel.name());
        FlowStepType step = ProcedureMapping.toProcedure(tab);
        List params = java.util.Collections.singletonList(new NavigationParam(NavigationParamKey.SWITCH_TO_CARD_PARAMETER, expandLevel));
        flowManager.enterStep(step, true, params);
    }

    @Override
    public final ObservableBoolean getBottomSheetVisible() {
        return bottomSheetVisible;
    }

    @Override
    public final void setNavigationStarting(boolean starting) {
        NcsScope.launchInScope$default(this, null, new SetNavigationStartingBlock(this, null, starting), 3);
    }

    /**
     * followGroup picks CREATE_NEW. Otherwise CREATE_NEW_NO_FOLLOW is used. The event carries no
     * group.
     */
    @Override
    public final void onAddGroupFabClicked(boolean followGroup) {
        FirebaseEvent event = new FirebaseEvent("add_group_fab_clicked", null, null, 28);
        eventTracker.track(event);
        MapActivityController listener = this.userActionListener;
        VehicleRouteSettings mode = followGroup ? VehicleRouteSettings.CREATE_NEW : VehicleRouteSettings.CREATE_NEW_NO_FOLLOW;
        listener.dispatchEvent(new CreateOrEditFavoriteGroupFlowStart(mode, null));
    }

    @Override
    public final void shareLocation(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new ShareFavouriteLocation(location));
    }

    /**
     * Shown only during navigation with search off, no card, no group or add-points flow, no
     * overlay, multi-point panel or editing, and no favourites list. Example: navigating on the
     * card layout's favourites list gives false.
     */
    public final void updateTripInfo() {
        boolean visible = navigating.get() && !searchActive.get() && cardState.get() == 0 && !groupElementsSelection.get() && !addPointsToGroupActive.get() && !overlayVisible.get() && !multiPointVisible.get() && !changeGroupActive.get() && !editingActive.get() && !isFavouritesListShown();
        tripInfoVisible.set(visible);
    }

    @Override
    public final FavoriteLocation renameFavourite(FavoriteLocation location, String name) {
        return favouritesCallbacks.renameItem(location, name);
    }

    @Override
    public final FavouritesTab getFavouritesTab() {
        return (FavouritesTab) tabState.getValue();
    }

    /**
     * Reads the Compose state written by updateSelectionFlag, not selectionAvailable itself.
     */
    @Override
    public final boolean isSelectionActive() {
        return (Boolean) selectionFlagState.getValue();
    }

    @Override
    public final void onGroupCountChanged(int count) {
        NcsScope.launchInScope$default(this, null, new GroupCountChangedBlock(this, count, null), 3);
    }

    /**
     * Shown only during navigation, with no overlay or search, and not over the favourites list.
     */
    public final void updateRouteButton() {
        boolean visible = !overlayVisible.get() && navigating.get() && !searchActive.get() && !isFavouritesListShown();
        routeButtonVisible.set(visible);
    }

    @Override
    public final ObservableBoolean getRouteSettingsVisible() {
        return routeSettingsVisible;
    }

    @Override
    public final void setRouteSummaryEnabled(boolean enabled) {
        NcsScope.launchInScope$default(this, null, new SetRouteSummaryEnabledBlock(this, null, enabled), 3);
    }

    @Override
    public final ObservableBoolean getHomeCardVisible() {
        return homeCardVisible;
    }

    /**
     * Reads the derived changeGroupVisible, addPointsVisible, multiPointVisible, panelCovered and
     * the selection flag, so their updates must run first. Any one of the tests turns the group
     * FAB off, and a warning hides it even in the card layout.
     */
    public final void updateGroupFab() {
        Boolean visible = switchable.isEnabled() && !groupElementsSelection.get() && !changeGroupVisible.get() && !isSelectionActive() && !panelCovered.get() && !searchActive.get() && !addPointsVisible.get() && !overlayVisible.get() && !multiPointVisible.get() && !warningVisible.get();
        groupFabVisibleState.setValue(visible);
    }

    @Override
    public final ObservableBoolean getMultiPointVisible() {
        return multiPointVisible;
    }

    @Override
    public final void editRouteName(SavedRoute route) {
        routeNameEditor.setRoute(route);
    }

    @Override
    public final app.presenter.SearchViewModel getPresenterSearchViewModel() {
        return presenterSearchViewModel;
    }

    /**
     * The view and callbacks are set before show, so the list has both when it appears.
     */
    public final void showList(ItemView view, kotlin.jvm.functions.Function0 onShown, kotlin.jvm.functions.Function0 onDismissed) {
        ListViewModel list = this.listViewModel;
        list.setView(view);
        list.setCallbacks(onShown, onDismissed);
        list.show();
    }

    /**
     * Writes the bindings' visibility directly on the calling thread.
     */
    @Override
    public final void setAlternativesVisible(boolean visible) {
        navigationBindings.getVisible().set(visible);
    }

    @Override
    public final void closeGroupDialog() {
        syviBexActions.dismiss();
    }

    @Override
    public final void setOffRoute(boolean isOffRoute) {
        NcsScope.launchInScope$default(this, null, new SetOffRouteBlock(this, null, isOffRoute), 3);
    }

    @Override
    public final void setPlaceDetailsRouted(boolean routed) {
        placeDetailsContract.refreshPlaceState(routed);
    }

    @Override
    public final void setPoiPanelVisible(boolean visible) {
        NcsScope.launchInScope$default(this, null, new SetPoiPanelVisibleBlock(this, null, visible), 3);
    }

    @Override
    public final ObservableBoolean getNearbyVisible() {
        return nearbyVisible;
    }

    @Override
    public final void setMultiPointEnabled(boolean enabled) {
        NcsScope.launchInScope$default(this, null, new SetMultiPointEnabledBlock(this, null, enabled), 3);
    }

    @Override
    public final void planRoute(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.planRoute(location);
    }

    @Override
    public final void showWarnings() {
        warningsViewModel.showControlPanel(false);
    }

    @Override
    public final ObservableBoolean getPanelCovered() {
        return panelCovered;
    }

    @Override
    public final void addWaypoint(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.onAddPoiToNavigation(location, null);
    }

    @Override
    public final void setNearbyEnabled(boolean enabled) {
        NcsScope.launchInScope$default(this, null, new SetNearbyEnabledBlock(this, null, enabled), 3);
    }

    @Override
    public final ObservableBoolean getMainPanelVisible() {
        return mainPanelVisible;
    }

    @Override
    public final void updateFavourite(FavoriteLocation location) {
        favouritesCallbacks.onLocationEdited(location);
    }

    @Override
    public final void setEditingActive(boolean active) {
        NcsScope.launchInScope$default(this, null, new SetEditingActiveBlock(this, null, active), 3);
    }

    @Override
    public final void setMenuVisible(boolean visible) {
        NcsScope.launchInScope$default(this, null, new SetMenuVisibleBlock(this, null, visible), 3);
    }

    /** Closes the route menu (hides the menu sheet); called by the route-sheet presenters. */
    public final void closeMenu() {
        setMenuVisible(false);
    }

    @Override
    public final void setLocationTracking(boolean tracking) {
        NcsScope.launchInScope$default(this, null, new SetLocationTrackingBlock(this, null, tracking), 3);
    }

    @Override
    public final void setPlaceDetailsVisible(boolean visible) {
        placeDetailsContract.getVisibilityState().set(visible);
    }

    @Override
    public final ObservableBoolean getMenuVisible() {
        return menuVisible;
    }

    @Override
    public final void removeFromGroup(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new RemoveFavouriteFromGroupClicked(location));
    }

    @Override
    public final ObservableBoolean getAddGroupEnabled() {
        return addGroupEnabled;
    }

    @Override
    public final void onFavouriteChanged(FavoriteLocation favouriteLocation, boolean added, boolean removed) {
        appEventHandler.onFavouriteChanged(favouriteLocation, added, removed);
    }

    @Override
    public final void showToast(ToastModel toast) {
        toastController.enqueue(toast);
    }

    @Override
    public final void addToFavouritesFromMenu(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new AddToFavoriteContextMenuOptionSelected(location, true));
    }

    @Override
    public final ObservableBoolean getAddPointEnabled() {
        return addPointEnabled;
    }

    @Override
    public final void setPlaceDetailsSaved(boolean saved) {
        placeDetailsContract.setFavorite(saved);
    }

    @Override
    public final ObservableBoolean getSearchActive() {
        return searchActive;
    }

    @Override
    public final void setDetailsPanelVisible(boolean visible) {
        NcsScope.launchInScope$default(this, null, new SetDetailsPanelVisibleBlock(this, null, visible), 3);
    }

    // (emit is MapViewModel's own: the map tap handler calls it on the view model directly)
    /** Hands a map event (for example a map tap) to the map screen's controller. */
    public final void emit(MapEvent event) {
        this.userActionListener.dispatchEvent(event);
    }

    public final void addAsShortcut(FavoriteLocation location) {
        MapActivityController listener = this.userActionListener;
        listener.dispatchEvent(new UsedClickedAddSelectedPointAsShortcut(location));
    }

    /**
     * Sub-models get their listeners first, then the three controllers are stored, then the
     * observables are subscribed. The controllers are stored before the navigation handler and
     * location menu receive userActionListener.
     */
    @Override
    public final void bind(MapActivityController userActionListener, MapActivityController navigationListener, MapActivityController secondaryActionListener) {
        // The first two controllers are passed to the navigation bindings before anything else is
        // bound.
        navigationBindings.setUserActionListener(userActionListener, navigationListener);
        statusViewModel.bind();
        locationViewModel.setListener(this);
        ((ContextTracker) contextRegistrar).addListener(this);
        belvaDorViewModel.setActionListener(this);
        mapControls.attach(this);
        recommendViewModel.setActionListener(this);
        nearbyPresenter.attach(this);
        // From here on, the action methods of this class can reach the controller.
        this.userActionListener = userActionListener;
        this.secondaryActionListener = secondaryActionListener;
        this.operationalAreaListener = secondaryActionListener;
        navigationHandler.bind(userActionListener, this);
        locationMenuModel.setUserActionListener(userActionListener);
        AttributionLabelController attribution = attributionLabelController;
        // The listener is added before the controller's enabled value is read. The value read is
        // handed to AttributionStateBlock in a launched block.
        attribution.addListener(attributionListener);
        boolean attributionEnabled = attribution.isEnabled();
        NcsScope.launchInScope$default(this, null, new AttributionStateBlock(this, null, attributionEnabled), 3);
        warningInfoState.bind(userActionListener);
        routeDialogState.setUserActionListener(userActionListener);
        sheetController.setListener(this);
        poiPanelController.setScope(this);
        // MapViewModelAction case 20 observes the multi-point visibility, the flag that the
        // nearby, bottom sheet, main panel, trip info and group FAB updates read.
        MapViewModelAction multiPointAction = new MapViewModelAction(this, 20);
        Observables.observe(multiPointVisible, multiPointAction);
        GpsBarState gps = gpsBarState;
        gpsVisibleSub = Observables.observe(gps.getBarVisible(), new MapViewModelAction(this, 21));
        gpsActionSub = Observables.observe(gps.getActionVisible(), new MapViewModelAction(this, 22));
        MapViewModelAction navigatingAction = new MapViewModelAction(this, 23);
        cardSub = Observables.observe(navigating, navigatingAction);
        CueViewModel cue = cueViewModel;
        // acquire comes before the cue fields are observed, and unbind releases only after their
        // callbacks are removed.
        cue.acquire();
        MapViewModelAction cueIconAction = new MapViewModelAction(this, 12);
        maneuverSub = Observables.observe(cue.cue, cueIconAction);
        MapViewModelAction cueDistanceAction = new MapViewModelAction(this, 13);
        headerSub = Observables.observe(cue.distance, cueDistanceAction);
        MapViewModelAction cueStreetAction = new MapViewModelAction(this, 14);
        titleSub = Observables.observe(cue.title, cueStreetAction);
        MapViewModelAction cueExitAction = new MapViewModelAction(this, 16);
        warningSub = Observables.observe(cue.warning, cueExitAction);
        // The next three cue fields use CueFieldObserver, with the cue and this view model, cases
        // 0 to 2, instead of MapViewModelAction.
        CueFieldObserver laneInfoObserver = new CueFieldObserver(cue, this, 0);
        activeSub = Observables.observe(cue.laneAssistData, laneInfoObserver);
        CueFieldObserver nextIconObserver = new CueFieldObserver(cue, this, 1);
        textSub = Observables.observe(cue.secondaryCue, nextIconObserver);
        CueFieldObserver nextDistanceObserver = new CueFieldObserver(cue, this, 2);
        unitLabelSub = Observables.observe(cue.secondaryVisible, nextDistanceObserver);
        NavigationEventSource events = navigationEventSource;
        // Event delivery is resumed before its compass, speed and navigation observables are
        // subscribed.
        events.setSuspended(false);
        compassSub = Observables.observe(events.compass(), new MapViewModelAction(this, 17));
        speedSub = Observables.observe(events.speed(), new MapViewModelAction(this, 18));
        navSub = Observables.observe(events.navigation(), new MapViewModelAction(this, 19));
        LaneViewModel lanes = laneViewModel;
        // The lane view model is attached before its visibility is observed. unbind detaches it
        // before removing that callback.
        lanes.attach();
        laneSub = Observables.observe(lanes.getVisibility(), new MapViewModelAction(this, 24));
        // The selected place, search results, results state, multi-point entries and presenter
        // search holder each get their own MapViewModelAction case, and each handle is kept for
        // unbind.
        unitSub = Observables.observe(placeDetailsContract.getSelectedPlace(), new MapViewModelAction(this, 7));
        SearchViewModel search = searchViewModel;
        resultsSub = Observables.observe(search.getResultsList(), new MapViewModelAction(this, 8));
        resultsStateSub = Observables.observe(search.getResultsState(), new MapViewModelAction(this, 9));
        recentSub = Observables.observe(multiPointViewModel.getEntries(), new MapViewModelAction(this, 10));
        visibleSubA = Observables.observe(presenterSearchViewModel.getBindingHolder(), new MapViewModelAction(this, 11));
    }

    /**
     * The index is passed on without a range check.
     */
    @Override
    public final void setRouteIndex(int index) {
        routeDialogState.setSelectedIndex(index);
    }

    @Override
    public final void setWarningVisible(boolean visible) {
        NcsScope.launchInScope$default(this, null, new SetWarningVisibleBlock(this, null, visible), 3);
    }

    @Override
    public final ObservableBoolean getGroupsExpanded() {
        return groupsExpanded;
    }

    /** The context tracker hands over the map once it exists; from then on the map is active. */
    @Override
    public final void addSelectionListener(MapCameraHolder map) {
        setMapActive(true);
    }

    /** The map went away with its context, so the map is no longer active. */
    @Override
    public final void removeSelectionListener(MapCameraHolder map) {
        setMapActive(false);
    }

    // ---- Names the map's coroutines and continuations use for the members above ----

    /** The place details panel's model (same object as placeDetailsContract). */
    public final PlaceDetailsContract placeDetails;

    /** The favourite FAB's enabled flag, under the name the settings coroutine writes it by (same object as favouriteFabEnabled). */
    public final ObservableBoolean favouriteFab;

    /**
     * The favourites card's group store: the FavouritesPresenter's favourite action listener, which
     * is the FavouriteActionHandler (a FavoriteGroupStore) that saves favourites into their groups.
     * Null when the favourites card is the empty stand-in.
     */
    public final Object groupStore;

    /** Recomputes the main panel's visibility (same as updateMainPanel). */
    public final void updateMainPanelState() {
        updateMainPanel();
    }

    /** Recomputes the add-group FAB's visibility (same as updateGroupFab). */
    public final void updateAddGroupState() {
        updateGroupFab();
    }

    /** Recomputes whether the route button shows (same as updateRouteButton). */
    public final void updateAddRouteButtonState() {
        updateRouteButton();
    }

    /** Recomputes whether search or compact mode blocks the panel (same as updatePanelCovered). */
    public final void updateBlockedState() {
        updatePanelCovered();
    }

    /** Recomputes the trip info strip shown under the recently used list (same as updateTripInfo). */
    public final void updateRecentlyUsedState() {
        updateTripInfo();
    }

    /** Recomputes the bottom sheet and the planner (add point) FAB (same as updateBottomSheet). */
    public final void updateAddPointState() {
        updateBottomSheet();
    }

    /** Zoom controls follow the navigation/card state (same as updateMapControls). */
    public static final void updateZoomButtonsState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** The locate button follows the navigation/card state (same as updateMapControls). */
    public static final void updateLocationButtonState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** Recomputes every derived flag (same as MapViewModelAction.refreshFlags). */
    public static final void refreshFlags(MapViewModel viewModel) {
        // refreshFlags, refreshState, refreshControls, updateDependentState and the other
        // refreshFlags forwarders below all run the same MapViewModelAction.refreshFlags, so any
        // of them recomputes the full set.
        MapViewModelAction.refreshFlags(viewModel);
    }

    /** Recomputes every derived flag after an input changed (same as refreshFlags). */
    public static final void refreshState(MapViewModel viewModel) {
        MapViewModelAction.refreshFlags(viewModel);
    }

    /** Recomputes every derived control flag (same as refreshFlags). */
    public static final void refreshControls(MapViewModel viewModel) {
        MapViewModelAction.refreshFlags(viewModel);
    }

    /** Recomputes the flags that depend on the toggled input (same as refreshFlags). */
    public static final void updateDependentState(MapViewModel viewModel) {
        MapViewModelAction.refreshFlags(viewModel);
    }

    /** Recomputes the map controls' visibility (same as updateMapControls). */
    public static final void refreshMapState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** Recomputes the route summary's visibility (same as updateRouteSummary). */
    public static final void refreshRouteState(MapViewModel viewModel) {
        updateRouteSummary(viewModel);
    }

    /** Recomputes the add-points panel's visibility (same as updateAddPoints). */
    public static final void refreshPoints(MapViewModel viewModel) {
        updateAddPoints(viewModel);
    }

    /** Recomputes the map controls from the current state (same as updateMapControls). */
    public final void updateControls() {
        updateMapControls(this);
    }

    // ---- State set by the map event handlers and reducers (GeofenceMonitor) ----

    /** Whether the search results panel is shown. */
    public final ObservableBoolean searchResultsVisible = new ObservableBoolean(false);

    /** Whether the shown search results panel is expanded. */
    public final ObservableBoolean searchResultsExpanded = new ObservableBoolean(false);

    /** Whether the search provider branding is shown with the results. */
    public final ObservableBoolean brandingVisible = new ObservableBoolean(false);

    /** Whether a warning report is waiting to be sent. */
    public final ObservableBoolean warningPending = new ObservableBoolean(false);

    /** Whether a voice note was recorded for the pending report. */
    public final ObservableBoolean voiceNoteAdded = new ObservableBoolean(false);

    /** Whether the road repair report confirmation is shown. */
    public final ObservableBoolean repairConfirmationVisible = new ObservableBoolean(false);

    /** Whether the warning report confirmation (with its countdown) is shown. */
    public final ObservableBoolean reportConfirmationVisible = new ObservableBoolean(false);

    /** Whether the user location is known, so the locate control can act. */
    public final ObservableBoolean userLocationAvailable = new ObservableBoolean(false);

    /** Whether the user is near (within 1.5 units of) a reported place on the route. */
    public final ObservableBoolean nearWarning = new ObservableBoolean(false);

    /** Whether the recommendation screen is shown. */
    public final ObservableBoolean recommendationVisible = new ObservableBoolean(false);

    /** Whether the user location options are shown. */
    public final ObservableBoolean optionsVisible = new ObservableBoolean(false);

    /** Whether the map shows fullscreen (browsing / search along route). */
    public final ObservableBoolean fullscreen = new ObservableBoolean(false);

    /** Whether a place is being detailed for the trip planner. */
    public final ObservableBoolean detailingForPlanner = new ObservableBoolean(false);

    /** Whether the trip planner toolbar is shown. */
    public final ObservableBoolean plannerToolbarVisible = new ObservableBoolean(false);

    /** Whether the trip planner buttons are shown. */
    public final ObservableBoolean plannerButtonsVisible = new ObservableBoolean(false);

    /** Whether the route alternatives settings are shown. */
    public final ObservableBoolean alternativesSettingsVisible = new ObservableBoolean(false);

    /** Whether the day/night menu is shown. */
    public final ObservableBoolean dayNightMenuVisible = new ObservableBoolean(false);

    /** Whether the route end (arrival) panel is shown. */
    public final ObservableBoolean routeEndVisible = new ObservableBoolean(false);

    /** Whether a submitted search is still running. */
    public final ObservableBoolean searchInProgress = new ObservableBoolean(false);

    /** Whether an average speed measurement section is active. */
    public final ObservableBoolean avgSpeedMeasurementActive = new ObservableBoolean(false);

    /** Whether the ongoing navigation info is shown. */
    public final ObservableBoolean ongoingInfoVisible = new ObservableBoolean(false);

    /** Whether the tapped point is a route waypoint. */
    public final ObservableBoolean waypointMode = new ObservableBoolean(false);

    /** Whether reporting from the map is available. */
    public final ObservableBoolean reportingAvailable = new ObservableBoolean(false);

    /** Seconds left before the pending warning report is sent. */
    public final ObservableInt countdown = new ObservableInt(0);

    /** The voice note recorded for the pending report, or null. */
    public final ObservableField<String> voiceNote = new ObservableField<>();

    /**
     * Unlike the launched setters above, these write their flag directly on the calling thread,
     * and none of them recomputes a derived flag.
     */
    @Override
    public final void setSearchResultsVisible(boolean value) {
        searchResultsVisible.set(value);
    }

    @Override
    public final void setSearchResultsExpanded(boolean value) {
        searchResultsExpanded.set(value);
    }

    @Override
    public final void setBrandingVisible(boolean value) {
        brandingVisible.set(value);
    }

    @Override
    public final void setWarningPending(boolean value) {
        warningPending.set(value);
    }

    @Override
    public final void setVoiceNoteAdded(boolean value) {
        voiceNoteAdded.set(value);
    }

    @Override
    public final void setRepairConfirmationVisible(boolean value) {
        repairConfirmationVisible.set(value);
    }

    @Override
    public final void setReportConfirmationVisible(boolean value) {
        reportConfirmationVisible.set(value);
    }

    @Override
    public final void setUserLocationAvailable(boolean value) {
        userLocationAvailable.set(value);
    }

    @Override
    public final void setNearWarning(boolean value) {
        nearWarning.set(value);
    }

    @Override
    public final void setRecommendationVisible(boolean value) {
        recommendationVisible.set(value);
    }

    @Override
    public final void setOptionsVisible(boolean value) {
        optionsVisible.set(value);
    }

    @Override
    public final void setFullscreen(boolean value) {
        fullscreen.set(value);
    }

    @Override
    public final void setDetailingForPlanner(boolean value) {
        detailingForPlanner.set(value);
    }

    @Override
    public final void setPlannerToolbarVisible(boolean value) {
        plannerToolbarVisible.set(value);
    }

    @Override
    public final void setPlannerButtonsVisible(boolean value) {
        plannerButtonsVisible.set(value);
    }

    @Override
    public final void setAlternativesSettingsVisible(boolean value) {
        alternativesSettingsVisible.set(value);
    }

    @Override
    public final void setDayNightMenuVisible(boolean value) {
        dayNightMenuVisible.set(value);
    }

    @Override
    public final void setRouteEndVisible(boolean value) {
        routeEndVisible.set(value);
    }

    @Override
    public final void setSearchInProgress(boolean value) {
        searchInProgress.set(value);
    }

    @Override
    public final void setAvgSpeedMeasurementActive(boolean value) {
        avgSpeedMeasurementActive.set(value);
    }

    @Override
    public final void setOngoingInfoVisible(boolean value) {
        ongoingInfoVisible.set(value);
    }

    @Override
    public final void setWaypointMode(boolean value) {
        waypointMode.set(value);
    }

    @Override
    public final void setReportingAvailable(boolean value) {
        reportingAvailable.set(value);
    }

    /**
     * Reads the flag that setNearWarning writes.
     */
    @Override
    public final boolean isNearWarning() {
        return nearWarning.get();
    }

    /**
     * The value is stored as given, with no range check, negative numbers included.
     */
    @Override
    public final void setCountdown(int seconds) {
        countdown.set(seconds);
    }

    /**
     * A null note clears the stored value.
     */
    @Override
    public final void setVoiceNote(String note) {
        voiceNote.set(note);
    }

    // ---- Flags written directly by the standalone coroutine bodies of this package ----

    /** The map's route-mode flag (ApplyFlagContinuation sets it, then refreshes the derived flags). */
    public final ObservableBoolean routeModeFlag = new ObservableBoolean(false);

    /** The last value copied from the cue view model's bound flag (BindingRefreshTask). */
    public final ObservableBoolean bindingState = new ObservableBoolean(false);

    /** The day/night flag (OwnerFlagContinuation). */
    public final ObservableBoolean dayNightFlag = new ObservableBoolean(false);

    /** The secondary flag (OwnerSecondaryFlagContinuation). */
    public final ObservableBoolean secondaryFlag = new ObservableBoolean(false);

    /** Whether navigation is ongoing; the map controls are rebuilt from it (RefreshLambda). */
    public final ObservableBoolean ongoingState = new ObservableBoolean(false);

    /** The panel state that the FAB, add-point and main panel updates read (RefreshMapPanels). */
    public final ObservableBoolean panelState = new ObservableBoolean(false);

    /** Whether the panels are blocked; read by updateBlockedState and the panel updates (ResumeMapTask). */
    public final MutableState blockedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** Whether the side panel is visible (SetFlagCoroutine). */
    public final ObservableBoolean sideFlag = new ObservableBoolean(false);

    /** A plain flag written by SetFlagLambda. */
    public final ObservableBoolean flag = new ObservableBoolean(false);

    /** A flag written by SetFlagTask and UpdateFlagContinuation. */
    public final ObservableBoolean flagState = new ObservableBoolean(false);

    /** The navigation mode flag as stored in the map settings (SetNavigationModeCoroutine). */
    public final ObservableBoolean mapSettings = new ObservableBoolean(false);

    /** The map's visibility flag; only bound views react to it (SetVisibleContinuation). */
    public final ObservableBoolean mapVisible = new ObservableBoolean(true);

    /** The switch state written by ToggleCoroutine. */
    public final ObservableBoolean switchEnabled = new ObservableBoolean(false);

    /** The toggle that RefreshStateContinuation sets before refreshing the panels. */
    public final ObservableBoolean toggleState = new ObservableBoolean(false);

    /** Always the opposite of toggleState; RefreshStateContinuation derives it after the refresh. */
    public final ObservableBoolean inverseToggleState = new ObservableBoolean(true);

    /** Whether the HUD is on; the FAB, panel and map button updates read it (HudToggleCoroutine). */
    public final ObservableBoolean hudEnabled = new ObservableBoolean(false);

    /** Whether navigation is active; the compass, search and layer buttons follow it (MapRefreshLambda). */
    public final ObservableBoolean navigationActiveState = new ObservableBoolean(false);

    /** The navigation mode flag set by ApplyNavigationSettingsCoroutine before the refresh. */
    public final MutableState navigationModeEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** The current map mode, published by MapStateResetTask before the panels are rebuilt. */
    public final MutableState modeState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /** The last map mode change, set after the panel states were rebuilt for it (MapStateResetTask). */
    public final ObservableField<Object> modeChanges = new ObservableField<>();

    /** Whether the recently used list is shown; a map mode change hides it (MapStateResetTask). */
    public final ObservableBoolean recentlyUsedVisible = new ObservableBoolean(false);

    /** The traffic button follows the map controls' state (same as updateMapControls). */
    public static final void updateTrafficButtonState(MapViewModel viewModel) {
        // Each of these per-control forwarders runs the same updateMapControls, which sets only
        // the zoom visibility and the tracking enabled flag.
        updateMapControls(viewModel);
    }

    /** The sound button follows the map controls' state (same as updateMapControls). */
    public static final void updateSoundButtonState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** The search button follows the map controls' state (same as updateMapControls). */
    public static final void updateSearchButtonState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** The compass follows the map controls' state (same as updateMapControls). */
    public static final void updateCompassState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** The search control follows the map controls' state (same as updateMapControls). */
    public static final void updateSearchState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** The settings control follows the map controls' state (same as updateMapControls). */
    public static final void updateSettingsState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** The layers control follows the map controls' state (same as updateMapControls). */
    public static final void updateLayersState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** Recomputes the toolbar's derived flags (same as refreshFlags, which recomputes them all). */
    public final void updateToolbar() {
        // updateToolbar and updateOverlays both recompute every derived flag, not only their own
        // part.
        MapViewModelAction.refreshFlags(this);
    }

    /** Recomputes the overlays' derived flags (same as refreshFlags, which recomputes them all). */
    public final void updateOverlays() {
        MapViewModelAction.refreshFlags(this);
    }

    /** The active index that the map control updates read (HudRefreshCoroutine sets it first). */
    public final ObservableInt activeIndex = new ObservableInt(0);

    /** The speed limit sign follows the map controls' state (same as updateMapControls). */
    public static final void updateSpeedLimitState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** The layers button follows the map controls' state (same as updateMapControls). */
    public static final void updateLayersButtonState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** The report button follows the map controls' state (same as updateMapControls). */
    public static final void updateReportButtonState(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** The menu buttons follow the map controls' state (same as updateMapControls). */
    public static final void updateMenuButtons(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** Recomputes the navigation bar's derived flags (same as refreshFlags, which recomputes them all). */
    public static final void updateNavigationBarState(MapViewModel viewModel) {
        MapViewModelAction.refreshFlags(viewModel);
    }

    /** Same as {@link #updateToolbar()}, in the static form the coroutine bodies call. */
    public static final void updateToolbar(MapViewModel viewModel) {
        // The static form only forwards to the instance method, so both paths run refreshFlags.
        viewModel.updateToolbar();
    }

    /** Recomputes the bottom bar's derived flags (same as refreshFlags, which recomputes them all). */
    public static final void updateBottomBar(MapViewModel viewModel) {
        // Runs the full refreshFlags, the same as updateNavigationBarState.
        MapViewModelAction.refreshFlags(viewModel);
    }

    /** PDA mode switch (PdaToggleJob sets it, then refreshes the dependent state). */
    public final MapToggle pdaController = new MapToggle(null);

    /** Location tracking switch; a change goes through setLocationTracking. */
    public final MapToggle trackingController = new MapToggle(this::setLocationTracking);

    /** Whether the route data layer is shown (SetVisibleCoroutine). */
    public final RouteDataRepository routeDataRepository = new RouteDataRepository();

    /** Last saved files directory path (StringStoreCoroutine). */
    public final StringStore stringStore = new StringStore();

    /** Selection marker and opened warning shown over the map after a tap (MapTapHandler). */
    public final MapSelectionOverlay overlay = new MapSelectionOverlay();

    /** The map currently shown; set when a map is registered. */
    public final MapHolderState mapState = new MapHolderState();

    /** Maps handed to the screen; registering one makes it the current map. */
    public final MapRegistry mapRegistry = new MapRegistry(mapState);

    /** Last camera holder and position. */
    public final MapCameraStore mapCameraStore = new MapCameraStore();

    /** While locked, map state updates are dropped. */
    public final MapUiState uiState = new MapUiState();

    /** Marks the map as ready once the current map has been confirmed. */
    public final MapReadyNotifier mapCallback = new MapReadyNotifier() {
        // Writes mapReady directly, without the zoom control recompute that setMapReady adds.
        @Override
        public void onMapReady() {
            mapReady.set(true);
        }
    };

    /** Stealth (settings) mode flag set by ApplySettingsLambda. */
    public final ObservableBoolean settingsFlag = new ObservableBoolean(false);

    /** Whether the menu buttons are shown (SetEnabledContinuation). */
    public final ObservableBoolean menuButtonsVisible = new ObservableBoolean(true);

    /** Enabled state of the menu bar. */
    public final MapToggle menuBar = new MapToggle(null);

    /** Whether route mode is on; the traffic/sound/alternatives buttons follow it. */
    public final ObservableBoolean routeModeState = new ObservableBoolean(false);
    /**
     * Three separate toggles for traffic, sound and alternatives, each created empty with the view
     * model.
     */
    public final SyncedToggle trafficState = new SyncedToggle();
    public final SyncedToggle soundState = new SyncedToggle();
    public final SyncedToggle alternativesState = new SyncedToggle();

    /** The map controls follow the stealth mode flag (same as updateMapControls). */
    public static final void updateStealthModeState(MapViewModel viewModel) {
        // The stealth mode and scale forwarders recompute the map controls in the same way.
        updateMapControls(viewModel);
    }

    /** The zoom/scale controls follow the new settings (same as updateMapControls). */
    public static final void setScale(MapViewModel viewModel) {
        updateMapControls(viewModel);
    }

    /** Whether adding a point is active (ApplySettingsCoroutine). */
    public final MapToggle addPointControl = new MapToggle(null);

    /** Whether the recently used list may show (ApplySettingsCoroutine). */
    public final MapToggle recentlyUsedControl = new MapToggle(null);

    /** Whether the scale bar shows. */
    public final MapToggle scaleBar = new MapToggle(null);

    /** Whether the traffic layer is wanted; syncTraffic hands it to trafficModeFlow. */
    public final ObservableBoolean trafficLayer = new ObservableBoolean(false);

    /** Recomputes the camera's overlay padding. */
    public final OverlayPaddingController cameraController = new OverlayPaddingController(this);

    /** Passes the traffic layer flag on to the traffic mode flow the map observes. */
    public static final void syncTraffic(MapViewModel viewModel) {
        // Copies the layer flag's current value into the flow. An equal value is not re-emitted,
        // so repeated syncs without a change cause no update.
        viewModel.trafficModeFlow.setValue(viewModel.trafficLayer.get());
    }

    /** Overlays shown for place details actions (ClearRouteOverlay clears one action's). */
    public final PlaceOverlayManager overlayManager = new PlaceOverlayManager();

    /** Whether the map view is attached to the screen (SetFlagContinuation writes it). */
    public final MapToggle mapViewAttachedFlag = new MapToggle(null);

    /** Whether the map has not been detached since it was shown (SetMapFlagContinuation writes it). */
    public final MapToggle mapNotDetachedFlag = new MapToggle(null);

    /** Whether the favourite (home/work) buttons sheet is started; the derived flags are recomputed on each change. */
    public final ObservableBoolean favouriteButtonsStarted = new ObservableBoolean(false);

    /** The favourite buttons sheet started (FavouriteButtonsViewModel.onStart). */
    public final void onStart() {
        // The flag is set before the refresh, so the recomputed flags see the started state.
        // onStop keeps the same order.
        this.favouriteButtonsStarted.set(true);
        MapViewModelAction.refreshFlags(this);
    }

    /** The favourite buttons sheet stopped (FavouriteButtonsViewModel.onStop). */
    public final void onStop() {
        this.favouriteButtonsStarted.set(false);
        MapViewModelAction.refreshFlags(this);
    }

    // ---- Favourites / places list callbacks (FavouritesView, PlacesView) and place-details actions.
    // The presenters forward their list events here; each one is passed on to the MapActivityController
    // bound as userActionListener, or to the matching view-model method above.

    /** Route-settings prompt waiting for the UI: the dialog data and its two answers (change settings / go on). */
    public app.di.RouteSettingsDialogData pendingRouteSettings;
    /**
     * Both answers are held until resolveRouteSettingsPrompt runs one of them. A new prompt
     * overwrites all three fields.
     */
    public kotlin.jvm.functions.Function0 pendingChangeSettingsAction;
    public kotlin.jvm.functions.Function0 pendingProceedAction;

    /**
     * Goes through setBusy, so the busy flag changes inside a launched block.
     */
    public final void onBusyChanged(boolean busy) {
        setBusy(busy);
    }

    /**
     * Navigates straight to the location through the controller.
     */
    public final void onLocationAction(FavoriteLocation location, app.di.RouteSettingsDialogData dialogData) {
        this.userActionListener.navigateTo(location);
    }

    /**
     * Asks the user whether to change the route settings before going on with a location: the
     * prompt is kept until the UI answers through resolveRouteSettingsPrompt.
     */
    public final void onLocationAction2(app.di.RouteSettingsDialogData dialogData, kotlin.jvm.functions.Function0 changeSettings, kotlin.jvm.functions.Function0 proceed) {
        // Stores the prompt and both answers without showing anything, so the UI must read
        // pendingRouteSettings to display it.
        this.pendingRouteSettings = dialogData;
        this.pendingChangeSettingsAction = changeSettings;
        this.pendingProceedAction = proceed;
    }

    /**
     * Same as onLocationAction2: the prompt is stored until it is answered.
     */
    public final void bindNavigationTransitions(app.di.RouteSettingsDialogData dialogData, kotlin.jvm.functions.Function0 changeSettings, kotlin.jvm.functions.Function0 proceed) {
        onLocationAction2(dialogData, changeSettings, proceed);
    }

    /** Runs the answer picked in the route-settings prompt and clears it. */
    public final void resolveRouteSettingsPrompt(boolean changeSettings) {
        // Picks the answer before clearing, and clears all three fields before invoking it. An
        // action that posts a new prompt therefore keeps it. With no pending prompt the action is
        // null and nothing runs, so a second call after an answer does nothing.
        kotlin.jvm.functions.Function0 action = changeSettings ? this.pendingChangeSettingsAction : this.pendingProceedAction;
        this.pendingRouteSettings = null;
        this.pendingChangeSettingsAction = null;
        this.pendingProceedAction = null;
        if (action != null) {
            action.invoke();
        }
    }

    public final void onChangeRouteSettingsClicked(FavoriteLocation location) {
        openRouteSettings(location);
    }

    /**
     * Added, deleted, edited and moved favourites all report with the same arguments, null and
     * true, so the controller cannot tell the four apart from this call.
     */
    public final void onLocationAdded(FavoriteLocation location) {
        this.userActionListener.onFavoriteChanged(location, null, true);
    }

    public final void onLocationDeleted(FavoriteLocation location) {
        this.userActionListener.onFavoriteChanged(location, null, true);
    }

    public final void onLocationEdited(FavoriteLocation location) {
        this.userActionListener.onFavoriteChanged(location, null, true);
    }

    public final void onLocationMoved(FavoriteLocation location) {
        this.userActionListener.onFavoriteChanged(location, null, true);
    }

    /**
     * Opening, selecting and showing a location forward to showFavouriteDetails, showDetails and
     * showOnMap in turn.
     */
    public final void onLocationOpened(FavoriteLocation location) {
        showFavouriteDetails(location);
    }

    public final void onLocationSelected(FavoriteLocation location) {
        showDetails(location);
    }

    public final void onLocationShown(FavoriteLocation location) {
        showOnMap(location);
    }

    public final void onRefresh() {
        refresh();
    }

    /**
     * Queues the add-to-group toast and finishes the add-points screen through
     * onPointsAddedToGroup.
     */
    public final void showGroupDialog(String groupName, ArrayList selectedFavorites) {
        onPointsAddedToGroup(groupName, selectedFavorites);
    }

    /**
     * Opens the place details for the location.
     */
    public final void showLocationMenu(FavoriteLocation location, app.di.RouteSettingsDialogData dialogData) {
        showDetails(location);
    }

    public final void showLocationOnMap(FavoriteLocation location) {
        showOnMap(location);
    }

    /** Index 0 of the route is its start. */
    public final void setLocationAsStart(FavoriteLocation location) {
        this.userActionListener.onAddPoiToNavigation(location, 0);
    }

    /**
     * true adds the location to the favourites through the controller, and false removes it
     * through onRemoveFavourite.
     */
    public final void setLocationFavorite(FavoriteLocation location, boolean favourite) {
        if (favourite) {
            this.userActionListener.addToFavorites(location);
        } else {
            this.userActionListener.onRemoveFavourite(location);
        }
    }

    public final void setLocationAsDestination(FavoriteLocation location) {
        this.userActionListener.navigateTo(location);
    }

    /**
     * A null index is passed on, as it is in addWaypoint, while setLocationAsStart passes 0.
     */
    public final void addLocationToRoute(FavoriteLocation location) {
        this.userActionListener.onAddPoiToNavigation(location, null);
    }

    public final void editLocation(FavoriteLocation location) {
        editFavourite(location);
    }

    /**
     * Treats the entry as not coming from history: fromHistory is false.
     */
    public final void deleteLocation(FavoriteLocation location) {
        deleteLocation(location, false);
    }

    public final void showPlaceOnMap(FavoriteLocation location) {
        this.userActionListener.showPlaceOnMap(location);
    }

    public final void showShortcut(FavoriteLocation location) {
        this.userActionListener.showShortcut(location);
    }

    public final void setPlaceAsHome(FavoriteLocation location) {
        this.userActionListener.setPlaceAsHome(location);
    }

    public final void setPlaceAsWork(FavoriteLocation location) {
        this.userActionListener.setPlaceAsWork(location);
    }

    public final void navigateToPlace(FavoriteLocation location) {
        this.userActionListener.navigateToPlace(location);
    }

    public final void addPoi(FavoriteLocation location) {
        this.userActionListener.addPoi(location);
    }

    public final void sendPoint(FavoriteLocation location) {
        this.userActionListener.sendPoint(location);
    }

    /**
     * The index is passed on unchanged, null included.
     */
    public final void addPlaceToRoute(FavoriteLocation location, Integer index) {
        this.userActionListener.addPlaceToRoute(location, index);
    }

    public final void removePlaceFromFavorites(FavoriteLocation location) {
        this.userActionListener.removePlaceFromFavorites(location);
    }

    /** The multi-point panel's interaction mode, as its view model holds it. */
    @Override
    public final ObservableField getInteractionMode() {
        return multiPointViewModel.getInteractionMode();
    }

    /** Whether the multi-point panel is shown ({@link #multiPointVisible}). */
    @Override
    public final ObservableBoolean getPanelOpen() {
        return multiPointVisible;
    }

    /** The summary lines of the route about to start; cleared when a new trip summary is shown. */
    public final androidx.databinding.ObservableArrayList<Object> summary = new androidx.databinding.ObservableArrayList<>();

    /** The cue warning (its id) that was showing when the navigation's trip summary was shown. */
    public final androidx.databinding.ObservableField<Integer> warningState = new androidx.databinding.ObservableField<>();

    // ---- The map setup steps MapRefreshCoroutine runs once the map exists ----

    /** Takes the map's readiness for the zoom controls (this view model, see {@link #setMapReady}). */
    public final MapViewModel zoomControlsVisibilityController = this;

    /** Sets whether the map is ready, then recomputes the zoom controls that depend on it. */
    public final void setMapReady(boolean ready) {
        mapReady.set(ready);
        updateZoomButtonsState(this);
    }

    /** The map was set up: every derived flag is recomputed (same as refreshFlags). */
    public static final void initMap(MapViewModel viewModel) {
        refreshFlags(viewModel);
    }

    /** The camera controls (compass, locate button) follow the new map (same as updateMapControls). */
    public static final void initCamera(MapViewModel viewModel) {
        updateCompassState(viewModel);
        updateLocationButtonState(viewModel);
    }

    /** The map layer buttons (traffic) follow the new map (same as updateMapControls). */
    public static final void initLayers(MapViewModel viewModel) {
        updateTrafficButtonState(viewModel);
    }

    /** The controls that take the user's input (sound, search) follow the new map (same as updateMapControls). */
    public static final void initListeners(MapViewModel viewModel) {
        updateSoundButtonState(viewModel);
        updateSearchButtonState(viewModel);
    }

    /** The panels shown over the map (route summary, add points) follow the new map. */
    public static final void initOverlays(MapViewModel viewModel) {
        updateRouteSummary(viewModel);
        updateAddPoints(viewModel);
    }
}
