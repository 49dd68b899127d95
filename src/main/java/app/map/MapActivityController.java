/*
 * Turns callbacks from the map view, search bar, favourites, widgets, car state, location and
 * warning sources into MapEvent objects. dispatchEvent feeds each one, as its own coroutine, to
 * the map state machine on a scope that runs on one dedicated thread. The constructor stores the
 * collaborators, with several fields as aliases of one object, and registers filter and handler
 * pairs on the trigger registry. It then adds the controller as a listener to the other components
 * and dispatches the first start-data, sprite and GPS events. Handlers read a StateInfo whose maps
 * (states, current, added, removed) are keyed by Kotlin state classes. They call back into the
 * helpers here that move the camera, set the traffic and route display, show places and start
 * navigation. Intents reaching the map activity enter through handleStartIntent, which may start
 * navigation mode, launch a widget route, or pass on to handleMapIntent to choose the opening
 * layout.
 */
package app.map;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.core.content.IntentCompat;

import com.welrira.model.FavouritesGroup;
import com.welrira.net.protocol.objects.PoiFilters;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.AddSelectedPointAsHome;
import com.welrira.ui.activity.map.mvvm.AddSelectedPointAsWork;
import com.welrira.ui.activity.map.mvvm.AddToFavoriteContextMenuOptionSelected;
import com.welrira.ui.activity.map.mvvm.AutoTrackingBlocked;
import com.welrira.ui.activity.map.mvvm.BackPressed;
import com.welrira.ui.activity.map.mvvm.Browse;
import com.welrira.ui.activity.map.mvvm.CarAppServiceStateChanged;
import com.welrira.ui.activity.map.mvvm.ChangeSelectedPlace;
import com.welrira.ui.activity.map.mvvm.ChangedAddToRoutePath;
import com.welrira.ui.activity.map.mvvm.ChangedCurrentLocation;
import com.welrira.ui.activity.map.mvvm.ChangedUserPointDynamicSprites;
import com.welrira.ui.activity.map.mvvm.ChangedWaypointIndexAlongRoute;
import com.welrira.ui.activity.map.mvvm.CloseUserLocationMenu;
import com.welrira.ui.activity.map.mvvm.ConfigurationChanged;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupDialogVisible;
import com.welrira.ui.activity.map.mvvm.DayNightMenuClosed;
import com.welrira.ui.activity.map.mvvm.DetailingForPlanner;
import com.welrira.ui.activity.map.mvvm.DiscardResults;
import com.welrira.ui.activity.map.mvvm.EndAddFavouriteFlow;
import com.welrira.ui.activity.map.mvvm.EndedSearchFlow;
import com.welrira.ui.activity.map.mvvm.FavoriteChanged;
import com.welrira.ui.activity.map.mvvm.FocusOnPlace;
import com.welrira.ui.activity.map.mvvm.GestureStarted;
import com.welrira.ui.activity.map.mvvm.InitiatedListenerNewNavigationStartData;
import com.welrira.ui.activity.map.mvvm.InitiatingNavigation;
import com.welrira.ui.activity.map.mvvm.LocMenuItemClicked;
import com.welrira.ui.activity.map.mvvm.LostUserPosition;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedInBrowsingMode;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedInNavigationMode;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedOnFavoriteLayout;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedOnRecentlyUsedLayout;
import com.welrira.ui.activity.map.mvvm.MapActivityState;
import com.welrira.ui.activity.map.mvvm.MapLayoutMode;
import com.welrira.ui.activity.map.mvvm.MapOverlayLayoutChanged;
import com.welrira.ui.activity.map.mvvm.MapStartedFromWidgetPoint;
import com.welrira.ui.activity.map.mvvm.NavMenuClosed;
import com.welrira.ui.activity.map.mvvm.NavigationFromMap;
import com.welrira.ui.activity.map.mvvm.NavigationRequestFromWidget;
import com.welrira.ui.activity.map.mvvm.NavigationStartDataChanged;
import com.welrira.ui.activity.map.mvvm.NearbyCarParksRequested;
import com.welrira.ui.activity.map.mvvm.NewLongTappedNotSelectedPlace;
import com.welrira.ui.activity.map.mvvm.NewTappedNotMarkedPoiOrUserPoint;
import com.welrira.ui.activity.map.mvvm.NextWaypointClarificationNeeded;
import com.welrira.ui.activity.map.mvvm.NextWaypointSpecified;
import com.welrira.ui.activity.map.mvvm.OnMapTappedWaypoint;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;
import com.welrira.ui.activity.map.mvvm.PoiAlongRouteChosen;
import com.welrira.ui.activity.map.mvvm.PoiAlongRouteFlow;
import com.welrira.ui.activity.map.mvvm.PositionUpdated;
import com.welrira.ui.activity.map.mvvm.RemoveSelectedPointFromRoute;
import com.welrira.ui.activity.map.mvvm.RequestedCurrentLocationAccess;
import com.welrira.ui.activity.map.mvvm.RequestedVoiceSearch;
import com.welrira.ui.activity.map.mvvm.ReturnedToTracking;
import com.welrira.ui.activity.map.mvvm.RouteBrowse;
import com.welrira.ui.activity.map.mvvm.RouteLoadingInfoVisible;
import com.welrira.ui.activity.map.mvvm.RouteOverview;
import com.welrira.ui.activity.map.mvvm.RouteTracking;
import com.welrira.ui.activity.map.mvvm.SearchBarInFullscreenChanged;
import com.welrira.ui.activity.map.mvvm.SearchFailed;
import com.welrira.ui.activity.map.mvvm.SearchResultFailedDueToAuthError;
import com.welrira.ui.activity.map.mvvm.SearchResultsChanged;
import com.welrira.ui.activity.map.mvvm.SearchResultsSelected;
import com.welrira.ui.activity.map.mvvm.SearchResultsState;
import com.welrira.ui.activity.map.mvvm.SelectedPOIAddToNavigate;
import com.welrira.ui.activity.map.mvvm.SingularSearchResultSelected;
import com.welrira.ui.activity.map.mvvm.StartedDetailingPointForPlanner;
import com.welrira.ui.activity.map.mvvm.StartedSearchFlow;
import com.welrira.ui.activity.map.mvvm.StartingAlternativesVisible;
import com.welrira.ui.activity.map.mvvm.SubmittedSearch;
import com.welrira.ui.activity.map.mvvm.TiltAndBearingReset;
import com.welrira.ui.activity.map.mvvm.Tracking2D;
import com.welrira.ui.activity.map.mvvm.Tracking3D;
import com.welrira.ui.activity.map.mvvm.TripPlannerDomainChanged;
import com.welrira.ui.activity.map.mvvm.TripPlannerEditRoute;
import com.welrira.ui.activity.map.mvvm.UpdatedGpsNetworkInfo;
import com.welrira.ui.activity.map.mvvm.UsedClickedAddSelectedPointAsShortcut;
import com.welrira.ui.activity.map.mvvm.UserChoseRequireVoiceSearch;
import com.welrira.ui.activity.map.mvvm.UserClickedEditSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserClickedNavigateTo;
import com.welrira.ui.activity.map.mvvm.UserClickedRemoveFavouriteLocation;
import com.welrira.ui.activity.map.mvvm.UserClickedSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserClickedShareSelectedPoint;
import com.welrira.ui.activity.map.mvvm.UserNotifiedAboutNoLocation;
import com.welrira.ui.activity.map.mvvm.UserOpenedMenu;
import com.welrira.ui.activity.map.mvvm.UserWantedSendWarningReport;
import com.welrira.ui.activity.map.mvvm.VisualWarningsDataChanged;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import alternatives.CompassSensorSource;
import alternatives.LocationIndicatorMode;
import alternatives.MapCameraController;
import alternatives.NavigationMarker;
import alternatives.NavigationPresenterMarker;
import alternatives.NavigationSettingsMarker;
import alternatives.NavigationStartData;
import alternatives.NavigationStateListener;
import alternatives.NavigationView;
import alternatives.NavigationViewExtension;
import alternatives.RelativeMode;
import alternatives.StateInfo;
import alternatives.TrackLayerController;
import location3.LocationConsumer;
import location3.LocationManagerImpl;
import location3.LocationSubscriberHub;
import location3.PoiRepository;
import app.coroutine.LocationGate;
import app.poi.LocationFinder;
import app.poi.PoiProvider;
import app.search2.BaseSearchBarController;
import app.search2.ViewModelLambda;
import app.search2.SearchBarController;
import app.search2.SearchEventListener;
import app.search2.SearchResults;
import app.search2.SuggestionLoader;
import app.widget.WidgetListener;
import widgets.WidgetUpdater;
import app.search3.DataProvider;
import app.search3.ProviderStack;
import carstate.CarStateListener;
import carstate.CarStateListener;
import app.favourites.FavouriteEventListener;
import app.favourites.ToggleableListItem;
import app.favourites.WarningState;
import app.favourites.WarningItem;
import app.favourites.WarningManager;
import app.favourites.WarningSettingsItem;
import app.gps2.GpsBarViewModel;
import app.gps2.GpsStatusRegistry;
import app.core2.CarSession;
import app.core2.DayNightManager;
import app.core2.NaviServiceBase;
import app.core2.RouteSession;
import app.model.FavoriteLocation;
import app.model.LocationFix;
import app.model.Waypoint;
import app.model.Place;
import app.model.RouteRequest;
import app.model.UserLocations;
import app.model.WarningType;
import app.model.WarningTypes;
import app.model.LocationList;
import geo.Coordinate;
import geo.Point2;
import geo.FixedCoordinate;
import messages.ResourceException;
import app.hints.NavigationListener;
import app.hints.Poi;
import app.hints.VoiceSourceSelector;
import app.route.warning.RouteManager;
import app.route5.LastRouteStore;
import app.route5.LocationHelper;
import app.route5.NavigationController;
import app.route5.ResourceHolder;
import app.route5.RouteRestorer;
import app.map3.MapIntentFactory;
import app.map3.MapMode;
import app.map3.ResourceCache;
import app.route.multipoint.IdleRouteMultiPointController;
import app.route.multipoint.PanelModeController;
import app.guidance2.NearestMarkerFinder;
import ubi.drivinganalysis.LifecycleManager;
import app.lifecycle.LifecycleComponents;
import app.di.RouteItemMapper;
import app.flow.LastLocationStore;
import app.flow.UiFlowManager;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import analytics.EventTracker;
import app.presenter.GeofenceMonitor;
import app.map.render.AnalyticsTracker;
import app.light.LightController;
import app.light.LightManager;
import app.media.LastKnownLocationProvider;
import media.ThrottleTimer;
import app.navigation.AutoTrackingController;
import app.navigation.CallbackDispatcher;
import app.navigation.DefinitionFactory;
import app.navigation.CallbackDispatcher;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.traffic.style.TrafficDisplayMode;
import app.analytics2.AnalyticsEvents;
import app.analytics2.EventSource;
import app.analytics2.FirebaseEvent;
import app.analytics2.RoutePath;
import com.welrira.utils.freesearch.QueryParams;
import query.SearchQueryParser;
import app.support.ArrayIterator;
import app.support.ArgumentKey;
import app.support.DateFormatter;
import app.support.IntentStrings;
import app.support.NavigationData;
import app.support.ParcelableChunk;
import app.support.Switchable;
import app.chunk.DataChunk;
import camera.Offset;
import camera.Padding;
import app.placedetails.LocationViewModel;
import app.placedetails.TrackReplayController;
import app.cache.scope.NcsScope;
import app.tiles.MapLeftNotifier;
import app.toast.ToastPresenter;
import app.lannetra.ConsentChangeHandler;
import app.lannetra.BelvaDorListener;
import app.pointlist.PointListItem;
import pellelor.GestureType;
import trip.TripContext;
import app.di2.MapType;
import app.di2.TelematicsCallback;
import app.mapcontrol.MapControlListener;
import search.SearchStateHolder;
import state.SuggestionState;
import app.backpress.DefaultBackAction;
import app.sms.ThemeUtils;
import com.welrira.ui.activity.map.MapActivity;
import util.StateMaps;
import concurrent.executors.SingleThreadExecutors;
import app.activity.jobs.SharingController;
import app.binding.Observables;
import app.callbacks.CompletionCallback;
import app.callbacks.PresenterCallback;
import debug.DebugLog;
import geo.FixedCoordinate;
import report.ReportType;
import app.search4.Shortcut;
import app.dashboard.MapEventHandler;
import app.search2.BaseSearchBarController;
import app.speedlimit.PlaceListResult;
import app.activity.MainMenuIntentFactory;

/**
 * The class implements many listener interfaces so that one object receives events from the map,
 * search, favourites, car state, widgets and navigation session. Most of these callbacks do
 * nothing but wrap their arguments into a MapEvent and pass it to dispatchEvent, so their effect
 * is decided by the registered handlers, not here.
 */
