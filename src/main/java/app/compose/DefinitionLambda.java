package app.compose;

import app.navigation.NavigationScreenDependencies;
import app.navigation.NavigationManagerUpdater;
import app.navigation.NavigationDependencies;
import app.navigation.AndroidAutoDependencies;
import app.navigation.LocationStatusProvider;
import app.navigation.VisibleAreaController;
import app.navigation.ManeuverStepFactory;
import app.navigation.NavigationViewModel;
import app.navigation.CarSurfaceManager;
import navigation.AssetLocationProvider;
import app.navigation.AutoRerouteManager;
import app.navigation.AutoScope;
import app.navigation.MapPaddingController;
import app.navigation.ScreenComponents;
import app.navigation.ErrorHandler;
import app.navigation.ScreenManager;
import app.navigation.ScreenSources;
import app.navigation.ServiceBundle;

import app.map.NavigationSession;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Shared lambda class: cases 0-2 run composable previews, the other cases build
 * the scoped definitions of the car session.
 */
public final class DefinitionLambda implements Function2 {
    /**
     * Picks the branch of invoke. Cases 0-2 treat the first argument as a composer, every other
     * value treats the arguments as a Koin scope and its parameters, so a new definition must use
     * an index of 3 or above.
     */
    public final int caseIndex;

    // Always selects case 1; the argument is ignored.
    public DefinitionLambda(int index) {
        // The index argument is ignored, so every instance made through this constructor runs the
        // screen preview.
        caseIndex = 1;
        androidx.compose.runtime.internal.ComposableLambda content = ComposableSingletons.previewContent;
    }

