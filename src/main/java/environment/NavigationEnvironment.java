package environment;

import android.content.Context;
import android.content.res.Resources;

import alternatives.NavigationView;
import analytics.EventTracker;
import app.core2.CarSession;
import app.core2.ParkingLoaderFactory;
import app.core2.RoamingMonitor;
import app.core2.SyncManager;
import app.favourites.WarningItem;
import app.guidance2.RouteUpdateHandler;
import app.hints.ManeuverNotifier;
import app.hints.VoiceGuidanceController;
import app.lifecycle.LifecycleComponents;
import app.listeners.ContextRegistrar;
import app.map.ManeuverListener;
import app.map.MapSessionController;
import app.map3.ListenerRegistry;
import app.map3.MapIntentFactory;
import app.navigation3.ManeuverAudioPlayer;
import app.navigation3.RouteGuidanceController;
import app.navigation3.SpeedTracker;
import app.route.multipoint.PanelModeController;
import app.route.tracking.RouteTracker;
import app.route.warning.RouteManager;
import app.route5.CueViewModel;
import app.route5.LastRouteStore;
import app.route5.NavigationController;
import app.toast.ToastPresenter;
import app.warnings.ArrivalDetector;
import floating.NavigationInfoPanel;
import location3.LocationSource;
import notifications.NotificationController;
import trip.TripContext;
import messaging.MessageBus;
import waypoint.WaypointsState;

/**
 * The collaborators of the navigation session, fetched from Koin in one go (ServiceFactories case
 * 11) and handed to {@code app.map.NavigationSession}. The constructor order is the order
 * ServiceFactories passes them in. Parameters typed {@code Object} stand for components whose
 * class is not in the tree yet; they are only kept, never used here.
 */
public final class NavigationEnvironment {
    public final Context context;
    public final MapIntentFactory mapIntentFactory;
    /** The map view; shows the route lines of the current route and its alternatives. */
    public final NavigationView routeOverlay;
    public final NavigationController navigationController;
    public final LastRouteStore lastRouteStore;
    /** The stored last route (same object as lastRouteStore); cleared when route planning is left without navigating. */
    public final LastRouteStore routeState;
    public final RouteManager routeManager;
    /** Sync manager owning the user's stored data (waypoints, server route types, ...). */
    public final SyncManager stores;
    public final ContextRegistrar contextRegistrar;
    public final Object favouriteStore;
    public final SpeedTracker speedTracker;
    public final WarningItem warningItem;
    public final RouteTracker routeTracker;
    /** The location source; the session registers itself on it as a location listener. */
    public final LocationSource locationManager;
    public final NavigationInfoPanel infoPanel;
    public final EventTracker eventTracker;
    public final VoiceGuidanceController voiceGuidanceController;
    public final RouteUpdateHandler routeUpdateHandler;
    public final ManeuverAudioPlayer player;
    public final Resources resources;
    /** The device registration (RegistrationStore behind the interface). */
    public final CarSession registration;
    public final ArrivalDetector arrivalDetector;
    public final Object tripStatsProvider;
    public final MapSessionController mapMenuPresenter;
    public final Object hintCoordinator;
    public final ManeuverListener maneuverListener;
    public final ManeuverNotifier maneuverNotifier;
    public final ParkingLoaderFactory parkingLoaderFactory;
    /** Listeners of the route tracker; the session adds itself while a route is being started. */
    public final ListenerRegistry listenerRegistry;
    public final CueViewModel cueViewModel;
    public final PanelModeController panelModeController;
    public final RoamingMonitor roamingMonitor;
    public final Object carConnectionState;
    public final NotificationController notificationController;
    public final WaypointsState waypointsState;
    public final LifecycleComponents lifecycleComponents;
    public final ToastPresenter toasts;
    /** Settings, route calculator and vehicles that route requests are built from. */
    public final TripContext tripSettings;
    /** The guidance engine; reset when navigation stops. */
    public final RouteGuidanceController routeAlerts;
    /** Texts for the message listeners (e.g. "waypoint reached"); not one of the 38 factory components. */
    public final MessageBus messageBus = new MessageBus();
    /** Starts the navigation on a chosen route (the route manager's search and the guidance engine, routeAlerts). */
    public final Navigator navigator;
    /** The app's background state (the Koin BackgroundStateSource, a BackgroundNotifier); navigation keeps running in the background. */
    public final Object backgroundNotifier;
    /** When the trip being navigated started. */
    public final TripStartState tripState = new TripStartState();
    /** Tells the route tracking listeners the start mode of each navigation started (a TrackingRegistry). */
    public final Object trackingRegistry = new app.route.tracking.TrackingRegistry();
    /** The tracker a started route is followed by (same object as routeTracker). */
    public final RouteTracker tracker;

