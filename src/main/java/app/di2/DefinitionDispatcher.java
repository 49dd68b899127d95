/*
 * Builds dependency-injection objects for Koin. Each instance of the class stands for one
 * definition, chosen by the fixed case number it is constructed with, and invoke runs only that
 * case's construction body. A body either makes a new object from bindings it resolves out of the
 * given Scope, or returns another binding under a second type. Several cases feed each other
 * through the scope: case 12 pulls the RequestQueue from case 11 and the WaypointLabelFormatter
 * from case 13, case 22 pulls the SpeedingNotifier from case 23, and case 26 receives the
 * RouteTask that case 10 exposes.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.car.app.connection.CarConnection;
import androidx.lifecycle.LiveData;
import debug.DebugLog;
import qualifiers.CarrierQualifiers;
import licensing.LicenseChecker;
import media3.PlainCodec;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.events.EventQueue;
import app.navigation.NavigationState;
import app.navigation.FeatureChecker;
import app.navigation.NavigationHelper;
import app.navigation.ListenerBroadcaster;
import app.navigation.ListenerRegistry;
import app.navigation.TripState;
import app.navigation.FunctionObserverAdapter;
import app.compose.SwitchCallback;
import app.recommend.RecommendViewModelImpl;
import app.recommend.RecommendContext;
import app.net.api.DeferredTaskFactory;
import app.net.api.EmptyTask;
import app.net.api.RecommendationInfoTask;
import app.flow.BuildFlags;
import app.flow.Flavor;
import app.jobs.JobExecutor;
import com.welrira.ubi.belvador.ConsentHandler;
import com.welrira.ubi.belvador.BelvaDorConsentTask;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.AppPreferenceStore;
import permission.PermissionSource;
import app.dashboard.ui.RankingScreens;
import app.core2.SessionState;
import app.core2.StorageKind;
import app.core2.Marker;
import app.core2.DataLoader;
import app.core2.RouteTask;
import app.core2.RequestQueue;
import app.core2.UserDataSynchronizer;
import app.core2.PersistableRecord;
import app.core2.CarSession;
import app.log.ReleaseLogHolder;
import app.log.ReleaseLog;
import app.chunk.DataChunk;
import app.model.SessionStats;
import app.ui.LineDrawableCache;
import app.route.multipoint.PanelModeController;
import app.favourites.WarningSpacerItem;
import app.favourites.ToggleableListItem;
import location3.LocationManagerImpl;
import location3.LocationSource;
import app.gps.AuthResponseHandler;
import app.gps.FrequentlyUsedPointsAdapter;
import routes.WaypointLabelFormatter;
import app.poi.LocationFinder;
import concurrent.executors.SingleThreadExecutors;
import app.route.sync2.SuggestionSource;
import app.route.sync2.SuggestionsFetcher;
import app.search3.ProviderStack;
import alternatives.NavigationSettingsMarker;
import app.ui2.DrawableResolver;
import app.route5.LastRouteStore;
import app.route5.CueViewModel;
import trip.TripContext;
import app.route.warning.RouteManager;
import app.speed.SpeedingNotifier;
import app.speed.RouteSpeedingDetector;
import app.speed.RouteSpeedingSupplier;
import app.navigation3.RouteGuidanceController;
import app.guidance2.SettingsHolder;
import app.support.SystemProperties;
import app.support.MiuiChecker;
import android.content.Context;
import android.content.res.Resources;

/** Koin definition bodies merged into one function; {@link #caseIndex} selects which one runs. */
public final class DefinitionDispatcher implements Function2 {

    /**
     * Picks the switch branch in invoke and never changes after construction; values 0 to 28 have
     * their own branch, and every other value, negative ones included, falls through to the
     * default branch.
     */
    public final int caseIndex;

