/*
 * Builds the objects behind a set of Koin definitions through one Function2 class whose behaviour
 * is fixed by an integer kind chosen at construction. Each call to invoke gets the Scope doing the
 * resolving and that definition's ParametersHolder. It switches on the kind, null-checks both
 * arguments, pulls each constructor dependency from the same Scope by class and an optional string
 * qualifier, and returns a newly constructed object. Kinds 0 to 28 each build one product type,
 * and every other kind falls through to the MapFocusController branch. Nothing is kept between
 * calls except the stored kind, so whether an instance is reused is up to the Koin definition that
 * wraps it.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import account.UserAccount;
import analytics.EventTracker;
import arrival.ArrivalController;
import arrival.DestinationHistory;
import audio.AudioFocus;
import backup.FavouritesBackup;
import banner.BannerController;
import billing.SubscriptionState;
import camera.CameraTracker;
import qualifiers.CarrierQualifiers;
import compass.CompassState;
import config.AppConfig;
import config.RemoteConfig;
import connectivity.NetworkMonitor;
import details.DetailsNavigator;
import details.DetailsPresenter;
import details.DetailsRepository;
import details.DetailsViewModel;
import dispatch.CoroutineDispatchers;
import favourites.FavouritesManager;
import favourites.FavouritesRepository;
import favourites.FavouritesSyncer;
import fuel.FuelPrices;
import kotlin.jvm.functions.Function2;
import geocoding.AddressResolver;
import app.guidance.GuidanceController;
import hints.HintManager;
import history.HistoryStore;
import incidents.IncidentReporter;
import incidents.IncidentStore;
import intents.IntentFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;
import labels.LabelFormatter;
import labels.LabelRepository;
import lanes.LaneGuidance;
import app.listeners.ContextRegistrar;
import location.LocationPermissionChecker;
import location.LocationProvider;
import location.LocationSettings;
import locations.LocationListFilter;
import locations.LocationListPresenter;
import locations.LocationListRepository;
import mapscreen.InsetsHolder;
import mapscreen.MapCameraState;
import mapscreen.MapControlsState;
import mapscreen.MapFocusController;
import mapscreen.MapFocusState;
import mapscreen.MapGestureState;
import mapscreen.MapLayerManager;
import mapscreen.MapNotifier;
import mapscreen.MapOverlayState;
import mapscreen.MapPresenter;
import mapscreen.MapScreenState;
import mapscreen.MapSettingsController;
import mapscreen.MapSettingsSource;
import mapscreen.MapStateHolder;
import mapscreen.MapStyleController;
import mapview.Insets;
import mapview.MapLayerRegistry;
import mapview.MapPaddingProvider;
import mapview.MapStyleRepository;
import mapview.MapViewportState;
import app.receiver.NotificationBuilder;
import overlay.OverlayHost;
import org.koin.core.parameter.ParametersHolder;
import parking.ParkingInfo;
import permissions.PermissionTracker;
import placecards.PlaceCardPresenter;
import placecards.RecentPlacesPresenter;
import places.PlaceDetailsLoader;
import places.PlaceDistanceCalculator;
import places.PlaceFormatter;
import places.PlaceGroupsSource;
import places.PlaceIconResolver;
import places.PlaceListPresenter;
import places.PlaceSorter;
import app.places.PlacesPresenter;
import com.welrira.net.protocol.objects.PoiFilter;
import poi.PoiLayer;
import poi.PoiSelection;
import app.settings.prefs.PackagePreferenceStore;
import prefs.FeatureFlags;
import prefs.PreferencesStore;
import prefs.RecentSearchesStore;
import prefs.UnitFormatter;
import org.koin.core.qualifier.StringQualifier;
import app.dashboard.ui.RankingScreens;
import rating.RatingPrompt;
import regions.RegionSettings;
import reminders.ReminderManager;
import reminders.ReminderPresenter;
import routeplan.RoutePlanPresenter;
import routeplan.RoutePlanner;
import routing.RouteCache;
import trip.RouteCalculator;
import routing.RouteLayerRenderer;
import org.koin.core.scope.Scope;
import search.SearchController;
import app.config.ServerSettings;
import share.ShareHelper;
import sheets.BottomSheetController;
import sheets.DismissListener;
import sheets.ListContract;
import sheets.SheetAnimator;
import sheets.SheetStack;
import app.hints.ShortcutPublisher;
import shortcuts.ShortcutRepository;
import speed.SpeedLimitProvider;
import status.StatusPresenter;
import status.StatusViewModel;
import styles.StyleSettings;
import sync.SyncScheduler;
import sync.SyncStatus;
import theme.ThemeResolver;
import toolbar.ToolbarState;
import traffic.TrafficFeed;
import trips.TripRecorder;
import tutorial.TutorialState;
import units.DistanceUnits;
import waypoint.WaypointContract;
import waypoint.WaypointViewModel;
import waypoint.WaypointsState;
import weather.WeatherProvider;
import voice.VoiceGuidance;
import widgets.FavouritesWidgetProvider;
import widgets.WidgetUpdater;

import android.content.Context;
import android.content.res.Resources;

/**
 * One class stands in for many definition lambdas: 29 numbered kinds plus a default branch. Each
 * instance is tied to one product type by the kind it was created with, and invoke returns a new
 * object on every call.
 */
