/*
 * Supplies a second set of Koin creation functions, again chosen by a fixed index, for objects
 * that mostly depend on ones built elsewhere in the scope. Each branch null-checks the Scope and
 * ParametersHolder, resolves arguments by class, and either builds a new object or returns an
 * object bound under its concrete class, cast to an interface. The task and tile branches form a
 * chain: TaskDispatcher is exposed as TaskHandler and TaskSource; TaskCanceller takes TaskHandler
 * and is exposed as CancelHandler; TileDownloader takes TaskSource and CancelHandler and is
 * exposed as TileFetcher. SearchBarController is exposed through four widget interfaces in the
 * same way. Any index without a case builds CompositeSuggestionsSource.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import app.search2.KoinProvider;
import app.search2.SearchBarController;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import contacts.ContactsSource;
import widgets.WidgetBinder;
import widgets.WidgetRenderer;
import widgets.WidgetStateProvider;
import widgets.WidgetUpdater;
import query.SearchQueryParser;
import analytics.EventTracker;
import routesync.RouteSyncScheduler;

import app.activity.ActivityTracker;
import app.attention.AttentionManager;
import app.coroutine.LocationGate;
import app.crypto.CipherProvider;
import app.core2.ServiceDestroyTracker;
import app.favourites.DelegatingListener;
import app.gps2.DefaultGpsBarState;
import app.gps2.GpsBarViewModel;
import app.gps2.GpsStatusRegistry;
import app.hints.MenuDependencies;
import app.hints.NavigationListener;
import app.hints.ReportQueue;
import app.jobs.JobExecutor;
import app.listeners.ContextRegistrar;
import app.map.snap.SnapService;
import app.media.TaskCanceller;
import app.media.TaskDispatcher;
import app.media.TaskHandler;
import app.poi.LocationFinder;
import app.route.sync2.CompositeSuggestionsSource;
import app.route.sync2.SuggestionsFetcher;
import app.route.tracking.TrackingRouteBuilder;
import app.route.warning.LiveRoutesRequester;
import app.route.warning.RouteManager;
import app.route5.DownloadScheduler;
import app.route5.LastRouteStore;
import app.route5.ListenerSet;
import app.route5.NavigationController;
import app.route5.ParallelRouteCreator;
import app.route5.RouteRestorer;
import app.search2.SuggestionLoader;
import app.search3.ProviderStack;
import app.search3.SearchViewModel;
import app.settings.prefs.PackagePreferenceStore;
import app.support.AppVersionTracker;
import app.support.ServiceHolder;
import app.tiles.CancelHandler;
import app.tiles.ReferenceHolder;
import app.tiles.TaskSource;
import app.tiles.TileCacheConfig;
import app.tiles.TileCacheStrategy;
import app.tiles.TileDownloader;
import app.tiles.TileFetcher;
import app.tiles.TileVariantFactory;
import app.tiles.TileLoader2;
import app.tiles.TileSetResolver;
import app.activity.ToastHelper;
import concurrent.executors.SingleThreadExecutors;
import location3.LocationCapability;
import location3.LocationManagerImpl;
import location3.LocationSource;
import location3.PoiRepository;
import remoteconfig.ConfigStore;
import app.analytics3.ApiService;

/**
 * Works like CoreDefinitions: one instance per recipe, raw Function2, so arguments and results are
 * plain Object and type errors appear only as ClassCastException when invoke runs.
 */
public final class ServiceDefinitions2 implements Function2 {
    /**
     * Fixed per instance; values 0 to 28 select a case, and every other value, including 29 and
     * negatives, reaches the default branch.
     */
    public final int index;

    /**
     * No range check is made, so a wrong index is only noticed if the default recipe's
     * dependencies fail to resolve.
     */
    public ServiceDefinitions2(int index) {
        this.index = index;
    }

