package app.di2;

import app.navigation.FeatureChecker;
import app.navigation.NavigationPreferences;
import app.navigation.ScreenContext;
import app.navigation.NavigationSession;

import android.content.Context;
import android.content.res.Resources;

import app.tiles.SequenceCounter;
import app.tiles.BoundingBoxCalculator;

import app.dashboard.ui.RankingScreens;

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
import app.api.ApiService;
import app.behavior.BehaviorTracker;
import app.cleanup.Cleanable;
import app.dashboard.ClipboardHelper;
import app.delay.DelayScheduler;
import app.dispatch.DispatchHandler;
import app.dispatch.EventDispatcher;
import app.feedback.FeedbackSource;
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
import app.reminder.ReminderController;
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
import app.tracking.EventTracker;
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
import Uf.Intrinsics;
import Uf.Reflection;
import Uf.ReflectionFactory;
import Tf.Function2;
import Li.Scope;
import Ii.ParametersHolder;

/**
 * One Function2 shared by many DI definitions; the index fixed at construction picks which
 * definition's body runs in invoke. Indices 0 through 28 have explicit cases and any other value
 * falls to the default branch, so an out-of-range index silently builds a PackageInfoHolder rather
 * than failing.
 */
public final class ModuleDefinitions2 implements Function2 {
    public final int index;

    /**
     * The index must match the position this definition was registered under; renumbering a case
     * without updating its registration makes that binding produce a different type.
     */
    public ModuleDefinitions2(int i) {
        this.index = i;
    }

