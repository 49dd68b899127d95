/*
 * Builds the objects behind a set of Koin definitions. One Function2 class has a final kind field,
 * set at construction, which picks which of thirty branches runs when Koin invokes it with a Scope
 * and a ParametersHolder. Each branch casts and null-checks both arguments. It then either
 * constructs a new object, usually from dependencies fetched from the scope at build time, or
 * returns an object registered under another type, cast to the type this definition serves.
 * Several types are aliases of one instance, such as SearchController and VehicleManager, so
 * resolving one type can build a chain of others first, in the order the lookups appear.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.atomic.AtomicInteger;

import app.cleanup.CleanupTask;
import app.dashboard.ClipboardHelper;
import app.dashboard.ContactSupportSource;
import app.dashboard.ContactSupportViewModel;
import app.dashboard.DashboardController;
import app.dashboard.DashboardEventSink;
import app.dashboard.DashboardOwner;
import dashboard.DashboardViewModel;
import app.dashboard.IntentLauncher;
import app.deeplink.DeepLinkResolver;
import app.delay.DelayProvider;
import org.koin.android.ext.koin.ModuleExtKt;
import qualifiers.CarrierQualifiers;
import app.hints.HintProvider;
import app.jobs.JobExecutor;
import app.map.panel.RankingDetailsSource;
import app.map.panel.RankingDetailsViewModel;
import app.media.SettingsStore;
import app.navigation2.RouteHolder;
import app.net.NetworkClient;
import app.net.NetworkConfig;
import app.net.api.ApiUrlManager;
import app.search.DashboardCallbacks;
import app.search.SearchCallbacks;
import app.search.SearchController;
import app.search.SearchDataSource;
import app.search.SearchEventSink;
import app.search.SearchRequestSource;
import app.search.SearchStateSource;
import session.TokenRequestCallback;
import session.TokenRequestHandler;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.tiles.BoundingBoxCalculator;
import app.tiles.LockHelper;
import app.tiles.MapLocationTracker;
import app.tiles.SequenceCounter;
import app.tiles.TileCacheConfig;
import app.tiles.TileCacheStrategy;
import app.tiles.TileFetcher;
import app.tiles.TileLoader;
import app.tiles.TileRequestQueue;
import app.tiles.TileSetResolver;
import app.tiles.stack.TileStackCache;
import app.tiles.stack.TileStackCacheTask;
import app.ui2.ActivityLifecycleTracker;
import app.vehicle.form.TabsController;
import app.vehicle.form.VehicleFormViewModel;
import app.vehicle.form.NotificationActions;
import app.vehicle.store.VehicleFormStore;
import app.vehicles.VehicleManager;
import app.vehicles.VehicleRepository;
import app.vehicles.VehicleSelection;
import app.vehicles.VehicleSource;
import app.vehicles.VehicleStore;
import com.welrira.ubi.belvador.DrivingEventSink;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin "single" definition bodies; {@code kind} selects which instance is built.
 */
public final class SingleDefinition implements Function2 {
    /**
     * Selects the branch of invoke on every call and never changes afterwards; for example, new
     * SingleDefinition(18) always builds a SearchController, and any value outside 0 to 28 falls
     * through to the default branch.
     */
    public final int kind;

    /**
     * One instance is created per definition, each with its own kind, so the same class can serve
     * many unrelated types without a separate class for each.
     */
    public SingleDefinition(int kind) {
        this.kind = kind;
    }