    /**
     * Every branch expects a Scope and a ParametersHolder and none reads the parameters, so values
     * supplied at resolution time are ignored. Results are not cached here; sharing depends on how
     * each recipe is registered.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                Scope single = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                // Throws NullPointerException naming "$this$single" or "it" before any resolution
                // happens; every branch repeats this pair of checks.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Creates nothing. It resolves the TaskDispatcher binding and returns that object
                // typed as TaskHandler, so TaskHandler users and TaskDispatcher users receive what
                // that one binding yields. The cast throws ClassCastException if the object is not
                // a TaskHandler.
                return (TaskHandler) single.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), null, null);
            case 1:
                Scope single2 = (Scope) p1;
                ParametersHolder it2 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Resolves LocationManagerImpl and exposes it as PoiRepository. LastRouteStore at
                // index 11 asks for the concrete LocationManagerImpl, so both routes reach the
                // same binding.
                return (PoiRepository) single2.get(Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null);
            case 2:
                Scope single3 = (Scope) p1;
                ParametersHolder it3 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                // A second view of the TaskDispatcher binding, this time as TaskSource, the type
                // TileDownloader at index 5 consumes.
                return (TaskSource) single3.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), null, null);
            case 3:
                Scope single4 = (Scope) p1;
                ParametersHolder it4 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                // Arguments are resolved in the order JobExecutor, DelegatingListener,
                // ReferenceHolder, TaskHandler. TaskHandler is asked for by interface, so when
                // index 0 backs it, building TaskCanceller also resolves the TaskDispatcher
                // binding.
                return new TaskCanceller((JobExecutor) single4.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (DelegatingListener) single4.get(Reflection.getOrCreateKotlinClass(DelegatingListener.class), null, null), (ReferenceHolder) single4.get(Reflection.getOrCreateKotlinClass(ReferenceHolder.class), null, null), (TaskHandler) single4.get(Reflection.getOrCreateKotlinClass(TaskHandler.class), null, null));
            case 4:
                Scope single5 = (Scope) p1;
                ParametersHolder it5 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Exposes the TaskCanceller binding as CancelHandler, which TileDownloader needs
                // at index 5; the cast fails with ClassCastException if TaskCanceller does not
                // implement it.
                return (CancelHandler) single5.get(Reflection.getOrCreateKotlinClass(TaskCanceller.class), null, null);
            case 5:
                Scope single6 = (Scope) p1;
                ParametersHolder it6 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                // TileDownloader takes TaskSource and CancelHandler through their interfaces. With
                // indexes 2 and 4 behind them, its creation first resolves TaskDispatcher and then
                // TaskCanceller, and TaskCanceller in turn resolves TaskHandler.
                return new TileDownloader((ReferenceHolder) single6.get(Reflection.getOrCreateKotlinClass(ReferenceHolder.class), null, null), (SingleThreadExecutors) single6.get(Reflection.getOrCreateKotlinClass(SingleThreadExecutors.class), null, null), (TaskSource) single6.get(Reflection.getOrCreateKotlinClass(TaskSource.class), null, null), (CancelHandler) single6.get(Reflection.getOrCreateKotlinClass(CancelHandler.class), null, null));
            case 6:
                Scope single7 = (Scope) p1;
                ParametersHolder it7 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                // Exposes TileDownloader as TileFetcher, the type TileDownloadManager in
                // CoreDefinitions asks for. This closes the chain from TaskDispatcher through
                // TaskCanceller and TileDownloader to the download manager.
                return (TileFetcher) single7.get(Reflection.getOrCreateKotlinClass(TileDownloader.class), null, null);
            case 7:
                Scope single8 = (Scope) p1;
                ParametersHolder it8 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single8, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // TileCacheConfig takes no arguments; TileDownloadManager in CoreDefinitions
                // resolves it by this class.
                return new TileCacheConfig();
            case 8:
                Scope single9 = (Scope) p1;
                ParametersHolder it9 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single9, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                // TrackingRouteBuilder resolves the same SnapService class as TrackingController
                // in CoreDefinitions, so both depend on one SnapService binding.
                return new TrackingRouteBuilder((NavigationController) single9.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null), (SnapService) single9.get(Reflection.getOrCreateKotlinClass(SnapService.class), null, null));
            case 9:
                Scope single10 = (Scope) p1;
                ParametersHolder it10 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single10, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                // The argument list matches RouteSyncer's in CoreDefinitions type for type and in
                // order, so a change to either constructor's dependencies usually needs the other
                // reviewed.
                return new RouteSyncScheduler((PackagePreferenceStore) single10.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (TileSetResolver) single10.get(Reflection.getOrCreateKotlinClass(TileSetResolver.class), null, null), (TileCacheStrategy) single10.get(Reflection.getOrCreateKotlinClass(TileCacheStrategy.class), null, null), (ContextRegistrar) single10.get(Reflection.getOrCreateKotlinClass(ContextRegistrar.class), null, null));
            case 10:
                Scope single11 = (Scope) p1;
                ParametersHolder it11 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single11, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                // TileVariantFactory is served by TileIdAndVariantFactory, whose tiles come from the
                // Integer and Byte branch of CoreDefinitions.
                return new TileSetResolver((TileVariantFactory) single11.get(Reflection.getOrCreateKotlinClass(TileVariantFactory.class), null, null), (TileLoader2) single11.get(Reflection.getOrCreateKotlinClass(TileLoader2.class), null, null));
            case 11:
                Scope single12 = (Scope) p1;
                ParametersHolder it12 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single12, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                // LastRouteStore takes eleven arguments. The Android context comes first through
                // androidContext, and the rest are resolved left to right, so the argument order
                // must track the constructor exactly. It asks for LocationManagerImpl by concrete
                // class rather than through PoiRepository.
                return new LastRouteStore(ModuleExtKt.androidContext(single12), (SingleThreadExecutors) single12.get(Reflection.getOrCreateKotlinClass(SingleThreadExecutors.class), null, null), (ToastHelper) single12.get(Reflection.getOrCreateKotlinClass(ToastHelper.class), null, null), (AppVersionTracker) single12.get(Reflection.getOrCreateKotlinClass(AppVersionTracker.class), null, null), (ActivityTracker) single12.get(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null), (LocationManagerImpl) single12.get(Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null), (ConfigStore) single12.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (CipherProvider) single12.get(Reflection.getOrCreateKotlinClass(CipherProvider.class), null, null), (ContextRegistrar) single12.get(Reflection.getOrCreateKotlinClass(ContextRegistrar.class), null, null), (ServiceDestroyTracker) single12.get(Reflection.getOrCreateKotlinClass(ServiceDestroyTracker.class), null, null), (ListenerSet) single12.get(Reflection.getOrCreateKotlinClass(ListenerSet.class), null, null));
            case 12:
                Scope single13 = (Scope) p1;
                ParametersHolder it13 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single13, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                // ReportQueue has no dependencies; index 23 re-exposes this binding as
                // NavigationListener.
                return new ReportQueue();
            case 13:
                Scope single14 = (Scope) p1;
                ParametersHolder it14 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single14, "$this$single");
                Intrinsics.checkNotNullParameter(it14, "it");
                // ListenerSet needs nothing. LastRouteStore at index 11 and RouteRestorer at index
                // 14 both resolve it, so they share it whenever its binding keeps one instance.
                return new ListenerSet();
            case 14:
                Scope single15 = (Scope) p1;
                ParametersHolder it15 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single15, "$this$single");
                Intrinsics.checkNotNullParameter(it15, "it");
                // Unlike index 11, this recipe gets its Context with a plain get on Context.class
                // instead of androidContext, so it needs a Context binding visible to the scope.
                // It then shares ToastHelper, ContextRegistrar, SingleThreadExecutors,
                // CipherProvider and ListenerSet with LastRouteStore.
                return new RouteRestorer((Context) single15.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ToastHelper) single15.get(Reflection.getOrCreateKotlinClass(ToastHelper.class), null, null), (ContextRegistrar) single15.get(Reflection.getOrCreateKotlinClass(ContextRegistrar.class), null, null), (SingleThreadExecutors) single15.get(Reflection.getOrCreateKotlinClass(SingleThreadExecutors.class), null, null), (CipherProvider) single15.get(Reflection.getOrCreateKotlinClass(CipherProvider.class), null, null), (ListenerSet) single15.get(Reflection.getOrCreateKotlinClass(ListenerSet.class), null, null));
            case 15:
                Scope single16 = (Scope) p1;
                ParametersHolder it16 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single16, "$this$single");
                Intrinsics.checkNotNullParameter(it16, "it");
                // ServiceHolder receives only the preference store, so this recipe resolves
                // exactly one dependency.
                return new ServiceHolder((PackagePreferenceStore) single16.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 16:
                Scope single17 = (Scope) p1;
                ParametersHolder it17 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single17, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                // SearchQueryParser depends only on LocationCapability, which DayNightManager in
                // CoreDefinitions also resolves.
                return new SearchQueryParser((LocationCapability) single17.get(Reflection.getOrCreateKotlinClass(LocationCapability.class), null, null));
            case 17:
                Scope single18 = (Scope) p1;
                ParametersHolder it18 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single18, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                // ProviderStack needs no arguments; SearchBarController at index 18 resolves it by
                // this class.
                return new ProviderStack();
            case 18:
                Scope single19 = (Scope) p1;
                ParametersHolder it19 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single19, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                // SearchBarController gets the Android context as its second argument, between
                // resolved services. KoinProvider and ProviderStack come from indexes 21 and 17,
                // and the whole argument list is resolved left to right.
                return new SearchBarController((ContactsSource) single19.get(Reflection.getOrCreateKotlinClass(ContactsSource.class), null, null), ModuleExtKt.androidContext(single19), (KoinProvider) single19.get(Reflection.getOrCreateKotlinClass(KoinProvider.class), null, null), (ProviderStack) single19.get(Reflection.getOrCreateKotlinClass(ProviderStack.class), null, null), (AttentionManager) single19.get(Reflection.getOrCreateKotlinClass(AttentionManager.class), null, null), (SuggestionLoader) single19.get(Reflection.getOrCreateKotlinClass(SuggestionLoader.class), null, null));
            case 19:
                Scope single20 = (Scope) p1;
                ParametersHolder it20 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single20, "$this$single");
                Intrinsics.checkNotNullParameter(it20, "it");
                // SearchViewModel asks for WidgetRenderer and WidgetStateProvider. Indexes 27 and
                // 26 resolve both through SearchBarController, so creating the view model resolves
                // SearchBarController and all of its own dependencies first.
                return new SearchViewModel(ModuleExtKt.androidContext(single20), (WidgetRenderer) single20.get(Reflection.getOrCreateKotlinClass(WidgetRenderer.class), null, null), (WidgetStateProvider) single20.get(Reflection.getOrCreateKotlinClass(WidgetStateProvider.class), null, null), (MenuDependencies) single20.get(Reflection.getOrCreateKotlinClass(MenuDependencies.class), null, null), (SuggestionsFetcher) single20.get(Reflection.getOrCreateKotlinClass(SuggestionsFetcher.class), null, null));
            case 20:
                Scope single21 = (Scope) p1;
                ParametersHolder it21 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single21, "$this$single");
                Intrinsics.checkNotNullParameter(it21, "it");
                // Six collaborators are resolved in constructor order; ApiService is the same
                // class DayNightManager in CoreDefinitions takes.
                return new LiveRoutesRequester((DownloadScheduler) single21.get(Reflection.getOrCreateKotlinClass(DownloadScheduler.class), null, null), (LocationSource) single21.get(Reflection.getOrCreateKotlinClass(LocationSource.class), null, null), (RouteManager) single21.get(Reflection.getOrCreateKotlinClass(RouteManager.class), null, null), (NavigationController) single21.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null), (ParallelRouteCreator) single21.get(Reflection.getOrCreateKotlinClass(ParallelRouteCreator.class), null, null), (ApiService) single21.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 21:
                Scope single22 = (Scope) p1;
                ParametersHolder it22 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single22, "$this$single");
                Intrinsics.checkNotNullParameter(it22, "it");
                // KoinProvider is built with no arguments and consumed by SearchBarController at
                // index 18.
                return new KoinProvider();
            case 22:
                Scope single23 = (Scope) p1;
                ParametersHolder it23 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single23, "$this$single");
                Intrinsics.checkNotNullParameter(it23, "it");
                // DefaultGpsBarState wraps the GpsBarViewModel built at index 24, so resolving it
                // builds or reuses that view model first.
                return new DefaultGpsBarState((GpsBarViewModel) single23.get(Reflection.getOrCreateKotlinClass(GpsBarViewModel.class), null, null));
            case 23:
                Scope single24 = (Scope) p1;
                ParametersHolder it24 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single24, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                // Builds nothing; it returns the ReportQueue binding typed as NavigationListener,
                // and the cast fails if ReportQueue is not one.
                return (NavigationListener) single24.get(Reflection.getOrCreateKotlinClass(ReportQueue.class), null, null);
            case 24:
                Scope single25 = (Scope) p1;
                ParametersHolder it25 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single25, "$this$single");
                Intrinsics.checkNotNullParameter(it25, "it");
                // Resources is resolved by class like any other binding, so the scope needs a
                // Resources definition next to GpsStatusRegistry, EventTracker and LocationGate.
                return new GpsBarViewModel((GpsStatusRegistry) single25.get(Reflection.getOrCreateKotlinClass(GpsStatusRegistry.class), null, null), (Resources) single25.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (EventTracker) single25.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (LocationGate) single25.get(Reflection.getOrCreateKotlinClass(LocationGate.class), null, null));
            case 25:
                Scope single26 = (Scope) p1;
                ParametersHolder it26 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single26, "$this$single");
                Intrinsics.checkNotNullParameter(it26, "it");
                // Indexes 25 to 28 each resolve the SearchBarController binding and return it
                // under a different widget interface. Where that binding keeps one instance,
                // WidgetBinder, WidgetStateProvider, WidgetRenderer and WidgetUpdater users all
                // share it.
                return (WidgetBinder) single26.get(Reflection.getOrCreateKotlinClass(SearchBarController.class), null, null);
            case 26:
                Scope single27 = (Scope) p1;
                ParametersHolder it27 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single27, "$this$single");
                Intrinsics.checkNotNullParameter(it27, "it");
                return (WidgetStateProvider) single27.get(Reflection.getOrCreateKotlinClass(SearchBarController.class), null, null);
            case 27:
                Scope single28 = (Scope) p1;
                ParametersHolder it28 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single28, "$this$single");
                Intrinsics.checkNotNullParameter(it28, "it");
                return (WidgetRenderer) single28.get(Reflection.getOrCreateKotlinClass(SearchBarController.class), null, null);
            case 28:
                Scope single29 = (Scope) p1;
                ParametersHolder it29 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single29, "$this$single");
                Intrinsics.checkNotNullParameter(it29, "it");
                // The last of the four widget views. Each cast throws ClassCastException if
                // SearchBarController stops implementing the interface.
                return (WidgetUpdater) single29.get(Reflection.getOrCreateKotlinClass(SearchBarController.class), null, null);
            default:
                // Reached for index 29 and any index with no case, so a wrong index builds a
                // CompositeSuggestionsSource instead of failing.
                Scope single30 = (Scope) p1;
                ParametersHolder it30 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single30, "$this$single");
                Intrinsics.checkNotNullParameter(it30, "it");
                // CompositeSuggestionsSource needs the Android context, obtained through
                // androidContext, and a LocationFinder resolved from the scope.
                return new CompositeSuggestionsSource(ModuleExtKt.androidContext(single30), (LocationFinder) single30.get(Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null));
        }
    }
}
