/*
 * Koin definition bodies, packed into one Function2 class whose index picks which object to build
 * when Koin invokes it with the resolving Scope and the call's ParametersHolder. Each branch first
 * null-checks both arguments, then pulls its dependencies from the scope by Kotlin class and
 * passes them to a constructor, or hands back another binding's object under a narrower type.
 * Several branches depend on objects that other branches construct: JobExecutor from index 8 feeds
 * indexes 0, 5, 6 and 20, and ListenerSettings from index 20 feeds index 15. Nothing is stored
 * between calls except the index, so all sharing of instances is left to how Koin registers each
 * definition.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import app.navigation.FeatureChecker;
import app.navigation.NavigationPreferences;
import app.navigation.ScreenContext;
import app.navigation.NavigationSession;

import android.content.Context;
import android.content.res.Resources;

import app.tiles.SequenceCounter;
import app.tiles.BoundingBoxCalculator;


import app.core2.StoreFactory;
import app.core2.SyncManager;
import app.core2.ListenerSettings;
import app.core2.UserDataSynchronizer;
import app.core2.RouteTask;
import app.core2.ConfigProvider;
import app.core2.AppConfigProvider;
import app.core2.RegistrationStore;
import app.core2.CacheWrapper;
import app.core2.RoamingMonitor;
import app.core2.LoginNameFormatter;
import app.core2.ConnectivityChecker;
import app.core2.PackageInfoHolder;

import account.sync.SynchronizationHandler;

import app.activity.MainMenuIntentFactory;
import app.analytics3.ApiService;
import app.behavior.BehaviorTracker;
import app.cleanup.Cleanable;
import app.dashboard.ClipboardHelper;
import app.delay.DelayScheduler;
import app.dispatch.DispatchHandler;
import app.dispatch.EventDispatcher;
import vehicle.form.tabs.FeedbackSource;
import app.flow.ActiveFlag;
import app.forwarding.EventForwarder;
import app.gps.AuthResponseHandler;
import app.jobs.JobExecutor;
import app.lifecycle.LifecycleDispatcher;
import app.listeners.ContextRegistrar;
import app.navigation2.Placeholder;
import app.net.server.IdleServerConnector;
import app.net.server.ServerConnector;
import app.net.server.ServerSession;
import app.net.server.StatusRunnable;
import app.net.transport.PacketConnection;
import app.reminders.ReminderController;
import app.route.tracking.RouteTracker;
import app.route.tracking.SnapState;
import app.route.tracking.RouteSnapshotStore;
import app.route.tracking.RouteFilter;
import app.route.tracking.RouteEventSource;
import app.route5.LastRouteStore;
import app.route5.NavigationController;
import app.route5.WarningsPanel;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.tiles.TileLoader2;
import app.tiles.TileRequestState;
import app.tiles.MapLeftNotifier;
import app.tiles.TileRequestManager;
import app.toast.ToastPresenter;
import analytics.EventTracker;
import app.vehicle.form.NotificationActions;
import app.vehicle.form.NotificationStatus;
import app.vehicle.form.NotificationsController;
import app.vehicle.form.TabsController;
import app.vehicle.form.VehicleFormPresenter;
import app.vehicle.form.VehicleSettingsStore;
import app.vehicles.VehicleManager;
import app.voice.VoiceWarningFilter;
import com.welrira.ubi.belvador.DrivingEventSink;
import concurrent.executors.SingleThreadExecutors;
import location3.LocationSnapshot;
import location3.LocationSubscriberHub;
import location3.MockLocationChecker;
import session.TokenRequestCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * One class serves many definitions, so each registration needs its own instance carrying a
 * distinct index; two registrations built with the same index would construct the same kind of
 * object.
 */
public final class ModuleDefinitions2 implements Function2 {
    /**
     * Fixed at construction and read once per invoke call to choose the switch branch; any value
     * from 0 to 28 has its own branch, and every other value, negative ones included, falls to the
     * default branch.
     */
    public final int index;

