package app.di2;

import Li.a_2;

import Tf.n_2;

import Uf.A_2;
import Uf.l_2;
import Uf.z_2;

import alerts.AlertManager;

import analytics.Analytics;

import android.content.Context;

import audio.AudioFocus;
import audio.AudioGuidance;
import audio.AudioRoute;
import audio.SoundLoader;
import audio.VolumeController;

import camera.SpeedCameraAlerts;
import camera.SpeedCameraStore;

import config.AppConfig;

import dialogs.DialogFactory;

import display.ScreenController;

import downloads.MapDownloader;

import features.NavigationFeature;

import guidance.ArrivalEstimator;
import guidance.CompassState;
import guidance.DistanceFormatter;
import guidance.EnabledFeatures;
import guidance.InstructionGenerator;
import guidance.LaneGuidance;
import guidance.ManoeuvreProvider;
import guidance.SpeedLimitState;
import guidance.TurnAnnouncer;
import guidance.ZoomState;

import history.DestinationHistory;
import history.HistoryStore;
import history.RecentDestinations;

import java.util.EnumSet;

import maps.MapRenderer;
import maps.MapStyleProvider;

import monitoring.MotionSource;

import navigation.ArrivalHandler;
import navigation.GuidancePreferences;
import navigation.NavigationHistory;
import navigation.NavigationSession;
import navigation.Navigator;
import navigation.RerouteController;
import navigation.RouteProgress;
import navigation.RouteRepository;
import navigation.WaypointManager;

import notifications.NotificationController;

import overlay.OverlayManager;
import overlay.OverlayRenderer;

import platform.DeviceServices;
import platform.DeviceStatus;

import positioning.LocationFilter;
import positioning.LocationHistory;
import location3.LocationSource;

import app.dashboard.ui.i0_2;

import recording.TrackRecorder;

import remote.ApiClient;

import routing.OnlineRouter;
import routing.RouteCache;
import routing.RouteOptions;
import routing.RoutePlanner;
import routing.RouteService;
import routing.Router;

import search.SearchEngine;

import sensors.SensorHub;

import app.settings.prefs.SettingKey;
import settings.SettingsStore;

import sharing.LocationSharing;
import sharing.LocationSharingService;

import state.SpeedLimitSource;
import state.ZoomSource;

import storage.PlaceDatabase;

import traffic.TrafficMonitor;
import traffic.TrafficRepository;
import traffic.TrafficService;

import trips.TripRecorder;

import ui.UiStateHolder;

/**
 * One class serves as the body of many dependency definitions, and the constructor's id selects
 * which one invoke runs. Each id must stay paired with the registration that created it, because
 * renumbering a case silently hands another binding the wrong object.
 */
public final class ServiceFactory implements n_2 {