public final class ServiceDefinitions3 implements Function2 {
    /**
     * Selects the branch of invoke and is read on every call. It is final, so an instance always
     * builds the same product type. Values outside 0 to 28, including negative ones, select the
     * default branch.
     */
    public final int $surrogate_kind;

    /**
     * Any int is accepted and nothing checks the range. A kind that is not listed is not rejected
     * here; it only shows up later, when invoke builds a MapFocusController through the default
     * branch.
     */
    public ServiceDefinitions3(int i) {
        this.$surrogate_kind = i;
    }

    /**
     * Casts the arguments unchecked, so passing anything but a Scope and a
     * ParametersHolder throws ClassCastException before the null checks run. No branch reads the
     * parameters beyond the null check.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch ends in a return, so no case falls through into the next. To add a product,
        // add a new numbered case above default; otherwise the new kind is taken by default and
        // silently builds a MapFocusController.
        switch (this.$surrogate_kind) {
            case 0:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Needs nothing from the scope. The holder is created first and its insets
                    // field is then set directly.
                    InsetsHolder insetsHolder = new InsetsHolder();
                    // The field is assigned zero on all four sides before the holder leaves this
                    // branch, so whoever resolves it gets a non-null Insets value from the start.
                    // Case 12 resolves an InsetsHolder as one of its MapPresenter dependencies.
                    insetsHolder.insets = new Insets(0, 0, 0, 0);
                    return insetsHolder;
                }
            case 1:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // StyleSettings is resolved before MapStyleRepository. If either has no
                    // definition reachable from this scope, scope.get throws, the second lookup
                    // never runs and no controller is built.
                    StyleSettings styleSettings = (StyleSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StyleSettings.class), null, null);
                    MapStyleRepository mapStyleRepository = (MapStyleRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapStyleRepository.class), null, null);
                    // Arguments are passed in the order they were looked up. The style settings go
                    // first and the style repository second.
                    return new MapStyleController(styleSettings, mapStyleRepository);
                }
            case 2:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Context here comes from Koin's androidContext rather than from a
                    // scope lookup as in later cases. Keep each case's source as is when editing.
                    Context context = ModuleExtKt.androidContext(scope);
                    // The three lookups use no qualifier and no parameters. Each one therefore
                    // needs an unqualified definition of its type, visible from this scope, or the
                    // call throws before the ReminderManager is constructed.
                    PreferencesStore preferencesStore = (PreferencesStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null);
                    SyncScheduler syncScheduler = (SyncScheduler) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncScheduler.class), null, null);
                    NotificationBuilder notificationBuilder = (NotificationBuilder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, null);
                    // The context comes first, then the three resolved services in the order they
                    // were fetched.
                    return new ReminderManager(context, preferencesStore, syncScheduler, notificationBuilder);
                }
            case 3:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Both lookups use no qualifier. The same unqualified EventTracker is also
                    // resolved by cases 7, 10 and 12.
                    FavouritesSyncer favouritesSyncer = (FavouritesSyncer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavouritesSyncer.class), null, null);
                    EventTracker eventTracker = (EventTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                    // The arguments follow the lookup order: the syncer first, then the tracker.
                    return new FavouritesBackup(favouritesSyncer, eventTracker);
                }
            case 4:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The context comes from androidContext, as in cases 2, 10 and 11, and not
                    // from a scope lookup of Context.
                    Context context = ModuleExtKt.androidContext(scope);
                    // Six services are resolved in order, one by one. The first lookup that fails
                    // throws, and the later ones never run.
                    FavouritesRepository favouritesRepository = (FavouritesRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavouritesRepository.class), null, null);
                    LocationProvider locationProvider = (LocationProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
                    AddressResolver addressResolver = (AddressResolver) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressResolver.class), null, null);
                    PlaceFormatter placeFormatter = (PlaceFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceFormatter.class), null, null);
                    ServerSettings serverSettings = (ServerSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                    PlaceIconResolver placeIconResolver = (PlaceIconResolver) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceIconResolver.class), null, null);
                    // Its seven arguments follow the lookup order. PlaceDetailsLoader is also a
                    // type that cases 15 and 20 look up, so any lookup failure here can show up
                    // while those branches are being resolved.
                    return new PlaceDetailsLoader(context, favouritesRepository, locationProvider, addressResolver, placeFormatter, serverSettings, placeIconResolver);
                }
            case 5:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Takes no dependencies. The scope is only null-checked, and a bare
                    // MapStateHolder is returned.
                    return new MapStateHolder();
                }
            case 6:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Uses a single unqualified lookup. A missing MapSettingsSource definition
                    // makes this branch throw without building anything.
                    MapSettingsSource mapSettingsSource = (MapSettingsSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapSettingsSource.class), null, null);
                    // The controller gets only the settings source.
                    return new MapSettingsController(mapSettingsSource);
                }
            case 7:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The calculator, cache and tracker are resolved in this order, with no
                    // qualifiers.
                    RouteCalculator routeCalculator = (RouteCalculator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteCalculator.class), null, null);
                    RouteCache routeCache = (RouteCache) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteCache.class), null, null);
                    EventTracker eventTracker = (EventTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                    // The constructor arguments follow the lookup order exactly.
                    return new RoutePlanner(routeCalculator, routeCache, eventTracker);
                }
            case 8:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The only dependency is WaypointsState. The view model receives it directly.
                    WaypointsState waypointsState = (WaypointsState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WaypointsState.class), null, null);
                    // WaypointViewModel is built here. Case 12 resolves a WaypointContract, which
                    // is a different type from the one constructed in this branch.
                    return new WaypointViewModel(waypointsState);
                }
            case 9:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Needs nothing from the scope apart from the null check. A fresh
                    // DestinationHistory is returned on each call.
                    return new DestinationHistory();
                }
            case 10:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // EventTracker is fetched before TrafficFeed, but the constructor takes them
                    // in a different order. The lookup order only affects which failure would
                    // surface first.
                    EventTracker eventTracker = (EventTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                    TrafficFeed trafficFeed = (TrafficFeed) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrafficFeed.class), null, null);
                    // The context comes from androidContext here, between two scope lookups.
                    // Reordering these lines changes only when an androidContext failure would
                    // stop the branch.
                    Context context = ModuleExtKt.androidContext(scope);
                    CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                    // The order is trafficFeed, context, eventTracker, coroutineDispatchers. This
                    // differs from the lookup order, so when editing, match each argument by name
                    // rather than by the line it was fetched on.
                    return new MapNotifier(trafficFeed, context, eventTracker, coroutineDispatchers);
                }
            case 11:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The context is taken from androidContext, like cases 2, 4 and 10.
                    Context context = ModuleExtKt.androidContext(scope);
                    // The layer registry and the route layer renderer are both unqualified
                    // lookups, made in this order.
                    MapLayerRegistry mapLayerRegistry = (MapLayerRegistry) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapLayerRegistry.class), null, null);
                    RouteLayerRenderer routeLayerRenderer = (RouteLayerRenderer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteLayerRenderer.class), null, null);
                    // The arguments follow the lookup order: context, registry, renderer.
                    return new MapLayerManager(context, mapLayerRegistry, routeLayerRenderer);
                }
            case 12:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Resolves 52 dependencies, one after another, before the presenter is
                    // constructed. Each lookup runs in full before the next, and the first one
                    // that throws stops the rest.
                    FavouritesRepository favouritesRepository = (FavouritesRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavouritesRepository.class), null, null);
                    UserAccount userAccount = (UserAccount) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserAccount.class), null, null);
                    ContextRegistrar contextRegistrar = (ContextRegistrar) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextRegistrar.class), null, null);
                    AppConfig appConfig = (AppConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                    // Resources is looked up in the scope, not derived from a Context. Cases 27
                    // and 28 do the same.
                    Resources resources = (Resources) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    UnitFormatter unitFormatter = (UnitFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnitFormatter.class), null, null);
                    RegionSettings regionSettings = (RegionSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegionSettings.class), null, null);
                    StatusPresenter statusPresenter = (StatusPresenter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatusPresenter.class), null, null);
                    MapCameraState mapCameraState = (MapCameraState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapCameraState.class), null, null);
                    EventTracker eventTracker = (EventTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                    // This is the type that case 0 builds with all-zero insets.
                    InsetsHolder insetsHolder = (InsetsHolder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InsetsHolder.class), null, null);
                    ThemeResolver themeResolver = (ThemeResolver) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeResolver.class), null, null);
                    SpeedLimitProvider speedLimitProvider = (SpeedLimitProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedLimitProvider.class), null, null);
                    MapControlsState mapControlsState = (MapControlsState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapControlsState.class), null, null);
                    LabelRepository labelRepository = (LabelRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LabelRepository.class), null, null);
                    PoiLayer poiLayer = (PoiLayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiLayer.class), null, null);
                    // The contract type is resolved by class alone. It is not the
                    // WaypointViewModel built in case 8.
                    WaypointContract waypointContract = (WaypointContract) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WaypointContract.class), null, null);
                    ArrivalController arrivalController = (ArrivalController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArrivalController.class), null, null);
                    MapGestureState mapGestureState = (MapGestureState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapGestureState.class), null, null);
                    MapViewportState mapViewportState = (MapViewportState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapViewportState.class), null, null);
                    MapOverlayState mapOverlayState = (MapOverlayState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapOverlayState.class), null, null);
                    VoiceGuidance voiceGuidance = (VoiceGuidance) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoiceGuidance.class), null, null);
                    ParkingInfo parkingInfo = (ParkingInfo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParkingInfo.class), null, null);
                    CompassState compassState = (CompassState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompassState.class), null, null);
                    TripRecorder tripRecorder = (TripRecorder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripRecorder.class), null, null);
                    IncidentReporter incidentReporter = (IncidentReporter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IncidentReporter.class), null, null);
                    // Each lookup passes null for both the qualifier and the parameters. The
                    // presenter's own ParametersHolder is never forwarded to any of its
                    // dependencies.
                    SearchController searchController = (SearchController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchController.class), null, null);
                    SubscriptionState subscriptionState = (SubscriptionState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SubscriptionState.class), null, null);
                    LaneGuidance laneGuidance = (LaneGuidance) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LaneGuidance.class), null, null);
                    FeatureFlags featureFlags = (FeatureFlags) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null);
                    CameraTracker cameraTracker = (CameraTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CameraTracker.class), null, null);
                    WeatherProvider weatherProvider = (WeatherProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WeatherProvider.class), null, null);
                    FuelPrices fuelPrices = (FuelPrices) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FuelPrices.class), null, null);
                    ToolbarState toolbarState = (ToolbarState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ToolbarState.class), null, null);
                    BottomSheetController bottomSheetController = (BottomSheetController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BottomSheetController.class), null, null);
                    MapPaddingProvider mapPaddingProvider = (MapPaddingProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapPaddingProvider.class), null, null);
                    RoutePlanPresenter routePlanPresenter = (RoutePlanPresenter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoutePlanPresenter.class), null, null);
                    ReminderPresenter reminderPresenter = (ReminderPresenter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReminderPresenter.class), null, null);
                    RatingPrompt ratingPrompt = (RatingPrompt) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RatingPrompt.class), null, null);
                    // PoiFilter comes from the network protocol package. It is still resolved from
                    // the scope like the other dependencies.
                    PoiFilter poiFilter = (PoiFilter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiFilter.class), null, null);
                    HintManager hintManager = (HintManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HintManager.class), null, null);
                    OverlayHost overlayHost = (OverlayHost) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OverlayHost.class), null, null);
                    ListContract listContract = (ListContract) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListContract.class), null, null);
                    LocationListFilter locationListFilter = (LocationListFilter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationListFilter.class), null, null);
                    DismissListener dismissListener = (DismissListener) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DismissListener.class), null, null);
                    SheetStack sheetStack = (SheetStack) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SheetStack.class), null, null);
                    BannerController bannerController = (BannerController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerController.class), null, null);
                    PoiSelection poiSelection = (PoiSelection) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiSelection.class), null, null);
                    TutorialState tutorialState = (TutorialState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TutorialState.class), null, null);
                    SheetAnimator sheetAnimator = (SheetAnimator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SheetAnimator.class), null, null);
                    ShortcutPublisher shortcutPublisher = (ShortcutPublisher) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShortcutPublisher.class), null, null);
                    WidgetUpdater widgetUpdater = (WidgetUpdater) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WidgetUpdater.class), null, null);
                    // All 52 values are passed positionally, in exactly the order they were looked
                    // up. To add or remove a dependency, change both the lookup and the argument
                    // at the matching position so the two lists stay aligned.
                    return new MapPresenter(favouritesRepository, userAccount, contextRegistrar, appConfig, resources, unitFormatter, regionSettings, statusPresenter, mapCameraState, eventTracker, insetsHolder, themeResolver, speedLimitProvider, mapControlsState, labelRepository, poiLayer, waypointContract, arrivalController,
                            mapGestureState, mapViewportState, mapOverlayState, voiceGuidance, parkingInfo, compassState, tripRecorder, incidentReporter, searchController, subscriptionState, laneGuidance, featureFlags, cameraTracker, weatherProvider, fuelPrices, toolbarState, bottomSheetController, mapPaddingProvider, routePlanPresenter,
                            reminderPresenter, ratingPrompt, poiFilter, hintManager, overlayHost, listContract, locationListFilter, dismissListener, sheetStack, bannerController, poiSelection, tutorialState, sheetAnimator, shortcutPublisher, widgetUpdater);
                }
            case 13:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Thirteen of the fourteen dependencies repeat case 14's list. MapScreenState,
                    // resolved second, is the only one case 14 does not use.
                    RemoteConfig remoteConfig = (RemoteConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                    MapScreenState mapScreenState = (MapScreenState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapScreenState.class), null, null);
                    NetworkMonitor networkMonitor = (NetworkMonitor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null);
                    LocationSettings locationSettings = (LocationSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSettings.class), null, null);
                    // Context is taken from the scope here, unlike cases 2, 4, 10 and 11, which
                    // use Koin's androidContext.
                    Context context = (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // The location provider, address resolver and two permission collaborators are
                    // fetched in the same relative order as in case 14.
                    LocationProvider locationProvider = (LocationProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
                    AddressResolver addressResolver = (AddressResolver) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressResolver.class), null, null);
                    LocationPermissionChecker locationPermissionChecker = (LocationPermissionChecker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationPermissionChecker.class), null, null);
                    PermissionTracker permissionTracker = (PermissionTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PermissionTracker.class), null, null);
                    ShareHelper shareHelper = (ShareHelper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShareHelper.class), null, null);
                    SyncStatus syncStatus = (SyncStatus) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncStatus.class), null, null);
                    HistoryStore historyStore = (HistoryStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HistoryStore.class), null, null);
                    ServerSettings serverSettings = (ServerSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                    PlaceFormatter placeFormatter = (PlaceFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceFormatter.class), null, null);
                    // The arguments match the lookup order one for one, with the scope-supplied
                    // context in fifth position.
                    return new PlaceCardPresenter(remoteConfig, mapScreenState, networkMonitor, locationSettings, context, locationProvider, addressResolver, locationPermissionChecker, permissionTracker, shareHelper, syncStatus, historyStore, serverSettings, placeFormatter);
                }
            case 14:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Uses the same service set as case 13, minus MapScreenState. Here
                    // LocationSettings is fetched before NetworkMonitor, the reverse of case 13.
                    RemoteConfig remoteConfig = (RemoteConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                    LocationSettings locationSettings = (LocationSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSettings.class), null, null);
                    NetworkMonitor networkMonitor = (NetworkMonitor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null);
                    // Context comes from a scope lookup, as in case 13, and not from
                    // androidContext.
                    Context context = (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    LocationProvider locationProvider = (LocationProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
                    AddressResolver addressResolver = (AddressResolver) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressResolver.class), null, null);
                    LocationPermissionChecker locationPermissionChecker = (LocationPermissionChecker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationPermissionChecker.class), null, null);
                    PermissionTracker permissionTracker = (PermissionTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PermissionTracker.class), null, null);
                    ShareHelper shareHelper = (ShareHelper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShareHelper.class), null, null);
                    SyncStatus syncStatus = (SyncStatus) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncStatus.class), null, null);
                    HistoryStore historyStore = (HistoryStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HistoryStore.class), null, null);
                    ServerSettings serverSettings = (ServerSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null);
                    PlaceFormatter placeFormatter = (PlaceFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceFormatter.class), null, null);
                    // The thirteen arguments follow this branch's own lookup order. Keep that
                    // order even where it differs from case 13.
                    return new PlaceListPresenter(remoteConfig, locationSettings, networkMonitor, context, locationProvider, addressResolver, locationPermissionChecker, permissionTracker, shareHelper, syncStatus, historyStore, serverSettings, placeFormatter);
                }
            case 15:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The named qualifier picks out one of at least two LocationListRepository
                    // definitions. Looking the type up with a null qualifier would ask for an
                    // unqualified definition instead, not either of the named ones.
                    StringQualifier favouritesName = CarrierQualifiers.named("Favourites");
                    // This is the repository bound under the "Favourites" name. It becomes the
                    // first constructor argument.
                    LocationListRepository favourites = (LocationListRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationListRepository.class), favouritesName, null);
                    // PlaceGroupsSource is the type built in case 16. PlaceDetailsLoader, fetched
                    // below, is the one built in case 4.
                    PlaceGroupsSource placeGroupsSource = (PlaceGroupsSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceGroupsSource.class), null, null);
                    PlaceSorter placeSorter = (PlaceSorter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceSorter.class), null, null);
                    PlaceDistanceCalculator placeDistanceCalculator = (PlaceDistanceCalculator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceDistanceCalculator.class), null, null);
                    PlaceDetailsLoader placeDetailsLoader = (PlaceDetailsLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceDetailsLoader.class), null, null);
                    // A second qualifier, "RecentlyUsed", fetches a separate
                    // LocationListRepository from the one fetched above.
                    StringQualifier recentlyUsedName = CarrierQualifiers.named("RecentlyUsed");
                    LocationListRepository recentlyUsed = (LocationListRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationListRepository.class), recentlyUsedName, null);
                    // The favourites repository goes first and the recently used repository last,
                    // with the four unqualified services in between. Swapping the two repositories
                    // would compile, because they share a type, but would mix up the lists.
                    return new FavouritesManager(favourites, placeGroupsSource, placeSorter, placeDistanceCalculator, placeDetailsLoader, recentlyUsed);
                }
            case 16:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The only dependency is FavouritesRepository, and the groups source is built
                    // on top of it.
                    FavouritesRepository favouritesRepository = (FavouritesRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavouritesRepository.class), null, null);
                    // Other branches look up PlaceGroupsSource, so a failure in this one lookup
                    // can show up while cases 15 or 20 are resolving their dependencies.
                    return new PlaceGroupsSource(favouritesRepository);
                }
            case 17:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The audio focus helper is resolved first. The second dependency comes from
                    // the route5 package.
                    AudioFocus audioFocus = (AudioFocus) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioFocus.class), null, null);
                    // This local holds the ListenerRegistry2 resolved from the scope, whatever its
                    // name suggests. It is passed as the controller's second argument.
                    app.route5.ListenerRegistry2 preferencesStore = (app.route5.ListenerRegistry2) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.route5.ListenerRegistry2.class), null, null);
                    return new GuidanceController(audioFocus, preferencesStore);
                }
            case 18:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The four lookups are written inline, and Java evaluates them left to right:
                    // PackagePreferenceStore, LocationSettings, DetailsNavigator, MapScreenState.
                    // DetailsNavigator is the type built in case 22.
                    return new DetailsPresenter((PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null),
                            (LocationSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSettings.class), null, null), (DetailsNavigator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailsNavigator.class), null, null),
                            (MapScreenState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapScreenState.class), null, null));
                }
            case 19:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The repository is resolved before the context. The context comes from a
                    // scope lookup, as in case 13.
                    FavouritesRepository favouritesRepository = (FavouritesRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavouritesRepository.class), null, null);
                    Context context = (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // The repository comes first and the context second, matching the lookup
                    // order.
                    return new FavouritesWidgetProvider(favouritesRepository, context);
                }
            case 20:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Every lookup here runs before the constructor call, so a missing definition
                    // for any of these types makes the branch throw, even for values the
                    // constructor line does not pass.
                    AppConfig appConfig = (AppConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                    // The "Favourites" qualifier selects the named LocationListRepository, the
                    // same way cases 15 and 21 do.
                    StringQualifier favouritesName = CarrierQualifiers.named("Favourites");
                    LocationListRepository favourites = (LocationListRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationListRepository.class), favouritesName, null);
                    PlaceGroupsSource placeGroupsSource = (PlaceGroupsSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceGroupsSource.class), null, null);
                    PlaceSorter placeSorter = (PlaceSorter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceSorter.class), null, null);
                    PlaceDistanceCalculator placeDistanceCalculator = (PlaceDistanceCalculator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceDistanceCalculator.class), null, null);
                    PlaceDetailsLoader placeDetailsLoader = (PlaceDetailsLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceDetailsLoader.class), null, null);
                    PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                    FavouritesRepository favouritesRepository = (FavouritesRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavouritesRepository.class), null, null);
                    FavouritesManager favouritesManager = (FavouritesManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavouritesManager.class), null, null);
                    // The constructor's own arguments are resolved inline, in Java's left-to-right
                    // order: FavouritesSource, LastRouteStore, then ListenerRegistry from app.map
                    // and RouteItemMapper from app.di. The PackagePreferenceStore fetched above
                    // sits third among them.
                    return new PlacesPresenter((app.map.favourites.FavouritesSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.map.favourites.FavouritesSource.class), null, null), (app.route5.LastRouteStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.route5.LastRouteStore.class), null, null), packagePreferenceStore, (app.map.ListenerRegistry) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.map.ListenerRegistry.class), null, null), (app.di.RouteItemMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.di.RouteItemMapper.class), null, null));
                }
            case 21:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Both named repositories are fetched before the unqualified services. The
                    // favourites list comes first and the recently used list second.
                    StringQualifier favouritesName = CarrierQualifiers.named("Favourites");
                    LocationListRepository favourites = (LocationListRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationListRepository.class), favouritesName, null);
                    StringQualifier recentlyUsedName = CarrierQualifiers.named("RecentlyUsed");
                    LocationListRepository recentlyUsed = (LocationListRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationListRepository.class), recentlyUsedName, null);
                    PlaceSorter placeSorter = (PlaceSorter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceSorter.class), null, null);
                    PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                    RemoteConfig remoteConfig = (RemoteConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                    CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                    // The two repositories keep their qualifier order in the argument list. Since
                    // both share one type, swapping them would compile but would point each list
                    // at the other repository.
                    return new LocationListPresenter(favourites, recentlyUsed, placeSorter, packagePreferenceStore, remoteConfig, coroutineDispatchers);
                }
            case 22:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Context comes from a scope lookup, not from androidContext.
                    Context context = (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    IntentFactory intentFactory = (IntentFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null);
                    // DetailsNavigator is also looked up by cases 18, 23 and 24, so those branches
                    // depend on this context and intent factory being resolvable.
                    return new DetailsNavigator(context, intentFactory);
                }
            case 23:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Only the "RecentlyUsed" repository is needed here. The favourites list is
                    // not requested in this branch.
                    StringQualifier recentlyUsedName = CarrierQualifiers.named("RecentlyUsed");
                    LocationListRepository recentlyUsed = (LocationListRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationListRepository.class), recentlyUsedName, null);
                    RecentSearchesStore recentSearchesStore = (RecentSearchesStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecentSearchesStore.class), null, null);
                    PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                    MapScreenState mapScreenState = (MapScreenState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapScreenState.class), null, null);
                    DetailsNavigator detailsNavigator = (DetailsNavigator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailsNavigator.class), null, null);
                    // The arguments are in lookup order, ending with the DetailsNavigator that
                    // case 22 builds.
                    return new RecentPlacesPresenter(recentlyUsed, recentSearchesStore, packagePreferenceStore, mapScreenState, detailsNavigator);
                }
            case 24:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Uses the same stores as case 23 apart from the repository, but looked up in
                    // a different order. DetailsRepository is fetched first.
                    DetailsRepository detailsRepository = (DetailsRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailsRepository.class), null, null);
                    PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                    DetailsNavigator detailsNavigator = (DetailsNavigator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailsNavigator.class), null, null);
                    RecentSearchesStore recentSearchesStore = (RecentSearchesStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecentSearchesStore.class), null, null);
                    MapScreenState mapScreenState = (MapScreenState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapScreenState.class), null, null);
                    // The argument order is repository, preference store, navigator, recent
                    // searches, screen state. This matches this branch's own lookup order, not
                    // case 23's.
                    return new DetailsViewModel(detailsRepository, packagePreferenceStore, detailsNavigator, recentSearchesStore, mapScreenState);
                }
            case 25:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Needs nothing from the scope. A fresh, empty IncidentStore is built on each
                    // call.
                    return new IncidentStore();
                }
            case 26:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The preference store is resolved before the dispatchers. Both lookups are
                    // unqualified.
                    PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                    CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                    // The arguments follow the lookup order: preference store first, then
                    // dispatchers.
                    return new ShortcutRepository(packagePreferenceStore, coroutineDispatchers);
                }
            case 27:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    // This is the only null-check message that names the receiver as a factory
                    // rather than scoped. It changes only the text of the exception thrown when
                    // the scope is null, not how dependencies are resolved.
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Resources, the preference store and the unit formatter are resolved in this
                    // order, and passed to the formatter in the same order.
                    Resources resources = (Resources) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                    UnitFormatter unitFormatter = (UnitFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnitFormatter.class), null, null);
                    // Each call builds a new LabelFormatter from the three resolved services.
                    return new LabelFormatter(resources, packagePreferenceStore, unitFormatter);
                }
            case 28:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Resources is fetched from the scope, as in cases 12 and 27.
                    Resources resources = (Resources) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    UnitFormatter unitFormatter = (UnitFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnitFormatter.class), null, null);
                    // DistanceUnits is resolved here and not in any other branch. MapCameraState
                    // is also used by case 12.
                    DistanceUnits distanceUnits = (DistanceUnits) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DistanceUnits.class), null, null);
                    MapCameraState mapCameraState = (MapCameraState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapCameraState.class), null, null);
                    // The four arguments follow the lookup order.
                    return new StatusViewModel(resources, unitFormatter, distanceUnits, mapCameraState);
                }
            // Reached for every kind not listed above, including negative values and values above
            // 28. Any such kind builds a MapFocusController.
            default:
                {
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The four dependencies are resolved in the order they are passed. A missing
                    // definition stops the branch at the first lookup that fails.
                    PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                    CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                    MapFocusState mapFocusState = (MapFocusState) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapFocusState.class), null, null);
                    RemoteConfig remoteConfig = (RemoteConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                    // The preference store comes first, then dispatchers, focus state and remote
                    // config, matching the lookup order.
                    return new MapFocusController(packagePreferenceStore, coroutineDispatchers, mapFocusState, remoteConfig);
                }
        }
    }
}