    /**
     * Takes the branch index and nothing else, so the class holds no dependency references of its
     * own; every collaborator is looked up from the scope at call time.
     */
    public ModuleDefinitions2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // The casts assume Koin passes a Scope and a ParametersHolder in that order; any other
        // argument types fail here with a ClassCastException before any branch runs.
        Scope coroutineScopeType = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Each branch resolves its dependencies in the order they are written, and each get call
        // fails if the scope has no definition for the requested class, so a missing binding
        // surfaces as an error while this object is being built.
        switch (i) {
            case 0:
                // The label in the null-check message names the lambda receiver, here
                // $this$single, which marks this body as written for a single-style Koin
                // definition; branches labelled $this$factory come from factory-style lambdas.
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Builds ReminderController from seven collaborators, each looked up by class with
                // no qualifier and no parameters; the order of arguments must match the
                // constructor exactly, because the values are passed positionally.
                return new ReminderController((JobExecutor) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (UserDataSynchronizer) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(UserDataSynchronizer.class), null, null), (VehicleManager) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null), (NotificationActions) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(NotificationActions.class), null, null), (TabsController) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(TabsController.class), null, null), (VehicleSettingsStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(VehicleSettingsStore.class), null, null), (LastRouteStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Resources is taken from the scope instead of from the Android context, so a
                // Resources definition must be available for this branch to succeed.
                return new FeedbackSource((Resources) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (ClipboardHelper) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ClipboardHelper.class), null, null), (VehicleSettingsStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(VehicleSettingsStore.class), null, null), (DrivingEventSink) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null));
            case 2:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Takes only the EventTracker binding.
                return new EventForwarder((EventTracker) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            case 3:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Reading the Companion field forces VehicleFormPresenter and its companion object
                // to be initialized before the presenter is constructed; getClass() itself adds
                // nothing to the result.
                VehicleFormPresenter.Companion.getClass();
                // androidContext reads the Context registered when Koin was started on Android; it
                // fails if no Android context was supplied at startup.
                Context resolveContext = ModuleExtKt.androidContext(coroutineScopeType);
                // The NotificationStatus requested here is served by the index 4 branch when that
                // definition backs the NotificationStatus type.
                return new VehicleFormPresenter(resolveContext, (TabsController) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(TabsController.class), null, null), (Cleanable) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(Cleanable.class), null, null), (NotificationStatus) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(NotificationStatus.class), null, null), (DrivingEventSink) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null));
            case 4:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Builds nothing: it asks the scope for NotificationsController and returns that
                // object typed as NotificationStatus, so callers of the narrower type receive
                // whatever the NotificationsController binding supplies, not a separate object.
                return (NotificationStatus) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(NotificationsController.class), null, null);
            case 5:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Wraps the JobExecutor that the index 8 branch builds.
                return new DelayScheduler((JobExecutor) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null));
            case 6:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                UserDataSynchronizer userDataSynchronizer = (UserDataSynchronizer) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(UserDataSynchronizer.class), null, null);
                // This ServiceBundle comes from app.net.api, a different class from the app.core2
                // ServiceBundle built at index 22; the full package names keep the two apart.
                // UserDataSynchronizer is resolved before JobExecutor and stored in a local, but
                // the constructor still takes JobExecutor first.
                return new app.net.api.ServiceBundle((JobExecutor) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), userDataSynchronizer);
            case 7:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Context resolveContext2 = ModuleExtKt.androidContext(coroutineScopeType);
                // The Android context is passed first, ahead of the four navigation collaborators
                // taken from the scope.
                return new ScreenContext(resolveContext2, (NavigationSession) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(NavigationSession.class), null, null), (FeatureChecker) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(FeatureChecker.class), null, null), (MainMenuIntentFactory) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(MainMenuIntentFactory.class), null, null), (NavigationPreferences) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(NavigationPreferences.class), null, null));
            case 8:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Touches the JobExecutor companion so the class is initialized before its
                // constructor runs, the same pattern as index 3.
                JobExecutor.Companion.getClass();
                Context resolveContext3 = ModuleExtKt.androidContext(coroutineScopeType);
                // JobExecutor is a hub for other branches here, so its own dependencies must not
                // in turn need JobExecutor, or resolution would loop.
                return new JobExecutor(resolveContext3, (StatusRunnable) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(StatusRunnable.class), null, null), (LifecycleDispatcher) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(LifecycleDispatcher.class), null, null), (ApiService) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 9:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Factory-style, so a new executor holder is built on each resolution. The
                // TileRequestManager at index 10 therefore gets its own instance unless the
                // registration says otherwise.
                return new SingleThreadExecutors();
            case 10:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The TileLoader2, TileRequestState and MapLeftNotifier bindings come from the
                // tiles package, alongside the executor holder built at index 9.
                return new TileRequestManager((TileLoader2) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(TileLoader2.class), null, null), (TileRequestState) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(TileRequestState.class), null, null), (SingleThreadExecutors) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(SingleThreadExecutors.class), null, null), (MapLeftNotifier) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(MapLeftNotifier.class), null, null));
            case 11:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // A new ToastPresenter is built around the Android context on every resolution, as
                // the $this$factory label indicates.
                return new ToastPresenter(ModuleExtKt.androidContext(coroutineScopeType));
            case 12:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Returns the IdleServerConnector binding again instead of constructing one, so
                // this definition yields the same object that binding supplies; the object built
                // at index 16 is the one constructed in this class.
                return (IdleServerConnector) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(IdleServerConnector.class), null, null);
            case 13:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Returns the AssetManager of the Android context registered at startup. No new
                // object is created here; each resolution simply asks the context again.
                return ModuleExtKt.androidContext(coroutineScopeType).getAssets();
            case 14:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // No dependencies, so resolving it cannot fail on a missing binding.
                return new LocationSubscriberHub();
            case 15:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$factory");
                // The receiver label <destruct> marks a lambda that destructures its parameters:
                // the caller must pass them when requesting ServerSession.
                Intrinsics.checkNotNullParameter(parametersHolder, "<destruct>");
                // Callers must supply exactly two parameters, a PacketConnection at position 0 and
                // a ServerConnector at position 1, when requesting ServerSession; elementAt checks
                // each against the given class, so a missing or mistyped parameter fails here. The
                // remaining seven arguments come from the scope, with ApiService resolved for two
                // separate constructor slots.
                return new ServerSession((PacketConnection) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(PacketConnection.class)), (ServerConnector) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(ServerConnector.class)), (RouteTask) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(RouteTask.class), null, null), (SynchronizationHandler) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(SynchronizationHandler.class), null, null), (app.dispatch.SettingsStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(app.dispatch.SettingsStore.class), null, null), (ListenerSettings) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ListenerSettings.class), null, null), (ApiService) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (TokenRequestCallback) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(TokenRequestCallback.class), null, null), (ApiService) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 16:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Touches the companion before construction, as at indexes 3 and 8.
                IdleServerConnector.Companion.getClass();
                // Needs the app.core2 ServiceBundle from index 22, the StoreFactory from index 23
                // and the ActiveFlag from index 24, plus RouteTask, which index 26 serves from the
                // AuthResponseHandler binding.
                return new IdleServerConnector((RouteTask) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(RouteTask.class), null, null), (app.core2.ServiceBundle) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(app.core2.ServiceBundle.class), null, null), (ApiService) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (StoreFactory) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(StoreFactory.class), null, null), (ActiveFlag) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ActiveFlag.class), null, null));
            case 17:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Alias: the UserDataSynchronizer binding is returned typed as
                // SynchronizationHandler, so the ServerSession built at index 15 gets that
                // synchronizer object when it asks for a SynchronizationHandler.
                return (SynchronizationHandler) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(UserDataSynchronizer.class), null, null);
            case 18:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Factory-style alias: each resolution asks again for the EventDispatcher binding
                // and returns it typed as DispatchHandler. A single EventDispatcher from index 19
                // is therefore handed out repeatedly, not rebuilt.
                return (DispatchHandler) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(EventDispatcher.class), null, null);
            case 19:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                EventDispatcher.Companion.getClass();
                // EventDispatcher needs the Android context and SyncManager, and nothing from the
                // other branches in this class.
                return new EventDispatcher(ModuleExtKt.androidContext(coroutineScopeType), (SyncManager) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null));
            case 20:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The ListenerSettings built here is one of the objects index 15 hands to each
                // ServerSession.
                return new ListenerSettings((JobExecutor) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (AppPreferenceStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null));
            case 21:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Built with no arguments, so it has no dependency on the scope.
                return new BoundingBoxCalculator();
            case 22:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Unlike most branches, the Android context goes last here, after ApiService,
                // PackagePreferenceStore and RoamingMonitor.
                return new app.core2.ServiceBundle((ApiService) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (PackagePreferenceStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (RoamingMonitor) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null), ModuleExtKt.androidContext(coroutineScopeType));
            case 23:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Uses the Placeholder binding from app.navigation2, which index 28 also consumes.
                return new StoreFactory((PackagePreferenceStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (Placeholder) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(Placeholder.class), null, null), (ApiService) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 24:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // No-argument ActiveFlag; index 16 receives it, so that connector sees whatever
                // state the flag carries.
                return new ActiveFlag();
            case 25:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Touches the companion before construction, as in the other companion-bearing
                // branches.
                RouteTracker.Companion.getClass();
                // Eleven positional arguments, with the Android context in third place between
                // WarningsPanel and SnapState. Changing the constructor means keeping this order
                // in step, since several arguments share no type and a slip would not compile but
                // swapped interface types might.
                return new RouteTracker((NavigationController) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null), (WarningsPanel) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(WarningsPanel.class), null, null), ModuleExtKt.androidContext(coroutineScopeType), (SnapState) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(SnapState.class), null, null), (RouteSnapshotStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(RouteSnapshotStore.class), null, null), (RouteFilter) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(RouteFilter.class), null, null), (RouteEventSource) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(RouteEventSource.class), null, null), (VoiceWarningFilter) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(VoiceWarningFilter.class), null, null), (ContextRegistrar) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ContextRegistrar.class), null, null), (LocationSnapshot) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(LocationSnapshot.class), null, null), (BehaviorTracker) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(BehaviorTracker.class), null, null));
            case 26:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Alias: returns the AuthResponseHandler binding typed as RouteTask, so
                // ServerSession (index 15) and IdleServerConnector (index 16) get the handler that
                // index 27 is the branch for building.
                return (RouteTask) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(AuthResponseHandler.class), null, null);
            case 27:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Touches the companion before any dependency is resolved, so class initialization
                // happens first.
                AuthResponseHandler.Companion.getClass();
                Context resolveContext4 = ModuleExtKt.androidContext(coroutineScopeType);
                // Dependencies are resolved into locals in one order and passed to the constructor
                // in another. For example, ConfigProvider is fetched first but is the fifth
                // constructor argument, and the context is fetched before it yet goes third, so
                // constructor changes must be matched against the return line, not this sequence.
                ConfigProvider configProvider = (ConfigProvider) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                SequenceCounter sequenceCounter = (SequenceCounter) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(SequenceCounter.class), null, null);
                RegistrationStore registrationStore = (RegistrationStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null);
                CacheWrapper cacheWrapper = (CacheWrapper) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(CacheWrapper.class), null, null);
                AppPreferenceStore appPreferenceStore = (AppPreferenceStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
                PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                // resolved here but not handed to the handler
                coroutineScopeType.get(Reflection.getOrCreateKotlinClass(PackageInfoHolder.class), null, null);
                // ConnectivityChecker is fetched after ApiService but passed before
                // RegistrationStore; ApiService ends up last.
                ApiService apiService = (ApiService) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, null);
                // Constructor order: app preferences, package preferences, context, sequence
                // counter, config, cache, connectivity checker, registration store, API service.
                return new AuthResponseHandler(appPreferenceStore, packagePreferenceStore, resolveContext4, sequenceCounter, configProvider, cacheWrapper, connectivityChecker, registrationStore, apiService);
            case 28:
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Needs PackageInfoHolder, which the default branch builds, and Placeholder, which
                // index 23 also uses; the Android context sits fifth among six arguments.
                return new AppConfigProvider((AppPreferenceStore) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null), (PackageInfoHolder) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(PackageInfoHolder.class), null, null), (LoginNameFormatter) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(LoginNameFormatter.class), null, null), (Placeholder) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(Placeholder.class), null, null), ModuleExtKt.androidContext(coroutineScopeType), (MockLocationChecker) coroutineScopeType.get(Reflection.getOrCreateKotlinClass(MockLocationChecker.class), null, null));
            default:
                // Reached for index 29 and for any other index with no case, so an unmatched index
                // silently builds a PackageInfoHolder and raises no error.
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Wraps only the Android context.
                return new PackageInfoHolder(ModuleExtKt.androidContext(coroutineScopeType));
        }
    }
}
