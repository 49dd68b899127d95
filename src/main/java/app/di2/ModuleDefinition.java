/*
 * Builds objects for dependency-injection definitions that use the Koin library. Each instance of
 * the class acts as one (Scope, ParametersHolder) -> Object function, and its fixed id selects
 * which object invoke builds or looks up. Most branches create a new object and fill its
 * constructor with other definitions, resolved through Scope.get by class, and with the Android
 * context where needed. Branches 20, 23 and the default create nothing and return an object
 * already resolved under another type. Branches 17 and 21 choose between two implementations. The
 * class keeps no state beyond the id, so each branch's get calls set the order in which
 * dependencies are resolved.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

import app.activity.ActivityTracker;
import app.analytics.AnalyticsMarker;
import app.analytics.EventTrackingEvent;
import app.cleanup.Cleanable;
import app.core2.CarSession;
import app.core2.ConnectivityChecker;
import app.core2.LogoutAwareSession;
import app.core2.RegistrationStore;
import app.core2.SyncManager;
import app.core2.UserLogoutAction;
import app.coroutine.LocationGate;
import app.crypto.CipherProvider;
import app.deeplink.DeepLinkResolver;
import app.deeplink.DynamicLinkHandler;
import app.deeplink.RecommendationLinkHandler;
import app.lannetra.TripConfig;
import app.favourites.DelegatingListener;
import app.favourites.FavouriteStore;
import app.favourites.WarningSectionItem;
import app.flow.BuildFlags;
import app.flow.LoginType;
import app.geo.DistanceKt;
import app.geo.GeoUtils;
import app.gps.FrequentlyUsedPointsAdapter;
import app.gps.GpsFeature;
import app.gps.NoOpFeature;
import app.gps.PromptSource;
import app.guidance2.RouteUpdateHandler;
import app.hints.HintRegistry;
import app.jobs.JobExecutor;
import app.lifecycle.BackgroundNotifier;
import app.lifecycle.LifecycleComponents;
import app.lifecycle.LifecycleDispatcher;
import app.map3.MapIntentFactory;
import app.net.server.IdleServerConnector;
import app.permission.ActivityResultDispatcherFactory;
import app.permission.DispatcherHolder;
import app.ranking.state.RankingStateSource;
import app.receiver.WifiStateListener;
import app.route3.RouteController;
import app.route5.DownloadScheduler;
import app.route5.LastRouteStore;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.support.AppVersionTracker;
import app.support.Switchable;
import app.support.VersionUpgradeHandler;
import app.tiles.TileProvider;
import app.uri.LinkHandler;
import map.gesture.MapSetup;
import app.occlusion.ScreenDistanceFinder;
import concurrent.executors.SingleThreadExecutors;
import activity.recognition.GpsActivityRecognizer;
import alternatives.NavigationSettingsMarker;
import consent.ConsentDialogController;
import belvador.ui.DashboardStore;
import nickname.NicknameAddPresenter;
import routes.WaypointLabelFormatter;
import tasks.ApplicationPetrificator;
import ubi.drivinganalysis.LifecycleManager;
import location3.LocationCallback2;
import location3.LocationSource;
import api.ApiRepository;
import app.analytics3.ApiService;
import lifecycle.BackgroundStateSource;
import lifecycle.ForegroundMonitor;
import guidance.GuidanceSource;

/**
 * Implementing Function2 lets a single class stand in for many definition lambdas. Koin calls
 * invoke with the scope being resolved as the first argument and the call's parameters as the
 * second.
 */