    public NavigationEnvironment(Context context, MapIntentFactory mapIntentFactory, NavigationView navigationView,
            NavigationController navigationController, LastRouteStore lastRouteStore, RouteManager routeManager,
            SyncManager syncManager, ContextRegistrar contextRegistrar, Object favouriteStore, SpeedTracker speedTracker,
            WarningItem warningItem, RouteTracker routeTracker, LocationSource locationSource,
            NavigationInfoPanel navigationInfoPanel, EventTracker eventTracker,
            VoiceGuidanceController voiceGuidanceController, RouteUpdateHandler routeUpdateHandler,
            ManeuverAudioPlayer maneuverAudioPlayer, Resources resources, CarSession carSession,
            ArrivalDetector arrivalDetector, Object tripStatsProvider, MapSessionController mapMenuPresenter,
            Object hintCoordinator, ManeuverListener maneuverListener, ManeuverNotifier maneuverNotifier,
            ParkingLoaderFactory parkingLoaderFactory, ListenerRegistry listenerRegistry, CueViewModel cueViewModel,
            PanelModeController panelModeController, RoamingMonitor roamingMonitor, Object carConnectionState,
            NotificationController notificationController, WaypointsState waypointsState,
            LifecycleComponents lifecycleComponents, ToastPresenter toastPresenter, TripContext tripContext,
            RouteGuidanceController routeGuidanceController) {
        this.context = context;
        this.mapIntentFactory = mapIntentFactory;
        this.routeOverlay = navigationView;
        this.navigationController = navigationController;
        this.lastRouteStore = lastRouteStore;
        this.routeState = lastRouteStore;
        this.routeManager = routeManager;
        this.stores = syncManager;
        this.contextRegistrar = contextRegistrar;
        this.favouriteStore = favouriteStore;
        this.speedTracker = speedTracker;
        this.warningItem = warningItem;
        this.routeTracker = routeTracker;
        this.locationManager = locationSource;
        this.infoPanel = navigationInfoPanel;
        this.eventTracker = eventTracker;
        this.voiceGuidanceController = voiceGuidanceController;
        this.routeUpdateHandler = routeUpdateHandler;
        this.player = maneuverAudioPlayer;
        this.resources = resources;
        this.registration = carSession;
        this.arrivalDetector = arrivalDetector;
        this.tripStatsProvider = tripStatsProvider;
        this.mapMenuPresenter = mapMenuPresenter;
        this.hintCoordinator = hintCoordinator;
        this.maneuverListener = maneuverListener;
        this.maneuverNotifier = maneuverNotifier;
        this.parkingLoaderFactory = parkingLoaderFactory;
        this.listenerRegistry = listenerRegistry;
        this.cueViewModel = cueViewModel;
        this.panelModeController = panelModeController;
        this.roamingMonitor = roamingMonitor;
        this.carConnectionState = carConnectionState;
        this.notificationController = notificationController;
        this.waypointsState = waypointsState;
        this.lifecycleComponents = lifecycleComponents;
        this.toasts = toastPresenter;
        this.tripSettings = tripContext;
        this.routeAlerts = routeGuidanceController;
        this.navigator = new Navigator(routeManager, routeGuidanceController);
        this.backgroundNotifier = org.koin.java.KoinJavaComponent.get(lifecycle.BackgroundStateSource.class);
        this.tracker = routeTracker;
    }

    /** The Android Auto connection state, the object held in {@link #carConnectionState}. */
    public app.navigation.CarConnectionState getCarConnection() {
        return (app.navigation.CarConnectionState) carConnectionState;
    }

    /** The analytics event tracker ({@link #eventTracker}). */
    public EventTracker getAnalytics() {
        return eventTracker;
    }

    /** The location source under the name the navigation jobs use (same object as locationManager). */
    public LocationSource getLocationSource() {
        return locationManager;
    }
}
