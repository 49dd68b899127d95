/*
 * Builds the objects behind a set of Koin definitions: each instance carries a fixed case index,
 * and invoke switches on it to produce one object from the Koin Scope it is given. Dependencies
 * are resolved with scope.get by Kotlin class, with no qualifier and no parameters, and the
 * ParametersHolder is null-checked but never read. Some cases construct a new object from those
 * dependencies. Others return an instance already registered under a different class, cast to the
 * type the definition exposes, so one object can be served under several types. The final branch
 * picks a car context from the ANDROID_AUTO scope or the phone context, depending on whether a car
 * is connected.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import androidx.car.app.CarContext;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import org.koin.android.ext.koin.ModuleExtKt;

import app.map.MapSessionController;
import app.map.MapPresenter2;
import app.map.LocationIndicatorOptionsProvider;
import app.map.NavigationSession;
import app.map.ManeuverListener;
import app.map.DynamicSpritesHandler;
import app.favourites.ui.LocationDrawableProvider;
import app.favourites.ui.LocationCardProvider;
import app.favourites.ui.GroupListHolder;
import app.core2.SyncManager;
import app.core2.RequestQueue;
import app.core2.UserDataSynchronizer;
import app.core2.CarSession;
import app.core2.ParkingLoaderFactory;
import app.core2.RoamingMonitor;
import app.route5.CueViewModel;
import app.route5.NavigationController;
import app.route5.LastRouteStore;
import app.route5.WarningsPanel;
import app.search2.SearchJob;
import app.search2.BaseSearchBarController;
import app.route.sync2.SearchResultsProvider;
import app.settings.prefs.PackagePreferenceStore;
import app.analytics3.ApiService;
import app.jobs.JobExecutor;
import app.media.LastKnownLocationProvider;
import app.ui2.ContextHolder;
import app.ui2.DrawableResolver;
import app.hints.MenuDependencies;
import app.hints.Marker;
import app.hints.ReportQueue;
import app.hints.VoiceGuidanceController;
import app.hints.AttributionLabelController;
import app.hints.ManeuverNotifier;
import app.hints.HintCoordinator;
import app.attention.AttentionManager;
import app.toast.ToastPresenter;
import app.route.tracking.ListenerRegistry;
import app.route.tracking.RouteTracker;
import app.warnings.ArrivalDetector;
import app.arrival.ArrivalSource;
import alternatives.NavigationSettingsMarker;
import alternatives.NavigationView;
import analytics.EventTracker;
import app.map3.MapIntentFactory;
import app.route.warning.RouteManager;
import app.listeners.ContextRegistrar;
import app.favourites.FavouriteStore;
import app.favourites.WarningItem;
import app.navigation3.SpeedTracker;
import app.navigation3.RouteGuidanceController;
import app.navigation3.ManeuverAudioPlayer;
import location3.LocationSource;
import location3.LocationManagerImpl;
import floating.NavigationInfoPanel;
import app.guidance2.RouteUpdateHandler;
import app.guidance2.NearestMarkerFinder;
import app.route.multipoint.PanelModeController;
import app.lifecycle.LifecycleComponents;
import notifications.NotificationController;
import waypoint.WaypointsState;
import trip.TripContext;
import app.stats.TripStatsProvider;
import environment.NavigationEnvironment;
import app.state.StateCache;
import app.poi.PoiDataSource;
import app.poi.PoiIndex;
import app.slowdown.ModelHolder;
import app.slowdown.SlowdownHazesPresenter;
import app.net.api.ApiUrlManager;
import app.occlusion.ScreenDistanceFinder;
import app.map.render.AnalyticsTracker;
import app.map.render.BalloonRectCalculator;
import app.map.render.CrashReporter;
import app.map.render.RouteBalloonManager;
import app.map.render.RouteHazesPreparer;
import app.route.map.RouteMapHandler;
import camera.CameraController;
import remoteconfig.ConfigStore;
import app.vehicles.VehicleManager;
import app.vehicle.form.VehicleSettingsStore;
import app.cleanup.Cleanable;
import app.geo.DistanceKt;
import app.flow.LastLocationStore;
import app.config.ServerSettings;
import app.light.LightManager;
import ui.routename.RouteNameEditorImpl;
import app.activity.MainMenuIntentFactory;
import app.support.Switchable;
import app.navigation.CarConnectionState;
import app.navigation.CarContextContainer;
import app.host.CarOrPhoneHost;

/**
 * Each instance stands for one definition body; Koin invokes it with the resolving scope as the
 * first argument and the parameters holder as the second.
 */