public final class ModuleDefinition implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 28 pick their own case, and every other int,
     * including negatives and 29 or above, falls to the default branch that looks up
     * RouteUpdateHandler.
     */
    public final int id;

    /**
     * The id is final and is not range-checked, so an out-of-range id reaches the default branch
     * instead of failing here.
     */
    public ModuleDefinition(int id) {
        this.id = id;
    }

    /**
     * Returns Object because one method serves definitions of many unrelated types. The caller
     * gets the declared type back only through the cast Koin applies when it uses the result.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Every case first casts both arguments to Scope and ParametersHolder and null-checks
        // them. None of them reads the parameters afterwards, so these definitions take no runtime
        // arguments.
        switch (this.id) {
            case 0:
                Scope $this$single = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                // Throws before any object is built or looked up if the scope is null. The string
                // only names the argument in the error message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new ActivityTracker();
            case 1:
                Scope $this$single2 = (Scope) receiver;
                ParametersHolder it2 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                // Arguments are resolved left to right: JobExecutor, then DelegatingListener, then
                // FavouriteStore, each by class with no qualifier. If any of them cannot be
                // resolved, Koin throws and no DownloadScheduler is created. Case 12 builds a
                // DelegatingListener with no dependencies.
                return new DownloadScheduler((JobExecutor) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (DelegatingListener) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DelegatingListener.class), null, null), (FavouriteStore) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavouriteStore.class), null, null));
            case 2:
                Scope $this$single3 = (Scope) receiver;
                ParametersHolder it3 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single3, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                // Resolves AppPreferenceStore, ApiService and SingleThreadExecutors, in that
                // order. Case 3 asks for these same three types for its own constructor.
                return new ApiRepository((AppPreferenceStore) $this$single3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null), (ApiService) $this$single3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (SingleThreadExecutors) $this$single3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SingleThreadExecutors.class), null, null));
            case 3:
                Scope $this$single4 = (Scope) receiver;
                ParametersHolder it4 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single4, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                // GpsActivityRecognizer is resolved in its own statement before the return line.
                // It is therefore looked up first, even though it is the fourth constructor
                // argument.
                GpsActivityRecognizer gpsActivityRecognizer = (GpsActivityRecognizer) $this$single4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GpsActivityRecognizer.class), null, null);
                // After the recognizer, the remaining six dependencies are resolved in argument
                // order, from BackgroundStateSource through SingleThreadExecutors. A failure in
                // any of them stops the build, and by then the recognizer may already have been
                // created.
                return new ApplicationPetrificator((BackgroundStateSource) $this$single4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackgroundStateSource.class), null, null), (ForegroundMonitor) $this$single4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForegroundMonitor.class), null, null), (LifecycleDispatcher) $this$single4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LifecycleDispatcher.class), null, null), gpsActivityRecognizer, (AppPreferenceStore) $this$single4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null), (ApiService) $this$single4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (SingleThreadExecutors) $this$single4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SingleThreadExecutors.class), null, null));
            case 4:
                Scope $this$single5 = (Scope) receiver;
                ParametersHolder it5 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single5, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                // Needs nothing from the scope. Cases 0, 4, 5, 12, 15, 16 and 24 likewise call a
                // no-argument constructor.
                return new BackgroundNotifier();
            case 5:
                Scope $this$single6 = (Scope) receiver;
                ParametersHolder it6 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single6, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it6, "it");
                return new LifecycleComponents();
            case 6:
                Scope $this$single7 = (Scope) receiver;
                ParametersHolder it7 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single7, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                // androidContext returns the Android Context registered with Koin at startup, so
                // this branch needs that registration. RegistrationStore is resolved before the
                // context is fetched, and case 18 constructs it.
                return new CipherProvider((RegistrationStore) $this$single7.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null), ModuleExtKt.androidContext($this$single7));
            case 7:
                Scope $this$single8 = (Scope) receiver;
                ParametersHolder it8 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single8, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it8, "it");
                // Needs two preference stores plus a Switchable, resolved in argument order.
                // PackagePreferenceStore is looked up first.
                return new VersionUpgradeHandler((PackagePreferenceStore) $this$single8.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (AppPreferenceStore) $this$single8.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null), (Switchable) $this$single8.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Switchable.class), null, null));
            case 8:
                Scope $this$single9 = (Scope) receiver;
                ParametersHolder it9 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single9, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it9, "it");
                // The context is fetched before PackagePreferenceStore is resolved, matching the
                // constructor's argument order.
                return new AppVersionTracker(ModuleExtKt.androidContext($this$single9), (PackagePreferenceStore) $this$single9.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 9:
                Scope $this$single10 = (Scope) receiver;
                ParametersHolder it10 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single10, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it10, "it");
                // Resolves LinkHandler and then PackagePreferenceStore. Both are looked up by
                // class alone with a null qualifier.
                return new RecommendationLinkHandler((LinkHandler) $this$single10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LinkHandler.class), null, null), (PackagePreferenceStore) $this$single10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 10:
                Scope $this$factory = (Scope) receiver;
                ParametersHolder it11 = (ParametersHolder) parameters;
                // This branch passes a different argument name to the null check from every other
                // branch. That name only changes the error text if the scope is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it11, "it");
                // Resources is resolved from the scope like any other dependency, not read from
                // the Android context. Some definition outside this class must therefore provide a
                // Resources object.
                return new DynamicLinkHandler((Resources) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null));
            case 11:
                Scope $this$single11 = (Scope) receiver;
                ParametersHolder it12 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single11, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it12, "it");
                // The only input is the Android context, so this fails only when no context was
                // registered with Koin.
                return new DeepLinkResolver(ModuleExtKt.androidContext($this$single11));
            case 12:
                Scope $this$single12 = (Scope) receiver;
                ParametersHolder it13 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single12, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it13, "it");
                // Has no constructor arguments. Case 1 resolves DelegatingListener by class for
                // DownloadScheduler.
                return new DelegatingListener();
            case 13:
                Scope $this$single13 = (Scope) receiver;
                ParametersHolder it14 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single13, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it14, "it");
                // Takes the most dependencies of any constructor here. The context comes first,
                // then seven lookups in argument order from JobExecutor to LastRouteStore. An
                // unresolvable type partway through throws after the earlier lookups have already
                // run.
                return new RouteController(ModuleExtKt.androidContext($this$single13), (JobExecutor) $this$single13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (LocationSource) $this$single13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSource.class), null, null), (MapIntentFactory) $this$single13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapIntentFactory.class), null, null), (NavigationSettingsMarker) $this$single13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationSettingsMarker.class), null, null), (WaypointLabelFormatter) $this$single13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WaypointLabelFormatter.class), null, null), (FrequentlyUsedPointsAdapter) $this$single13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FrequentlyUsedPointsAdapter.class), null, null), (LastRouteStore) $this$single13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null));
            case 14:
                Scope $this$single14 = (Scope) receiver;
                ParametersHolder it15 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single14, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it15, "it");
                // Needs ActivityResultDispatcherFactory, which case 15 builds with no
                // dependencies.
                return new DispatcherHolder((ActivityResultDispatcherFactory) $this$single14.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActivityResultDispatcherFactory.class), null, null));
            case 15:
                Scope $this$single15 = (Scope) receiver;
                ParametersHolder it16 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single15, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it16, "it");
                return new ActivityResultDispatcherFactory();
            case 16:
                Scope $this$single16 = (Scope) receiver;
                ParametersHolder it17 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single16, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it17, "it");
                // Built with no dependencies, like the other no-argument branches.
                return new LocationGate();
            case 17:
                Scope $this$single17 = (Scope) receiver;
                ParametersHolder it18 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single17, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it18, "it");
                // A non-empty resource value selects the logout-aware session.
                String configuredValue = ModuleExtKt.androidContext($this$single17).getString(2131952185);
                // For example, a value of length 0 makes hasValue false and the branch builds
                // UserLogoutAction. Any value with at least one character builds
                // LogoutAwareSession. getString throws Resources.NotFoundException if the resource
                // id does not exist.
                boolean hasValue = configuredValue.length() > 0;
                // Both alternatives take the same ten dependencies in the same order, from
                // RegistrationStore to NicknameAddPresenter, so only the concrete class depends on
                // the resource value. Only the chosen branch of the conditional runs, so its ten
                // lookups happen exactly once.
                return (hasValue ? 1 : 0) != 0 ? new LogoutAwareSession((RegistrationStore) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null), (IdleServerConnector) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdleServerConnector.class), null, null), (SyncManager) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncManager.class), null, null), (LastRouteStore) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null), (PackagePreferenceStore) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (AppPreferenceStore) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null), (LifecycleManager) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LifecycleManager.class), null, null), (DashboardStore) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DashboardStore.class), null, null), (TripConfig) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripConfig.class), null, null), (NicknameAddPresenter) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NicknameAddPresenter.class), null, null)) : new UserLogoutAction((RegistrationStore) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null), (IdleServerConnector) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdleServerConnector.class), null, null), (SyncManager) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncManager.class), null, null), (LastRouteStore) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null), (PackagePreferenceStore) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (AppPreferenceStore) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null), (LifecycleManager) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LifecycleManager.class), null, null), (DashboardStore) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DashboardStore.class), null, null), (TripConfig) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripConfig.class), null, null), (NicknameAddPresenter) $this$single17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NicknameAddPresenter.class), null, null));
            case 18:
                Scope $this$single18 = (Scope) receiver;
                ParametersHolder it19 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single18, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it19, "it");
                boolean variantBuild = BuildFlags.isVariant;
                // Built from the context, PackagePreferenceStore and ApiService, in that order.
                // Cases 6 and 17 resolve RegistrationStore by class.
                return new RegistrationStore(ModuleExtKt.androidContext($this$single18), (PackagePreferenceStore) $this$single18.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (ApiService) $this$single18.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 19:
                Scope $this$single19 = (Scope) receiver;
                ParametersHolder it20 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single19, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it20, "it");
                // JobExecutor is its only dependency. Cases 1, 13 and 21 also resolve JobExecutor.
                return new ConsentDialogController((JobExecutor) $this$single19.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null));
            case 20:
                Scope $this$single20 = (Scope) receiver;
                ParametersHolder it21 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single20, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it21, "it");
                // Builds nothing. It looks up whatever the scope provides for RankingStateSource
                // and returns it cast to LocationCallback2. The resolved object must implement
                // LocationCallback2, or the cast throws ClassCastException.
                return (LocationCallback2) $this$single20.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RankingStateSource.class), null, null);
            case 21:
                Scope $this$single21 = (Scope) receiver;
                ParametersHolder it22 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single21, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it22, "it");
                LoginType loginType = LoginType.EMAIL;
                // The choice rests on the isEmail field of the EMAIL constant, not on anything
                // read from the scope. When that field is true, four dependencies are resolved for
                // GpsFeature. Otherwise a NoOpFeature is returned and nothing is looked up.
                return loginType.isEmail ? new GpsFeature(ModuleExtKt.androidContext($this$single21), (CarSession) $this$single21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSession.class), null, null), (JobExecutor) $this$single21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (PromptSource) $this$single21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PromptSource.class), null, null)) : new NoOpFeature();
            case 22:
                Scope $this$single22 = (Scope) receiver;
                ParametersHolder it23 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single22, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it23, "it");
                // Resolves only AnalyticsMarker, after fetching the context.
                return new MapSetup(ModuleExtKt.androidContext($this$single22), (AnalyticsMarker) $this$single22.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsMarker.class), null, null));
            case 23:
                Scope $this$single23 = (Scope) receiver;
                ParametersHolder it24 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single23, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it24, "it");
                // Like case 20, it returns an object looked up under another type. Here
                // FavouriteStore is cast to TileProvider, so the FavouriteStore definition must
                // produce an object that implements TileProvider.
                return (TileProvider) $this$single23.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavouriteStore.class), null, null);
            case 24:
                Scope $this$single24 = (Scope) receiver;
                ParametersHolder it25 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single24, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it25, "it");
                // Built with no dependencies.
                return new EventTrackingEvent();
            case 25:
                Scope $this$single25 = (Scope) receiver;
                ParametersHolder it26 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single25, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it26, "it");
                // The context comes first, then ConnectivityChecker and Cleanable, resolved in
                // that order.
                return new WifiStateListener(ModuleExtKt.androidContext($this$single25), (ConnectivityChecker) $this$single25.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, null), (Cleanable) $this$single25.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cleanable.class), null, null));
            case 26:
                Scope $this$single26 = (Scope) receiver;
                ParametersHolder it27 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single26, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it27, "it");
                // Built with a fixed constructor argument and nothing from the scope. Case 27
                // resolves this type by class.
                return new WarningSectionItem(8);
            case 27:
                Scope $this$single27 = (Scope) receiver;
                ParametersHolder it28 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single27, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it28, "it");
                // Resolving WarningSectionItem here makes the scope provide that definition before
                // HintRegistry is built.
                WarningSectionItem warningSectionItem = (WarningSectionItem) $this$single27.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningSectionItem.class), null, null);
                // HintRegistry is created with no constructor arguments, and this object is what
                // the branch returns.
                HintRegistry hintRegistry = new HintRegistry();
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                HashSet hashSet = new HashSet();
                return hintRegistry;
            case 28:
                Scope $this$single28 = (Scope) receiver;
                ParametersHolder it29 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single28, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it29, "it");
                // Resolves DistanceKt and then GeoUtils, both by class with no qualifier.
                return new ScreenDistanceFinder((DistanceKt) $this$single28.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DistanceKt.class), null, null), (GeoUtils) $this$single28.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GeoUtils.class), null, null));
            // Reached for every id other than 0 to 28, not only 29. Like cases 20 and 23, it
            // creates nothing.
            default:
                Scope $this$single29 = (Scope) receiver;
                ParametersHolder it30 = (ParametersHolder) parameters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single29, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it30, "it");
                // Returns the RouteUpdateHandler the scope provides, cast to GuidanceSource. That
                // object must implement GuidanceSource, or ClassCastException is thrown at this
                // line.
                return (GuidanceSource) $this$single29.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteUpdateHandler.class), null, null);
        }
    }
}