    public final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    /**
     * The first argument is the scope that resolves dependencies and the second is the parameter
     * holder. Both are checked non-null by name before use, so a null argument fails at that check
     * rather than inside a constructor.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                a_2 factory = (a_2) obj;
                Ii.a_2 it2 = (Ii.a_2) obj2;
                l_2.g(factory, "$this$single");
                l_2.g(it2, "it");
                Context applicationContext = (Context) factory.a(z_2.a.b(Context.class), null, null);
                return new MapDownloader(applicationContext);
            case 1:
                a_2 factory2 = (a_2) obj;
                Ii.a_2 it3 = (Ii.a_2) obj2;
                l_2.g(factory2, "$this$single");
                l_2.g(it3, "it");
                EnumSet of = EnumSet.of(NavigationFeature.SHOW_MANOEUVRES, NavigationFeature.AVOID_TRAFFIC_JAM, NavigationFeature.SWITCH_WAYPOINT, NavigationFeature.REROUTE, NavigationFeature.SEARCH, NavigationFeature.SEND_ARRIVAL_SMS);
                return new EnabledFeatures(of);
            case 2:
                a_2 factory3 = (a_2) obj;
                Ii.a_2 it4 = (Ii.a_2) obj2;
                l_2.g(factory3, "$this$single");
                l_2.g(it4, "it");
                Context searchContext = i0_2.M(factory3);
                A_2 classes = z_2.a;
                return new SearchEngine(searchContext, (RouteService) factory3.a(classes.b(RouteService.class), null, null), (PlaceDatabase) factory3.a(classes.b(PlaceDatabase.class), null, null));
            case 3:
                a_2 factory4 = (a_2) obj;
                Ii.a_2 it5 = (Ii.a_2) obj2;
                l_2.g(factory4, "$this$single");
                l_2.g(it5, "it");
                Context context = i0_2.M(factory4);
                A_2 classes2 = z_2.a;
                return new AudioGuidance(context, (SettingsStore) factory4.a(classes2.b(SettingsStore.class), null, null), (RoutePlanner) factory4.a(classes2.b(RoutePlanner.class), null, null), (AppConfig) factory4.a(classes2.b(AppConfig.class), null, null), (CompassState) factory4.a(classes2.b(CompassState.class), null, null), (NavigationSession) factory4.a(classes2.b(NavigationSession.class), null, null), (Analytics) factory4.a(classes2.b(Analytics.class), null, null), (voice.VoicePlayer) factory4.a(classes2.b(voice.VoicePlayer.class), null, null), (voice.VoiceQueue) factory4.a(classes2.b(voice.VoiceQueue.class), null, null), (AudioFocus) factory4.a(classes2.b(AudioFocus.class), null, null));
            case 4:
                a_2 factory5 = (a_2) obj;
                Ii.a_2 it6 = (Ii.a_2) obj2;
                l_2.g(factory5, "$this$single");
                l_2.g(it6, "it");
                // This returns whatever is bound for Router, cast to RoutePlanner, so the Router
                // binding must also implement RoutePlanner. If it does not, resolution fails here
                // with a ClassCastException.
                return (RoutePlanner) factory5.a(z_2.a.b(Router.class), null, null);
            case 5:
                a_2 factory6 = (a_2) obj;
                Ii.a_2 it7 = (Ii.a_2) obj2;
                l_2.g(factory6, "$this$single");
                l_2.g(it7, "it");
                return new MapStyleProvider();
            case 6:
                a_2 factory7 = (a_2) obj;
                Ii.a_2 it8 = (Ii.a_2) obj2;
                l_2.g(factory7, "$this$single");
                l_2.g(it8, "it");
                // resolved only so the instance exists; the result is not used
                factory7.a(z_2.a.b(TripRecorder.class), null, null);
                return new NavigationSession();
            case 7:
                a_2 factory8 = (a_2) obj;
                Ii.a_2 it9 = (Ii.a_2) obj2;
                l_2.g(factory8, "$this$single");
                l_2.g(it9, "it");
                // This resolves NotificationController from the same scope, so it only works if
                // the scope has a separate binding for that type. If this case is itself the
                // NotificationController binding, the lookup would come back to it.
                return (NotificationController) factory8.a(z_2.a.b(NotificationController.class), null, null);
            case 8:
                a_2 factory9 = (a_2) obj;
                Ii.a_2 it10 = (Ii.a_2) obj2;
                l_2.g(factory9, "$this$single");
                l_2.g(it10, "it");
                return new DeviceStatus();
            case 9:
                a_2 factory10 = (a_2) obj;
                Ii.a_2 it11 = (Ii.a_2) obj2;
                // This case and cases 18 and 21 check the receiver under the name "$this$factory"
                // rather than "$this$single". The parameter name differs from the other cases.
                l_2.g(factory10, "$this$factory");
                l_2.g(it11, "it");
                Context context2 = i0_2.M(factory10);
                return new SettingsStore(context2);
            case 10:
                a_2 factory11 = (a_2) obj;
                Ii.a_2 it12 = (Ii.a_2) obj2;
                l_2.g(factory11, "$this$single");
                l_2.g(it12, "it");
                // reading the companion makes sure the class is initialised
                Object mapCompanion = MapRenderer.Companion;
                A_2 classes3 = z_2.a;
                // RouteOptions and LocationSource are resolved but not passed to MapRenderer, so
                // the lookups only ensure those instances are created beforehand.
                factory11.a(classes3.b(RouteOptions.class), null, null);
                factory11.a(classes3.b(LocationSource.class), null, null);
                return new MapRenderer();
            case 11:
                a_2 factory12 = (a_2) obj;
                Ii.a_2 it13 = (Ii.a_2) obj2;
                l_2.g(factory12, "$this$single");
                l_2.g(it13, "it");
                Context soundContext = i0_2.M(factory12);
                return new SoundLoader(soundContext);
            case 12:
                a_2 factory13 = (a_2) obj;
                Ii.a_2 it14 = (Ii.a_2) obj2;
                l_2.g(factory13, "$this$single");
                l_2.g(it14, "it");
                // The context, VoicePlayer and VoiceQueue are resolved and then discarded.
                // AudioRoute is built from the constant 0 alone.
                i0_2.M(factory13);
                A_2 classes4 = z_2.a;
                factory13.a(classes4.b(voice.VoicePlayer.class), null, null);
                factory13.a(classes4.b(voice.VoiceQueue.class), null, null);
                return new AudioRoute(0);
            case 13:
                a_2 factory14 = (a_2) obj;
                Ii.a_2 it15 = (Ii.a_2) obj2;
                l_2.g(factory14, "$this$single");
                l_2.g(it15, "it");
                return new AudioFocus();
            case 14:
                a_2 factory15 = (a_2) obj;
                Ii.a_2 it16 = (Ii.a_2) obj2;
                l_2.g(factory15, "$this$single");
                l_2.g(it16, "it");
                // reading the companion makes sure the class is initialised
                Object navigatorCompanion = Navigator.Companion;
                A_2 classes5 = z_2.a;
                ScreenController screenController = (ScreenController) factory15.a(classes5.b(ScreenController.class), null, null);
                Context context3 = i0_2.M(factory15);
                Router router = (Router) factory15.a(classes5.b(Router.class), null, null);
                vehicle.VehicleProfile vehicleProfile = (vehicle.VehicleProfile) factory15.a(classes5.b(vehicle.VehicleProfile.class), null, null);
                TrafficMonitor trafficMonitor = (TrafficMonitor) factory15.a(classes5.b(TrafficMonitor.class), null, null);
                // The motion dependency is looked up under SensorHub and cast to MotionSource, so
                // the SensorHub binding must implement MotionSource.
                MotionSource motionSource = (MotionSource) factory15.a(classes5.b(SensorHub.class), null, null);
                ManoeuvreProvider manoeuvreProvider = (ManoeuvreProvider) factory15.a(classes5.b(ManoeuvreProvider.class), null, null);
                VolumeController volumeController = (VolumeController) factory15.a(classes5.b(VolumeController.class), null, null);
                AppConfig appConfig = (AppConfig) factory15.a(classes5.b(AppConfig.class), null, null);
                LaneGuidance laneGuidance = (LaneGuidance) factory15.a(classes5.b(LaneGuidance.class), null, null);
                InstructionGenerator instructionGenerator = (InstructionGenerator) factory15.a(classes5.b(InstructionGenerator.class), null, null);
                // resolved only so the instance exists; the result is not used
                factory15.a(classes5.b(CompassState.class), null, null);
                RouteProgress routeProgress = (RouteProgress) factory15.a(classes5.b(RouteProgress.class), null, null);
                AlertManager alertManager = (AlertManager) factory15.a(classes5.b(AlertManager.class), null, null);
                // DistanceFormatter, ArrivalHandler, WaypointManager and SpeedLimitState are
                // resolved in this case but never passed to Navigator. Keep these lookups if
                // creation order matters to those types.
                factory15.a(classes5.b(DistanceFormatter.class), null, null);
                factory15.a(classes5.b(ArrivalHandler.class), null, null);
                OverlayManager overlayManager = (OverlayManager) factory15.a(classes5.b(OverlayManager.class), null, null);
                TripRecorder tripRecorder = (TripRecorder) factory15.a(classes5.b(TripRecorder.class), null, null);
                HistoryStore historyStore = (HistoryStore) factory15.a(classes5.b(HistoryStore.class), null, null);
                RecentDestinations recentDestinations = (RecentDestinations) factory15.a(classes5.b(RecentDestinations.class), null, null);
                TrackRecorder trackRecorder = (TrackRecorder) factory15.a(classes5.b(TrackRecorder.class), null, null);
                TrafficRepository trafficRepository = (TrafficRepository) factory15.a(classes5.b(TrafficRepository.class), null, null);
                LocationFilter locationFilter = (LocationFilter) factory15.a(classes5.b(LocationFilter.class), null, null);
                LocationHistory locationHistory = (LocationHistory) factory15.a(classes5.b(LocationHistory.class), null, null);
                LocationSharing locationSharing = (LocationSharing) factory15.a(classes5.b(LocationSharing.class), null, null);
                RouteRepository routeRepository = (RouteRepository) factory15.a(classes5.b(RouteRepository.class), null, null);
                DeviceServices deviceServices = (DeviceServices) factory15.a(classes5.b(DeviceServices.class), null, null);
                factory15.a(classes5.b(WaypointManager.class), null, null);
                EnabledFeatures enabledFeatures = (EnabledFeatures) factory15.a(classes5.b(EnabledFeatures.class), null, null);
                SpeedCameraStore speedCameraStore = (SpeedCameraStore) factory15.a(classes5.b(SpeedCameraStore.class), null, null);
                ZoomState zoomState = (ZoomState) factory15.a(classes5.b(ZoomState.class), null, null);
                factory15.a(classes5.b(SpeedLimitState.class), null, null);
                NavigationHistory navigationHistory = (NavigationHistory) factory15.a(classes5.b(NavigationHistory.class), null, null);
                TurnAnnouncer turnAnnouncer = (TurnAnnouncer) factory15.a(classes5.b(TurnAnnouncer.class), null, null);
                ArrivalEstimator arrivalEstimator = (ArrivalEstimator) factory15.a(classes5.b(ArrivalEstimator.class), null, null);
                RerouteController rerouteController = (RerouteController) factory15.a(classes5.b(RerouteController.class), null, null);
                OverlayRenderer overlayRenderer = (OverlayRenderer) factory15.a(classes5.b(OverlayRenderer.class), null, null);
                vehicle.VehicleConnection vehicleConnection = (vehicle.VehicleConnection) factory15.a(classes5.b(vehicle.VehicleConnection.class), null, null);
                SpeedCameraAlerts speedCameraAlerts = (SpeedCameraAlerts) factory15.a(classes5.b(SpeedCameraAlerts.class), null, null);
                UiStateHolder uiStateHolder = (UiStateHolder) factory15.a(classes5.b(UiStateHolder.class), null, null);
                // The argument order must match Navigator's constructor exactly. Several
                // parameters have distinct types, but reordering any two of the same type would
                // compile and wire them wrongly.
                return new Navigator(screenController, context3, router, vehicleProfile, trafficMonitor, motionSource, manoeuvreProvider, volumeController, appConfig, laneGuidance, instructionGenerator, routeProgress, alertManager, overlayManager, tripRecorder, historyStore, recentDestinations, trackRecorder, trafficRepository, locationFilter, locationHistory, locationSharing, routeRepository, deviceServices, enabledFeatures, speedCameraStore, zoomState, navigationHistory, turnAnnouncer, arrivalEstimator, rerouteController, overlayRenderer, vehicleConnection, speedCameraAlerts, uiStateHolder);
            case 15:
                a_2 factory16 = (a_2) obj;
                Ii.a_2 it17 = (Ii.a_2) obj2;
                l_2.g(factory16, "$this$single");
                l_2.g(it17, "it");
                return new TrafficService((ApiClient) factory16.a(z_2.a.b(ApiClient.class), null, null));
            case 16:
                a_2 factory17 = (a_2) obj;
                Ii.a_2 it18 = (Ii.a_2) obj2;
                l_2.g(factory17, "$this$single");
                l_2.g(it18, "it");
                // Requests for LocationSharing are served by the LocationSharingService binding,
                // so that binding must exist and be a LocationSharing.
                return (LocationSharing) factory17.a(z_2.a.b(LocationSharingService.class), null, null);
            case 17:
                a_2 factory18 = (a_2) obj;
                Ii.a_2 it19 = (Ii.a_2) obj2;
                l_2.g(factory18, "$this$single");
                l_2.g(it19, "it");
                // Router resolves to the OnlineRouter binding. Because case 4 goes through Router,
                // RoutePlanner ends up being the OnlineRouter as well.
                return (Router) factory18.a(z_2.a.b(OnlineRouter.class), null, null);
            case 18:
                a_2 factory19 = (a_2) obj;
                Ii.a_2 it20 = (Ii.a_2) obj2;
                l_2.g(factory19, "$this$factory");
                l_2.g(it20, "it");
                // Each request for DestinationHistory resolves through the RecentDestinations
                // binding and casts the result. The receiver name used here is "$this$factory".
                return (DestinationHistory) factory19.a(z_2.a.b(RecentDestinations.class), null, null);
            case 19:
                a_2 factory20 = (a_2) obj;
                Ii.a_2 it21 = (Ii.a_2) obj2;
                l_2.g(factory20, "$this$single");
                l_2.g(it21, "it");
                return new AppConfig((SettingsStore) factory20.a(z_2.a.b(SettingsStore.class), null, null));
            case 20:
                a_2 factory21 = (a_2) obj;
                Ii.a_2 it22 = (Ii.a_2) obj2;
                l_2.g(factory21, "$this$single");
                l_2.g(it22, "it");
                A_2 classes6 = z_2.a;
                return new GuidancePreferences((AppConfig) factory21.a(classes6.b(AppConfig.class), null, null), (VolumeController) factory21.a(classes6.b(VolumeController.class), null, null));
            case 21:
                a_2 factory22 = (a_2) obj;
                Ii.a_2 it23 = (Ii.a_2) obj2;
                l_2.g(factory22, "$this$factory");
                l_2.g(it23, "it");
                return new DialogFactory();
            case 22:
                a_2 factory23 = (a_2) obj;
                Ii.a_2 it24 = (Ii.a_2) obj2;
                l_2.g(factory23, "$this$single");
                l_2.g(it24, "it");
                i0_2.M(factory23);
                // The context lookup above has its result discarded. The compass setting is read
                // but its value is ignored, so the returned CompassState does not depend on it.
                SettingsStore preferenceStore = (SettingsStore) factory23.a(z_2.a.b(SettingsStore.class), null, null);
                CompassState provider = new CompassState(8);
                preferenceStore.get(SettingKey.MAP_SHOW_COMPASS);
                return provider;
            case 23:
                a_2 factory24 = (a_2) obj;
                Ii.a_2 it25 = (Ii.a_2) obj2;
                l_2.g(factory24, "$this$single");
                l_2.g(it25, "it");
                return new SpeedCameraStore();
            case 24:
                a_2 factory25 = (a_2) obj;
                Ii.a_2 it26 = (Ii.a_2) obj2;
                l_2.g(factory25, "$this$single");
                l_2.g(it26, "it");
                return new SpeedLimitState(8);
            case 25:
                a_2 factory26 = (a_2) obj;
                Ii.a_2 it27 = (Ii.a_2) obj2;
                l_2.g(factory26, "$this$single");
                l_2.g(it27, "it");
                // SpeedLimitSource shares the instance bound for SpeedLimitState, so both types
                // see the same state.
                return (SpeedLimitSource) factory26.a(z_2.a.b(SpeedLimitState.class), null, null);
            case 26:
                a_2 factory27 = (a_2) obj;
                Ii.a_2 it28 = (Ii.a_2) obj2;
                l_2.g(factory27, "$this$single");
                l_2.g(it28, "it");
                ZoomState zoom = new ZoomState(8);
                // The field x starts at positive infinity, which any comparison against a real
                // zoom value will treat as larger.
                zoom.x = Double.POSITIVE_INFINITY;
                return zoom;
            case 27:
                a_2 factory28 = (a_2) obj;
                Ii.a_2 it29 = (Ii.a_2) obj2;
                l_2.g(factory28, "$this$single");
                l_2.g(it29, "it");
                // ZoomSource is served by the same instance as ZoomState, so it observes the value
                // set in case 26.
                return (ZoomSource) factory28.a(z_2.a.b(ZoomState.class), null, null);
            case 28:
                a_2 factory29 = (a_2) obj;
                Ii.a_2 it30 = (Ii.a_2) obj2;
                l_2.g(factory29, "$this$single");
                l_2.g(it30, "it");
                return new NavigationHistory();
            // Every id not matched above, including negative ones and ids beyond 28, builds a
            // RouteRepository. A mistyped id therefore returns that object instead of failing.
            default:
                a_2 factory30 = (a_2) obj;
                Ii.a_2 it31 = (Ii.a_2) obj2;
                l_2.g(factory30, "$this$single");
                l_2.g(it31, "it");
                return new RouteRepository(i0_2.M(factory30), (RouteCache) factory30.a(z_2.a.b(RouteCache.class), null, null));
        }
    }
}