    @Override // Tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the resolving Scope and the second the ParametersHolder; both
        // casts throw ClassCastException if the caller passes anything else.
        int i = this.index;
        Scope coroutineScopeType = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Each case checks both arguments for null with the receiver names of its declaration
        // ("$this$single" or "$this$factory", "it" or "<destruct>"), so the label also records
        // whether the binding is shared or built fresh per request.
        switch (i) {
            case 0:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                ReflectionFactory kClass = Reflection.a;
                return new ReminderController((JobExecutor) coroutineScopeType.a(kClass.b(JobExecutor.class), null, null), (UserDataSynchronizer) coroutineScopeType.a(kClass.b(UserDataSynchronizer.class), null, null), (VehicleManager) coroutineScopeType.a(kClass.b(VehicleManager.class), null, null), (NotificationActions) coroutineScopeType.a(kClass.b(NotificationActions.class), null, null), (TabsController) coroutineScopeType.a(kClass.b(TabsController.class), null, null), (VehicleSettingsStore) coroutineScopeType.a(kClass.b(VehicleSettingsStore.class), null, null), (LastRouteStore) coroutineScopeType.a(kClass.b(LastRouteStore.class), null, null));
            case 1:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                ReflectionFactory kClass2 = Reflection.a;
                return new FeedbackSource((Resources) coroutineScopeType.a(kClass2.b(Resources.class), null, null), (ClipboardHelper) coroutineScopeType.a(kClass2.b(ClipboardHelper.class), null, null), (VehicleSettingsStore) coroutineScopeType.a(kClass2.b(VehicleSettingsStore.class), null, null), (DrivingEventSink) coroutineScopeType.a(kClass2.b(DrivingEventSink.class), null, null));
            case 2:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                return new EventForwarder((EventTracker) coroutineScopeType.a(Reflection.a.b(EventTracker.class), null, null));
            case 3:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                VehicleFormPresenter.Companion.getClass();
                Context resolveContext = RankingScreens.resolveContext(coroutineScopeType);
                ReflectionFactory kClass3 = Reflection.a;
                return new VehicleFormPresenter(resolveContext, (TabsController) coroutineScopeType.a(kClass3.b(TabsController.class), null, null), (Cleanable) coroutineScopeType.a(kClass3.b(Cleanable.class), null, null), (NotificationStatus) coroutineScopeType.a(kClass3.b(NotificationStatus.class), null, null), (DrivingEventSink) coroutineScopeType.a(kClass3.b(DrivingEventSink.class), null, null));
            case 4:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                // Binds NotificationStatus to the NotificationsController instance, so both names
                // share one object; the cast fails at resolution time if NotificationsController
                // stops implementing NotificationStatus.
                return (NotificationStatus) coroutineScopeType.a(Reflection.a.b(NotificationsController.class), null, null);
            case 5:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                return new DelayScheduler((JobExecutor) coroutineScopeType.a(Reflection.a.b(JobExecutor.class), null, null));
            case 6:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                ReflectionFactory kClass4 = Reflection.a;
                UserDataSynchronizer userDataSynchronizer = (UserDataSynchronizer) coroutineScopeType.a(kClass4.b(UserDataSynchronizer.class), null, null);
                // The synchronizer is resolved before the executor, so if both resolutions fail,
                // the error reported concerns UserDataSynchronizer; the constructor still takes
                // the executor first.
                return new app.net.api.ServiceBundle((JobExecutor) coroutineScopeType.a(kClass4.b(JobExecutor.class), null, null), userDataSynchronizer);
            case 7:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                Context resolveContext2 = RankingScreens.resolveContext(coroutineScopeType);
                ReflectionFactory kClass5 = Reflection.a;
                return new ScreenContext(resolveContext2, (NavigationSession) coroutineScopeType.a(kClass5.b(NavigationSession.class), null, null), (FeatureChecker) coroutineScopeType.a(kClass5.b(FeatureChecker.class), null, null), (MainMenuIntentFactory) coroutineScopeType.a(kClass5.b(MainMenuIntentFactory.class), null, null), (NavigationPreferences) coroutineScopeType.a(kClass5.b(NavigationPreferences.class), null, null));
            case 8:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                JobExecutor.Companion.getClass();
                Context resolveContext3 = RankingScreens.resolveContext(coroutineScopeType);
                ReflectionFactory kClass6 = Reflection.a;
                return new JobExecutor(resolveContext3, (StatusRunnable) coroutineScopeType.a(kClass6.b(StatusRunnable.class), null, null), (LifecycleDispatcher) coroutineScopeType.a(kClass6.b(LifecycleDispatcher.class), null, null), (ApiService) coroutineScopeType.a(kClass6.b(ApiService.class), null, null));
            case 9:
                Intrinsics.g(coroutineScopeType, "$this$factory");
                Intrinsics.g(parametersHolder, "it");
                // Registered as a factory, so every request gets a new SingleThreadExecutors;
                // TileRequestManager below receives its own instance rather than one shared with
                // other users.
                return new SingleThreadExecutors();
            case 10:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                ReflectionFactory kClass7 = Reflection.a;
                return new TileRequestManager((TileLoader2) coroutineScopeType.a(kClass7.b(TileLoader2.class), null, null), (TileRequestState) coroutineScopeType.a(kClass7.b(TileRequestState.class), null, null), (SingleThreadExecutors) coroutineScopeType.a(kClass7.b(SingleThreadExecutors.class), null, null), (MapLeftNotifier) coroutineScopeType.a(kClass7.b(MapLeftNotifier.class), null, null));
            case 11:
                Intrinsics.g(coroutineScopeType, "$this$factory");
                Intrinsics.g(parametersHolder, "it");
                return new ToastPresenter();
            case 12:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                // This single returns the IdleServerConnector binding itself, so the two
                // registrations hand out the same connector; if the binding under this index is
                // also keyed to IdleServerConnector, resolution loops back into itself.
                return (IdleServerConnector) coroutineScopeType.a(Reflection.a.b(IdleServerConnector.class), null, null);
            case 13:
                Intrinsics.g(coroutineScopeType, "$this$factory");
                Intrinsics.g(parametersHolder, "it");
                // A factory, so the assets are fetched from the resolved Context on every request
                // rather than cached.
                return RankingScreens.resolveContext(coroutineScopeType).getAssets();
            case 14:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                return new LocationSubscriberHub();
            case 15:
                Intrinsics.g(coroutineScopeType, "$this$factory");
                // "<destruct>" marks that positional parameters are read: the caller must pass a
                // PacketConnection at index 0 and a ServerConnector at index 1, or elementAt fails
                // for that request.
                Intrinsics.g(parametersHolder, "<destruct>");
                ReflectionFactory kClass8 = Reflection.a;
                // ApiService is resolved twice and passed in two constructor slots; under a single
                // binding both arguments are the same object.
                return new ServerSession((PacketConnection) parametersHolder.elementAt(0, kClass8.b(PacketConnection.class)), (ServerConnector) parametersHolder.elementAt(1, kClass8.b(ServerConnector.class)), (RouteTask) coroutineScopeType.a(kClass8.b(RouteTask.class), null, null), (SynchronizationHandler) coroutineScopeType.a(kClass8.b(SynchronizationHandler.class), null, null), (DispatchHandler) coroutineScopeType.a(kClass8.b(DispatchHandler.class), null, null), (ListenerSettings) coroutineScopeType.a(kClass8.b(ListenerSettings.class), null, null), (ApiService) coroutineScopeType.a(kClass8.b(ApiService.class), null, null), (TokenRequestCallback) coroutineScopeType.a(kClass8.b(TokenRequestCallback.class), null, null), (ApiService) coroutineScopeType.a(kClass8.b(ApiService.class), null, null));
            case 16:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                IdleServerConnector.Companion.getClass();
                ReflectionFactory kClass9 = Reflection.a;
                // Needs app.core2.ServiceBundle, which is a different type from the
                // app.net.api.ServiceBundle built at index 6; the fully qualified names keep the
                // two apart.
                return new IdleServerConnector((RouteTask) coroutineScopeType.a(kClass9.b(RouteTask.class), null, null), (app.core2.ServiceBundle) coroutineScopeType.a(kClass9.b(app.core2.ServiceBundle.class), null, null), (ApiService) coroutineScopeType.a(kClass9.b(ApiService.class), null, null), (StoreFactory) coroutineScopeType.a(kClass9.b(StoreFactory.class), null, null), (ActiveFlag) coroutineScopeType.a(kClass9.b(ActiveFlag.class), null, null));
            case 17:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                // Exposes the UserDataSynchronizer singleton as SynchronizationHandler, so sync
                // callbacks and user-data syncing go through one object.
                return (SynchronizationHandler) coroutineScopeType.a(Reflection.a.b(UserDataSynchronizer.class), null, null);
            case 18:
                Intrinsics.g(coroutineScopeType, "$this$factory");
                Intrinsics.g(parametersHolder, "it");
                // A factory alias: each request resolves the EventDispatcher binding again, which
                // for a single yields the same dispatcher every time.
                return (DispatchHandler) coroutineScopeType.a(Reflection.a.b(EventDispatcher.class), null, null);
            case 19:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                EventDispatcher.Companion.getClass();
                return new EventDispatcher(RankingScreens.resolveContext(coroutineScopeType), (SyncManager) coroutineScopeType.a(Reflection.a.b(SyncManager.class), null, null));
            case 20:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                ReflectionFactory kClass10 = Reflection.a;
                return new ListenerSettings((JobExecutor) coroutineScopeType.a(kClass10.b(JobExecutor.class), null, null), (AppPreferenceStore) coroutineScopeType.a(kClass10.b(AppPreferenceStore.class), null, null));
            case 21:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                return new BoundingBoxCalculator();
            case 22:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                ReflectionFactory kClass11 = Reflection.a;
                return new app.core2.ServiceBundle((ApiService) coroutineScopeType.a(kClass11.b(ApiService.class), null, null), (PackagePreferenceStore) coroutineScopeType.a(kClass11.b(PackagePreferenceStore.class), null, null), (RoamingMonitor) coroutineScopeType.a(kClass11.b(RoamingMonitor.class), null, null), RankingScreens.resolveContext(coroutineScopeType));
            case 23:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                ReflectionFactory kClass12 = Reflection.a;
                return new StoreFactory((PackagePreferenceStore) coroutineScopeType.a(kClass12.b(PackagePreferenceStore.class), null, null), (Placeholder) coroutineScopeType.a(kClass12.b(Placeholder.class), null, null), (ApiService) coroutineScopeType.a(kClass12.b(ApiService.class), null, null));
            case 24:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                return new ActiveFlag();
            case 25:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                RouteTracker.Companion.getClass();
                ReflectionFactory kClass13 = Reflection.a;
                return new RouteTracker((NavigationController) coroutineScopeType.a(kClass13.b(NavigationController.class), null, null), (WarningsPanel) coroutineScopeType.a(kClass13.b(WarningsPanel.class), null, null), RankingScreens.resolveContext(coroutineScopeType), (SnapState) coroutineScopeType.a(kClass13.b(SnapState.class), null, null), (RouteSnapshotStore) coroutineScopeType.a(kClass13.b(RouteSnapshotStore.class), null, null), (RouteFilter) coroutineScopeType.a(kClass13.b(RouteFilter.class), null, null), (RouteEventSource) coroutineScopeType.a(kClass13.b(RouteEventSource.class), null, null), (VoiceWarningFilter) coroutineScopeType.a(kClass13.b(VoiceWarningFilter.class), null, null), (ContextRegistrar) coroutineScopeType.a(kClass13.b(ContextRegistrar.class), null, null), (LocationSnapshot) coroutineScopeType.a(kClass13.b(LocationSnapshot.class), null, null), (BehaviorTracker) coroutineScopeType.a(kClass13.b(BehaviorTracker.class), null, null));
            case 26:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                // RouteTask is served by the AuthResponseHandler instance, so ServerSession and
                // IdleServerConnector talk to the same handler built at index 27.
                return (RouteTask) coroutineScopeType.a(Reflection.a.b(AuthResponseHandler.class), null, null);
            case 27:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                AuthResponseHandler.Companion.getClass();
                Context resolveContext4 = RankingScreens.resolveContext(coroutineScopeType);
                ReflectionFactory kClass14 = Reflection.a;
                // Dependencies are resolved into locals first because the constructor takes them
                // in a different order from this lookup sequence; resolution order only affects
                // which missing binding is reported first.
                ConfigProvider configProvider = (ConfigProvider) coroutineScopeType.a(kClass14.b(ConfigProvider.class), null, null);
                SequenceCounter sequenceCounter = (SequenceCounter) coroutineScopeType.a(kClass14.b(SequenceCounter.class), null, null);
                RegistrationStore registrationStore = (RegistrationStore) coroutineScopeType.a(kClass14.b(RegistrationStore.class), null, null);
                CacheWrapper cacheWrapper = (CacheWrapper) coroutineScopeType.a(kClass14.b(CacheWrapper.class), null, null);
                AppPreferenceStore appPreferenceStore = (AppPreferenceStore) coroutineScopeType.a(kClass14.b(AppPreferenceStore.class), null, null);
                PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) coroutineScopeType.a(kClass14.b(PackagePreferenceStore.class), null, null);
                // resolved here but not handed to the handler
                coroutineScopeType.a(kClass14.b(PackageInfoHolder.class), null, null);
                ApiService apiService = (ApiService) coroutineScopeType.a(kClass14.b(ApiService.class), null, null);
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) coroutineScopeType.a(kClass14.b(ConnectivityChecker.class), null, null);
                // Argument order differs from the lookup order above; several parameters are
                // distinct store types, so swapping two would break compilation rather than
                // silently mix them up.
                return new AuthResponseHandler(appPreferenceStore, packagePreferenceStore, resolveContext4, sequenceCounter, configProvider, cacheWrapper, connectivityChecker, registrationStore, apiService);
            case 28:
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                ReflectionFactory kClass15 = Reflection.a;
                // Both this and the default branch depend on PackageInfoHolder; as a single it is
                // created once and shared, built from the resolved Context.
                return new AppConfigProvider((AppPreferenceStore) coroutineScopeType.a(kClass15.b(AppPreferenceStore.class), null, null), (PackageInfoHolder) coroutineScopeType.a(kClass15.b(PackageInfoHolder.class), null, null), (LoginNameFormatter) coroutineScopeType.a(kClass15.b(LoginNameFormatter.class), null, null), (Placeholder) coroutineScopeType.a(kClass15.b(Placeholder.class), null, null), RankingScreens.resolveContext(coroutineScopeType), (MockLocationChecker) coroutineScopeType.a(kClass15.b(MockLocationChecker.class), null, null));
            default:
                // Covers index 29 and every unlisted index; see the note on the class about
                // out-of-range indices.
                Intrinsics.g(coroutineScopeType, "$this$single");
                Intrinsics.g(parametersHolder, "it");
                return new PackageInfoHolder(RankingScreens.resolveContext(coroutineScopeType));
        }
    }
}