    /**
     * The index alone decides which object invoke builds, so one dispatcher instance is needed for
     * each definition that shares this function.
     */
    public DefinitionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Koin calls this with the definition's Scope as the receiver and the call's ParametersHolder
     * as the second argument; the casts at the top of each branch throw ClassCastException on any
     * other argument type, before the null checks run.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Every branch checks both arguments for null first, then builds only from scope lookups;
        // no branch reads a value out of the parameters holder.
        switch (this.caseIndex) {
            case 0: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // Throws when the scope is null, using the receiver label in the message; every
                // branch but case 15 passes the single receiver label.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Both constructor arguments come from their default bindings, and
                // RecommendContext is itself built by case 2, so resolving this view model also
                // resolves that context first.
                return new RecommendViewModelImpl((DeferredTaskFactory) scope.get(Reflection.getOrCreateKotlinClass(DeferredTaskFactory.class), null, null), (RecommendContext) scope.get(Reflection.getOrCreateKotlinClass(RecommendContext.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The build flag alone chooses the variant: when it is set the task gets the
                // JobExecutor binding, otherwise an EmptyTask is returned and no JobExecutor is
                // resolved at all.
                if (BuildFlags.recommendationInfoEnabled) {
                    return new RecommendationInfoTask((JobExecutor) scope.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null));
                }
                return new EmptyTask();
            }
            case 2: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // androidContext reads the Android Context that Koin was started with, so this
                // branch needs that context to be registered before it is resolved, and the same
                // holds for cases 4, 9, 15, 16 and 25.
                return new RecommendContext(ModuleExtKt.androidContext(scope));
            }
            case 3: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // When the flag is set, the BelvaDorConsentTask variant is returned; otherwise
                // a plain ConsentHandler is built from the same two dependencies, so both variants
                // see the same preference store and permission source.
                if (Flavor.PLAY.isGoogle) {
                    Object packagePrefs = scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                    Object permissionSource = scope.get(Reflection.getOrCreateKotlinClass(PermissionSource.class), null, null);
                    ConsentHandler consentTask = new BelvaDorConsentTask((PackagePreferenceStore) packagePrefs, (PermissionSource) permissionSource);
                    return consentTask;
                }
                ConsentHandler consentHandler = new ConsentHandler(
                        (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null),
                        (PermissionSource) scope.get(Reflection.getOrCreateKotlinClass(PermissionSource.class), null, null));
                return consentHandler;
            }
            case 4: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Loads saved counters into a new SessionState; every lookup must succeed before
                // the state is returned.
                Context context = ModuleExtKt.androidContext(scope);
                // The Marker binding must also implement DataLoader, because the load call below
                // casts it to that type.
                Marker marker = (Marker) scope.get(Reflection.getOrCreateKotlinClass(Marker.class), null, null);
                SessionState sessionState = new SessionState();
                // The message is built from SessionState's string form, taken before its counters
                // are set, and is written to the debug log ahead of loading.
                final String message = "NTM con " + sessionState;
                final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log(message);
                // Reads the transfer-data chunk whose values map supplies the counters below,
                // keyed by name.
                DataChunk chunk = ((DataLoader) marker).load(context, StorageKind.TRANSFER_DATA);
                SessionStats counters = new SessionStats();
                // Values under the session keys must be Integer and those under the total keys
                // Long, or the casts throw; a missing key turns into zero. For example, a map
                // holding only session.count=3 and total.output=500L yields sessionCount 3,
                // totalOutput 500 and zero for the other three counters.
                Integer integer = (Integer) chunk.values.get("session.count");
                counters.sessionCount = integer == null ? 0 : integer.intValue();
                Integer integer2 = (Integer) chunk.values.get("session.input");
                counters.sessionInput = integer2 == null ? 0 : integer2.intValue();
                Integer integer3 = (Integer) chunk.values.get("session.output");
                counters.sessionOutput = integer3 == null ? 0 : integer3.intValue();
                Long long1 = (Long) chunk.values.get("total.input");
                // The total counters are long, so they keep counts past the int range the session
                // counters are limited to.
                counters.totalInput = long1 == null ? 0L : long1.longValue();
                Long long2 = (Long) chunk.values.get("total.output");
                counters.totalOutput = long2 == null ? 0L : long2.longValue();
                // The counters are attached only after all five are read, so a cast failure on any
                // key leaves no half-filled state behind.
                sessionState.counters = counters;
                return sessionState;
            }
            case 5: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new NavigationState();
            }
            case 6: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolves the EventBus binding and hands it out as an ApiService, so code asking
                // for ApiService gets what the EventBus definition yields and no separate object
                // is made; case 12 depends on this ApiService binding.
                return (ApiService) scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
            }
            case 7: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The constructor argument is passed as a fixed value and nothing in this function
                // derives it.
                return new WarningSpacerItem(8);
            }
            case 8: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the LocationManagerImpl binding under another registered type without
                // making a new object; cases 11 and 12 resolve LocationManagerImpl directly.
                Object locationManager = (LocationManagerImpl) scope.get(Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null);
                return locationManager;
            }
            case 9: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = ModuleExtKt.androidContext(scope);
                // The helper is given the Context that androidContext returns and nothing else.
                return new NavigationHelper(context);
            }
            case 10: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Exposes the AuthResponseHandler binding as a RouteTask; case 26 resolves
                // RouteTask and so receives this object.
                return (RouteTask) scope.get(Reflection.getOrCreateKotlinClass(AuthResponseHandler.class), null, null);
            }
            case 11: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The four dependencies are resolved in order before the queue is built, so a
                // missing binding throws before any construction, and singletons among them are
                // created in this order on first use.
                Object locationManager = scope.get(Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null);
                Object record = scope.get(Reflection.getOrCreateKotlinClass(PersistableRecord.class), null, null);
                Object jobExecutor = scope.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null);
                Object tripContext = scope.get(Reflection.getOrCreateKotlinClass(TripContext.class), null, null);
                return new RequestQueue((LocationManagerImpl) locationManager, (PersistableRecord) record, (JobExecutor) jobExecutor, (TripContext) tripContext);
            }
            case 12: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolves eleven dependencies in the order of the constructor's parameters;
                // RequestQueue comes from case 11, WaypointLabelFormatter from case 13 and
                // ApiService through case 6's EventBus alias.
                Context ctx = ModuleExtKt.androidContext(scope);
                Object packagePrefs = scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                Object appPrefs = scope.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
                Object synchronizer = scope.get(Reflection.getOrCreateKotlinClass(UserDataSynchronizer.class), null, null);
                Object drawableResolver = scope.get(Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
                Object resources = scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                Object locationManager = scope.get(Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null);
                Object requestQueue = scope.get(Reflection.getOrCreateKotlinClass(RequestQueue.class), null, null);
                Object apiService = scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                Object lastRouteStore = scope.get(Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null);
                Object labelFormatter = scope.get(Reflection.getOrCreateKotlinClass(WaypointLabelFormatter.class), null, null);
                // The casts run only after every lookup succeeds, so the first missing binding in
                // the sequence above is the one reported.
                return new FrequentlyUsedPointsAdapter(ctx, (PackagePreferenceStore) packagePrefs, (AppPreferenceStore) appPrefs, (UserDataSynchronizer) synchronizer, (DrawableResolver) drawableResolver, (Resources) resources, (LocationManagerImpl) locationManager, (RequestQueue) requestQueue, (ApiService) apiService, (LastRouteStore) lastRouteStore, (WaypointLabelFormatter) labelFormatter);
            }
            case 13: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The formatter needs only the LocationFinder binding; case 12 uses this
                // formatter.
                Object locationFinder = scope.get(Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null);
                return new WaypointLabelFormatter((LocationFinder) locationFinder);
            }
            case 14: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Holds no dependencies, so resolving it never triggers other definitions.
                return new ListenerBroadcaster();
            }
            case 15: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // This branch alone passes the factory receiver label to the null check, so its
                // error message names a factory receiver, not a single one.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                Object executors = scope.get(Reflection.getOrCreateKotlinClass(SingleThreadExecutors.class), null, null);
                Object context = ModuleExtKt.androidContext(scope);
                // The two suggestion sources share one type and are told apart only by their named
                // qualifiers; swapping the names would swap local and external providers in the
                // fetcher's constructor.
                Object localProvider = scope.get(Reflection.getOrCreateKotlinClass(SuggestionSource.class), CarrierQualifiers.named("local_search_suggestion_provider"), null);
                Object externalProvider = scope.get(Reflection.getOrCreateKotlinClass(SuggestionSource.class), CarrierQualifiers.named("external_search_suggestion_provider"), null);
                // The remaining three lookups use default bindings without a qualifier.
                Object providerStack = scope.get(Reflection.getOrCreateKotlinClass(ProviderStack.class), null, null);
                Object settingsMarker = scope.get(Reflection.getOrCreateKotlinClass(NavigationSettingsMarker.class), null, null);
                Object locationSource = scope.get(Reflection.getOrCreateKotlinClass(LocationSource.class), null, null);
                return new SuggestionsFetcher((SingleThreadExecutors) executors, (Context) context, (SuggestionSource) localProvider, (SuggestionSource) externalProvider, (ProviderStack) providerStack, (NavigationSettingsMarker) settingsMarker, (LocationSource) locationSource);
            }
            case 16: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Built straight from androidContext, with no other lookup.
                return new LineDrawableCache(ModuleExtKt.androidContext(scope));
            }
            case 17: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // This is the app.navigation ListenerRegistry; case 21 builds a different class
                // with the same simple name.
                return new ListenerRegistry();
            }
            case 18: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolves the ListenerRegistry binding from case 17 and returns it cast to
                // LicenseChecker, so that binding is served under a second type as well.
                return (LicenseChecker) scope.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
            }
            case 19: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The constructor argument is a fixed value, as in case 7.
                return new PlainCodec(0);
            }
            case 20: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds a new EventQueue with no constructor arguments.
                return new EventQueue();
            }
            case 21: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The fully qualified name keeps this app.map3 class apart from the imported
                // app.navigation ListenerRegistry used in cases 17 and 18.
                return new app.map3.ListenerRegistry();
            }
            case 22: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Six bindings are resolved for the view model; SpeedingNotifier is built by case
                // 23, so resolving this view model resolves that notifier and its three inputs
                // first.
                Object resources = scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                Object routeManager = scope.get(Reflection.getOrCreateKotlinClass(RouteManager.class), null, null);
                Object lastRouteStore = scope.get(Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null);
                Object listItem = scope.get(Reflection.getOrCreateKotlinClass(ToggleableListItem.class), null, null);
                Object speedingNotifier = scope.get(Reflection.getOrCreateKotlinClass(SpeedingNotifier.class), null, null);
                Object guidanceController = scope.get(Reflection.getOrCreateKotlinClass(RouteGuidanceController.class), null, null);
                return new CueViewModel((Resources) resources, (RouteManager) routeManager, (LastRouteStore) lastRouteStore, (ToggleableListItem) listItem, (SpeedingNotifier) speedingNotifier, (RouteGuidanceController) guidanceController);
            }
            case 23: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The notifier combines the settings holder with a speeding detector and a
                // speeding supplier, each from its default binding.
                Object settingsHolder = scope.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null);
                Object speedingDetector = scope.get(Reflection.getOrCreateKotlinClass(RouteSpeedingDetector.class), null, null);
                Object speedingSupplier = scope.get(Reflection.getOrCreateKotlinClass(RouteSpeedingSupplier.class), null, null);
                return new SpeedingNotifier((SettingsHolder) settingsHolder, (RouteSpeedingDetector) speedingDetector, (RouteSpeedingSupplier) speedingSupplier);
            }
            case 24: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Holds no dependencies and resolves nothing else.
                return new PanelModeController();
            }
            case 25: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = ModuleExtKt.androidContext(scope);
                // The returned TripState is the same object the observer below updates, so later
                // connection changes reach whoever holds this singleton.
                TripState tripState = new TripState();
                // Car connection type, built for Automotive or for projection depending on the device
                LiveData<Integer> connectionType = new CarConnection(context).getType();
                // observeForever registers without a lifecycle owner, so the observer stays
                // attached until it is removed; LiveData requires this call on the main thread, so
                // this definition must be resolved there.
                connectionType.observeForever(new FunctionObserverAdapter(new SwitchCallback(tripState, 4)));
                return tripState;
            }
            case 26: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Context is looked up directly as a binding here, while other cases go through
                // Koin's androidContext.
                Object context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Together with the context, this gathers the preference store, the RouteTask
                // served by case 10 and the CarSession binding for the checker.
                Object packagePrefs = scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                Object routeTask = scope.get(Reflection.getOrCreateKotlinClass(RouteTask.class), null, null);
                Object carSession = scope.get(Reflection.getOrCreateKotlinClass(CarSession.class), null, null);
                return new FeatureChecker((Context) context, (PackagePreferenceStore) packagePrefs, (RouteTask) routeTask, (CarSession) carSession);
            }
            case 27: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Case 28 and the default branch both look up this SystemProperties binding.
                return new SystemProperties();
            }
            case 28: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolving SystemProperties first also creates it through case 27 if it does not
                // exist yet, before the checker is built.
                SystemProperties systemProperties = (SystemProperties) scope.get(Reflection.getOrCreateKotlinClass(SystemProperties.class), null, null);
                return new MiuiChecker();
            }
            default: {
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Reached for any index past 28 or below 0; it resolves SystemProperties the same
                // way case 28 does and returns app.support.Marker, a different class from the
                // app.core2 Marker used in case 4.
                SystemProperties systemProperties = (SystemProperties) scope.get(Reflection.getOrCreateKotlinClass(SystemProperties.class), null, null);
                return new app.support.Marker();
            }
        }
    }
}