public final class MapActivityController implements NavigationViewExtension, NavigationMarker, NavigationStateListener,
        LocationConsumer, SearchEventListener, WidgetListener, DataProvider, CarStateListener, TelematicsCallback,
        NavDrawerBindingImpl, MapControlListener, FavouriteEventListener, UserLocation, Reloadable, SessionListener, alternatives.NavigationListener {
    /**
     * Context used to switch the permanent light flag on and off, to build the consent change
     * handler and to launch the navigation intent in startNavigation.
     */
    public final Context context;
    /**
     * The map view that receives camera moves, zoom, traffic visibility, night mode and waypoint
     * focus calls; the constructor adds the controller to its listeners.
     */
    public final NavigationView navigationView;
    /** The map view again, under the name the map's event handlers and teardown read (same object as navigationView). */
    public final NavigationView mapRenderer;
    public final PackagePreferenceStore settings;
    public final UiFlowManager uiFlowManager;
    /**
     * Holds the analytics context that handleStartIntent logs the widget navigation event through.
     */
    public final ContextHolder navigationSettings;
    public final LocationSubscriberHub locationSubscriberHub;
    public final LocationGate locationGate;
    /**
     * Checked in handleMapIntent: when enabled, the map opens on the recently used layout instead
     * of, or in addition to, browsing mode.
     */
    public final Switchable switchable;
    public final TrackLayerController trackLayerController;
    public final ResourceHolder resourceHolder;
    public final DayNightManager dayNightManager;
    public final PoiProvider poiProvider;
    public final PoiRepository poiRepository;
    public final NavigationListener navigationListener;
    public final LightController lightController;
    public final TrackReplayController trackReplayController;
    public final CompassSensorSource compassSensorSource;
    public final LocationFinder locationFinder;
    public final LastKnownLocationProvider lastKnownLocationProvider;
    public final BaseSearchBarController baseSearchBarController;
    public final SearchStateHolder searchStateHolder;
    /**
     * Starts the route download in handleNavigationStartData when start data does not reuse the
     * loaded route.
     */
    public final NavigationController navigationController;
    public final MapLeftNotifier mapLeftNotifier;
    public final NavigationPresenterMarker navigationPresenterMarker;
    public final LockedPairHolder lockedPairHolder;
    public final SearchQueryParser searchQueryParser;
    public final MapCameraController mapCameraController;
    public final ProviderStack providerStack;
    public final WidgetUpdater widgetUpdater;
    public final ToastPresenter toastPresenter;
    public final CarSession carSession;
    /**
     * Cast to NavigationSession where the current start data is read or a route is started; the
     * constructor subscribes to it and dispatches its first start data.
     */
    public final NavigationSettingsMarker navigationSettingsMarker;
    public final VoiceSourceSelector voiceSourceSelector;
    public final BelvaDorListener belvaDorListener;
    public final ResourceLockHolder resourceLockHolder;
    /**
     * Menu presenter wired in the constructor: its currentSession is set to the view model and its
     * view reference to this controller, and setNavigationActive relies on that session being
     * non-null.
     */
    public final MapSessionController mapMenuPresenter;
    public final RouteManager routeManager;
    public final FlagHolder flagHolder;
    /** The flag the controller's shutdown clears (same object as flagHolder). */
    public final FlagHolder shutdownFlag;
    public final ToggleableListItem toggleableListItem;
    public final LifecycleManager lifecycleManager;
    public final WarningSettingsItem warningSettingsItem;
    /**
     * The map screen's view model. The constructor binds it to the controller and hands it to the
     * zoom buttons and multi-point controllers. Methods here ask it for camera padding, busy
     * state, menu visibility, search activity and dialogs.
     */
    public final GeofenceMonitor geofenceMonitor;
    /** The map screen's view model under the name the map's event handlers read it by (same object as geofenceMonitor). */
    public final GeofenceMonitor mapController;
    /** The map screen's view model, which shows the busy indicator (same object as geofenceMonitor). */
    public final GeofenceMonitor busyState;
    /** Handles navigation menu item clicks (same object as mapMenuPresenter). */
    public final MapSessionController menuItemHandler;
    /** Whether the alternatives are shown as routes (ARV) rather than tiles; ToggleCallback kind 0 switches it. */
    public final ArvController arvController = new ArvController();
    /** Whether an Android Auto car screen shows the map; the map state handler then leaves the activity and layout alone. */
    public final app.navigation.CarConnectionState carDisplay =
            (app.navigation.CarConnectionState) org.koin.java.KoinJavaComponent.get(app.navigation.CarConnectionState.class);
    /** Whether search mode is on (UpdateModeLambda). */
    public final SearchModeState searchState = new SearchModeState();
    /** The registry the controller adds itself to when the map starts and leaves at shutdown (same object as licenseChecker). */
    public final app.navigation.ListenerRegistry listenerHolder;
    /** The map context menu presenter (same object as trackLayerController). */
    public final TrackLayerController contextMenuPresenter;
    /** The location manager (same object as poiRepository). */
    public final PoiRepository locationManager;
    /** The navigation session (same object as navigationSettingsMarker). */
    public final NavigationSettingsMarker navigationSession;
    /** The app version update handler (same object as belvaDorListener). */
    public final BelvaDorListener versionUpdateHandler;
    /** The menu item analytics (same object as mapCameraController). */
    public final MapCameraController menuItemAnalytics;
    /** The screen light manager (same object as lightController). */
    public final LightController lightManager;
    /** The auto zoom controller (same object as navigationPresenterMarker). */
    public final NavigationPresenterMarker autoZoom;
    /** The map-left event source (same object as mapLeftNotifier). */
    public final MapLeftNotifier mapLeftEventSource;
    /** The resource lock holder (same object as resourceLockHolder). */
    public final ResourceLockHolder lockHolder;
    /** The app preferences (same object as settings). */
    public final PackagePreferenceStore preferenceStore;
    /** The route hazes preparer (same object as analyticsTracker). */
    public final AnalyticsTracker hazesPreparer;
    /** The registry holding the pending locations queue (same object as listenerRegistry). */
    public final ListenerRegistry pendingLocations;
    /**
     * Receives networkCallbackAdapter in the constructor so GPS or network changes reach the
     * controller.
     */
    public final GpsStatusRegistry gpsStatusRegistry;
    public final GpsBarViewModel gpsBarViewModel;
    public final AnalyticsTracker analyticsTracker;
    /**
     * Told when the bottom panel expands or collapses, in onPanelStateChanged.
     */
    public final MapLayoutController mapLayoutController;
    public final SoundModeController soundModeController;
    /** The car-state listener registry, bound in Koin as the license checker (DefinitionDispatcher 18). */
    public final app.navigation.ListenerRegistry licenseChecker;
    public final MapIntentFactory mapIntentFactory;
    public final ManeuverListener maneuverListener;
    public final PanelModeController panelModeController;
    public final AutoTrackingController autoTrackingController;
    public final ZoomThresholdTracker zoomThresholdTracker;
    public final SuggestionLoader suggestionLoader;
    public final LifecycleComponents lifecycleComponents;
    /** The started-objects registry the controller joins when the map starts (same object as lifecycleComponents). */
    public final LifecycleComponents lifecycleHook;
    /** The started-objects registry the controller leaves at shutdown (same object as lifecycleComponents). */
    public final LifecycleComponents cleanupTarget;
    public final WarningItem warningItem;
    /**
     * Kept for the map's event handlers; not read by the methods shown here.
     */
    public final RouteRestorer routeRestorer;
    public final NearestMarkerFinder nearestMarkerFinder;
    public final WarningManager warningManager;
    public final SetChangeObserver setChangeObserver;
    /**
     * Holds the map handle and the resources used by updateCameraOffset to compute the vertical
     * camera offset.
     */
    public final ResourceCache resourceCache;
    public final TripContext tripContext;
    public final LastRouteStore lastRouteStore;
    public final ListenerRegistry listenerRegistry;
    public final RouteItemMapper routeItemMapper;
    /**
     * Source of the stored home and work favourites; isHomeLocation, isWorkLocation and
     * deleteLocation read and clear them.
     */
    public final LastLocationStore lastLocationStore;
    /**
     * Coroutine scope on a single thread named after the controller, created in the constructor;
     * every dispatched event and most camera tasks launch on it.
     */
    public final NcsScope scope;
    /** Finds the route marker under a tapped screen point (same object as nearestMarkerFinder). */
    public final NearestMarkerFinder routeLookup;
    /** The controller's coroutine scope; the same object as {@link #scope}. */
    public final NcsScope coroutineScope;
    /** The view model the location details are shown by; the same object as {@link #trackReplayController}. */
    public final TrackReplayController locationViewModel;
    /** The search bar; the same object as {@link #widgetUpdater}. */
    public final WidgetUpdater searchBar;
    /** The search bar; the same object as {@link #widgetUpdater}. */
    public final WidgetUpdater searchBarController;
    /** The map layout controller; the same object as {@link #mapLayoutController}. */
    public final MapLayoutController layoutController;
    /** The warning report countdown; the same object as {@link #countdownTickTimer}. */
    public final CountdownTickTimer warningTimer;
    /** True while the map camera is unlocked (SetCameraLock stores the inverse of the lock). */
    public final androidx.databinding.ObservableBoolean cameraLockFlag = new androidx.databinding.ObservableBoolean(true);
    /**
     * Built in the constructor with a callback naming recomputeState on this controller, so
     * zoom-button idle changes come back as events.
     */
    public final ZoomButtonsIdleController zoomButtonsIdleController;
    /**
     * Multi-point route controller built in the constructor; it is also handed to
     * panelModeController so both work on the same instance.
     */
    public final IdleRouteMultiPointController routeMultiPointController;
    /**
     * Throttle with a 5000 ms interval; onGestureStarted only pokes the light manager when its
     * interval has elapsed, so a run of gestures within five seconds notifies it once.
     */
    public final ThrottleTimer throttleTimer;
    /**
     * Timer constructed with this controller; warningTimer aliases it.
     */
    public final CountdownTickTimer countdownTickTimer;
    /**
     * Listener of kind 0, added to toggleableListItem in the constructor.
     */
    public final RouteEventListener toggleItemListener;
    /**
     * Listener of kind 1, added to warningItem in the constructor.
     */
    public final RouteEventListener warningItemListener;
    /**
     * Registered with gpsStatusRegistry in the constructor; an UpdatedGpsNetworkInfo event follows
     * the registration so the first state is reported without waiting for a change.
     */
    public final NetworkCallbackAdapter networkCallbackAdapter;
    /**
     * The seven camera state singletons (route overview, route tracking, route browse, 3D, 2D,
     * browse, auto tracking blocked); hasTrackingState looks for any of their classes among the
     * states just added.
     */
    public final Set trackingStates;
    /**
     * Kotlin classes of six states of the navigation start and route display flow, in the KClass
     * form that the StateInfo maps are keyed by.
     */
    public final Set navigationStateClasses;
    /** The navigation state classes (same set as navigationStateClasses). */
    public final Set navigationStates;
    /**
     * Consent change handler built with ToggleCallback kind 2 that calls back into this
     * controller.
     */
    public final ConsentChangeHandler consentChangeHandler;
    /** The app's cleanup instructions (the CleanupTask set); each runs when the app cleans up. */
    public final Set shutdownTasks;
    /** The map activity location prompts run on; MapActivity binds itself when created. */
    public final ActivityLocationProvider locationProvider = new ActivityLocationProvider();
    /** The map style source (a Koin singleton); MapActivity hands its style to the view model. */
    public final maps.MapStyleProvider mapStyleProvider =
            (maps.MapStyleProvider) org.koin.java.KoinJavaComponent.get(maps.MapStyleProvider.class);
    /** Flags the map's gesture listeners set while a gesture runs. */
    public final GestureState gestureState = new GestureState();
    /** Re-announces the car app service state when an activity is attached (AttachMapActivityCoroutine). */
    public final ServiceSwitchTracker serviceSwitchTracker = new ServiceSwitchTracker(this);

    /** What the current map gesture has done so far: left the map (a non-map tap) or scaled it. */
    public static final class GestureState {
        public boolean nonMapTap;
        public boolean scaling;
    }

    /**
     * Each parameter goes into the field assigned from it below, whatever the parameter is called;
     * several fields are filled from one parameter, so those aliases share one object and a change
     * through one is seen through all.
     */
    public MapActivityController(AtomicCounter cleanupTracker, Context context, NavigationView mapRenderer,
            PackagePreferenceStore settings, UiFlowManager locationStateFlow, ContextHolder activityLauncher,
            LocationSubscriberHub locationTracker, LocationGate requestCurrentLocation,
            Switchable destinationRepository, TrackLayerController updateLocationStateUseCase,
            ResourceHolder resourceHolder, DayNightManager dayNightManager, PoiProvider filterManager,
            PoiRepository poiManager, NavigationListener filterViewModel, LightController navigationViewController,
            TrackReplayController poiStateHolder, CompassSensorSource subscribeTo,
            LocationFinder observeVariationBiasCorrection, LastKnownLocationProvider calculateBearingBasedOnTouch,
            BaseSearchBarController searchBarController, SearchStateHolder leveledHillListener,
            TriggerRegistry listenerRegistryProvider, NavigationController serverOnly,
            MapLeftNotifier mapLifecycleEvents, NavigationPresenterMarker getQuickSearchBoxAdapter,
            LockedPairHolder subscribeHillSetListeners, SearchQueryParser epcoEnabledPercentage,
            MapCameraController configureProviderState, ProviderStack markRead,
            WidgetUpdater publishCargoMarketMapParameterKeyActivated, ToastPresenter sessionManager,
            CarSession serverInfo, NavigationSettingsMarker query, VoiceSourceSelector mClient,
            BelvaDorListener sendHitEvent, ResourceLockHolder triggerRegistry, MapSessionController invalidate,
            RouteManager eventStateFilter, FlagHolder locationButtonClickListener,
            ToggleableListItem leveledPercentageTextChangedManager, LifecycleManager configurePostCarsShown,
            WarningSettingsItem noNetworkButtonListener, GeofenceMonitor noNetworkButtonHandler,
            GpsStatusRegistry serverStateChangeListener, GpsBarViewModel searchApiOption,
            AnalyticsTracker toggleMapRenderableBitmap, MapLayoutController toggleMapRenderableWithStaticImages,
            SoundModeController listenerManager, app.navigation.ListenerRegistry markerMapPosition, MapIntentFactory addListener2,
            ManeuverListener removeListener, PanelModeController addListener3,
            AutoTrackingController removeListener2, ZoomThresholdTracker rerouteTimerListener,
            SuggestionLoader ptTransitStopListener, LifecycleComponents nextTurnMarkerListener,
            WarningItem massaHistoryListener, Cleanable elevationApiErrorListener,
            EventTracker elevationSegmentErrorListener, RouteRestorer elevationPointListener,
            NearestMarkerFinder recreate, WarningManager onServiceError, SetChangeObserver serviceReconnection,
            ResourceCache getStaticMapAddress, TripContext getMapMarkup, LastRouteStore getStaticMapSize,
            ListenerRegistry isMassaDebugModeEnabled, RouteItemMapper isMassaModeEnabled,
            LastLocationStore isMassaRemoteEndpointEnabled) {
        this.context = context;
        navigationView = mapRenderer;
        this.mapRenderer = mapRenderer;
        this.settings = settings;
        uiFlowManager = locationStateFlow;
        navigationSettings = activityLauncher;
        locationSubscriberHub = locationTracker;
        locationGate = requestCurrentLocation;
        switchable = destinationRepository;
        trackLayerController = updateLocationStateUseCase;
        this.resourceHolder = resourceHolder;
        this.dayNightManager = dayNightManager;
        poiProvider = filterManager;
        poiRepository = poiManager;
        navigationListener = filterViewModel;
        lightController = navigationViewController;
        trackReplayController = poiStateHolder;
        compassSensorSource = subscribeTo;
        locationFinder = observeVariationBiasCorrection;
        lastKnownLocationProvider = calculateBearingBasedOnTouch;
        baseSearchBarController = searchBarController;
        searchStateHolder = leveledHillListener;
        navigationController = serverOnly;
        mapLeftNotifier = mapLifecycleEvents;
        navigationPresenterMarker = getQuickSearchBoxAdapter;
        lockedPairHolder = subscribeHillSetListeners;
        searchQueryParser = epcoEnabledPercentage;
        mapCameraController = configureProviderState;
        providerStack = markRead;
        widgetUpdater = publishCargoMarketMapParameterKeyActivated;
        toastPresenter = sessionManager;
        carSession = serverInfo;
        navigationSettingsMarker = query;
        voiceSourceSelector = mClient;
        belvaDorListener = sendHitEvent;
        resourceLockHolder = triggerRegistry;
        mapMenuPresenter = invalidate;
        menuItemHandler = invalidate;
        routeManager = eventStateFilter;
        flagHolder = locationButtonClickListener;
        toggleableListItem = leveledPercentageTextChangedManager;
        lifecycleManager = configurePostCarsShown;
        warningSettingsItem = noNetworkButtonListener;
        geofenceMonitor = noNetworkButtonHandler;
        mapController = noNetworkButtonHandler;
        busyState = noNetworkButtonHandler;
        contextMenuPresenter = trackLayerController;
        locationManager = poiRepository;
        navigationSession = navigationSettingsMarker;
        versionUpdateHandler = belvaDorListener;
        menuItemAnalytics = mapCameraController;
        lightManager = lightController;
        autoZoom = navigationPresenterMarker;
        mapLeftEventSource = mapLeftNotifier;
        lockHolder = resourceLockHolder;
        preferenceStore = settings;
        gpsStatusRegistry = serverStateChangeListener;
        gpsBarViewModel = searchApiOption;
        analyticsTracker = toggleMapRenderableBitmap;
        hazesPreparer = analyticsTracker;
        mapLayoutController = toggleMapRenderableWithStaticImages;
        soundModeController = listenerManager;
        licenseChecker = markerMapPosition;
        listenerHolder = licenseChecker;
        mapIntentFactory = addListener2;
        maneuverListener = removeListener;
        panelModeController = addListener3;
        autoTrackingController = removeListener2;
        zoomThresholdTracker = rerouteTimerListener;
        suggestionLoader = ptTransitStopListener;
        lifecycleComponents = nextTurnMarkerListener;
        lifecycleHook = nextTurnMarkerListener;
        cleanupTarget = nextTurnMarkerListener;
        shutdownFlag = locationButtonClickListener;
        warningItem = massaHistoryListener;
        routeRestorer = elevationPointListener;
        nearestMarkerFinder = recreate;
        routeLookup = recreate;
        warningManager = onServiceError;
        setChangeObserver = serviceReconnection;
        resourceCache = getStaticMapAddress;
        tripContext = getMapMarkup;
        lastRouteStore = getStaticMapSize;
        listenerRegistry = isMassaDebugModeEnabled;
        pendingLocations = listenerRegistry;
        routeItemMapper = isMassaModeEnabled;
        lastLocationStore = isMassaRemoteEndpointEnabled;
        // The scope gets its own single-thread context, so event coroutines do not run on the
        // caller's thread and are not run in parallel with one another on this scope.
        scope = new NcsScope(kotlinx.coroutines.ThreadPoolDispatcherKt.newSingleThreadContext("MapActivityController"));
        coroutineScope = scope;
        // The callback passed here names recomputeState on this controller; the trigger registry
        // provider and the view model are the same ones the constructor uses for its own
        // registrations.
        zoomButtonsIdleController = new ZoomButtonsIdleController(this.settings,
                new CallbackDispatcher(1, this, MapActivityController.class, "recomputeState",
                "recomputeState(Lcom/welrira/ui/activity/map/mvvm/Event;)V", 0, 9), listenerRegistryProvider,
                new SingleThreadExecutors(), this.geofenceMonitor);
        // Gets the same kind of recomputeState callback as the zoom controller, plus the
        // navigation session, settings, trigger registry, location hub and the event tracker
        // parameter.
        routeMultiPointController = new IdleRouteMultiPointController(this.geofenceMonitor,
                new CallbackDispatcher(1, this, MapActivityController.class, "recomputeState",
                "recomputeState(Lcom/welrira/ui/activity/map/mvvm/Event;)V", 0, 8), this.navigationSettingsMarker,
                this.settings, listenerRegistryProvider, locationSubscriberHub, elevationSegmentErrorListener);
        // A 5000 ms throttle for the light notification in onGestureStarted.
        throttleTimer = new ThrottleTimer(5000L);
        countdownTickTimer = new CountdownTickTimer(this);
        this.warningTimer = this.countdownTickTimer;
        this.locationViewModel = this.trackReplayController;
        this.searchBar = this.widgetUpdater;
        this.searchBarController = this.widgetUpdater;
        this.layoutController = this.mapLayoutController;
        toggleItemListener = new RouteEventListener(this, 0);
        warningItemListener = new RouteEventListener(this, 1);
        networkCallbackAdapter = new NetworkCallbackAdapter(this);
        // ArraysKt.toSet builds a set from the seven singletons, so membership is by the
        // singletons' equality.
        trackingStates = ArraysKt.toSet(new MapState[]{RouteOverview.INSTANCE, RouteTracking.INSTANCE,
                RouteBrowse.INSTANCE, Tracking3D.INSTANCE, Tracking2D.INSTANCE, Browse.INSTANCE,
                AutoTrackingBlocked.INSTANCE});
        // Stored as KClass objects because StateInfo maps are keyed by
        // Reflection.getOrCreateKotlinClass results.
        navigationStateClasses = ArraysKt.toSet(new KClass[]{
                Reflection.getOrCreateKotlinClass(InitiatingNavigation.class),
                Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class),
                Reflection.getOrCreateKotlinClass(TripPlannerEditRoute.class),
                Reflection.getOrCreateKotlinClass(NavigationFromMap.class),
                Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class),
                Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class)});
        navigationStates = navigationStateClasses;
        // Created after the context field is assigned, since it reads this.context.
        consentChangeHandler = new ConsentChangeHandler(this.context, new ToggleCallback(this, 2));
        DebugLog.log("MAC i");
        // A shutdown task of kind 7 is appended to the CleanupTask callbacks, so the controller
        // takes part in the app's cleanup run.
        ShutdownTask cleanupCallback = new ShutdownTask(this, 7);
        // The cast requires the Cleanable parameter to be a CleanupTask; any other implementation
        // throws ClassCastException here.
        shutdownTasks = ((CleanupTask) elevationApiErrorListener).tasks;
        ((CleanupTask) elevationApiErrorListener).callbacks.add(cleanupCallback);
        UiFlowManager flowManager = uiFlowManager;
        // The listener list is changed under the flow manager's own lock; holding the controller
        // through a WeakReference means the manager's list alone does not keep the controller
        // reachable.
        synchronized (flowManager.lock) {
            flowManager.listeners.add(new WeakReference(this));
        }
        // From here each register call pairs a filter object with a handler on this controller;
        // all pairs are in place before the first events are dispatched at the end of the
        // constructor.
        listenerRegistryProvider.register(new EventStateFilter(22),
                new MapEventHandler(2, this, MapActivityController.class, "handleMapActivityCreated",
                "handleMapActivityCreated(Lcom/welrira/ui/activity/map/mvvm/Event;Lcom/welrira/ui/activity/map/mvvm/interfaces/StateInfo;)V",
                0, 14));
        listenerRegistryProvider.register(new EventMatcher(3), new MapEventHandler3(this, 8));
        listenerRegistryProvider.register(new NavigationSegment(9), new MapEventHandler3(this, 21));
        listenerRegistryProvider.register(new NavigationSegment(21), new MapStateReducer(this, 3));
        listenerRegistryProvider.register(new MapEventFilter(3), new MapStateReducer(this, 16));
        listenerRegistryProvider.register(new MapEventFilter(12), new MapEventHandler2(this, 22));
        listenerRegistryProvider.register(new MapEventFilter(13), new MapStateHandler(this, 0));
        listenerRegistryProvider.register(new EventStateFilter(2),
                new MapEventHandler(2, this, MapActivityController.class,
                "handleRouteLoadingInfoVisibilityStateChanged",
                "handleRouteLoadingInfoVisibilityStateChanged(Lcom/welrira/ui/activity/map/mvvm/Event;Lcom/welrira/ui/activity/map/mvvm/interfaces/StateInfo;)V",
                0, 6));
        listenerRegistryProvider.register(new EventStateFilter(8),
                new MapEventHandler(2, this, MapActivityController.class,
                "handleStartingAlternativesVisibleStateChanged",
                "handleStartingAlternativesVisibleStateChanged(Lcom/welrira/ui/activity/map/mvvm/Event;Lcom/welrira/ui/activity/map/mvvm/interfaces/StateInfo;)V",
                0, 7));
        listenerRegistryProvider.register(new EventStateFilter(14), new MapStateHandler(this, 20));
        listenerRegistryProvider.register(new EventStateFilter(26),
                new MapEventHandler(2, this, MapActivityController.class,
                "handleOngoingNavigationInfoVisibleStateChanged",
                "handleOngoingNavigationInfoVisibleStateChanged(Lcom/welrira/ui/activity/map/mvvm/Event;Lcom/welrira/ui/activity/map/mvvm/interfaces/StateInfo;)V",
                0, 11));
        listenerRegistryProvider.register(new DefinitionFactory(24),
                new MapEventHandler(2, this, MapActivityController.class,
                "handleInitiatingNavigationStateAdded",
                "handleInitiatingNavigationStateAdded(Lcom/welrira/ui/activity/map/mvvm/Event;Lcom/welrira/ui/activity/map/mvvm/interfaces/StateInfo;)V",
                0, 12));
        listenerRegistryProvider.register(new EventMatcher(2), new StateEventHandler(this, 13));
        listenerRegistryProvider.register(new EventMatcher(15), new StateEventHandler(this, 25));
        listenerRegistryProvider.register(new EventMatcher(27), new MapEventHandler2(this, 7));
        listenerRegistryProvider.register(new EventTypeFilter(10), new MapEventHandler2(this, 19));
        listenerRegistryProvider.register(new EventTypeFilter(21), new MapEventHandler3(this, 2));
        listenerRegistryProvider.register(new NavigationSegment(2), new MapEventHandler3(this, 10));
        listenerRegistryProvider.register(new NavigationSegment(3), new MapEventHandler3(this, 11));
        listenerRegistryProvider.register(new NavigationSegment(4), new MapEventHandler3(this, 12));
        listenerRegistryProvider.register(new NavigationSegment(5), new MapEventHandler3(this, 13));
        listenerRegistryProvider.register(new NavigationSegment(6), new MapEventHandler3(this, 14));
        listenerRegistryProvider.register(new NavigationSegment(7), new MapEventHandler3(this, 15));
        listenerRegistryProvider.register(new NavigationSegment(10), new MapEventHandler3(this, 16));
        listenerRegistryProvider.register(new NavigationSegment(11), new MapEventHandler3(this, 17));
        listenerRegistryProvider.register(new NavigationSegment(12), new MapEventHandler3(this, 18));
        listenerRegistryProvider.register(new NavigationSegment(13), new MapEventHandler3(this, 19));
        listenerRegistryProvider.register(new NavigationSegment(14), new MapEventHandler3(this, 22));
        listenerRegistryProvider.register(new NavigationSegment(15), new MapEventHandler3(this, 23));
        listenerRegistryProvider.register(new NavigationSegment(16), new MapEventHandler3(this, 24));
        listenerRegistryProvider.register(new NavigationSegment(17), new MapEventHandler3(this, 25));
        listenerRegistryProvider.register(new NavigationSegment(18), new MapEventHandler3(this, 26));
        listenerRegistryProvider.register(new NavigationSegment(20), new MapEventHandler3(this, 27));
        listenerRegistryProvider.register(new NavigationSegment(22), new MapEventHandler3(this, 28));
        listenerRegistryProvider.register(new NavigationSegment(23), new MapEventHandler3(this, 29));
        listenerRegistryProvider.register(new MapEventFilter(17), new MapStateReducer(this, 26));
        listenerRegistryProvider.register(new MapEventFilter(19), new MapStateReducer(this, 27));
        listenerRegistryProvider.register(new MapEventFilter(16), new MapStateReducer(this, 25));
        listenerRegistryProvider.register(new MapEventFilter(14), new MapStateReducer(this, 24));
        listenerRegistryProvider.register(new NavigationSegment(24), new MapStateReducer(this, 0));
        listenerRegistryProvider.register(new NavigationSegment(25), new MapStateReducer(this, 2));
        listenerRegistryProvider.register(new NavigationSegment(26), new MapStateReducer(this, 4));
        listenerRegistryProvider.register(new NavigationSegment(27), new MapStateReducer(this, 5));
        listenerRegistryProvider.register(new NavigationSegment(28), new MapStateReducer(this, 6));
        listenerRegistryProvider.register(new NavigationSegment(29), new MapStateReducer(this, 7));
        listenerRegistryProvider.register(new MapEventFilter(1), new MapStateReducer(this, 8));
        listenerRegistryProvider.register(new MapEventFilter(2), new MapStateReducer(this, 9));
        listenerRegistryProvider.register(new MapEventFilter(4), new MapStateReducer(this, 10));
        listenerRegistryProvider.register(new MapEventFilter(5), new MapStateReducer(this, 11));
        listenerRegistryProvider.register(new MapEventFilter(6), new MapStateReducer(this, 13));
        listenerRegistryProvider.register(new MapEventFilter(7), new MapStateReducer(this, 14));
        listenerRegistryProvider.register(new MapStateReducer(this, 15), new MapStateReducer(this, 17));
        listenerRegistryProvider.register(new MapStateReducer(this, 18), new MapStateReducer(this, 19));
        listenerRegistryProvider.register(new MapStateReducer(this, 20), new MapStateReducer(this, 21));
        listenerRegistryProvider.register(new MapEventFilter(9), new MapStateReducer(this, 22));
        listenerRegistryProvider.register(new MapEventFilter(10), new MapStateReducer(this, 23));
        listenerRegistryProvider.register(new MapEventFilter(11), new MapStateHandler(this, 28));
        listenerRegistryProvider.register(new DefinitionFactory(26), new StateEventHandler(this, 7));
        listenerRegistryProvider.register(new EventMatcher(9), new StateEventHandler(this, 18));
        listenerRegistryProvider.register(new EventMatcher(20), new StateEventHandler(this, 29));
        listenerRegistryProvider.register(new EventTypeFilter(1), new MapEventHandler2(this, 10));
        listenerRegistryProvider.register(new MapEventHandler2(this, 15), new MapEventHandler2(this, 27));
        listenerRegistryProvider.register(new EventTypeFilter(27), new MapEventHandler3(this, 9));
        listenerRegistryProvider.register(new NavigationSegment(8), new MapEventHandler3(this, 20));
        listenerRegistryProvider.register(new NavigationSegment(19), new MapStateReducer(this, 1));
        listenerRegistryProvider.register(new MapEventFilter(0), new MapStateReducer(this, 12));
        listenerRegistryProvider.register(new MapEventFilter(8), new MapEventFilter(15));
        listenerRegistryProvider.register(new MapEventFilter(18), new MapEventFilter(20));
        listenerRegistryProvider.register(new MapEventFilter(21), new MapEventFilter(22));
        listenerRegistryProvider.register(new MapEventFilter(23), new MapStateReducer(this, 28));
        listenerRegistryProvider.register(new MapEventFilter(24), new MapStateReducer(this, 29));
        listenerRegistryProvider.register(new MapEventFilter(25), new MapStateHandler(this, 1));
        listenerRegistryProvider.register(new MapEventFilter(26), new MapEventFilter(27));
        listenerRegistryProvider.register(new MapEventFilter(28), new MapStateHandler(this, 2));
        listenerRegistryProvider.register(new MapEventFilter(29), new MapStateHandler(this, 3));
        listenerRegistryProvider.register(new EventStateFilter(0), new MapStateHandler(this, 4));
        listenerRegistryProvider.register(new EventStateFilter(1), new MapStateHandler(this, 5));
        listenerRegistryProvider.register(new EventStateFilter(3), new MapStateHandler(this, 6));
        listenerRegistryProvider.register(new EventStateFilter(4), new MapStateHandler(this, 7));
        listenerRegistryProvider.register(new EventStateFilter(5), new MapStateHandler(this, 8));
        listenerRegistryProvider.register(new EventStateFilter(6), new MapStateHandler(this, 9));
        listenerRegistryProvider.register(new EventStateFilter(7), new MapStateHandler(this, 10));
        listenerRegistryProvider.register(new EventStateFilter(9), new MapStateHandler(this, 11));
        listenerRegistryProvider.register(new EventStateFilter(10), new MapStateHandler(this, 12));
        listenerRegistryProvider.register(new EventStateFilter(11), new MapStateHandler(this, 13));
        listenerRegistryProvider.register(new EventStateFilter(12), new MapStateHandler(this, 14));
        listenerRegistryProvider.register(new EventStateFilter(13), new MapStateHandler(this, 15));
        listenerRegistryProvider.register(new EventStateFilter(15), new MapStateHandler(this, 16));
        listenerRegistryProvider.register(new EventStateFilter(16), new MapStateHandler(this, 17));
        listenerRegistryProvider.register(new EventStateFilter(17), new MapStateHandler(this, 18));
        listenerRegistryProvider.register(new EventStateFilter(18), new MapStateHandler(this, 19));
        listenerRegistryProvider.register(new EventStateFilter(19), new MapStateHandler(this, 21));
        listenerRegistryProvider.register(new EventStateFilter(20), new MapStateHandler(this, 22));
        listenerRegistryProvider.register(new EventStateFilter(21), new MapStateHandler(this, 23));
        listenerRegistryProvider.register(new EventStateFilter(23), new MapStateHandler(this, 24));
        listenerRegistryProvider.register(new EventStateFilter(24), new MapStateHandler(this, 25));
        listenerRegistryProvider.register(new EventStateFilter(25), new MapStateHandler(this, 26));
        listenerRegistryProvider.register(new EventStateFilter(27), new MapStateHandler(this, 27));
        listenerRegistryProvider.register(new DefinitionFactory(20), new StateEventHandler(this, 0));
        listenerRegistryProvider.register(new DefinitionFactory(21), new StateEventHandler(this, 1));
        listenerRegistryProvider.register(new DefinitionFactory(22),
                new MapEventHandler(2, this, MapActivityController.class, "handleServiceBound",
                "handleServiceBound(Lcom/welrira/ui/activity/map/mvvm/Event;Lcom/welrira/ui/activity/map/mvvm/interfaces/StateInfo;)V",
                0, 8));
        listenerRegistryProvider.register(new DefinitionFactory(23), new StateEventHandler(this, 2));
        listenerRegistryProvider.register(new DefinitionFactory(25), new StateEventHandler(this, 3));
        listenerRegistryProvider.register(new DefinitionFactory(27), new StateEventHandler(this, 4));
        listenerRegistryProvider.register(new DefinitionFactory(28),
                new MapEventHandler(2, this, MapActivityController.class,
                "handleUserClickedDeleteRecentlyUsedPoint",
                "handleUserClickedDeleteRecentlyUsedPoint(Lcom/welrira/ui/activity/map/mvvm/Event;Lcom/welrira/ui/activity/map/mvvm/interfaces/StateInfo;)V",
                0, 9));
        listenerRegistryProvider.register(new DefinitionFactory(29), new StateEventHandler(this, 5));
        listenerRegistryProvider.register(new EventMatcher(0), new StateEventHandler(this, 6));
        listenerRegistryProvider.register(new EventMatcher(1), new StateEventHandler(this, 8));
        listenerRegistryProvider.register(new EventMatcher(4), new StateEventHandler(this, 9));
        listenerRegistryProvider.register(new EventMatcher(5), new StateEventHandler(this, 10));
        listenerRegistryProvider.register(new EventMatcher(6), new StateEventHandler(this, 11));
        listenerRegistryProvider.register(new EventMatcher(7), new StateEventHandler(this, 12));
        listenerRegistryProvider.register(new EventMatcher(8), new StateEventHandler(this, 14));
        listenerRegistryProvider.register(new EventMatcher(10), new StateEventHandler(this, 15));
        listenerRegistryProvider.register(new EventMatcher(11),
                new MapEventHandler(2, this, MapActivityController.class, "handleDestroyActivityEvent",
                "handleDestroyActivityEvent(Lcom/welrira/ui/activity/map/mvvm/Event;Lcom/welrira/ui/activity/map/mvvm/interfaces/StateInfo;)V",
                0, 10));
        listenerRegistryProvider.register(new EventMatcher(12), new StateEventHandler(this, 16));
        listenerRegistryProvider.register(new EventMatcher(13), new StateEventHandler(this, 17));
        listenerRegistryProvider.register(new EventMatcher(14), new StateEventHandler(this, 19));
        listenerRegistryProvider.register(new EventMatcher(16), new StateEventHandler(this, 20));
        listenerRegistryProvider.register(new EventMatcher(17), new StateEventHandler(this, 21));
        listenerRegistryProvider.register(new EventMatcher(18), new StateEventHandler(this, 22));
        listenerRegistryProvider.register(new EventMatcher(19), new StateEventHandler(this, 23));
        listenerRegistryProvider.register(new EventMatcher(21), new StateEventHandler(this, 24));
        listenerRegistryProvider.register(new EventMatcher(22), new StateEventHandler(this, 26));
        listenerRegistryProvider.register(new EventMatcher(23), new StateEventHandler(this, 27));
        listenerRegistryProvider.register(new EventMatcher(24), new StateEventHandler(this, 28));
        listenerRegistryProvider.register(new EventMatcher(25), new MapEventHandler2(this, 0));
        listenerRegistryProvider.register(new EventMatcher(26), new MapEventHandler2(this, 1));
        listenerRegistryProvider.register(new EventMatcher(28), new MapEventHandler2(this, 2));
        listenerRegistryProvider.register(new EventMatcher(29), new MapEventHandler2(this, 3));
        listenerRegistryProvider.register(new EventTypeFilter(0), new MapEventHandler2(this, 4));
        listenerRegistryProvider.register(new EventTypeFilter(2), new MapEventHandler2(this, 5));
        listenerRegistryProvider.register(new EventTypeFilter(3), new MapEventHandler2(this, 6));
        listenerRegistryProvider.register(new EventTypeFilter(4), new MapEventHandler2(this, 8));
        listenerRegistryProvider.register(new EventTypeFilter(5), new MapEventHandler2(this, 9));
        listenerRegistryProvider.register(new EventTypeFilter(6), new MapEventHandler2(this, 11));
        listenerRegistryProvider.register(new EventTypeFilter(7), new MapEventHandler2(this, 12));
        listenerRegistryProvider.register(new EventTypeFilter(8),
                new MapEventHandler(2, this, MapActivityController.class, "handleLocationMenuItemClicked",
                "handleLocationMenuItemClicked(Lcom/welrira/ui/activity/map/mvvm/Event;Lcom/welrira/ui/activity/map/mvvm/interfaces/StateInfo;)V",
                0, 13));
        listenerRegistryProvider.register(new EventTypeFilter(9), new MapEventHandler2(this, 13));
        listenerRegistryProvider.register(new EventTypeFilter(11), new MapEventHandler2(this, 14));
        listenerRegistryProvider.register(new EventTypeFilter(12), new MapEventHandler2(this, 16));
        listenerRegistryProvider.register(new EventTypeFilter(13), new MapEventHandler2(this, 17));
        listenerRegistryProvider.register(new EventTypeFilter(14), new MapEventHandler2(this, 18));
        listenerRegistryProvider.register(new EventTypeFilter(15), new MapEventHandler2(this, 20));
        listenerRegistryProvider.register(new EventTypeFilter(16), new MapEventHandler2(this, 21));
        listenerRegistryProvider.register(new EventTypeFilter(17), new MapEventHandler2(this, 23));
        listenerRegistryProvider.register(new EventTypeFilter(18), new MapEventHandler2(this, 24));
        listenerRegistryProvider.register(new EventTypeFilter(19), new MapEventHandler2(this, 25));
        listenerRegistryProvider.register(new EventTypeFilter(20), new MapEventHandler2(this, 26));
        listenerRegistryProvider.register(new EventTypeFilter(22), new MapEventHandler2(this, 28));
        listenerRegistryProvider.register(new EventTypeFilter(23), new MapEventHandler2(this, 29));
        listenerRegistryProvider.register(new EventTypeFilter(24), new MapEventHandler3(this, 0));
        listenerRegistryProvider.register(new EventTypeFilter(25), new MapEventHandler3(this, 1));
        listenerRegistryProvider.register(new EventTypeFilter(26), new MapEventHandler3(this, 3));
        listenerRegistryProvider.register(new EventTypeFilter(28), new MapEventHandler3(this, 4));
        listenerRegistryProvider.register(new EventTypeFilter(29), new MapEventHandler3(this, 5));
        listenerRegistryProvider.register(new NavigationSegment(0), new MapEventHandler3(this, 6));
        listenerRegistryProvider.register(new NavigationSegment(1), new MapEventHandler3(this, 7));
        // The session is read as a NavigationSession; a listener-registering continuation runs on
        // its scope, and its current start data is dispatched at once so handlers start from the
        // present session.
        NavigationSession startDataModel = (NavigationSession) this.navigationSettingsMarker;
        NcsScope.launchInScope(startDataModel, null, new RegisterListenerContinuation(startDataModel, this, null), 3);
        dispatchEvent(new NavigationStartDataChanged(startDataModel.fetchSession()));
        // Marks that the start data listener has been set up, after the current data was sent.
        dispatchEvent(new InitiatedListenerNewNavigationStartData());
        // The controller is passed for three roles of the view model's bind.
        this.geofenceMonitor.bind(this, this, this);
        MapSessionController menuPresenter = this.mapMenuPresenter;
        // currentSession must be set here: setNavigationActive later reads it through checkNotNull
        // and throws if it is still null.
        menuPresenter.currentSession = this.geofenceMonitor;
        menuPresenter.viewRef.set(this);
        // The presenter watches the sharing controller's sharingEnabled flag through a
        // PresenterCallback of kind 22; the cast requires its locationState to be a
        // SharingController.
        menuPresenter.presenterState = Observables.observe(((SharingController) menuPresenter.locationState).sharingEnabled,
                new PresenterCallback(menuPresenter, 22));
        // Launches a continuation on the presenter's own scope that sets its flag to false.
        NcsScope.launchInScope(menuPresenter.scope, null, new ToggleFlagContinuation(menuPresenter, false, null), 3);
        // The shared counter goes up once for each constructed controller.
        cleanupTracker.counter.incrementAndGet();
        // Auto tracking reports back through a shutdown task of kind 8 on this controller.
        this.autoTrackingController.autoTrackingCallback = new ShutdownTask(this, 8);
        navigationView.addListener(this);
        baseSearchBarController.getRegistry().addListener(this);
        // Mask 3 sets both bits: the sprites event is sent with visible false and animated true.
        changeUserPointSprites(this, false, 3);
        toggleableListItem.addListener(toggleItemListener);
        this.gpsStatusRegistry.registerListener(networkCallbackAdapter);
        // Reports the GPS and network state once right after registering, instead of waiting for
        // the first change.
        dispatchEvent(new UpdatedGpsNetworkInfo());
        this.maneuverListener.view = navigationPresenterMarker;
        licenseChecker.addListener(this);
        app.di2.DefaultValues.contextTag.addScopeListener(this);
        IdleRouteMultiPointController multiPointController = routeMultiPointController;
        Intrinsics.checkNotNullParameter(multiPointController, "routeMultiPointController");
        // The panel mode controller shares the multi-point controller built above rather than
        // creating its own.
        panelModeController.controller = multiPointController;
        this.zoomThresholdTracker.listeners.add(this);
        // The context menu presenter (served as the TrackLayerController, DefinitionFactory5 case 17) forwards clicked items to its listeners.
        ((app.map3.MapContextMenuPresenter) this.trackLayerController).listeners.add(this);
        this.warningItem.addListener(warningItemListener);
        warningManager.addListener(this);
    }

    /**
     * True only when AutoTrackingBlocked was present before this transition (it was removed now,
     * or it is current and was not just added) and the given state's class is among the states.
     * Example: AutoTrackingBlocked current but not added, Tracking2D in states, and state is
     * Tracking2D gives true; if AutoTrackingBlocked was added in this very transition the result
     * is false.
     */
    public static boolean isAutoTrackingBlockedFor(StateInfo stateInfo, MapState state) {
        // Previous states: those removed by this transition plus current ones it did not add.
        Map previousStates = stateInfo.removed;
        KClass blocked = Reflection.getOrCreateKotlinClass(AutoTrackingBlocked.class);
        if (previousStates.containsKey(blocked) || (stateInfo.current.containsKey(blocked) && !stateInfo.added.containsKey(blocked))) {
            KClass stateClass = Reflection.getOrCreateKotlinClass(state.getClass());
            if (stateInfo.states.containsKey(stateClass)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Alternatives on screen frame the whole route; any other state uses the plain relative mode.
     */
    public static RelativeMode getRouteDisplayMode(StateInfo stateInfo) {
        if (stateInfo.states.containsKey(Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class))) {
            return RelativeMode.ALL_RELATIVE_WHOLE_ROUTE;
        }
        return RelativeMode.ALL_RELATIVE;
    }

    /**
     * The mask overrides arguments: bit 2 forces zoom to false and bit 4 forces notifyIfMissing to
     * true, whatever was passed. Example: mask 6 with zoom true and notifyIfMissing false runs
     * with zoom false and notifyIfMissing true. The zoom branch uses a target span of 3.0.
     */
    public static void moveToUserLocation(MapActivityController controller, LocationFix location, boolean zoom,
            boolean notifyIfMissing, int mask) {
        if ((mask & 2) != 0) {
            zoom = false;
        }
        if ((mask & 4) != 0) {
            notifyIfMissing = true;
        }
        controller.getClass();
        if (location != null) {
            if (zoom) {
                // Padding that includes the screen overlays, so the zoomed view is centred in the
                // visible part of the map.
                Padding padding = controller.geofenceMonitor.getCameraPadding(true);
                double span = 0.019;
                double zoomLevel = 22.0;
                double targetSpan;
                // Step the zoom level down until the doubled span reaches the target span
                while (true) {
                    targetSpan = 3.0F;
                    if (!(span < targetSpan) || !(zoomLevel > 0.0)) {
                        break;
                    }
                    zoomLevel += -1.0;
                    span *= (double) 2;
                }
                // Worked with target 3.0: the span doubles from 0.019 eight times to 4.864 while
                // the level falls from 22 to 14, so the zoom is 14 − (1 − 3/4.864) ≈ 13.62. A
                // level reaching 0 also ends the loop.
                double finalZoom = zoomLevel - (1 - targetSpan / span);
                controller.navigationView.zoomWithPadding(padding, finalZoom);
                return;
            }
        } else if (notifyIfMissing) {
            // With no location the user is told twice: a toast shown on the main dispatcher, and a
            // UserNotifiedAboutNoLocation event for the state machine.
            NcsScope.launchInScope(controller.scope, Dispatchers.getMain(), new ToastShower(controller, null), 2);
            controller.dispatchEvent(new UserNotifiedAboutNoLocation());
        }
    }

    /**
     * Maps 1 to ARROW, 2 to LITTLE_GUY, 3 to PUBLIC_TRANSPORT; null or any other value gives
     * DEFAULT.
     */
    public static LocationIndicatorMode toLocationIndicatorMode(Integer mode) {
        if (mode == null || mode.intValue() != 1) {
            if (mode == null || mode.intValue() != 2) {
                if (mode == null || mode.intValue() != 3) {
                    return LocationIndicatorMode.DEFAULT;
                }
                return LocationIndicatorMode.PUBLIC_TRANSPORT;
            }
            return LocationIndicatorMode.LITTLE_GUY;
        }
        return LocationIndicatorMode.ARROW;
    }

    /**
     * Follows MapActivityState, its activity, the activity's service and the service's route
     * holder; a missing link at any step gives null rather than an exception.
     */
    public static RouteSession getRouteSession(StateInfo stateInfo) {
        MapActivityState state = (MapActivityState) StateMaps.get(stateInfo.states,
                Reflection.getOrCreateKotlinClass(MapActivityState.class));
        if (state != null) {
            MapActivity activity = state.activity;
            if (activity != null) {
                NaviServiceBase service = activity.getContextService();
                if (service != null) {
                    return service.navigation.routeHolder.session;
                }
            }
        }
        return null;
    }

    /**
     * Uses the states map, not current, and needs one of tracking, overview or browse while
     * DetailingForPlanner is absent; so planner point detailing over a route reports false.
     */
    public static boolean isRouteModeActive(StateInfo stateInfo) {
        Map states = stateInfo.states;
        boolean tracking = states.containsKey(Reflection.getOrCreateKotlinClass(RouteTracking.class));
        Map sameStates = stateInfo.states;
        return (tracking || sameStates.containsKey(Reflection.getOrCreateKotlinClass(RouteOverview.class))
                || sameStates.containsKey(Reflection.getOrCreateKotlinClass(RouteBrowse.class)))
                && !sameStates.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class));
    }

    /**
     * Compares with areEqual on the place, so equality of the Waypoint decides a match. Null results or
     * null items give false.
     */
    public static boolean isPlaceInResults(Waypoint place, SearchResults results) {
        if (results != null) {
            Iterable items = results.results;
            if (items != null) {
                // Items are first mapped to their FavoriteLocation; an empty result list skips the
                // comparison loop and ends in false.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (PointListItem item : (Iterable<PointListItem>) items) {
                    list.add(item.location);
                }
                if (!list.isEmpty()) {
                    for (FavoriteLocation location : (ArrayList<FavoriteLocation>) list) {
                        if (Intrinsics.areEqual(location.location, place)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** Same as {@link #changeUserPointSprites}. */
    public static void refreshUserPointSprites(MapActivityController controller, boolean animate, int mask) {
        changeUserPointSprites(controller, animate, mask);
    }

    /**
     * Bit 1 of the mask hides the sprites, bit 2 forces animation. Example: mask 3 gives visible
     * false and animated true; mask 0 keeps visible true and the passed animate flag.
     */
    public static void changeUserPointSprites(MapActivityController controller, boolean animate, int mask) {
        boolean visible = (mask & 1) == 0;
        boolean animated = (mask & 2) != 0 ? true : animate;
        controller.getClass();
        controller.dispatchEvent(new ChangedUserPointDynamicSprites(visible, animated));
    }

    /**
     * Reads only the added map, so a tracking state present before this transition and kept does
     * not count. An empty trackingStates set gives false.
     */
    public final boolean hasTrackingState(StateInfo stateInfo) {
        Iterable iterable = (Iterable) trackingStates;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (MapState state : (Iterable<MapState>) iterable) {
                Object addedStates = stateInfo.added;
                Class stateClass = state.getClass();
                if (((Map) addedStates).containsKey(Reflection.getOrCreateKotlinClass(stateClass))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onSearchFlowStarted() {
        dispatchEvent(new StartedSearchFlow());
    }

    public final boolean isWorkLocation(FavoriteLocation location) {
        // getWork can return null when no work place is stored; then no location matches.
        FavoriteLocation work = lastLocationStore.getWork();
        // Work matches by Waypoint.mergeWith (same place or nearby), not by equality.
        return work != null && location.location.mergeWith(work.location) != null;
    }

    @Override
    public final void onAddAsWork(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        dispatchEvent(new AddSelectedPointAsWork(location));
    }

    @Override
    public final void onNextWaypointSpecified(String waypoint) {
        dispatchEvent(new NextWaypointSpecified());
    }

    /**
     * Zoom true computes a level for target span 1.0; zoom false passes null as the zoom level to
     * moveCamera.
     */
    public final void moveToLandmark(Coordinate landmark, boolean zoom) {
        DebugLog.log("MAC mTL " + landmark + ", " + zoom);
        Padding padding = geofenceMonitor.getCameraPadding(true);
        Double zoomLevel;
        if (zoom) {
            double span = 0.019;
            double level = 22.0;
            double targetSpan;
            // Step the zoom level down until the doubled span reaches the target span
            while (true) {
                targetSpan = 1.0F;
                if (!(span < targetSpan) || !(level > 0.0)) {
                    break;
                }
                level += -1.0;
                span *= (double) 2;
            }
            // Worked with target 1.0: the span doubles six times from 0.019 to 1.216 while the
            // level falls from 22 to 16, so the zoom is 16 − (1 − 1/1.216) ≈ 15.82.
            zoomLevel = level - (1 - targetSpan / span);
        } else {
            zoomLevel = null;
        }
        navigationView.moveCamera(padding, landmark, zoomLevel);
    }

    @Override
    public final void reload() {
        // The view is reset first and the state machine is then told that tilt and bearing are
        // back to default, so its state matches the view.
        navigationView.resetView();
        dispatchEvent(new TiltAndBearingReset());
    }

    /** Starts navigation to the location (the map bubble menu's Navigate item); same as navigateTo. */
    public final void navigateToDestination(FavoriteLocation destination) {
        navigateTo(destination);
    }

    /**
     * Dispatches the navigate request and then ends any add-favourite flow; the two events are
     * launched in that order.
     */
    public final void navigateTo(FavoriteLocation destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        DebugLog.log("MAC nT " + destination);
        dispatchEvent(new UserClickedNavigateTo(destination));
        dispatchEvent(new EndAddFavouriteFlow());
    }

    @Override
    public final void onRemoveFromRoute(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        dispatchEvent(new RemoveSelectedPointFromRoute(location));
    }

    @Override
    public final void onNavigateTo(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        navigateTo(location);
    }

    /**
     * Ending the search also discards its results, so a later state does not keep showing them.
     */
    @Override
    public final void onSearchFlowEnded() {
        dispatchEvent(new EndedSearchFlow());
        dispatchEvent(new DiscardResults());
    }

    @Override
    public final void onSearchSubmitted(String searchPhrase, Shortcut filter, boolean fromSuggestion) {
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        dispatchEvent(new SubmittedSearch(searchPhrase, filter, fromSuggestion));
    }

    /**
     * Sends the add-to-favourites event with the false flag, the same event that editFavourite
     * sends.
     */
    public final void addToFavorites(FavoriteLocation location) {
        dispatchEvent(new AddToFavoriteContextMenuOptionSelected(location, false));
    }

    /**
     * The callback travels in the first event; the second event records that the user chose voice
     * search.
     */
    @Override
    public final void onVoiceSearchRequested(MapEventHandler callback) {
        dispatchEvent(new RequestedVoiceSearch(callback));
        dispatchEvent(new UserChoseRequireVoiceSearch());
    }

    @Override
    public final void onBackPressed() {
        // DefaultBackAction of kind 20 is the fallback handed to handleBackPress.
        handleBackPress(new DefaultBackAction(20));
    }

    /**
     * The configuration change event carries the activity's theme; the view model then gets the
     * theme again together with the night flag derived from the activity and the settings.
     */
    public final void onThemeChanged(MapActivity activity) {
        Resources.Theme theme = activity.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        dispatchEvent(new ConfigurationChanged(theme));
        Resources.Theme currentTheme = activity.getTheme();
        boolean nightMode = ThemeUtils.isNightModeActive(activity, settings);
        geofenceMonitor.onThemeChanged(currentTheme, nightMode);
    }

    @Override
    public final void onCurrentLocationAccessRequested(ViewModelLambda request) {
        dispatchEvent(new RequestedCurrentLocationAccess(request));
    }

    /** The map follows the day/night switch: night colours while it is not day. */
    @Override
    public final void onDaytimeSwitch(boolean day) {
        navigationView.setNightMode(!day);
    }

    public final void onDayNightMenuClosed() {
        dispatchEvent(new DayNightMenuClosed());
    }

    @Override
    public final void onAddPoiToNavigation(FavoriteLocation location, Integer index) {
        Intrinsics.checkNotNullParameter(location, "location");
        dispatchEvent(new SelectedPOIAddToNavigate(location, index));
    }

    /**
     * Steps run in order: the favourite change with sprite refresh (mask 3), focus on the
     * waypoint, a camera move with zoom to the landmark, then SingularSearchResultSelected.
     * getLocation and getLandmark must not be null or the checks throw.
     */
    @Override
    public final void onSuggestionSelected(FavoriteLocation suggestion, QueryParams request, Integer index) {
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        onFavoriteChanged(suggestion, index, true);
        Waypoint place = suggestion.location;
        Intrinsics.checkNotNullExpressionValue(place, "getLocation(...)");
        navigationView.focusWaypoint(place);
        Coordinate landmark = place.getLandmark();
        Intrinsics.checkNotNullExpressionValue(landmark, "getLandmark(...)");
        moveToLandmark(landmark, true);
        dispatchEvent(new SingularSearchResultSelected());
    }

    @Override
    public final void onScopeClassChanged(MapType domain, Class activityClass, boolean active) {
        // Reacts only to the MAP domain together with the trip planner activity class; every other
        // pair is ignored.
        if (domain == MapType.MAP && activityClass.equals(TripPlannerActivity.class)) {
            dispatchEvent(new TripPlannerDomainChanged(active));
        }
    }

    /**
     * Any active suggestion state is cleared first. A null location skips both the event and the
     * view model update, but refreshSprites still sends the sprites event with mask 3.
     */
    public final void onFavoriteChanged(FavoriteLocation location, Integer index, boolean refreshSprites) {
        SuggestionState focus = searchStateHolder.state;
        if (focus != null) {
            focus.clear();
        }
        if (location != null) {
            dispatchEvent(new FavoriteChanged(location, index));
            ((LocationViewModel) trackReplayController).setLocation(location, index);
        }
        if (refreshSprites) {
            changeUserPointSprites(this, false, 3);
        }
    }

    @Override
    public final void setPermissions(Set activeScopes) {
        Intrinsics.checkNotNullParameter(activeScopes, "activeScopes");
    }

    /**
     * The gesture time is marked before anything else, for the auto tracking controller's later
     * checks; the light manager is notified only when the 5000 ms throttle allows it, while the
     * GestureStarted event is always sent.
     */
    public final void onGestureStarted(GestureType gesture) {
        autoTrackingController.markGestureTime();
        if (throttleTimer.isIntervalElapsed()) {
            ((LightManager) lightController).notifyEvent();
        }
        dispatchEvent(new GestureStarted(gesture));
    }

    /**
     * Leaving navigation hides the menu through the menu presenter's session and clears permanent
     * light flag 64; entering sets it; the view model learns the new state in both cases.
     */
    public final void setNavigationActive(boolean active) {
        Context appContext = context;
        if (!active) {
            GeofenceMonitor monitor = mapMenuPresenter.currentSession;
            Intrinsics.checkNotNull(monitor);
            monitor.setMenuVisible(false);
            LightManager.sendPermanentOff(appContext, 64);
        } else {
            LightManager.sendPermanentOn(appContext, 64);
        }
        geofenceMonitor.setNavigating(active);
    }

    @Override
    public final void onPanelStateChanged(boolean expanded) {
        // Map controls are hidden while the panel is expanded and shown again when it collapses.
        navigationView.setControlsVisible(!expanded);
        mapLayoutController.setExpanded(expanded);
    }

    public final void onNavMenuClosed() {
        dispatchEvent(new NavMenuClosed());
    }

    public final void onMapLayoutChanged(MapMode mode) {
        dispatchEvent(new MapOverlayLayoutChanged(new MapLayoutMode(mode)));
    }

    public final void returnToTracking() {
        dispatchEvent(new ReturnedToTracking());
    }

    /**
     * The current map centre as a bare waypoint with only a coordinate; null when the view has no
     * centre.
     */
    @Override
    public final FavoriteLocation getData() {
        Point2 point = navigationView.getCenter();
        FavoriteLocation location;
        if (point != null) {
            location = new FavoriteLocation(new Waypoint(new geo.GeoRecord(FixedCoordinate.from(point), null, null), null, null, null));
        } else {
            location = null;
        }
        DebugLog.log("MAC gRP " + location);
        return location;
    }

    /** Saves the parking location (MY_SAVED_LOCATION); same as onSavedLocationSelected. */
    public final void saveParkingLocation(FixedCoordinate location, boolean fromMenu) {
        onSavedLocationSelected(location, fromMenu);
    }

    /**
     * The menu is closed first, then the coordinate is packed into one long under
     * MY_SAVED_LOCATION. Only a call from the menu also reports the SAVE_P menu item; the view
     * model menu is hidden in both cases.
     */
    public final void onSavedLocationSelected(FixedCoordinate location, boolean fromMenu) {
        Intrinsics.checkNotNullParameter(location, "location");
        dispatchEvent(new CloseUserLocationMenu());
        SettingKey2 key = SettingKey2.MY_SAVED_LOCATION;
        long id = location.pack();
        settings.putLong(key, id);
        if (fromMenu) {
            dispatchEvent(new LocMenuItemClicked(ShareAction.SAVE_P));
        }
        geofenceMonitor.setMenuVisible(false);
    }

    @Override
    public final void onRemoveFavourite(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Any suggestion focus is cleared before the removal is dispatched, the same as in
        // onFavoriteChanged.
        SuggestionState focus = searchStateHolder.state;
        if (focus != null) {
            focus.clear();
        }
        dispatchEvent(new UserClickedRemoveFavouriteLocation(location));
    }

    /**
     * A route is active whenever one of the three route camera modes is in the current state,
     * whether the route is tracked, overviewed or browsed (as MapStateMachine.isRouteActive).
     */
    public static boolean isRouteActive(StateInfo state) {
        Map current = state.current;
        return current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracking.class))
                || current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteOverview.class))
                || current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteBrowse.class));
    }

    /**
     * Nothing is sent when the view model has no report type or the provider has no warning types.
     */
    public final void sendWarningReport(boolean confirmed) {
        GeofenceMonitor monitor = this.geofenceMonitor;
        ReportType report = monitor.getRouteOption();
        if (report != null) {
            // Only a map repair report carries a (voice-note) comment.
            boolean hasComment = report == ReportType.REPAIR;
            Object match = null;
            // The comment comes from the dialog's default category and is null for every other
            // report type.
            String comment = hasComment ? (String) monitor.getRouteDialogState().getDefaultCategory().get() : null;
            WarningTypes types = poiProvider.getSearchConfig();
            if (types != null) {
                // Scans every warning type. A type matches when its reportAs equals its own id and
                // that id equals the report's type id; types with a null reportAs are skipped.
                // When several match, the last one is kept.
                ArrayIterator iterator = new ArrayIterator(types);
                int found = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    WarningType type = (WarningType) next;
                    Integer parentId = type.reportAs;
                    if (parentId == null) {
                        continue;
                    }
                    int parent = parentId;
                    int id = type.id;
                    if (parent == id && id == report.typeId) {
                        found = 1;
                        match = next;
                    }
                }
                // A type list with no matching entry throws NoSuchElementException instead of
                // returning quietly.
                if (found == 0) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                WarningType warningType = (WarningType) match;
                if (warningType != null) {
                    dispatchEvent(new UserWantedSendWarningReport(warningType, confirmed, report, comment));
                    return;
                }
            }
        }
    }

    @Override
    public final void onEvent(WarningState visualWarningsData) {
        Intrinsics.checkNotNullParameter(visualWarningsData, "visualWarningsData");
        dispatchEvent(new VisualWarningsDataChanged(visualWarningsData));
    }

    @Override
    public final void onServiceStateChanged(boolean connected) {
        dispatchEvent(new CarAppServiceStateChanged());
    }

    @Override
    public final void onNextWaypointClarificationNeeded() {
        dispatchEvent(new NextWaypointClarificationNeeded());
    }

    @Override
    public final void onError(ResourceException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // One specific error resource id means an authorisation failure and gets its own event;
        // every other resource error is reported as a plain search failure.
        if (2131951746 == exception.getResId()) {
            dispatchEvent(new SearchResultFailedDueToAuthError());
            return;
        }
        dispatchEvent(new SearchFailed());
    }

    /**
     * Each event gets its own coroutine on the controller's scope, so this returns before any
     * handler has run; callers must not expect state changes to be visible right after it.
     */
    public final void dispatchEvent(MapEvent event) {
        ForwardSelectionCoroutine task = new ForwardSelectionCoroutine(this, event, null);
        NcsScope.launchInScope(scope, null, task, 3);
    }

    /** Same as {@link #dispatchEvent}: hands the event to the map state machine. */
    public final void sendEvent(MapEvent event) {
        dispatchEvent(event);
    }

    @Override
    public final void onNavigationStartDataChanged(NavigationStartData startData) {
        dispatchEvent(new NavigationStartDataChanged(startData));
    }

    /** The navigation session's start data changed (the controller is in its listener set). */
    @Override
    public final void onRouteChanged(NavigationStartData sessionData) {
        onNavigationStartDataChanged(sessionData);
    }

    /**
     * Builds a copy of the request with the location inserted just before the last point, so the
     * destination stays last. Example: points [A, B] give [A, place, B]. With no points at all the
     * place becomes the only point. A null location keeps the points, or an empty list if there
     * were none.
     */
    public final RouteRequest addViaPoint(RouteRequest request, FavoriteLocation location) {
        LocationList waypoints = request.routePoints;
        int defaultProfile = 0;
        LocationList newWaypoints;
        if (location == null) {
            newWaypoints = waypoints == null ? new LocationList(new Waypoint[0], 8) : waypoints;
        } else {
            Waypoint place = location.location;
            if (waypoints != null) {
                List list = CollectionsKt.toMutableList(waypoints);
                list.add(CollectionsKt.getLastIndex(list), place);
                newWaypoints = new LocationList(list);
            } else {
                newWaypoints = new LocationList(new Waypoint[]{place}, 8);
            }
        }
        new PoiFilters();
        Integer routeType = request.resolveTypeId();
        Date now = new Date();
        Date departure = request.startDate;
        // A departure time already in the past is replaced by now; a future or null departure is
        // kept.
        Date departureDate = departure != null && departure.before(now) ? now : departure;
        // The user location is the last entry of the location manager's list; the cast requires a
        // LocationManagerImpl.
        UserLocations userLocations = new UserLocations(
                new LocationFix[]{(LocationFix) ((LocationManagerImpl) poiRepository).getFixes().getLast()});
        Integer profile = request.userLocationIndex;
        // A missing user location index becomes profile 0.
        Integer profileId = profile != null ? profile.intValue() : defaultProfile;
        return new RouteRequest(newWaypoints, userLocations, profileId, request.kind, routeType, null,
                request.routeSettings, null, null, departureDate, null, request.recompute, request.restrictedDistance,
                request.poisOnTripFilters);
    }

    @Override
    public final void onEditAsPoi(Poi poi) {
        dispatchEvent(new UserClickedEditSelectedPointAsPoi(poi));
    }

    @Override
    public final void onDataChanged(SearchResults results) {
        DebugLog.log("MAC onSearchResultsChanged " + results);
        // Clears the busy indicator that searchAround set before the results arrived.
        geofenceMonitor.setBusy(false);
        dispatchEvent(new SearchResultsChanged(results));
    }

    /**
     * Does nothing while a POI-along-route flow is in the states. Otherwise it finds the waypoint
     * index of the location among the current search results, or failing that among the search
     * view entries. It dispatches that index, which may be null, and then shows the place.
     */
    public final void updateSelectedPlace(MapEvent event, StateInfo stateInfo, FavoriteLocation location) {
        Map states = stateInfo.states;
        SearchResultsState state = (SearchResultsState) StateMaps.get(states,
                Reflection.getOrCreateKotlinClass(SearchResultsState.class));
        Integer waypointIndex = null;
        SearchResults results;
        if (state != null) {
            results = state.getResults();
        } else {
            results = null;
        }
        KClass flowClass = Reflection.getOrCreateKotlinClass(PoiAlongRouteFlow.class);
        if (!stateInfo.states.containsKey(flowClass)) {
            Integer resultIndex;
            if (results != null) {
                Iterable items = results.results;
                if (items != null) {
                    Iterator iterator = items.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((PointListItem) found).location, location));
                    PointListItem item = (PointListItem) found;
                    if (item != null) {
                        resultIndex = item.waypointIndex;
                    } else {
                        resultIndex = null;
                    }
                } else {
                    resultIndex = null;
                }
            } else {
                resultIndex = null;
            }
            // Only a null result index falls back to the search view entries, so an index found in
            // the results is never overridden.
            if (resultIndex == null) {
                Iterator iterator = ((SearchBarController) widgetUpdater).getSearchView().getEntries().iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((PointListItem) found).location, location));
                PointListItem item = (PointListItem) found;
                if (item != null) {
                    waypointIndex = item.waypointIndex;
                }
            } else {
                waypointIndex = resultIndex;
            }
            dispatchEvent(new ChangedWaypointIndexAlongRoute(waypointIndex));
            showOnMap(location, event, results);
        }
    }

    public final void refreshMap(StateInfo stateInfo) {
        DebugLog.log("MAC rC");
        // The camera recompute runs on the main dispatcher because it touches the map view.
        NcsScope.launchInScope(scope, Dispatchers.getMain(), new CameraRecomputeTask(stateInfo, this, null), 2);
    }

    public final FavoriteLocation deleteLocation(FavoriteLocation location) {
        // resolveFavourite is the view model's removal: it drops the label, deletes the favourite and returns the plain location.
        FavoriteLocation removed = geofenceMonitor.resolveFavourite(location);
        // The home and work checks use the location that was passed in, not the one returned by
        // the view model; a match clears that stored entry.
        boolean home = isHomeLocation(location);
        LastLocationStore store = lastLocationStore;
        if (home) {
            store.setLastLocation(null);
        }
        if (isWorkLocation(location)) {
            store.setSecondaryLocation(null);
        }
        return removed;
    }

    @Override
    public final void onLocation(LocationFix location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // The location changed event is sent only when the location manager already holds at least
        // one location; PositionUpdated is sent for every call.
        if (!((LocationManagerImpl) poiRepository).getFixes().isEmpty()) {
            dispatchEvent(new ChangedCurrentLocation(location));
        }
        dispatchEvent(new PositionUpdated());
    }

    /**
     * Starts an empty-text search around the location and marks the view model busy; onDataChanged
     * clears the flag when results arrive.
     */
    public final void searchAround(FavoriteLocation location) {
        dispatchEvent(new ChangedAddToRoutePath(RoutePath.SEARCH_AROUND));
        QueryParams request = new QueryParams("", null, location, null);
        baseSearchBarController.performAction(request, null, false);
        geofenceMonitor.setBusy(true);
    }

    @Override
    public final void onAddAsHome(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        dispatchEvent(new AddSelectedPointAsHome(location));
    }

    public final void showNearbyCarParks(PlaceListResult carParks) {
        // An empty place list does nothing. Otherwise the places become results of an empty query
        // and go both to the view model and through onDataChanged, which also clears busy and
        // dispatches them.
        if (!carParks.places.isEmpty()) {
            dispatchEvent(new NearbyCarParksRequested());
            QueryParams request = new QueryParams("", null, null, null);
            List list = Collections.unmodifiableList(carParks.places);
            Intrinsics.checkNotNullExpressionValue(list, "getItems(...)");
            SearchResults results = new SearchResults(request, list);
            geofenceMonitor.onSearchResults(results);
            onDataChanged(results);
        }
    }

    // The place details panel's user actions (NavigationListener), each the same as the
    // controller's own handler for that action.

    @Override
    public final void setPlaceAsHome(FavoriteLocation location) {
        onAddAsHome(location);
    }

    @Override
    public final void setPlaceAsWork(FavoriteLocation location) {
        onAddAsWork(location);
    }

    @Override
    public final void showPlaceOnMap(FavoriteLocation location) {
        showPlaceDetails(location);
    }

    @Override
    public final void navigateToPlace(FavoriteLocation location) {
        onNavigateTo(location);
    }

    @Override
    public final void addPlaceToRoute(FavoriteLocation location, Integer index) {
        onAddPoiToNavigation(location, index);
    }

    @Override
    public final void removePlaceFromFavorites(FavoriteLocation location) {
        onRemoveFavourite(location);
    }

    @Override
    public final void editPoi(Poi location) {
        onEditAsPoi(location);
    }

    @Override
    public final void addPoi(FavoriteLocation location) {
        onShowAsPoi(location);
    }

    @Override
    public final void sendPoint(FavoriteLocation location) {
        onShareLocation(location);
    }

    @Override
    public final void showShortcut(FavoriteLocation location) {
        onAddAsShortcut(location);
    }

    @Override
    public final void onShowAsPoi(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        dispatchEvent(new UserClickedSelectedPointAsPoi(location));
    }

    /**
     * The search bar shows the region's label when the request has a region with a label, else the
     * request text. The submitted search always uses the request text and region. A request
     * missing from the intent makes checkNotNull throw.
     */
    public final void startSearchFromIntent(Intent intent) {
        QueryParams request = (QueryParams) IntentCompat.getParcelableExtra(intent, "extra.search.query",
                QueryParams.class);
        Shortcut filter;
        String query;
        if (request == null || (filter = request.region) == null || (query = filter.label) == null) {
            Intrinsics.checkNotNull(request);
            query = request.text;
        }
        geofenceMonitor.setSearchActive(true);
        Intrinsics.checkNotNull(query);
        SearchBarController searchBar = (SearchBarController) widgetUpdater;
        searchBar.getSearchView().setQuery(query);
        searchBar.setSearchExpanded(true);
        // The search flow start is dispatched before the search submit, so the state machine sees
        // the flow open when the phrase arrives.
        dispatchEvent(new StartedSearchFlow());
        String searchPhrase = request.text;
        Intrinsics.checkNotNullExpressionValue(searchPhrase, "getSearchPhrase(...)");
        Shortcut requestFilter = request.region;
        dispatchEvent(new SubmittedSearch(searchPhrase, requestFilter, false));
    }

    public final void startBrowsing() {
        // Launched with the immediate main dispatcher, so on the main thread the task can start
        // without being posted first.
        NcsScope.launchInScope(scope, Dispatchers.getMain().getImmediate(), new BrowsingStartTask(this, null), 2);
    }

    /**
     * The deferred is completed by the back-pressed coroutine on the controller's scope; the
     * fallback is attached as a completion callback, so it can only act after the state machine
     * has handled BackPressed.
     */
    public final void handleBackPress(Function0 fallback) {
        BackPressed pressed = new BackPressed();
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        NcsScope.launchInScope(scope, null, new BackPressedCoroutine(deferred, this, pressed, null), 3);
        DebugLog.log("MAC hBP");
        deferred.invokeOnCompletion(new CompletionCallback(6, deferred, fallback));
    }

    /**
     * When visible, stateInfo and the dialog state in it must be present or checkNotNull throws; a
     * group that is absent gives a null name and colour to the dialog.
     */
    public final void showFavoriteGroupDialog(StateInfo stateInfo, boolean visible) {
        GeofenceMonitor monitor = this.geofenceMonitor;
        if (visible) {
            Intrinsics.checkNotNull(stateInfo);
            KClass dialogClass = Reflection.getOrCreateKotlinClass(CreateOrEditFavoriteGroupDialogVisible.class);
            MapState state = (MapState) StateMaps.get(stateInfo.states, dialogClass);
            Intrinsics.checkNotNull(state);
            CreateOrEditFavoriteGroupDialogVisible dialog = (CreateOrEditFavoriteGroupDialogVisible) state;
            FavouritesGroup group = dialog.getGroup();
            String name = group != null ? group.getName() : null;
            Integer colorId = group != null ? Integer.valueOf(group.getColorId()) : null;
            monitor.openGroupDialog(dialog.getFlowType(), name, colorId);
            return;
        }
        monitor.closeGroupDialog();
    }

    /**
     * When none of ongoing navigation info, starting alternatives or route loading info is in the
     * states, the SHOW_TRAFFIC setting is applied to the map and copied to
     * SHOULD_SHOW_TRAFFIC_LAYER. With any of them present, the same is done only when force is
     * true.
     */
    public final void updateTrafficLayer(StateInfo stateInfo, boolean force) {
        SettingKey2 key = SettingKey2.SHOW_TRAFFIC;
        PreferenceStore prefs = this.settings;
        boolean showTraffic = prefs.getBoolean(key);
        Map states = stateInfo.states;
        if (!states.containsKey(Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class))) {
            KClass alternativesClass = Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class);
            Map currentStates = stateInfo.states;
            if (!currentStates.containsKey(alternativesClass)
                    && !currentStates.containsKey(Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class))) {
                navigationView.setTrafficVisible(showTraffic);
                prefs.putBoolean(SettingKey2.SHOULD_SHOW_TRAFFIC_LAYER, showTraffic);
                return;
            }
        }
        if (!force) {
            return;
        }
        navigationView.setTrafficVisible(showTraffic);
        prefs.putBoolean(SettingKey2.SHOULD_SHOW_TRAFFIC_LAYER, showTraffic);
    }

    /**
     * Three intent shapes are handled: a view id, a map layout name, or neither, which opens
     * browsing. handled is passed to the activity at the end whatever branch ran.
     */
    public final void handleMapIntent(Intent intent, MapActivity activity, boolean handled) {
        DebugLog.log("MAC hMI");
        boolean hasViewId = intent.hasExtra("extra.map.view.id");
        Switchable recentlyUsed = switchable;
        if (hasViewId) {
            String viewId = intent.getStringExtra("extra.map.view.id");
            Intrinsics.checkNotNull(viewId);
            RouteWarnings view = LocationHelper.findById(viewId);
            // The view picks the entry path: the search results panel starts a search from the
            // intent, planner point detailing is prepared, place details are shown. Any other view
            // only reaches the layout step below.
            if (view != RouteWarnings.SEARCH_RESULT_PANEL) {
                if (view != RouteWarnings.DETAILING_POINT_PLANNER) {
                    if (view == RouteWarnings.PLACE_DETAILS) {
                        // The location arrives as a parcelable chunk; a missing extra fails here
                        // with a null dereference.
                        FavoriteLocation location = new FavoriteLocation(((ParcelableChunk) IntentCompat
                                .getParcelableExtra(intent, "extra.location", ParcelableChunk.class)).chunk);
                        Intrinsics.checkNotNullExpressionValue(location, "unwrap(...)");
                        showPlaceDetails(location);
                        // The single-search extra picks the event: true marks a singular search
                        // result, false only focuses the place.
                        dispatchEvent(intent.getBooleanExtra("extra.isSingleSearch", false)
                                ? new SingularSearchResultSelected() : new FocusOnPlace());
                    }
                } else {
                    SearchBarController searchBar = (SearchBarController) widgetUpdater;
                    searchBar.prepareForPlanner();
                    if (intent.hasExtra("extra.search.query")) {
                        startSearchFromIntent(intent);
                    }
                    searchBar.setPlannerMode(true);
                    // A waypoint index is sent only when the intent carries one; 0 is just the
                    // default for getIntExtra.
                    Integer waypointIndex = intent.hasExtra("extra.waypoint.index")
                            ? Integer.valueOf(intent.getIntExtra("extra.waypoint.index", 0)) : null;
                    dispatchEvent(new StartedDetailingPointForPlanner(waypointIndex));
                }
            } else {
                startSearchFromIntent(intent);
            }
            // Every view except planner point detailing also opens a layout and clears the
            // selected map items; planner detailing keeps the current selection.
            if (view != RouteWarnings.DETAILING_POINT_PLANNER) {
                if (recentlyUsed.isEnabled()) {
                    dispatchEvent(new MapActivityStartedOnRecentlyUsedLayout());
                } else {
                    dispatchEvent(new MapActivityStartedInBrowsingMode());
                }
                // Passing an empty list deselects all items on the map.
                kotlin.collections.EmptyList emptyItems = kotlin.collections.EmptyList.INSTANCE;
                navigationView.setSelectedItems(emptyItems);
            }
        } else if (intent.hasExtra("extra.mapLayout")) {
            String mapLayout = intent.getStringExtra("extra.mapLayout");
            if (mapLayout != null) {
                int hashCode = mapLayout.hashCode();
                // The hash only picks which string to compare; equals decides. Any other layout
                // name, or a hash match with different text, dispatches nothing.
                if (hashCode != -589824908) {
                    if (hashCode == 1071145194 && mapLayout.equals("FAVOURITES")) {
                        dispatchEvent(new MapActivityStartedOnFavoriteLayout());
                    }
                } else if (mapLayout.equals("RECENTLY_USED")) {
                    dispatchEvent(new MapActivityStartedOnRecentlyUsedLayout());
                }
            }
        } else {
            // With no view id and no layout, browsing mode is sent first, then the recently used
            // layout if enabled, and the browsing task is started last.
            dispatchEvent(new MapActivityStartedInBrowsingMode());
            if (recentlyUsed.isEnabled()) {
                dispatchEvent(new MapActivityStartedOnRecentlyUsedLayout());
            }
            startBrowsing();
        }
        activity.setIntentHandled(handled);
    }

    /**
     * A place is focused when the event is SearchResultsSelected or OnMapTappedWaypoint, when it
     * is a Place, or when it is in the results. Focus alone is enough for result selection, taps
     * and chosen along-route POIs. Every other case also shows the waypoint. Example: a Place with
     * a null event is focused and then shown.
     */
    public final void showOnMap(FavoriteLocation location, MapEvent event, SearchResults results) {
        DebugLog.log("MAC sMN " + event + "; " + location);
        boolean resultsSelected = event instanceof SearchResultsSelected;
        NavigationView view = navigationView;
        Waypoint place = location.location;
        // The place is selected, and not only centred, when it came from results, is a POI (a Place), or was
        // tapped as a waypoint.
        if (resultsSelected || place.location instanceof Place
                || isPlaceInResults(place, results) || event instanceof OnMapTappedWaypoint) {
            Intrinsics.checkNotNullExpressionValue(place, "getLocation(...)");
            view.focusWaypoint(place);
            if (resultsSelected || event instanceof NewTappedNotMarkedPoiOrUserPoint
                    || event instanceof NewLongTappedNotSelectedPlace || event instanceof OnMapTappedWaypoint) {
                return;
            }
            // A POI chosen along the route stops after focusing; one chosen off the route falls
            // through and is also shown.
            if (event instanceof PoiAlongRouteChosen && ((PoiAlongRouteChosen) event).getAlongRoute()) {
                return;
            }
        }
        Intrinsics.checkNotNullExpressionValue(place, "getLocation(...)");
        view.showWaypoint(place);
    }

    @Override
    public final void onShareLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        dispatchEvent(new UserClickedShareSelectedPoint(location));
    }

    /**
     * Route traffic is drawn only when no alternatives are on screen, a session exists and
     * PASSED_ROUTE_ENABLED is on. SETTINGS_TRAFFIC_ON_MAP then picks map traffic over route
     * traffic; otherwise the mode is DISABLED.
     */
    public final void updateRouteTrafficMode(StateInfo stateInfo) {
        int routeShown = !stateInfo.states.containsKey(
                Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class))
                && ((NavigationSession) navigationSettingsMarker).fetchSession() != null ? 1 : 0;
        PreferenceStore prefs = this.settings;
        TrafficDisplayMode mode = routeShown != 0 && prefs.getBoolean(SettingKey2.PASSED_ROUTE_ENABLED)
                ? prefs.getBoolean(SettingKey2.SETTINGS_TRAFFIC_ON_MAP) ? TrafficDisplayMode.MAP_TRAFFIC
                : TrafficDisplayMode.ROUTE_TRAFFIC : TrafficDisplayMode.DISABLED;
        navigationView.setRouteTrafficMode(mode);
    }

    @Override
    public final void onAddAsShortcut(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        dispatchEvent(new UsedClickedAddSelectedPointAsShortcut(location));
    }

    @Override
    public final void onSearchBarFullscreenChanged(boolean fullscreen) {
        dispatchEvent(new SearchBarInFullscreenChanged(fullscreen));
    }

    /**
     * The start task runs on the main dispatcher; the returned Job lets the caller wait for or
     * cancel it.
     */
    public final Job start(MapActivity activity) {
        return NcsScope.launchInScope(scope, Dispatchers.getMain(), new ActivityStartTask(this, activity, null), 2);
    }

    /**
     * ChangeSelectedPlace is dispatched before the camera moves; the camera goes to the landmark
     * with the same target span 1.0 as moveToLandmark, about zoom 15.82.
     */
    public final void showPlaceDetails(FavoriteLocation location) {
        dispatchEvent(new ChangeSelectedPlace(location));
        DebugLog.log("MAC sPD " + location.location.getLandmark());
        Padding padding = geofenceMonitor.getCameraPadding(true);
        Coordinate landmark = location.location.getLandmark();
        Intrinsics.checkNotNullExpressionValue(landmark, "getLandmark(...)");
        double span = 0.019;
        double level = 22.0;
        double targetSpan;
        // Step the zoom level down until the doubled span reaches the target span
        while (true) {
            targetSpan = 1.0F;
            if (!(span < targetSpan) || !(level > 0.0)) {
                break;
            }
            level += -1.0;
            span *= (double) 2;
        }
        Double zoomLevel = level - (1 - targetSpan / span);
        navigationView.moveCamera(padding, landmark, zoomLevel);
    }

    @Override
    public final void onStop() {
        // Stopping location delivery is reported as a lost user position.
        dispatchEvent(new LostUserPosition());
    }

    @Override
    public final void onResultsDiscarded() {
        dispatchEvent(new DiscardResults());
    }

    /**
     * A new position while tracking in 3D: the camera follows it with the tracking offset; the
     * overlays count in only while a route is tracked.
     */
    public final void trackIn3D(boolean routeTracking) {
        updateCameraOffset(routeTracking);
    }

    /**
     * The map entered its initial camera view: the camera is put on the last known location (or the
     * default view) by CameraInitCoroutine, which then reports that the camera was initiated.
     */
    public final void startLocationTracking() {
        NcsScope.launchInScope(coroutineScope, null, new CameraInitCoroutine(this, null), 3);
    }

    /** The map entered its initial camera view (the same as {@link #startLocationTracking}). */
    public final void initCameraView() {
        startLocationTracking();
    }

    /** Applies the camera padding and offset of 3D or route tracking (the same as {@link #updateCameraOffset}). */
    public final void updateCameraPadding(boolean routeTracking) {
        updateCameraOffset(routeTracking);
    }

    /**
     * The offset is half the visible map height minus a dimension resource, rounded. Example: a
     * 1000 px projection with 100 px top and 200 px bottom padding leaves 700 px, so a 40 px
     * dimension gives 310. With no cached map the height is 0 and the offset is minus the
     * dimension.
     */
    public final void updateCameraOffset(boolean includeOverlays) {
        Padding padding = geofenceMonitor.getCameraPadding(includeOverlays);
        ResourceCache cache = resourceCache;
        com.mapbox.mapboxsdk.maps.MapboxMap map =
                (com.mapbox.mapboxsdk.maps.MapboxMap) cache.cache.get();
        float freeHeight = map != null ? com.mapbox.mapboxsdk.maps.ProjectionSize.getHeight(map.getProjection()) - padding.top - padding.bottom : 0.0F;
        int dimensionPixelSize = cache.resources.getDimensionPixelSize(2131166189);
        Offset offset = new Offset(kotlin.math.MathKt.roundToInt(freeHeight / 2.0F - dimensionPixelSize), 1, 0);
        navigationView.setCameraOffset(padding, offset);
    }

    /** Whether the location is the stored home (same check as {@link #isHomeLocation}). */
    public final boolean isCurrentNavigationTarget(FavoriteLocation location) {
        return isHomeLocation(location);
    }

    /** Whether the location is the stored work place (same check as {@link #isWorkLocation}). */
    public final boolean isCurrentLocation(FavoriteLocation location) {
        return isWorkLocation(location);
    }

    public final boolean isHomeLocation(FavoriteLocation location) {
        FavoriteLocation home = lastLocationStore.getHome();
        // Home matches by Waypoint.mergeWith (same place or nearby), not by equality.
        return home != null && location.location.mergeWith(home.location) != null;
    }

    /**
     * The session turns the request into start data, which travels to the navigate intent as a
     * rich argument under NAVIGATION_START_DATA.
     */
    public final void startNavigation(RouteRequest request) {
        NavigationStartData startData = ((NavigationSession) navigationSettingsMarker)
                .startRoute(request);
        Intent intent = mapIntentFactory.createNavigateIntent();
        HashSet set = new HashSet<>();
        set.add(new NavigationData(ArgumentKey.NAVIGATION_START_DATA, startData));
        DateFormatter.launchIntent(context, intent, set);
    }

    /**
     * A navigate intent with rich arguments enters navigation mode and is marked handled. A
     * non-proceed action goes to handleMapIntent. A proceed action may be a widget route or carry
     * an action intent that is started after the map intent is handled.
     */
    public final void handleStartIntent(Intent intent, MapActivity activity) {
        DebugLog.log("MAC sWI " + IntentStrings.intentToString(intent));
        DebugLog.log("MAC sWIEN");
        if (intent.hasExtra("extra.navigate")) {
            Set extras = DateFormatter.getRichArguments(intent);
            // A navigate extra without readable arguments falls through to the other cases instead
            // of failing.
            if (extras != null) {
                dispatchEvent(new MapActivityStartedInNavigationMode(extras));
                activity.setIntentHandled(true);
                return;
            }
        }
        ContextHolder navSettings = navigationSettings;
        if (!Intrinsics.areEqual(MainMenuIntentFactory.proceedAction, intent.getAction())) {
            handleMapIntent(intent, activity, false);
            return;
        }
        DebugLog.log("MAIH hIAP proceed");
        if (intent.hasExtra("extra.action.string")) {
            DebugLog.log("MAIH hIAP action string");
            // The map widget action string ends handling here, without marking the intent handled.
            if (kotlin.text.StringsKt.equals(intent.getStringExtra("extra.action.string"), "open_map_widget", false)) {
                return;
            }
        }
        Intent actionIntent = IntentCompat.getParcelableExtra(intent, "extra.action.intent", Intent.class);
        // A proceed intent must carry the action intent extra, or checkNotNull throws.
        Intrinsics.checkNotNull(actionIntent);
        // A widget route needs both the route declaration extra and the download-and-navigate
        // action; the route is rebuilt from the data chunk and must be present.
        if (intent.hasExtra("extra.widget.route.declaration")
                && Intrinsics.areEqual(actionIntent.getAction(),
                "com.welrira.ui.activity.map.ACTION_DOWNLOAD_AND_NAVIGATE")) {
            ParcelableChunk chunk = (ParcelableChunk) IntentCompat.getParcelableExtra(intent,
                    "extra.widget.route.declaration", ParcelableChunk.class);
            RouteRequest request;
            if (chunk != null) {
                DataChunk dataChunk = chunk.chunk;
                Intrinsics.checkNotNullExpressionValue(dataChunk, "getDataChunk(...)");
                request = new RouteRequest(dataChunk);
            } else {
                request = null;
            }
            Intrinsics.checkNotNull(request);
            DebugLog.log("MAIH hIAP hWNIA " + kotlin.collections.CollectionsKt.lastOrNull(request.routePoints));
            // Navigation started from the home-screen widget (METHOD=WIDGET).
            FirebaseEvent event = AnalyticsEvents.navigationStartedEvent(EventSource.WIDGET, true);
            // The widget start is logged through the navigation settings' analytics context before
            // the events are dispatched.
            navSettings.context.log(event);
            dispatchEvent(new MapStartedFromWidgetPoint());
            dispatchEvent(new NavigationRequestFromWidget(request));
            activity.setIntentHandled(true);
            return;
        }
        DebugLog.log("MAIH hIAP calling start activity callback " + IntentStrings.intentToString(actionIntent));
        // The intent counts as handled only when the action intent has no search query; the action
        // intent is started after the map intent was handled.
        handleMapIntent(intent, activity, !actionIntent.hasExtra("extra.search.query"));
        activity.startActivity(actionIntent);
    }

    @Override
    public final void onMenuOpened() {
        dispatchEvent(new UserOpenedMenu());
    }

    /**
     * Traffic modes 0 and 2 show the traffic layer; any other value hides it. The result is also
     * stored under SHOULD_SHOW_TRAFFIC_LAYER.
     */
    public final void applyTrafficMode() {
        SettingKey2 key = SettingKey2.SETTINGS_TRAFFIC_MODE;
        PreferenceStore prefs = this.settings;
        int trafficMode = prefs.getInt(key);
        boolean showTraffic = CollectionsKt.listOf(new Integer[]{0, 2}).contains(trafficMode);
        navigationView.setTrafficVisible(showTraffic);
        prefs.putBoolean(SettingKey2.SHOULD_SHOW_TRAFFIC_LAYER, showTraffic);
    }

    // ---- Names the map's event handlers and reducers call these methods by ----

    /** Recomputes the camera and route display for the state (same as refreshMap). */
    public final void recomputeRoute(StateInfo stateInfo) {
        refreshMap(stateInfo);
    }

    /**
     * Shows the navigation menu while the NavMenu state is present and hides it when that state
     * goes (MapStateHandler kinds 19 and 22 call it on NavMenu added and removed).
     */
    public final void setKeepScreenOn(boolean menuVisible) {
        geofenceMonitor.setMenuVisible(menuVisible);
    }

    /** Whether a tracking state was just added (same as hasTrackingState). */
    public final boolean isInAnyTrackingState(StateInfo stateInfo) {
        return hasTrackingState(stateInfo);
    }

    /** Whether the place is among the search results (same as isPlaceInResults). */
    public static boolean isSearchResult(Waypoint place, SearchResults results) {
        return isPlaceInResults(place, results);
    }

    /** Selects a tapped waypoint (same as updateSelectedPlace). */
    public final void handleWaypointSelection(MapEvent event, StateInfo stateInfo, FavoriteLocation location) {
        updateSelectedPlace(event, stateInfo, location);
    }

    /** Removes a favourite and clears it as home/work (same as deleteLocation). */
    public final FavoriteLocation handleLocationTap(FavoriteLocation location) {
        return deleteLocation(location);
    }

    /** Starts navigation with the request (same as startNavigation). */
    public final void startNavigationWithData(RouteRequest request) {
        startNavigation(request);
    }

    /** The request with the location added as a via point (same as addViaPoint). */
    public final RouteRequest buildRouteRequest(RouteRequest request, FavoriteLocation location) {
        return addViaPoint(request, location);
    }

    /** Applies the traffic layer setting (same as applyTrafficMode). */
    public final void updateTrafficLayerFromSettings() {
        applyTrafficMode();
    }

    /** Shows or hides the favourite group (vehicle route settings) dialog (same as showFavoriteGroupDialog). */
    public final void handleSyviBexDialog(StateInfo stateInfo, boolean visible) {
        showFavoriteGroupDialog(stateInfo, visible);
    }

    /** The navigation menu was closed (same as onNavMenuClosed). */
    public final void closeNavMenu() {
        onNavMenuClosed();
    }

    /** Moves the camera to the user location (same as moveToUserLocation, with the same default mask). */
    public static void centerOnLocation$default(MapActivityController controller, LocationFix location, boolean zoom,
            boolean notifyIfMissing, int mask) {
        moveToUserLocation(controller, location, zoom, notifyIfMissing, mask);
    }

    /** Whether the camera is in a tracking mode (2D, 3D or route tracking) in the current state. */
    public static boolean isTrackingModeOn(StateInfo stateInfo) {
        // Reads current, so a tracking mode present before this transition counts, unlike
        // hasTrackingState.
        Map states = stateInfo.current;
        return states.containsKey(Reflection.getOrCreateKotlinClass(Tracking2D.class))
                || states.containsKey(Reflection.getOrCreateKotlinClass(Tracking3D.class))
                || states.containsKey(Reflection.getOrCreateKotlinClass(RouteTracking.class));
    }

    /**
     * The device registration; UnauthorizedDialogLambda checks it before offering the
     * unauthorized-user dialog. Resolved from Koin like mapStyleProvider.
     */
    public final app.core2.RegistrationStore registrationStore =
            (app.core2.RegistrationStore) org.koin.java.KoinJavaComponent.get(app.core2.RegistrationStore.class);

    /** The landmark (map feature of a place) last selected from a list, or null. */
    public Object selectedLandmark;

    /**
     * Shows a location picked from a list (waypointIndex is its position in the route when it is a
     * route point, else null) the same way as a tapped one.
     */
    public final void showLocation(FavoriteLocation location, Integer waypointIndex, boolean fromList) {
        // With a null event and null results, showOnMap focuses only a Place location before
        // showing the waypoint; a plain coordinate is only shown.
        showOnMap(location, null, null);
    }

    /** Marks the landmark of the place being shown as the selected one (select false clears it). */
    public final void showLandmark(Object landmark, boolean select) {
        this.selectedLandmark = select ? landmark : null;
    }

    /** Same as showLandmark. */
    public final void selectLandmark(Object landmark, boolean select) {
        showLandmark(landmark, select);
    }

    // ---- Actions the map view model (MapViewModel) forwards here ----

    /** Adds the location to the favourite group with the given id, without a toast. */
    public final void addToGroup(FavoriteLocation location, Integer groupId) {
        // A null second argument and false are passed, so the favourite is added to the group with
        // no toast.
        geofenceMonitor.addFavouriteToGroup(location, null, groupId, false);
    }

    /**
     * Opens the favourite editor for the location: the state reducer answers this event outside
     * the add-favourite flow by showing the favourite edit dialog.
     */
    public final void editFavourite(FavoriteLocation location) {
        dispatchEvent(new com.welrira.ui.activity.map.mvvm.AddToFavoriteContextMenuOptionSelected(location, false));
    }

    /** Opens the place menu of the location by making it the selected place. */
    public final void openLocationMenu(FavoriteLocation location) {
        dispatchEvent(new com.welrira.ui.activity.map.mvvm.ChangeSelectedPlace(location));
    }

    /** Starts planning a route with the location: it is added to the route being planned. */
    public final void planRoute(FavoriteLocation location) {
        addPlaceToRoute(location, null);
    }

    // ---- Members the map state handler (MapStateHandler) uses.

    /** Follows the configuration's ui mode; refreshed before the handler compares modes. */
    public final UiModeWatcher uiModeWatcher = new UiModeWatcher(this);
    /** The map's promotion banner; refreshed when the screen returns to the plain map. */
    public final MapPromoController mapPromoController = new MapPromoController();
    /** Run after navigation was started from the trip planner (set by the planner's host). */
    public Runnable plannerStartAction = () -> { };
    /** Run after the trip planner was left without starting navigation. */
    public Runnable plannerBackAction = () -> { };
    /** Hands the driver's warning and map repair reports over for upload. */
    public final WarningReportSender reportSender = new WarningReportSender();
    /** Counts and logs the sent reports. */
    public final WarningReportTracker reportTracker = new WarningReportTracker();
    /** The start data last handled by {@link #handleNavigationStartData}. */
    public NavigationStartData handledStartData;

    /**
     * New navigation start data in the map state: unless it reuses the route already loaded, the
     * requested route is downloaded for it. The same start data is handled once.
     */
    public final void handleNavigationStartData(NavigationStartData startData) {
        // The comparison is by identity: equal but distinct start data objects are handled again.
        if (startData == handledStartData) {
            return;
        }
        handledStartData = startData;
        DebugLog.log("MAC hNSD " + startData.useExistingRoute);
        // A route download starts only when the data asks for a new route and carries one; reusing
        // the loaded route downloads nothing.
        if (!startData.useExistingRoute && startData.requestedRoute != null) {
            navigationController.startRouteDownload(startData.requestedRoute, null, false, startData);
        }
    }

    /**
     * Brings what the map shows about the route up to date after its alternatives changed: the
     * traffic layer as the settings want it, and the camera recomputed for the state.
     */
    public final void refreshNavigationInfo(StateInfo stateInfo) {
        // The traffic layer is updated without force, so it is left alone while navigation info,
        // alternatives or route loading are on screen.
        updateTrafficLayer(stateInfo, false);
        refreshMap(stateInfo);
    }

    /** Whether the map activity has been created and bound (MapShellUpdateCoroutine). */
    public final MapActivityRegistry activityRegistry = new MapActivityRegistry(locationProvider);

    /** Parking payment offer; marked enabled when the driver goes on to pay (MapEventHandler3). */
    public final MapToggle parkingPayment = new MapToggle(null);

    /** The parking services selected on the map, for the parking payment options. */
    public final ParkingSelection parkingSelection = new ParkingSelection();

    /** How the map frames the route, as the map menu last set it. */
    public final ViewModeController viewModeController = new ViewModeController();

    /**
     * Shows the details of a place reached through {@code source} (for example a POI chosen along
     * the route); {@code waypointIndex} is its place in the route, or null. The camera moves as
     * for {@link #showPlaceDetails(FavoriteLocation)}.
     */
    public final void showPlaceDetails(FavoriteLocation location, MapEvent source, Integer waypointIndex) {
        DebugLog.log("MAC sPD " + source + ", " + waypointIndex);
        // source and waypointIndex are only logged; the camera move and selected-place event come
        // from the one-argument showPlaceDetails.
        showPlaceDetails(location);
    }

    /** A tapped route waypoint: its details are shown, as for a place ({@code waypointIndex} may be null). */
    public final void selectMapNavigation(FavoriteLocation location, MapEvent source, Integer waypointIndex) {
        showPlaceDetails(location, source, waypointIndex);
    }

    /** Makes {@code location} the selected place, without moving the camera. */
    public final void selectPlace(FavoriteLocation location) {
        // Only the event is sent, so the camera stays where it is, unlike showPlaceDetails.
        dispatchEvent(new ChangeSelectedPlace(location));
    }
}