    /**
     * The raw Function2 signature means the arguments arrive as Object. A caller passing anything
     * other than a Scope and a ParametersHolder fails with a ClassCastException at the casts in
     * the chosen branch, before any object is built.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    // Both null checks run before any lookup, so a null receiver or parameter
                    // holder throws at once, naming the Kotlin parameter in the message, and
                    // nothing is resolved or constructed; no branch reads the parameter holder
                    // after this check.
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Hands out the SearchDataSource object as a SearchStateSource rather than
                    // building a second one, so search state and search data share one instance;
                    // if that class stopped implementing SearchStateSource, this cast would throw
                    // when the definition is resolved.
                    return (SearchStateSource) single.get(Reflection.getOrCreateKotlinClass(SearchDataSource.class), null, null);
                }
            case 1:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Same aliasing as kind 0, but for SearchRequestSource; requests and state
                    // therefore go through the one SearchDataSource that kind 2 builds.
                    return (SearchRequestSource) single.get(Reflection.getOrCreateKotlinClass(SearchDataSource.class), null, null);
                }
            case 2:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    JobExecutor jobExecutor = (JobExecutor) single.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null);
                    // The JobExecutor is resolved first, so a missing or failing JobExecutor
                    // definition stops the build here and no SearchDataSource is created.
                    return new SearchDataSource(jobExecutor);
                }
            case 3:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // The four lookups run in this order, so each dependency, and anything its own
                    // definition needs, is built before the next one; a failure in any of them
                    // aborts the resolver build.
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ApiUrlManager apiUrlManager = (ApiUrlManager) single.get(Reflection.getOrCreateKotlinClass(ApiUrlManager.class), null, null);
                    AppPreferenceStore appPreferenceStore = (AppPreferenceStore) single.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
                    SettingsStore settingsStore = (SettingsStore) single.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                    // The resolver is constructed only after every lookup above has succeeded.
                    return new DeepLinkResolver(context);
                }
            case 4:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Returns the DashboardEventSink object cast to SearchEventSink, so search
                    // events and dashboard events go to one sink instance.
                    return (SearchEventSink) single.get(Reflection.getOrCreateKotlinClass(DashboardEventSink.class), null, null);
                }
            case 5:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Five dependencies are gathered before the view model is built, and the
                    // lookup order here is the order in which their definitions run.
                    Resources resources = (Resources) single.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    DashboardCallbacks searchCallbacks = (DashboardCallbacks) single.get(Reflection.getOrCreateKotlinClass(DashboardCallbacks.class), null, null);
                    // The local named settingsStore holds the BelvaDorPresenter instance,
                    // delayProvider holds the RouteRetryHandler and hintProvider holds the
                    // RouteHolder; the constructor below receives them under those local names.
                    app.galbezo.BelvaDorPresenter settingsStore = (app.galbezo.BelvaDorPresenter) single.get(Reflection.getOrCreateKotlinClass(app.galbezo.BelvaDorPresenter.class), null, null);
                    app.delay.RouteRetryHandler delayProvider = (app.delay.RouteRetryHandler) single.get(Reflection.getOrCreateKotlinClass(app.delay.RouteRetryHandler.class), null, null);
                    HelperType[] helperTypes = HelperType.values();
                    Qualifier qualifier = CarrierQualifiers.named("defaultHelper");
                    // RouteHolder is looked up with the qualifier returned for "defaultHelper", so
                    // only a RouteHolder definition registered under that qualifier matches; an
                    // unqualified RouteHolder definition, like the one kind 26 uses, is a separate
                    // lookup.
                    app.navigation2.RouteHolder hintProvider = (app.navigation2.RouteHolder) single.get(Reflection.getOrCreateKotlinClass(app.navigation2.RouteHolder.class), qualifier, null);
                    // Argument order matches the lookups: resources, callbacks, presenter, retry
                    // handler, then the qualified route holder.
                    return new DashboardViewModel(resources, searchCallbacks, settingsStore, delayProvider, hintProvider);
                }
            case 6:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // The cache is created fresh with no scope dependencies, so building it never
                    // triggers other definitions.
                    TileStackCache tileStackCache = new TileStackCache();
                    new TileStackCacheTask(tileStackCache, 0);
                    new LockHelper("ExistingTileStackCache");
                    new AtomicInteger(0);
                    return tileStackCache;
                }
            case 7:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Takes the Context the Koin container was started with rather than a Context
                    // definition; this fails if the container has no Android context set.
                    Context context = ModuleExtKt.androidContext(single);
                    Resources resources = (Resources) single.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    DashboardOwner dashboardOwner = (DashboardOwner) single.get(Reflection.getOrCreateKotlinClass(DashboardOwner.class), null, null);
                    DrivingEventSink drivingEventSink = (DrivingEventSink) single.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class),
                            null, null);
                    IntentLauncher intentLauncher = (IntentLauncher) single.get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null);
                    // The controller needs a DashboardOwner, which kind 10 supplies as the
                    // SearchController instance, so resolving the controller can build
                    // SearchController with its JobExecutor and NetworkClient first.
                    return new DashboardController(context, resources, dashboardOwner, drivingEventSink, intentLauncher);
                }
            case 8:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    Context context = ModuleExtKt.androidContext(single);
                    // The DrivingEventSink is resolved inline as the second constructor argument,
                    // after the Android context has been obtained.
                    return new IntentLauncher(context, (com.welrira.ubi.belvador.DrivingEventSink) single.get(Reflection.getOrCreateKotlinClass(com.welrira.ubi.belvador.DrivingEventSink.class), null, null));
                }
            case 9:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Resources and the support source are fetched before the IntentLauncher
                    // lookup that is passed last to the view model.
                    Resources resources = (Resources) single.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    ContactSupportSource contactSupportSource = (ContactSupportSource) single.get(Reflection.getOrCreateKotlinClass(ContactSupportSource.class), null, null);
                    ClipboardHelper clipboardHelper = (ClipboardHelper) single.get(Reflection.getOrCreateKotlinClass(ClipboardHelper.class), null, null);
                    // The card opens its links through the IntentLauncher single (kind 8).
                    return new ContactSupportViewModel(resources, contactSupportSource, (IntentLauncher) single.get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null));
                }
            case 10:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Exposes the SearchController object as the DashboardOwner, so the dashboard
                    // controller of kind 7 and search share one instance.
                    return (DashboardOwner) single.get(Reflection.getOrCreateKotlinClass(SearchController.class), null, null);
                }
            case 11:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // ContactSupportSource is the same SearchController object again, which means
                    // the contact support view model of kind 9 reads from search's controller.
                    return (ContactSupportSource) single.get(Reflection.getOrCreateKotlinClass(SearchController.class), null, null);
                }
            case 12:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    Context context = ModuleExtKt.androidContext(single);
                    DrivingEventSink drivingEventSink = (DrivingEventSink) single.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class),
                            null, null);
                    // Uses the container's Android context, not a scoped Context lookup, plus the
                    // shared DrivingEventSink.
                    return new ClipboardHelper(context, drivingEventSink);
                }
            case 13:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    Resources resources = (Resources) single.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    RankingDetailsSource rankingDetailsSource = (RankingDetailsSource) single.get(Reflection.getOrCreateKotlinClass(RankingDetailsSource.class), null, null);
                    // The RankingDetailsSource here comes through kind 14, which returns the
                    // DashboardCallbacks object, which kind 16 in turn takes from
                    // SearchController; so all three names refer to one controller.
                    return new RankingDetailsViewModel(resources, rankingDetailsSource);
                }
            case 14:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Chains through DashboardCallbacks instead of SearchController directly, so
                    // changing which object backs DashboardCallbacks also changes the ranking
                    // source.
                    return (RankingDetailsSource) single.get(Reflection.getOrCreateKotlinClass(DashboardCallbacks.class), null, null);
                }
            case 15:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    JobExecutor jobExecutor = (JobExecutor) single.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null);
                    // Builds the token handler from the shared JobExecutor only; no network or
                    // preference lookups happen here.
                    return new TokenRequestHandler(jobExecutor);
                }
            case 16:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // DashboardCallbacks is the SearchController instance, the root of the alias
                    // chain used by kinds 14 and 19.
                    return (DashboardCallbacks) single.get(Reflection.getOrCreateKotlinClass(SearchController.class), null, null);
                }
            case 17:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // The four dependencies are resolved inline, left to right as Java evaluates
                    // arguments: cache strategy, request manager, tile set resolver, variant
                    // factory; a failure in an earlier one prevents the later lookups.
                    return new TileLoader((TileCacheStrategy) single.get(Reflection.getOrCreateKotlinClass(TileCacheStrategy.class), null, null),
                            (app.tiles.TileRequestManager) single.get(Reflection.getOrCreateKotlinClass(app.tiles.TileRequestManager.class), null, null), (app.tiles.TileSetResolver2) single.get(Reflection.getOrCreateKotlinClass(app.tiles.TileSetResolver2.class), null, null),
                            (app.tiles.TileVariantFactory) single.get(Reflection.getOrCreateKotlinClass(app.tiles.TileVariantFactory.class), null, null));
                }
            case 18:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    JobExecutor jobExecutor = (JobExecutor) single.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null);
                    NetworkClient networkClient = (NetworkClient) single.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), null, null);
                    // SearchController is the only real construction behind kinds 10, 11 and 16,
                    // and through them 14 and 19; it needs a JobExecutor and NetworkClient.
                    return new SearchController(jobExecutor, networkClient);
                }
            case 19:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // SearchCallbacks resolves through DashboardCallbacks, so it too ends at the
                    // SearchController instance.
                    return (SearchCallbacks) single.get(Reflection.getOrCreateKotlinClass(DashboardCallbacks.class), null, null);
                }
            case 20:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Built with no dependencies, so resolving it never triggers other
                    // definitions.
                    return new ActivityLifecycleTracker();
                }
            case 21:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Both values are fetched before the manager's own dependencies, so their
                    // definitions run first.
                    Context context = ModuleExtKt.androidContext(single);
                    NetworkConfig networkConfig = (NetworkConfig) single.get(Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, null);
                    // The three constructor arguments are resolved inline, left to right; the
                    // PackagePreferenceStore can come from this class's default branch.
                    return new VehicleManager((app.settings.prefs.PackagePreferenceStore) single.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null), (app.vehicle.form.NotificationActions) single.get(Reflection.getOrCreateKotlinClass(app.vehicle.form.NotificationActions.class), null, null), (app.route5.LastRouteStore) single.get(Reflection.getOrCreateKotlinClass(app.route5.LastRouteStore.class), null, null));
                }
            case 22:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // VehicleSource is the VehicleManager object, so readers of vehicles see the
                    // same state the manager holds.
                    return (VehicleSource) single.get(Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null);
                }
            case 23:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // VehicleStore is also the VehicleManager object, which makes
                    // VehicleRepository in kind 24 wrap that same manager.
                    return (VehicleStore) single.get(Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null);
                }
            case 24:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    VehicleStore vehicleStore = (VehicleStore) single.get(Reflection.getOrCreateKotlinClass(VehicleStore.class), null, null);
                    VehicleSelection vehicleSelection = (VehicleSelection) single.get(Reflection.getOrCreateKotlinClass(VehicleSelection.class), null, null);
                    // The store is resolved before the selection, and the repository receives them
                    // in that order.
                    return new VehicleRepository(vehicleStore, vehicleSelection);
                }
            case 25:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Needs nothing from the scope.
                    return new CleanupTask();
                }
            case 26:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Five dependencies are fetched in constructor order, and the view model is
                    // built only once all of them resolve.
                    NetworkClient networkClient = (NetworkClient) single.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), null, null);
                    NotificationActions notificationActions = (NotificationActions) single.get(Reflection.getOrCreateKotlinClass(NotificationActions.class), null, null);
                    TabsController tabsController = (TabsController) single.get(Reflection.getOrCreateKotlinClass(TabsController.class), null, null);
                    VehicleFormStore vehicleFormStore = (VehicleFormStore) single.get(Reflection.getOrCreateKotlinClass(VehicleFormStore.class), null, null);
                    RouteHolder routeHolder = (RouteHolder) single.get(Reflection.getOrCreateKotlinClass(RouteHolder.class), null, null);
                    // The RouteHolder passed here is the unqualified one, unlike the
                    // "defaultHelper" lookup in kind 5.
                    return new VehicleFormViewModel(networkClient, notificationActions, tabsController, vehicleFormStore, routeHolder);
                }
            case 27:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // The callback is fetched before the preference store, but the constructor
                    // takes the store first.
                    TokenRequestCallback tokenRequestCallback = (TokenRequestCallback) single.get(Reflection.getOrCreateKotlinClass(TokenRequestCallback.class), null, null);
                    AppPreferenceStore networkConfig = (AppPreferenceStore) single.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
                    // The local named networkConfig holds the AppPreferenceStore; it is passed as
                    // the first argument and the callback as the second.
                    return new ApiUrlManager(networkConfig, tokenRequestCallback);
                }
            case 28:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    TileRequestQueue tileRequestQueue = (TileRequestQueue) single.get(Reflection.getOrCreateKotlinClass(TileRequestQueue.class), null, null);
                    SequenceCounter sequenceCounter = (SequenceCounter) single.get(Reflection.getOrCreateKotlinClass(SequenceCounter.class), null, null);
                    // Combines the request queue and sequence counter, resolved in that order,
                    // into a fetcher.
                    return new TileFetcher(tileRequestQueue, sequenceCounter);
                }
            // Catches every kind other than 0 to 28, including negative values, so a kind with no
            // branch of its own still builds a PackagePreferenceStore instead of failing.
            default:
                {
                    Scope single = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // Depends only on the container's Android context, so it can be built without
                    // resolving any other definition.
                    return new PackagePreferenceStore(ModuleExtKt.androidContext(single));
                }
        }
    }
}