    /**
     * Returns Unit for the preview cases and the newly built object for the definition cases. The
     * second argument is only read by the definition cases.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // Any index above 28 falls through to default and builds a MapInteractionHandler, so an
        // unknown index fails quietly instead of throwing.
        switch (caseIndex) {
            case 0:
                {
                    w0.o_2 composer = (w0.o_2) first;
                    CarPreviews.mapPreview(w0.d_2.Y(1), composer);
                    return unit;
                }
            case 1:
                {
                    w0.o_2 composer = (w0.o_2) first;
                    int changed = w0.d_2.Y(7);
                    androidx.compose.runtime.internal.ComposableLambda content = ComposableSingletons.previewContent;
                    CarPreviews.screenPreview(changed, composer);
                    return unit;
                }
            case 2:
                {
                    w0.o_2 composer = (w0.o_2) first;
                    CarPreviews.overlayPreview(w0.d_2.Y(1), composer);
                    return unit;
                }
            case 3:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    // Koin passes the scope as a receiver and the parameters as "it". A null in
                    // either throws before any dependency is looked up.
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Each get resolves a definition from this scope or one it links to. A missing
                    // definition makes Koin throw here, before the handler is built.
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    preferences.MapPreferences mapPreferences = (preferences.MapPreferences) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(preferences.MapPreferences.class), null, null);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    return new navigation.SurfaceCallbackHandler(surfaceManager, mapPreferences, scopeLifecycle);
                }
            case 4:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    network.HttpClientKind[] kinds = network.HttpClientKind.$VALUES;
                    // The client is resolved under the "default_ok_http_client" qualifier, so an
                    // unqualified OkHttpClient binding would not match.
                    Qualifier clientQualifier = org.koin.core.qualifier.QualifierKt.named("default_ok_http_client");
                    okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), clientQualifier, null);
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    preferences.MapPreferences mapPreferences = (preferences.MapPreferences) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(preferences.MapPreferences.class), null, null);
                    permissions.PermissionChecker permissionChecker = (permissions.PermissionChecker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(permissions.PermissionChecker.class), null, null);
                    return new navigation.RemoteImageLoader(holder, client, surfaceManager, mapPreferences, permissionChecker);
                }
            case 5:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    return new navigation.DefaultCarConfiguration();
                }
            case 6:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Object companion = ManeuverStepFactory.Companion;
                    routing.RouteRepository routeRepository = (routing.RouteRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(routing.RouteRepository.class), null, null);
                    navigation.CarNotificationHelper notificationHelper = (navigation.CarNotificationHelper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(navigation.CarNotificationHelper.class), null, null);
                    strings.CarStrings carStrings = (strings.CarStrings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(strings.CarStrings.class), null, null);
                    return new ManeuverStepFactory(routeRepository, notificationHelper, carStrings);
                }
            case 7:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // The context comes from a helper on the scope, not from a scope.get lookup of
                    // Context as in case 23.
                    Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
                    ManeuverStepFactory maneuverFactory = (ManeuverStepFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManeuverStepFactory.class), null, null);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    alerts.AlertManager alertManager = (alerts.AlertManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(alerts.AlertManager.class), null, null);
                    strings.CarStrings carStrings = (strings.CarStrings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(strings.CarStrings.class), null, null);
                    routing.RouteRepository routeRepository = (routing.RouteRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(routing.RouteRepository.class), null, null);
                    ScreenManager screenManager = (ScreenManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
                    return new NavigationViewModel(context, maneuverFactory, scopeLifecycle, alertManager, carStrings, routeRepository, screenManager);
                }
            case 8:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    units.UnitFormatter unitFormatter = (units.UnitFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(units.UnitFormatter.class), null, null);
                    Resources resources = (Resources) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    format.DistanceFormatter distanceFormatter = (format.DistanceFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(format.DistanceFormatter.class), null, null);
                    location3.PoiRepository poiRepository = (location3.PoiRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(location3.PoiRepository.class), null, null);
                    guidance.GuidanceRepository guidanceRepository = (guidance.GuidanceRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(guidance.GuidanceRepository.class), null, null);
                    analytics.AnalyticsLogger analyticsLogger = (analytics.AnalyticsLogger) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(analytics.AnalyticsLogger.class), null, null);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    return new navstate.RouteSummaryBuilder(unitFormatter, resources, distanceFormatter, poiRepository, guidanceRepository, analyticsLogger, scopeLifecycle);
                }
            case 9:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    Object companion = carui.CarMessagePresenter.Companion;
                    // The holder starts out empty (see case 24), so this definition must not be
                    // resolved before the car app has been stored in it. Otherwise the null check
                    // below throws.
                    androidx.car.app.CarContext carApp = holder.carContext;
                    Intrinsics.checkNotNull(carApp);
                    return new carui.CarMessagePresenter(carApp);
                }
            case 10:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Object companion = navigation.CarNotificationHelper.Companion;
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    // The presenter comes from case 9, so resolving this helper also requires the
                    // holder to be filled.
                    carui.CarMessagePresenter messagePresenter = (carui.CarMessagePresenter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(carui.CarMessagePresenter.class), null, null);
                    return new navigation.CarNotificationHelper(holder, messagePresenter);
                }
            case 11:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    // Both paddings start at zero on all four sides until the surface reports real
                    // values.
                    MapPaddingController paddingController = new MapPaddingController();
                    paddingController.basePadding = new camera.Padding(0, 0, 0, 0);
                    paddingController.padding = new camera.Padding(0, 0, 0, 0);
                    trace.Tracer tracer = trace.Tracers.DEFAULT;
                    debug.DebugLog.log("OAPC i");
                    // Attaching here, when the controller is created, ties the registration to the
                    // scope. The close handler below removes it again, so the surface manager
                    // keeps no reference to a controller whose scope has closed.
                    surfaceManager.addListener(paddingController);
                    // Undoes the attach when the scope closes.
                    CleanupLambda cleanup = new CleanupLambda(2, surfaceManager, paddingController);
                    ((app.cleanup.CleanupTask) scopeLifecycle).cleanupInstructions.add(cleanup);
                    return paddingController;
                }
            case 12:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    navstate.NavigationStateRepository navigationState = (navstate.NavigationStateRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(navstate.NavigationStateRepository.class), null, null);
                    maps.MapDataSource mapDataSource = (maps.MapDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(maps.MapDataSource.class), null, null);
                    ManeuverStepFactory maneuverFactory = (ManeuverStepFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManeuverStepFactory.class), null, null);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    return new NavigationManagerUpdater(holder, navigationState, mapDataSource, maneuverFactory, scopeLifecycle);
                }
            case 13:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // The other definitions look this lifecycle up to register work that runs when
                    // the scope closes.
                    return new app.cleanup.CleanupTask();
                }
            case 14:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    screens.ScreenRegistry screenRegistry = (screens.ScreenRegistry) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(screens.ScreenRegistry.class), null, null);
                    screens.ScreenNavigator screenNavigator = (screens.ScreenNavigator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(screens.ScreenNavigator.class), null, null);
                    AndroidAutoDependencies autoDependencies = (AndroidAutoDependencies) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AndroidAutoDependencies.class), null, null);
                    navigation.CarPermissionHelper permissionHelper = (navigation.CarPermissionHelper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(navigation.CarPermissionHelper.class), null, null);
                    NavigationScreenDependencies screenDependencies = (NavigationScreenDependencies) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationScreenDependencies.class), null, null);
                    ScreenComponents screenComponents = (ScreenComponents) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenComponents.class), null, null);
                    ServiceBundle serviceBundle = (ServiceBundle) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, null);
                    NavigationDependencies navigationDependencies = (NavigationDependencies) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationDependencies.class), null, null);
                    navigation.ScreenFactory screenFactory = (navigation.ScreenFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(navigation.ScreenFactory.class), null, null);
                    return new ScreenSources(screenRegistry, screenNavigator, autoDependencies, permissionHelper, screenDependencies, screenComponents, serviceBundle, navigationDependencies, screenFactory);
                }
            case 15:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    location.LocationRepository locationRepository = (location.LocationRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(location.LocationRepository.class), null, null);
                    return new AutoRerouteManager(holder, locationRepository);
                }
            case 16:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    return new AutoScope(holder);
                }
            case 17:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // This returns the same scoped DefaultCarConfiguration instance from case 5
                    // under the CarConfiguration type, instead of building a second one.
                    return (config.CarConfiguration) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(navigation.DefaultCarConfiguration.class), null, null);
                }
            case 18:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    ScreenManager screenManager = (ScreenManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
                    NavigationSession session = (NavigationSession) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationSession.class), null, null);
                    return new ErrorHandler(holder, screenManager, session);
                }
            case 19:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
                    location.LocationRepository locationRepository = (location.LocationRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(location.LocationRepository.class), null, null);
                    return new LocationStatusProvider(context, locationRepository);
                }
            case 20:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    maps.MapDataSource mapDataSource = (maps.MapDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(maps.MapDataSource.class), null, null);
                    AssetManager manager = (AssetManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetManager.class), null, null);
                    return new AssetLocationProvider(mapDataSource, manager);
                }
            case 21:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    traffic.TrafficRepository trafficRepository = (traffic.TrafficRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(traffic.TrafficRepository.class), null, null);
                    units.UnitFormatter unitFormatter = (units.UnitFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(units.UnitFormatter.class), null, null);
                    maps.MapIconProvider iconProvider = (maps.MapIconProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(maps.MapIconProvider.class), null, null);
                    analytics.AnalyticsLogger analyticsLogger = (analytics.AnalyticsLogger) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(analytics.AnalyticsLogger.class), null, null);
                    strings.CarStrings carStrings = (strings.CarStrings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(strings.CarStrings.class), null, null);
                    ScreenManager screenManager = (ScreenManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
                    return new ScreenComponents(holder, screenManager, carStrings, unitFormatter, trafficRepository, analyticsLogger, iconProvider);
                }
            case 22:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    navstate.RendererFactory rendererFactory = (navstate.RendererFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(navstate.RendererFactory.class), null, null);
                    androidx.car.app.CarContext carApp = holder.carContext;
                    // Throws if the car app has not been put in the holder yet, so the renderer
                    // controller can only be built after that.
                    Intrinsics.checkNotNull(carApp);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    return new surface.SurfaceRendererController(surfaceManager, rendererFactory, carApp, scopeLifecycle);
                }
            case 23:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Context context = (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new strings.CarStrings(context);
                }
            case 24:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // The holder is created empty. Whatever fills value must do so before cases 9
                    // and 22 are resolved.
                    app.navigation.CarContextContainer holder = new app.navigation.CarContextContainer();
                    holder.carContext = null;
                    return holder;
                }
            case 25:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    MapPaddingController paddingController = (MapPaddingController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapPaddingController.class), null, null);
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    mapview.MapViewController mapViewController = (mapview.MapViewController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(mapview.MapViewController.class), null, null);
                    maps.MapCameraController cameraController = (maps.MapCameraController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(maps.MapCameraController.class), null, null);
                    navigation.MapInteractionHandler interactionHandler = (navigation.MapInteractionHandler) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(navigation.MapInteractionHandler.class), null, null);
                    surface.SurfaceRendererController rendererController = (surface.SurfaceRendererController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(surface.SurfaceRendererController.class), null, null);
                    VisibleAreaController visibleAreaController = (VisibleAreaController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VisibleAreaController.class), null, null);
                    tracking.UsageTracker usageTracker = (tracking.UsageTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(tracking.UsageTracker.class), null, null);
                    navigation.CarZoomController zoomController = (navigation.CarZoomController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(navigation.CarZoomController.class), null, null);
                    // Resolving this presenter pulls in the padding controller. That attaches it
                    // to the surface (case 11) as a side effect.
                    return new screens.MapScreenPresenter(paddingController, surfaceManager, mapViewController, cameraController, interactionHandler, rendererController, visibleAreaController, usageTracker, zoomController);
                }
            case 26:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    strings.CarStrings carStrings = (strings.CarStrings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(strings.CarStrings.class), null, null);
                    screens.MapScreenPresenter presenter = (screens.MapScreenPresenter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(screens.MapScreenPresenter.class), null, null);
                    return new screens.MapScreen(carStrings, presenter);
                }
            case 27:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    ScreenManager screenManager = (ScreenManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
                    permissions.PermissionChecker permissionChecker = (permissions.PermissionChecker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(permissions.PermissionChecker.class), null, null);
                    return new NavigationDependencies(holder, screenManager, permissionChecker);
                }
            case 28:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    ScreenManager screenManager = (ScreenManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
                    preferences.AppPreferences appPreferences = (preferences.AppPreferences) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(preferences.AppPreferences.class), null, null);
                    account.AccountRepository accountRepository = (account.AccountRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(account.AccountRepository.class), null, null);
                    navigation.RemoteImageLoader imageLoader = (navigation.RemoteImageLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(navigation.RemoteImageLoader.class), null, null);
                    MapPaddingController paddingController = (MapPaddingController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapPaddingController.class), null, null);
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    navigation.CarAppState appState = (navigation.CarAppState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(navigation.CarAppState.class), null, null);
                    return new navigation.ScreenFactory(holder, screenManager, appPreferences, accountRepository, imageLoader, paddingController, surfaceManager, appState);
                }
            default:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    VisibleAreaController visibleAreaController = (VisibleAreaController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VisibleAreaController.class), null, null);
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    return new navigation.MapInteractionHandler(visibleAreaController, surfaceManager, holder, scopeLifecycle);
                }
        }
    }

    /**
     * The marker byte only tells this constructor apart from the others. Here the index is used as
     * given.
     */
    public DefinitionLambda(int index, byte marker) {
        caseIndex = index;
    }

    /**
     * The first argument is not used. The second argument selects the case.
     */
    public DefinitionLambda(int unused, int index) {
        caseIndex = index;
    }
}
