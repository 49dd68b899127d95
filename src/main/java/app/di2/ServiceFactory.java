/*
 * Supplies the object-building callbacks of a Koin dependency-injection module. Each
 * ServiceFactory instance is a two-argument function whose id, fixed at construction, picks one
 * branch of invoke. Invoke receives the resolving Scope and a ParametersHolder, as Koin definition
 * lambdas do. Every branch checks both for null, then either builds a new object, often from
 * dependencies fetched with Scope.get, or returns an object resolved under another type. The
 * ParametersHolder is only null-checked and never read. Because dependencies are fetched inside
 * invoke, the order of the get calls decides which missing instances Koin creates first.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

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
 * Implements the raw Function2 type, so an instance can stand wherever a definition lambda is
 * expected. Because the type is raw, invoke takes and returns Object and every branch casts its
 * own inputs.
 */
public final class ServiceFactory implements Function2 {

    /**
     * Selects the branch of invoke. It is final, so one instance always builds the same kind of
     * object. Values 0 to 28 each have their own case, and any other value, negative ones
     * included, falls to the default branch, which builds a RouteRepository.
     */
    public final int id;

    /**
     * No range check is made here, so an out-of-range id is accepted and later routed to the
     * default branch.
     */
    public ServiceFactory(int id) {
        this.id = id;
    }