public final class ServiceFactories implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick the matching case, and any other value,
     * negatives included, falls through to the default branch that builds the car-or-phone host.
     * Being final, it cannot change after construction.
     */
    public final int caseIndex;

    /**
     * No range check is made here; an unexpected index only shows up when invoke runs and lands in
     * the default branch.
     */
    public ServiceFactories(int i) {
        this.caseIndex = i;
    }

    /**
     * Returns Object, so the caller casts the result to the type the definition was registered
     * with. A dependency missing from the scope, or a registered instance that is not of the cast
     * type, makes this call throw before anything is built.
     */
    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        // Every case starts by casting both arguments and null-checking them; only the label
        // passed to the null check changes between single, factory and scoped definitions.
        switch (this.caseIndex) {
            case 0: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                // The label appears only in the exception message raised when the argument is
                // null; it mirrors the Koin DSL receiver of the definition.
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Looks up whatever is registered under SearchJob and casts it to
                // BaseSearchBarController, so that instance must also be a BaseSearchBarController
                // or a ClassCastException is thrown here. The provider therefore shares the search
                // object rather than creating its own.
                BaseSearchBarController searchBarController = (BaseSearchBarController) koinScope.get(Reflection.getOrCreateKotlinClass(SearchJob.class), null, null);
                return new SearchResultsProvider(searchBarController);
            }
            case 1: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Uses Koin's androidContext helper, unlike case 19 and the phone branch of the
                // default case, which resolve Context by class from the scope.
                Context context = ModuleExtKt.androidContext(koinScope);
                PackagePreferenceStore preferenceStore = (PackagePreferenceStore) koinScope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                ApiService apiService = (ApiService) koinScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                JobExecutor jobExecutor = (JobExecutor) koinScope.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null);
                LastKnownLocationProvider locationProvider = (LastKnownLocationProvider) koinScope.get(Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null);
                // The constructor takes the location provider before the job executor, the reverse
                // of the order they were looked up in. When adding dependencies, keep argument
                // positions in step with the constructor rather than with the lookups.
                return new SearchJob(context, preferenceStore, apiService, locationProvider, jobExecutor);
            }
            case 2: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Registered as a factory, so this body runs on every resolution. It still returns
                // the ContextHolder the scope already provides rather than constructing a new one.
                return (ContextHolder) koinScope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
            }
            case 3: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = ModuleExtKt.androidContext(koinScope);
                PackagePreferenceStore preferenceStore = (PackagePreferenceStore) koinScope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                ConfigStore configStore = (ConfigStore) koinScope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                VehicleManager vehicleManager = (VehicleManager) koinScope.get(Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null);
                VehicleSettingsStore vehicleSettingsStore = (VehicleSettingsStore) koinScope.get(Reflection.getOrCreateKotlinClass(VehicleSettingsStore.class), null, null);
                return new MenuDependencies(context, preferenceStore, configStore, vehicleManager, vehicleSettingsStore);
            }
            case 4: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Serves the ReportQueue instance under the Marker type. No new object is created,
                // so both types resolve to the same object.
                return (Marker) koinScope.get(Reflection.getOrCreateKotlinClass(ReportQueue.class), null, null);
            }
            case 5: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // No dependencies; as a single, the one instance is reused for every later lookup.
                return new AttentionManager();
            }
            case 6: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = ModuleExtKt.androidContext(koinScope);
                return new ToastPresenter(context);
            }
            case 7: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Cases 8 and 9 resolve this ListenerRegistry class from the scope, so whichever
                // instance is registered for it is also served as ArrivalDetector and
                // ArrivalSource.
                return new ListenerRegistry();
            }
            case 8: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Casts the route-tracking ListenerRegistry to ArrivalDetector; the cast fails at
                // resolution time if that object is not an ArrivalDetector.
                return (ArrivalDetector) koinScope.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
            }
            case 9: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Same lookup as case 8, exposing the registry as ArrivalSource instead.
                return (ArrivalSource) koinScope.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
            }
            case 10: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Returns the instance registered under NavigationSession, cast to
                // NavigationSettingsMarker. If this is the definition registered for that type,
                // anything asking for NavigationSettingsMarker, such as case 22, gets the session
                // object.
                return (NavigationSettingsMarker) koinScope.get(Reflection.getOrCreateKotlinClass(NavigationSession.class), null, null);
            }
            case 11: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Every collaborator is resolved eagerly, one lookup after another, before any
                // constructor runs. If one is missing, nothing is built and the exception
                // propagates out of invoke.
                EventTracker eventTracker = (EventTracker) koinScope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                Context context = ModuleExtKt.androidContext(koinScope);
                MapIntentFactory mapIntentFactory = (MapIntentFactory) koinScope.get(Reflection.getOrCreateKotlinClass(MapIntentFactory.class), null, null);
                NavigationView navigationView = (NavigationView) koinScope.get(Reflection.getOrCreateKotlinClass(NavigationView.class), null, null);
                NavigationController navigationController = (NavigationController) koinScope.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
                LastRouteStore lastRouteStore = (LastRouteStore) koinScope.get(Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null);
                RouteManager routeManager = (RouteManager) koinScope.get(Reflection.getOrCreateKotlinClass(RouteManager.class), null, null);
                SyncManager syncManager = (SyncManager) koinScope.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
                ContextRegistrar contextRegistrar = (ContextRegistrar) koinScope.get(Reflection.getOrCreateKotlinClass(ContextRegistrar.class), null, null);
                FavouriteStore favouriteStore = (FavouriteStore) koinScope.get(Reflection.getOrCreateKotlinClass(FavouriteStore.class), null, null);
                SpeedTracker speedTracker = (SpeedTracker) koinScope.get(Reflection.getOrCreateKotlinClass(SpeedTracker.class), null, null);
                WarningItem warningItem = (WarningItem) koinScope.get(Reflection.getOrCreateKotlinClass(WarningItem.class), null, null);
                RouteTracker routeTracker = (RouteTracker) koinScope.get(Reflection.getOrCreateKotlinClass(RouteTracker.class), null, null);
                LocationSource locationSource = (LocationSource) koinScope.get(Reflection.getOrCreateKotlinClass(LocationSource.class), null, null);
                NavigationInfoPanel navigationInfoPanel = (NavigationInfoPanel) koinScope.get(Reflection.getOrCreateKotlinClass(NavigationInfoPanel.class), null, null);
                VoiceGuidanceController voiceGuidanceController = (VoiceGuidanceController) koinScope.get(Reflection.getOrCreateKotlinClass(VoiceGuidanceController.class), null, null);
                RouteUpdateHandler routeUpdateHandler = (RouteUpdateHandler) koinScope.get(Reflection.getOrCreateKotlinClass(RouteUpdateHandler.class), null, null);
                ManeuverAudioPlayer maneuverAudioPlayer = (ManeuverAudioPlayer) koinScope.get(Reflection.getOrCreateKotlinClass(ManeuverAudioPlayer.class), null, null);
                // Resources is looked up by class from the scope, while the context comes from
                // androidContext.
                Resources resources = (Resources) koinScope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                CarSession carSession = (CarSession) koinScope.get(Reflection.getOrCreateKotlinClass(CarSession.class), null, null);
                ArrivalDetector arrivalDetector = (ArrivalDetector) koinScope.get(Reflection.getOrCreateKotlinClass(ArrivalDetector.class), null, null);
                TripStatsProvider tripStatsProvider = (TripStatsProvider) koinScope.get(Reflection.getOrCreateKotlinClass(TripStatsProvider.class), null, null);
                MapSessionController mapMenuPresenter = (MapSessionController) koinScope.get(Reflection.getOrCreateKotlinClass(MapSessionController.class), null, null);
                HintCoordinator hintCoordinator = (HintCoordinator) koinScope.get(Reflection.getOrCreateKotlinClass(HintCoordinator.class), null, null);
                ManeuverListener maneuverListener = (ManeuverListener) koinScope.get(Reflection.getOrCreateKotlinClass(ManeuverListener.class), null, null);
                ManeuverNotifier maneuverNotifier = (ManeuverNotifier) koinScope.get(Reflection.getOrCreateKotlinClass(ManeuverNotifier.class), null, null);
                ParkingLoaderFactory parkingLoaderFactory = (ParkingLoaderFactory) koinScope.get(Reflection.getOrCreateKotlinClass(ParkingLoaderFactory.class), null, null);
                // Fully qualified because this is the map3 ListenerRegistry, a different class
                // from the imported route-tracking ListenerRegistry used in cases 7 to 9.
                app.map3.ListenerRegistry mapListenerRegistry = (app.map3.ListenerRegistry) koinScope.get(Reflection.getOrCreateKotlinClass(app.map3.ListenerRegistry.class), null, null);
                CueViewModel cueViewModel = (CueViewModel) koinScope.get(Reflection.getOrCreateKotlinClass(CueViewModel.class), null, null);
                PanelModeController panelModeController = (PanelModeController) koinScope.get(Reflection.getOrCreateKotlinClass(PanelModeController.class), null, null);
                RoamingMonitor roamingMonitor = (RoamingMonitor) koinScope.get(Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null);
                CarConnectionState carConnectionState = (CarConnectionState) koinScope.get(Reflection.getOrCreateKotlinClass(CarConnectionState.class), null, null);
                NotificationController notificationController = (NotificationController) koinScope.get(Reflection.getOrCreateKotlinClass(NotificationController.class), null, null);
                WaypointsState waypointsState = (WaypointsState) koinScope.get(Reflection.getOrCreateKotlinClass(WaypointsState.class), null, null);
                LifecycleComponents lifecycleComponents = (LifecycleComponents) koinScope.get(Reflection.getOrCreateKotlinClass(LifecycleComponents.class), null, null);
                ToastPresenter toastPresenter = (ToastPresenter) koinScope.get(Reflection.getOrCreateKotlinClass(ToastPresenter.class), null, null);
                TripContext tripContext = (TripContext) koinScope.get(Reflection.getOrCreateKotlinClass(TripContext.class), null, null);
                RouteGuidanceController routeGuidanceController = (RouteGuidanceController) koinScope.get(Reflection.getOrCreateKotlinClass(RouteGuidanceController.class), null, null);
                // Packs all resolved collaborators into one NavigationEnvironment so the session
                // takes a single argument. Parameter order differs from lookup order; for example,
                // eventTracker is looked up first but passed fifteenth. Match positions against
                // the NavigationEnvironment constructor when editing.
                NavigationEnvironment components = new NavigationEnvironment(context, mapIntentFactory, navigationView, navigationController, lastRouteStore, routeManager, syncManager, contextRegistrar, favouriteStore, speedTracker, warningItem, routeTracker, locationSource, navigationInfoPanel, eventTracker, voiceGuidanceController, routeUpdateHandler, maneuverAudioPlayer, resources, carSession, arrivalDetector, tripStatsProvider, mapMenuPresenter, hintCoordinator, maneuverListener, maneuverNotifier, parkingLoaderFactory, mapListenerRegistry, cueViewModel, panelModeController, roamingMonitor, carConnectionState, notificationController, waypointsState, lifecycleComponents, toastPresenter, tripContext, routeGuidanceController);
                // The session receives only the environment object, not the individual
                // collaborators.
                return new NavigationSession(components);
            }
            case 12: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = ModuleExtKt.androidContext(koinScope);
                return new MapIntentFactory(context);
            }
            case 13: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Java evaluates the arguments left to right, so androidContext runs before
                // Switchable is resolved.
                return new MainMenuIntentFactory(ModuleExtKt.androidContext(koinScope), (Switchable) koinScope.get(Reflection.getOrCreateKotlinClass(Switchable.class), null, null));
            }
            case 14: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Returns the NavigationController instance typed as WarningsPanel, the same
                // object case 11 resolves for NavigationController when that definition is a
                // single.
                return (WarningsPanel) koinScope.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
            }
            case 15: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = ModuleExtKt.androidContext(koinScope);
                PackagePreferenceStore preferenceStore = (PackagePreferenceStore) koinScope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                ApiService apiService = (ApiService) koinScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                return new LightManager(context, preferenceStore, apiService);
            }
            case 16: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                // From here on the definitions are scoped, so Koin keeps one instance per scope
                // instance and each new scope gets its own object.
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                UserDataSynchronizer userDataSynchronizer = (UserDataSynchronizer) koinScope.get(Reflection.getOrCreateKotlinClass(UserDataSynchronizer.class), null, null);
                return new RouteNameEditorImpl(userDataSynchronizer);
            }
            case 17: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // No dependencies; each scope gets its own StateCache.
                return new StateCache();
            }
            case 18: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                LastLocationStore lastLocationStore = (LastLocationStore) koinScope.get(Reflection.getOrCreateKotlinClass(LastLocationStore.class), null, null);
                UserDataSynchronizer userDataSynchronizer = (UserDataSynchronizer) koinScope.get(Reflection.getOrCreateKotlinClass(UserDataSynchronizer.class), null, null);
                TripContext tripContext = (TripContext) koinScope.get(Reflection.getOrCreateKotlinClass(TripContext.class), null, null);
                PoiIndex poiIndex = (PoiIndex) koinScope.get(Reflection.getOrCreateKotlinClass(PoiIndex.class), null, null);
                Context context = ModuleExtKt.androidContext(koinScope);
                SyncManager syncManager = (SyncManager) koinScope.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
                LastKnownLocationProvider locationProvider = (LastKnownLocationProvider) koinScope.get(Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null);
                RequestQueue requestQueue = (RequestQueue) koinScope.get(Reflection.getOrCreateKotlinClass(RequestQueue.class), null, null);
                DrawableResolver drawableResolver = (DrawableResolver) koinScope.get(Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
                DistanceKt distance = (DistanceKt) koinScope.get(Reflection.getOrCreateKotlinClass(DistanceKt.class), null, null);
                LocationManagerImpl locationManager = (LocationManagerImpl) koinScope.get(Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null);
                RouteTracker routeTracker = (RouteTracker) koinScope.get(Reflection.getOrCreateKotlinClass(RouteTracker.class), null, null);
                ServerSettings serverSettings = (ServerSettings) koinScope.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                LocationDrawableProvider locationDrawableProvider = (LocationDrawableProvider) koinScope.get(Reflection.getOrCreateKotlinClass(LocationDrawableProvider.class), null, null);
                // Arguments follow the lookup order exactly, with the Android context fifth. A new
                // dependency therefore needs a lookup and a constructor argument at the matching
                // position.
                return new LocationCardProvider(lastLocationStore, userDataSynchronizer, tripContext, poiIndex, context, syncManager, locationProvider, requestQueue, drawableResolver, distance, locationManager, routeTracker, serverSettings, locationDrawableProvider);
            }
            case 19: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Context here is resolved by class from the scope rather than through
                // androidContext, so it is whatever object is registered for Context. Arguments
                // are evaluated left to right, Context first, then SyncManager.
                return new PoiDataSource((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (SyncManager) koinScope.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null));
            }
            case 20: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                PoiIndex poiIndex = (PoiIndex) koinScope.get(Reflection.getOrCreateKotlinClass(PoiIndex.class), null, null);
                // Uses the same PoiIndex type that case 18 passes to LocationCardProvider.
                return new GroupListHolder(poiIndex);
            }
            // The static DEFAULT field is read each time this body runs, so each scope's
            // RouteMapHandler gets whatever that field holds at that moment, paired with the
            // scope's ModelHolder.
            case 21: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Uses the shared routes GeoJSON builder rather than a resolved one.
                return new RouteMapHandler(builders.SettingsActionsHandler.DEFAULT, (ModelHolder) koinScope.get(Reflection.getOrCreateKotlinClass(ModelHolder.class), null, null));
            }
            case 22: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The AnalyticsTracker obtained here may be a RouteHazesPreparer, since case 24
                // serves that class under the AnalyticsTracker type.
                ScreenDistanceFinder screenDistanceFinder = (ScreenDistanceFinder) koinScope.get(Reflection.getOrCreateKotlinClass(ScreenDistanceFinder.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) koinScope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                NavigationSettingsMarker navigationSettingsMarker = (NavigationSettingsMarker) koinScope.get(Reflection.getOrCreateKotlinClass(NavigationSettingsMarker.class), null, null);
                return new NearestMarkerFinder(screenDistanceFinder, analyticsTracker, navigationSettingsMarker);
            }
            case 23: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // RouteHazesPreparer needs a CrashReporter, which case 26 serves as the scope's
                // RouteBalloonManager. This lookup therefore ties the preparer to that manager.
                DynamicSpritesHandler spritesHandler = (DynamicSpritesHandler) koinScope.get(Reflection.getOrCreateKotlinClass(DynamicSpritesHandler.class), null, null);
                CrashReporter crashReporter = (CrashReporter) koinScope.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null);
                BalloonRectCalculator balloonRectCalculator = (BalloonRectCalculator) koinScope.get(Reflection.getOrCreateKotlinClass(BalloonRectCalculator.class), null, null);
                Resources resources = (Resources) koinScope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                return new RouteHazesPreparer(spritesHandler, crashReporter, balloonRectCalculator, resources);
            }
            case 24: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Exposes the object registered for RouteHazesPreparer as AnalyticsTracker.
                // Resolving AnalyticsTracker therefore builds or reuses the preparer together with
                // the dependencies case 23 pulls in.
                return (AnalyticsTracker) koinScope.get(Reflection.getOrCreateKotlinClass(RouteHazesPreparer.class), null, null);
            }
            case 25: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // No dependencies; case 26 serves this manager as the scope's CrashReporter.
                return new RouteBalloonManager();
            }
            case 26: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Returns the scope's RouteBalloonManager cast to CrashReporter, so cases 23 and
                // 28 receive that manager when they resolve CrashReporter.
                return (CrashReporter) koinScope.get(Reflection.getOrCreateKotlinClass(RouteBalloonManager.class), null, null);
            }
            case 27: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = ModuleExtKt.androidContext(koinScope);
                PackagePreferenceStore preferenceStore = (PackagePreferenceStore) koinScope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                CameraController cameraController = (CameraController) koinScope.get(Reflection.getOrCreateKotlinClass(CameraController.class), null, null);
                ConfigStore configStore = (ConfigStore) koinScope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                LastKnownLocationProvider locationProvider = (LastKnownLocationProvider) koinScope.get(Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null);
                Cleanable cleanable = (Cleanable) koinScope.get(Reflection.getOrCreateKotlinClass(Cleanable.class), null, null);
                return new LocationIndicatorOptionsProvider(context, preferenceStore, cameraController, configStore, locationProvider, cleanable);
            }
            case 28: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Resolves the same DynamicSpritesHandler and CrashReporter types as case 23, so
                // both presenters get whichever instances Koin holds for those types in this
                // scope.
                DynamicSpritesHandler spritesHandler = (DynamicSpritesHandler) koinScope.get(Reflection.getOrCreateKotlinClass(DynamicSpritesHandler.class), null, null);
                CrashReporter crashReporter = (CrashReporter) koinScope.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null);
                return new SlowdownHazesPresenter(spritesHandler, crashReporter);
            }
            // Reached for any index not matched above. It builds a CarOrPhoneHost whose context
            // source depends on the car connection state at the moment the definition runs.
            default: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parameters = (ParametersHolder) parametersHolder;
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The connected flag is read once, when this scoped definition runs. A host built
                // while connected stays car-based for the life of that scope, even if the car
                // later disconnects.
                CarOrPhoneHost host;
                // While the car is connected the host is built on the Android Auto scope's car context.
                if (((CarConnectionState) koinScope.get(Reflection.getOrCreateKotlinClass(CarConnectionState.class), null, null)).connected.get()) {
                    // Looks up the separately named ANDROID_AUTO scope through the Koin instance
                    // rather than the current scope, so that scope must already exist when a car
                    // is connected or getScope throws.
                    CarContextContainer container = (CarContextContainer) koinScope.getKoin().getScope("ANDROID_AUTO").get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null);
                    ApiUrlManager apiUrlManager = (ApiUrlManager) koinScope.get(Reflection.getOrCreateKotlinClass(ApiUrlManager.class), null, null);
                    AttributionLabelController attributionLabelController = (AttributionLabelController) koinScope.get(Reflection.getOrCreateKotlinClass(AttributionLabelController.class), null, null);
                    CarContext carContext = container.carContext;
                    // A container whose carContext is still null makes this check throw a
                    // NullPointerException instead of building a host without a context.
                    Intrinsics.checkNotNull(carContext);
                    // The trailing argument differs by branch: 0 for the car context here and 1
                    // for the phone context below. The ApiUrlManager and
                    // AttributionLabelController lookups are identical in both branches.
                    host = new CarOrPhoneHost(carContext, apiUrlManager, attributionLabelController, 0);
                } else {
                    // The phone branch resolves Context by class from the scope, as case 19 does,
                    // instead of using androidContext.
                    Context context = (Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ApiUrlManager apiUrlManager = (ApiUrlManager) koinScope.get(Reflection.getOrCreateKotlinClass(ApiUrlManager.class), null, null);
                    AttributionLabelController attributionLabelController = (AttributionLabelController) koinScope.get(Reflection.getOrCreateKotlinClass(AttributionLabelController.class), null, null);
                    host = new CarOrPhoneHost(context, apiUrlManager, attributionLabelController, 1);
                }
                return host;
            }
        }
    }
}
