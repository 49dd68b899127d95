/*
 * Implements one two-argument function whose work is fixed by caseIndex: cases 0 to 2 pass the
 * composer from the first argument to a preview, and all other cases cast their arguments to a
 * Koin Scope and ParametersHolder, resolve dependencies by class with scope.get and return the
 * result. Many cases ask the scope for types that other cases build, so one resolution can run a
 * chain of them. The order of get calls inside a case sets the order those dependencies are
 * created. Cases 9 and 22 need the CarContext held by the container that case 24 creates empty.
 */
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
import app.navigation.GpxSource;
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
     * Set once by a constructor and read only by the switch in invoke. Values 0 to 28 pick their
     * own case; any other value, negative ones included, falls to the default case, which builds
     * an OverlayPositionController.
     */
    public final int caseIndex;

    // Selects the case given; the Koin module (ModuleFactoryFunction.kt) builds every definition with it.
    public DefinitionLambda(int index) {
        // The index picks the case, the same as the two-argument constructors; ModuleFactoryFunction
        // passes 3-29, so the definitions must not fall back to the preview case.
        caseIndex = index;
        androidx.compose.runtime.internal.ComposableLambda content = ComposableSingletons.previewContent;
    }

    /**
     * Returns Unit for the preview cases and the built or resolved object for every other case.
     * Each case casts its arguments without checking their types, so arguments meant for the other
     * kind of case fail with a ClassCastException before anything is built.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Only cases 0 to 2 return this; every definition case returns its own object instead.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    // Preview cases take the composer from the first argument and never read the
                    // second.
                    w0.o_2 composer = (w0.o_2) first;
                    // Cases 0 and 2 pass the int from w0.d_2.Y(1) and case 1 passes the one from
                    // Y(7); the int goes first and the composer second.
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
                    // Every definition case starts with the same two casts and two null checks, so
                    // a null argument fails here before any dependency lookup runs.
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // A get with a null qualifier and null parameters asks for the unqualified
                    // definition of exactly this class, and Koin throws if none can be resolved;
                    // the cast then narrows the result to the declared type.
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    alternatives.NavigationView mapPreferences = (alternatives.NavigationView) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(alternatives.NavigationView.class), null, null);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    return new app.navigation.TiltAndBearingGestureListener(surfaceManager, mapPreferences, scopeLifecycle);
                }
            case 4:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    network.HttpClientKind[] kinds = network.HttpClientKind.$VALUES;
                    // The OkHttpClient must be registered under this exact name. An unqualified
                    // OkHttpClient definition would not satisfy the lookup on the next line.
                    Qualifier clientQualifier = org.koin.core.qualifier.QualifierKt.named("default_ok_http_client");
                    okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), clientQualifier, null);
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    alternatives.NavigationView mapPreferences = (alternatives.NavigationView) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(alternatives.NavigationView.class), null, null);
                    app.settings.prefs.PackagePreferenceStore permissionChecker = (app.settings.prefs.PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null);
                    // Case 28 asks the scope for a MapController, so building
                    // AlternativeRoutesDependencies can run this case and its named client lookup.
                    return new app.navigation.MapController(holder, client, surfaceManager, mapPreferences, permissionChecker);
                }
            case 5:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Takes no dependencies, so nothing else has to exist in the scope first. Case
                    // 17 hands this same session out under RouteGuidance.
                    return new app.navigation.AndroidAutoSession();
                }
            case 6:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Object companion = ManeuverStepFactory.Companion;
                    // ManeuverStepFactory needs LayoutSpecs (case 10), which needs
                    // LineDrawableCache (case 9), which reads the CarContext. A maneuver factory
                    // therefore cannot be created until the CarContextContainer holds a context.
                    app.navigation.CarContextContainer routeRepository = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    app.navigation.LayoutSpecs notificationHelper = (app.navigation.LayoutSpecs) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.LayoutSpecs.class), null, null);
                    app.car.icons.IconFactory carStrings = (app.car.icons.IconFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.car.icons.IconFactory.class), null, null);
                    return new ManeuverStepFactory(routeRepository, notificationHelper, carStrings);
                }
            case 7:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Gets the Context through Koin's androidContext helper, unlike case 23, which
                    // asks the scope for Context by class.
                    Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
                    // Worked chain: resolving NavigationViewModel runs case 6, then 10, then 9,
                    // and ends at the checkNotNull on the stored CarContext. If that context is
                    // still null, the whole view model fails with a NullPointerException.
                    ManeuverStepFactory maneuverFactory = (ManeuverStepFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManeuverStepFactory.class), null, null);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    alerts.AlertManager alertManager = (alerts.AlertManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(alerts.AlertManager.class), null, null);
                    app.car.icons.IconFactory carStrings = (app.car.icons.IconFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.car.icons.IconFactory.class), null, null);
                    app.navigation.CarContextContainer routeRepository = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    ScreenManager screenManager = (ScreenManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
                    return new NavigationViewModel(context, maneuverFactory, scopeLifecycle, alertManager, carStrings, routeRepository, screenManager);
                }
            case 8:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.poi.PoiProvider unitFormatter = (app.poi.PoiProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.poi.PoiProvider.class), null, null);
                    Resources resources = (Resources) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    app.callbacks.PointStore distanceFormatter = (app.callbacks.PointStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.callbacks.PointStore.class), null, null);
                    app.ui2.DrawableResolver poiRepository = (app.ui2.DrawableResolver) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.ui2.DrawableResolver.class), null, null);
                    app.favourites.WarningManager guidanceRepository = (app.favourites.WarningManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.favourites.WarningManager.class), null, null);
                    analytics.EventTracker analyticsLogger = (analytics.EventTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(analytics.EventTracker.class), null, null);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    // The Cleanable is cast to CleanupTask, so the scope's Cleanable binding must
                    // actually be a CleanupTask, or this throws a ClassCastException.
                    return new app.route5.WarningsViewModelImpl(unitFormatter, resources, distanceFormatter, poiRepository, guidanceRepository, analyticsLogger, (app.cleanup.CleanupTask) scopeLifecycle);
                }
            case 9:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    Object companion = app.ui.LineDrawableCache.Companion;
                    // The context is read once, at construction. checkNotNull throws a
                    // NullPointerException if the holder from case 24 has not yet been given a
                    // CarContext.
                    androidx.car.app.CarContext carApp = holder.carContext;
                    Intrinsics.checkNotNull(carApp);
                    return new app.ui.LineDrawableCache(carApp);
                }
            case 10:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Object companion = app.navigation.LayoutSpecs.Companion;
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    // Resolving the cache here runs case 9 first, so LayoutSpecs inherits its
                    // requirement that the CarContext already be set.
                    app.ui.LineDrawableCache messagePresenter = (app.ui.LineDrawableCache) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.ui.LineDrawableCache.class), null, null);
                    return new app.navigation.LayoutSpecs(holder, messagePresenter);
                }
            case 11:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    // Both paddings start at zero on all four sides. They are assigned before the
                    // controller is registered, so the surface manager never holds this listener
                    // with unset padding.
                    MapPaddingController paddingController = new MapPaddingController();
                    paddingController.basePadding = new camera.Padding(0, 0, 0, 0);
                    paddingController.padding = new camera.Padding(0, 0, 0, 0);
                    trace.Tracer tracer = trace.Tracers.DEFAULT;
                    debug.DebugLog.log("OAPC i");
                    // Registration comes only after both paddings exist. The cleanup entry that
                    // follows is built from the same surface manager and controller and is added
                    // to the CleanupTask's cleanupInstructions; the cast there requires the
                    // scope's Cleanable to be a CleanupTask.
                    surfaceManager.addListener(paddingController);
                    // Undoes the attach when the scope closes.
                    CleanupLambda cleanup = new CleanupLambda(2, surfaceManager, paddingController);
                    ((app.cleanup.CleanupTask) scopeLifecycle).cleanupInstructions.add(cleanup);
                    // Cases 25 and 28 receive a MapPaddingController from the scope, so resolving
                    // either of them can run this case and its listener registration.
                    return paddingController;
                }
            case 12:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    app.route5.CueViewModel navigationState = (app.route5.CueViewModel) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.route5.CueViewModel.class), null, null);
                    location3.LocationManagerImpl mapDataSource = (location3.LocationManagerImpl) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(location3.LocationManagerImpl.class), null, null);
                    // Resolving ManeuverStepFactory ties this updater to the same CarContext
                    // requirement as case 7.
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
                    // Takes no dependencies. Cases 8, 11 and the default case cast the scope's
                    // Cleanable to this type, and case 11 appends to its cleanupInstructions list.
                    return new app.cleanup.CleanupTask();
                }
            case 14:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // ScreenSources gathers nine dependencies. Resolving it can run cases 21, 27
                    // and 28, and through case 28 also cases 4 and 11, so its first build creates
                    // a wide set of scope objects.
                    com.welrira.androidauto.HomeScreen screenRegistry = (com.welrira.androidauto.HomeScreen) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.welrira.androidauto.HomeScreen.class), null, null);
                    app.homemap.HomeMapDependencies screenNavigator = (app.homemap.HomeMapDependencies) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.homemap.HomeMapDependencies.class), null, null);
                    AndroidAutoDependencies autoDependencies = (AndroidAutoDependencies) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AndroidAutoDependencies.class), null, null);
                    app.navigation.ScreenDependencies permissionHelper = (app.navigation.ScreenDependencies) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.ScreenDependencies.class), null, null);
                    NavigationScreenDependencies screenDependencies = (NavigationScreenDependencies) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationScreenDependencies.class), null, null);
                    ScreenComponents screenComponents = (ScreenComponents) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenComponents.class), null, null);
                    ServiceBundle serviceBundle = (ServiceBundle) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, null);
                    NavigationDependencies navigationDependencies = (NavigationDependencies) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationDependencies.class), null, null);
                    app.navigation.AlternativeRoutesDependencies screenFactory = (app.navigation.AlternativeRoutesDependencies) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.AlternativeRoutesDependencies.class), null, null);
                    return new ScreenSources(screenRegistry, screenNavigator, autoDependencies, permissionHelper, screenDependencies, screenComponents, serviceBundle, navigationDependencies, screenFactory);
                }
            case 15:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    reroute.RerouteSuggestionModel locationRepository = (reroute.RerouteSuggestionModel) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(reroute.RerouteSuggestionModel.class), null, null);
                    // This case does not read holder.carContext itself, so it needs no context to
                    // have been stored yet.
                    return new AutoRerouteManager(holder, locationRepository);
                }
            case 16:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    // Only the holder is passed and its carContext is not read here, so AutoScope
                    // can be created while the context is still null.
                    return new AutoScope(holder);
                }
            case 17:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Looks up AndroidAutoSession by its class and casts the result to
                    // RouteGuidance. A request for RouteGuidance therefore yields whatever the
                    // scope returns for AndroidAutoSession, with nothing constructed here. The
                    // cast throws if that object does not implement RouteGuidance.
                    return (app.navigation.RouteGuidance) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.AndroidAutoSession.class), null, null);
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
                    // Uses the same androidContext lookup as case 7.
                    Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
                    app.gps2.GpsBarViewModel locationRepository = (app.gps2.GpsBarViewModel) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.gps2.GpsBarViewModel.class), null, null);
                    return new LocationStatusProvider(context, locationRepository);
                }
            case 20:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    location3.LocationManagerImpl mapDataSource = (location3.LocationManagerImpl) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(location3.LocationManagerImpl.class), null, null);
                    // AssetManager is resolved from the scope as its own binding rather than taken
                    // from the Context.
                    AssetManager manager = (AssetManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetManager.class), null, null);
                    return new GpxSource(mapDataSource, manager);
                }
            case 21:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    app.hints.NavigationListener trafficRepository = (app.hints.NavigationListener) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.hints.NavigationListener.class), null, null);
                    app.poi.PoiProvider unitFormatter = (app.poi.PoiProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.poi.PoiProvider.class), null, null);
                    location3.PoiRepository iconProvider = (location3.PoiRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(location3.PoiRepository.class), null, null);
                    analytics.EventTracker analyticsLogger = (analytics.EventTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(analytics.EventTracker.class), null, null);
                    app.car.icons.IconFactory carStrings = (app.car.icons.IconFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.car.icons.IconFactory.class), null, null);
                    ScreenManager screenManager = (ScreenManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
                    // ScreenManager is resolved last but passed second. The get calls run in
                    // source order, so reordering them changes which dependencies are created
                    // first, not which constructor argument each one fills.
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
                    app.route5.WarningsViewModel rendererFactory = (app.route5.WarningsViewModel) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.route5.WarningsViewModel.class), null, null);
                    // The CarContext is read before the Cleanable is resolved, so a missing
                    // context stops this case before the Cleanable lookup runs.
                    androidx.car.app.CarContext carApp = holder.carContext;
                    Intrinsics.checkNotNull(carApp);
                    app.cleanup.Cleanable scopeLifecycle = (app.cleanup.Cleanable) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null);
                    // Case 25 resolves this OverlayController, so the browse map inherits the
                    // CarContext requirement.
                    return new app.bitmap.OverlayController(surfaceManager, rendererFactory, carApp, scopeLifecycle);
                }
            case 23:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Resolves Context by class with no qualifier, rather than through
                    // androidContext as cases 7 and 19 do.
                    Context context = (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new app.car.icons.IconFactory(context);
                }
            case 24:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Created with no dependencies and an explicit null carContext. The field must
                    // be set before cases 9 and 22, which checkNotNull it, are first resolved.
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
                    // BrowseMapController pulls in MapPaddingController (case 11, which registers
                    // a surface listener), OverlayController (case 22, which needs the CarContext)
                    // and OverlayPositionController (the default case), so its first resolution
                    // can run all three.
                    MapPaddingController paddingController = (MapPaddingController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapPaddingController.class), null, null);
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    app.media.LastKnownLocationProvider mapViewController = (app.media.LastKnownLocationProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.media.LastKnownLocationProvider.class), null, null);
                    location3.LocationSubscriberHub cameraController = (location3.LocationSubscriberHub) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(location3.LocationSubscriberHub.class), null, null);
                    app.navigation.OverlayPositionController interactionHandler = (app.navigation.OverlayPositionController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.OverlayPositionController.class), null, null);
                    app.bitmap.OverlayController rendererController = (app.bitmap.OverlayController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.bitmap.OverlayController.class), null, null);
                    VisibleAreaController visibleAreaController = (VisibleAreaController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VisibleAreaController.class), null, null);
                    app.map.overlay.VisibleAreaOverlay usageTracker = (app.map.overlay.VisibleAreaOverlay) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.map.overlay.VisibleAreaOverlay.class), null, null);
                    // The AlovasacController from the scope is wrapped by OverlayAreaRegistry.of,
                    // and BrowseMapController receives that wrapper, not the controller itself.
                    app.navigation.OverlayAreaRegistry zoomController = app.navigation.OverlayAreaRegistry.of((app.navigation.AlovasacController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.AlovasacController.class), null, null));
                    return new app.homemap.BrowseMapController(paddingController, surfaceManager, mapViewController, cameraController, interactionHandler, rendererController, visibleAreaController, usageTracker, zoomController);
                }
            case 26:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.car.icons.IconFactory carStrings = (app.car.icons.IconFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.car.icons.IconFactory.class), null, null);
                    // Depends on BrowseMapController, so it inherits the whole chain of case 25
                    // and its CarContext requirement.
                    app.homemap.BrowseMapController presenter = (app.homemap.BrowseMapController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.homemap.BrowseMapController.class), null, null);
                    return new app.homemap.ActionStripFactory(carStrings, presenter);
                }
            case 27:
                {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(params, "it");
                    app.navigation.CarContextContainer holder = (app.navigation.CarContextContainer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    ScreenManager screenManager = (ScreenManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
                    app.settings.prefs.PackagePreferenceStore permissionChecker = (app.settings.prefs.PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null);
                    // Like case 28, it takes the holder and the ScreenManager, and neither case
                    // reads holder.carContext directly.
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
                    alternatives.NavigationSettingsMarker appPreferences = (alternatives.NavigationSettingsMarker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(alternatives.NavigationSettingsMarker.class), null, null);
                    app.core2.SyncManager accountRepository = (app.core2.SyncManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core2.SyncManager.class), null, null);
                    // A MapController needs the OkHttpClient named default_ok_http_client from
                    // case 4, and the MapPaddingController on the next line comes with case 11's
                    // listener registration.
                    app.navigation.MapController imageLoader = (app.navigation.MapController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.MapController.class), null, null);
                    MapPaddingController paddingController = (MapPaddingController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapPaddingController.class), null, null);
                    CarSurfaceManager surfaceManager = (CarSurfaceManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                    app.navigation.RouteScreenFlags appState = (app.navigation.RouteScreenFlags) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.RouteScreenFlags.class), null, null);
                    return new app.navigation.AlternativeRoutesDependencies(holder, screenManager, appPreferences, accountRepository, imageLoader, paddingController, surfaceManager, appState);
                }
            // Handles index 29 and every value outside 0 to 28, so an out-of-range index also
            // builds an OverlayPositionController.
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
                    // Needs the scope's Cleanable to be a CleanupTask, as cases 8 and 11 do. Case
                    // 25 resolves this controller.
                    return new app.navigation.OverlayPositionController(visibleAreaController, surfaceManager, holder, (app.cleanup.CleanupTask) scopeLifecycle);
                }
        }
    }

    /**
     * The byte is ignored and only the index is kept, so new DefinitionLambda(11, (byte) 0)
     * behaves like new DefinitionLambda(11).
     */
    public DefinitionLambda(int index, byte marker) {
        caseIndex = index;
    }

    /**
     * The first int is ignored and the second selects the case. For example, new
     * DefinitionLambda(5, 7) runs case 7 and builds a NavigationViewModel, while swapping the
     * arguments would select case 5.
     */
    public DefinitionLambda(int unused, int index) {
        caseIndex = index;
    }
}