    /**
     * The first argument must be a Scope and the second a ParametersHolder; any other type throws
     * ClassCastException at the cast. A null argument throws from checkNotNullParameter before any
     * dependency is resolved. The quoted names only label that exception's message.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For example, new ServiceFactory(15).invoke(scope, params) resolves ApiClient and returns
        // a new TrafficService, while new ServiceFactory(99) reaches the default branch and
        // returns a RouteRepository.
        switch (this.id) {
            case 0:
                Scope factory = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Context is resolved here as a plain definition of class Context, with no
                // qualifier and no parameters; the other branches that need a context call
                // androidContext instead.
                Context applicationContext = (Context) factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new MapDownloader(applicationContext);
            case 1:
                Scope factory2 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Fixes the enabled set at six features, so any NavigationFeature not named here
                // is absent from the EnabledFeatures returned. EnumSet.of keeps the enum's
                // declaration order and would collapse a repeated entry.
                EnumSet of = EnumSet.of(NavigationFeature.SHOW_MANOEUVRES, NavigationFeature.AVOID_TRAFFIC_JAM, NavigationFeature.SWITCH_WAYPOINT, NavigationFeature.REROUTE, NavigationFeature.SEARCH, NavigationFeature.SEND_ARRIVAL_SMS);
                return new EnabledFeatures(of);
            case 2:
                Scope factory3 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory3, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                Context searchContext = ModuleExtKt.androidContext(factory3);
                // Arguments are evaluated left to right. If neither dependency exists yet,
                // RouteService is therefore resolved and created before PlaceDatabase.
                return new SearchEngine(searchContext, (RouteService) factory3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteService.class), null, null), (PlaceDatabase) factory3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceDatabase.class), null, null));
            case 3:
                Scope factory4 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory4, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                Context context = ModuleExtKt.androidContext(factory4);
                // Besides the Android context, nine collaborators are resolved in argument order,
                // left to right, and handed straight to the constructor. A failing lookup aborts
                // the branch before any AudioGuidance is built.
                return new AudioGuidance(context, (SettingsStore) factory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (RoutePlanner) factory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoutePlanner.class), null, null), (AppConfig) factory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (CompassState) factory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompassState.class), null, null), (NavigationSession) factory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationSession.class), null, null), (Analytics) factory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (voice.VoicePlayer) factory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(voice.VoicePlayer.class), null, null), (voice.VoiceQueue) factory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(voice.VoiceQueue.class), null, null), (AudioFocus) factory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioFocus.class), null, null));
            case 4:
                Scope factory5 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory5, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Creates nothing. It looks up the Router definition and returns that same object
                // typed as a RoutePlanner, which throws ClassCastException if the object is not a
                // RoutePlanner.
                return (RoutePlanner) factory5.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Router.class), null, null);
            case 5:
                Scope factory6 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory6, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new MapStyleProvider();
            case 6:
                Scope factory7 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory7, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // resolved only so the instance exists; the result is not used
                factory7.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripRecorder.class), null, null);
                return new NavigationSession();
            case 7:
                Scope factory8 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory8, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                // Returns whatever the scope resolves for NotificationController, unchanged. The
                // cast is to the same class, so this branch only forwards an existing lookup.
                return (NotificationController) factory8.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationController.class), null, null);
            case 8:
                Scope factory9 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory9, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                return new DeviceStatus();
            case 9:
                Scope factory10 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                // Among the branches, only this one and those with ids 18 and 21 pass a different
                // label to this check. At run time the label changes only the text of the
                // exception.
                Intrinsics.checkNotNullParameter(factory10, "$this$factory");
                Intrinsics.checkNotNullParameter(it11, "it");
                Context context2 = ModuleExtKt.androidContext(factory10);
                // Each call of this branch builds a new SettingsStore over the Android context.
                return new SettingsStore(context2);
            case 10:
                Scope factory11 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory11, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                // reading the companion makes sure the class is initialised
                Object mapCompanion = MapRenderer.Companion;
                // RouteOptions and LocationSource are looked up before the renderer is built and
                // their results are dropped. They are therefore created, if still missing, ahead
                // of the MapRenderer, whose constructor takes no arguments.
                factory11.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteOptions.class), null, null);
                factory11.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSource.class), null, null);
                return new MapRenderer();
            case 11:
                Scope factory12 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory12, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                Context soundContext = ModuleExtKt.androidContext(factory12);
                return new SoundLoader(soundContext);
            case 12:
                Scope factory13 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory13, "$this$single");
                Intrinsics.checkNotNullParameter(it14, "it");
                // androidContext is called only for its check: it fails when no Android context
                // was registered with Koin, even though the value is discarded.
                ModuleExtKt.androidContext(factory13);
                // VoicePlayer and VoiceQueue are resolved, and created if missing, before
                // AudioRoute is built. AudioRoute receives neither of them.
                factory13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(voice.VoicePlayer.class), null, null);
                factory13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(voice.VoiceQueue.class), null, null);
                return new AudioRoute(0);
            case 13:
                Scope factory14 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory14, "$this$single");
                Intrinsics.checkNotNullParameter(it15, "it");
                return new AudioFocus();
            case 14:
                Scope factory15 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory15, "$this$single");
                Intrinsics.checkNotNullParameter(it16, "it");
                // reading the companion makes sure the class is initialised
                Object navigatorCompanion = Navigator.Companion;
                // Every Navigator collaborator is fetched first, in the order written here, and
                // only then is the constructor called. A failing lookup therefore aborts before a
                // Navigator exists. The order of these locals decides which dependencies Koin
                // creates first; the constructor's argument order is separate.
                ScreenController screenController = (ScreenController) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenController.class), null, null);
                Context context3 = ModuleExtKt.androidContext(factory15);
                Router router = (Router) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Router.class), null, null);
                vehicle.VehicleProfile vehicleProfile = (vehicle.VehicleProfile) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(vehicle.VehicleProfile.class), null, null);
                TrafficMonitor trafficMonitor = (TrafficMonitor) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrafficMonitor.class), null, null);
                // The MotionSource argument comes from the SensorHub definition. The cast requires
                // that object to be a MotionSource, otherwise ClassCastException is thrown.
                MotionSource motionSource = (MotionSource) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SensorHub.class), null, null);
                ManoeuvreProvider manoeuvreProvider = (ManoeuvreProvider) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManoeuvreProvider.class), null, null);
                VolumeController volumeController = (VolumeController) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VolumeController.class), null, null);
                AppConfig appConfig = (AppConfig) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                LaneGuidance laneGuidance = (LaneGuidance) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LaneGuidance.class), null, null);
                InstructionGenerator instructionGenerator = (InstructionGenerator) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InstructionGenerator.class), null, null);
                // resolved only so the instance exists; the result is not used
                factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompassState.class), null, null);
                RouteProgress routeProgress = (RouteProgress) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteProgress.class), null, null);
                AlertManager alertManager = (AlertManager) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlertManager.class), null, null);
                // DistanceFormatter and ArrivalHandler here, and WaypointManager and
                // SpeedLimitState further down, are fetched and their results dropped. None of
                // them is passed to the Navigator, so these lookups only make sure the instances
                // exist before it is built.
                factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DistanceFormatter.class), null, null);
                factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArrivalHandler.class), null, null);
                OverlayManager overlayManager = (OverlayManager) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OverlayManager.class), null, null);
                TripRecorder tripRecorder = (TripRecorder) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripRecorder.class), null, null);
                HistoryStore historyStore = (HistoryStore) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HistoryStore.class), null, null);
                RecentDestinations recentDestinations = (RecentDestinations) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecentDestinations.class), null, null);
                TrackRecorder trackRecorder = (TrackRecorder) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackRecorder.class), null, null);
                TrafficRepository trafficRepository = (TrafficRepository) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrafficRepository.class), null, null);
                LocationFilter locationFilter = (LocationFilter) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationFilter.class), null, null);
                LocationHistory locationHistory = (LocationHistory) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationHistory.class), null, null);
                LocationSharing locationSharing = (LocationSharing) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSharing.class), null, null);
                RouteRepository routeRepository = (RouteRepository) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteRepository.class), null, null);
                DeviceServices deviceServices = (DeviceServices) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceServices.class), null, null);
                factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WaypointManager.class), null, null);
                EnabledFeatures enabledFeatures = (EnabledFeatures) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EnabledFeatures.class), null, null);
                SpeedCameraStore speedCameraStore = (SpeedCameraStore) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedCameraStore.class), null, null);
                ZoomState zoomState = (ZoomState) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZoomState.class), null, null);
                factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedLimitState.class), null, null);
                NavigationHistory navigationHistory = (NavigationHistory) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationHistory.class), null, null);
                TurnAnnouncer turnAnnouncer = (TurnAnnouncer) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TurnAnnouncer.class), null, null);
                ArrivalEstimator arrivalEstimator = (ArrivalEstimator) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArrivalEstimator.class), null, null);
                RerouteController rerouteController = (RerouteController) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RerouteController.class), null, null);
                OverlayRenderer overlayRenderer = (OverlayRenderer) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OverlayRenderer.class), null, null);
                vehicle.VehicleConnection vehicleConnection = (vehicle.VehicleConnection) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(vehicle.VehicleConnection.class), null, null);
                SpeedCameraAlerts speedCameraAlerts = (SpeedCameraAlerts) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedCameraAlerts.class), null, null);
                UiStateHolder uiStateHolder = (UiStateHolder) factory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UiStateHolder.class), null, null);
                // Arguments are positional and must follow the Navigator constructor's order
                // exactly. The dropped lookups above are not among them.
                return new Navigator(screenController, context3, router, vehicleProfile, trafficMonitor, motionSource, manoeuvreProvider, volumeController, appConfig, laneGuidance, instructionGenerator, routeProgress, alertManager, overlayManager, tripRecorder, historyStore, recentDestinations, trackRecorder, trafficRepository, locationFilter, locationHistory, locationSharing, routeRepository, deviceServices, enabledFeatures, speedCameraStore, zoomState, navigationHistory, turnAnnouncer, arrivalEstimator, rerouteController, overlayRenderer, vehicleConnection, speedCameraAlerts, uiStateHolder);
            case 15:
                Scope factory16 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory16, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                // The ApiClient is resolved before the TrafficService is built around it.
                return new TrafficService((ApiClient) factory16.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            case 16:
                Scope factory17 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory17, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                // Creates nothing. It hands out the object resolved for LocationSharingService,
                // typed as LocationSharing.
                return (LocationSharing) factory17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSharingService.class), null, null);
            case 17:
                Scope factory18 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory18, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                // Creates nothing. It returns the OnlineRouter instance typed as a Router, and the
                // cast fails if that object is not a Router.
                return (Router) factory18.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OnlineRouter.class), null, null);
            case 18:
                Scope factory19 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory19, "$this$factory");
                Intrinsics.checkNotNullParameter(it20, "it");
                // Creates nothing. It forwards the RecentDestinations instance as a
                // DestinationHistory.
                return (DestinationHistory) factory19.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecentDestinations.class), null, null);
            case 19:
                Scope factory20 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory20, "$this$single");
                Intrinsics.checkNotNullParameter(it21, "it");
                // AppConfig receives whatever SettingsStore the scope resolves and is given no
                // Context directly.
                return new AppConfig((SettingsStore) factory20.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));
            case 20:
                Scope factory21 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory21, "$this$single");
                Intrinsics.checkNotNullParameter(it22, "it");
                // AppConfig is resolved before VolumeController, because arguments are evaluated
                // left to right.
                return new GuidancePreferences((AppConfig) factory21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (VolumeController) factory21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VolumeController.class), null, null));
            case 21:
                Scope factory22 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory22, "$this$factory");
                Intrinsics.checkNotNullParameter(it23, "it");
                return new DialogFactory();
            case 22:
                Scope factory23 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory23, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                // As in the AudioRoute branch, androidContext is called only for its check and its
                // value is dropped.
                ModuleExtKt.androidContext(factory23);
                SettingsStore preferenceStore = (SettingsStore) factory23.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                // The literal 8 is passed through unchanged; the SpeedLimitState and ZoomState
                // branches pass the same literal.
                CompassState provider = new CompassState(8);
                // The compass setting is read after the provider is built. Its returned value is
                // not kept, and the provider is returned as constructed.
                preferenceStore.get(app.settings.prefs.SettingKey2.MAP_SHOW_COMPASS);
                return provider;
            case 23:
                Scope factory24 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory24, "$this$single");
                Intrinsics.checkNotNullParameter(it25, "it");
                return new SpeedCameraStore();
            case 24:
                Scope factory25 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory25, "$this$single");
                Intrinsics.checkNotNullParameter(it26, "it");
                return new SpeedLimitState(8);
            case 25:
                Scope factory26 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory26, "$this$single");
                Intrinsics.checkNotNullParameter(it27, "it");
                // Forwards the SpeedLimitState lookup as a SpeedLimitSource. If SpeedLimitState is
                // registered as a single, readers through either type see the same object.
                return (SpeedLimitSource) factory26.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedLimitState.class), null, null);
            case 26:
                Scope factory27 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory27, "$this$single");
                Intrinsics.checkNotNullParameter(it28, "it");
                ZoomState zoom = new ZoomState(8);
                // x is set to positive infinity before the instance is returned, so the first
                // reader sees infinity and not the value the constructor left.
                zoom.x = Double.POSITIVE_INFINITY;
                return zoom;
            case 27:
                Scope factory28 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory28, "$this$single");
                Intrinsics.checkNotNullParameter(it29, "it");
                // Creates nothing. It returns the ZoomState instance typed as a ZoomSource.
                return (ZoomSource) factory28.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZoomState.class), null, null);
            case 28:
                Scope factory29 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory29, "$this$single");
                Intrinsics.checkNotNullParameter(it30, "it");
                return new NavigationHistory();
            // Reached for any id outside 0 to 28. It builds a RouteRepository from the Android
            // context and the resolved RouteCache, with the context obtained first.
            default:
                Scope factory30 = (Scope) obj;
                ParametersHolder it31 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory30, "$this$single");
                Intrinsics.checkNotNullParameter(it31, "it");
                return new RouteRepository(ModuleExtKt.androidContext(factory30), (RouteCache) factory30.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteCache.class), null, null));
        }
    }
}
