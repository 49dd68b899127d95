package app.di2;

import app.compose.lambdas.SwitchingLambda;
import app.core2.CarSession;
import app.core2.ConfigProvider;
import app.dashboard.ui.RankingScreens;
import app.lannetra.VersionUpdateHandler;
import app.galbezo.BelvaDorPresenter;
import app.favourites.WarningLocationItem;
import app.favourites.WarningSettingsItem;
import app.favourites.WarningSpeedItem;
import app.favourites.WaypointsStateModel;
import app.feedback.ui.BelvaDorController;
import app.gps.ActivityIntentHolder;
import app.gps.IntentHolder;
import app.gps.TelematicsMonitor;
import app.guidance2.RouteUpdateHandler;
import app.guidance2.StorageHolder;
import app.hints.SettingsHolder;
import app.hints.VoiceGuidanceController;
import app.hints.VoiceSourceSelector;
import app.hints.ZoomLevelUpdater;
import app.jobs.JobExecutor;
import app.lifecycle.LifecycleComponents;
import app.map.ManeuverListener;
import app.media.LastKnownLocationProvider;
import app.navigation3.ManeuverAudioPlayer;
import app.permission.FlowStep;
import app.poi.LocationFinder;
import app.poi.PoiProvider;
import app.ranking.context.ReminderScheduler;
import app.route.tracking.RouteTrackingSource;
import app.route.tracking.SnapState;
import app.route5.NavigationController;
import app.route5.WarningsPanel;
import app.search2.SearchJobHandler;
import app.search2.SearchResultsPublisher;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.speed.SpeedingNotifier;
import app.ui2.DrawableResolver;
import app.callbacks.SessionCallbacks;
import app.callbacks.SessionListener;
import app.chunk.Callback;
import app.crashlog.ParkingLocation;
import belvador.ui.BelvaDorViewModel;
import floating.FloatingHost;
import floating.FloatingIconController;
import floating.FloatingIconController2;
import floating.NavigationInfoPanel;
import floating.SpeedFloatingController;
import geo.Point2;
import location.LastKnownLocation;
import location3.LocationManagerImpl;
import permission.PermissionChecker;
import waypoint.WaypointsState;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import org.microemu.android.MicroEmulator;

import contacts.ContactsSource;
import trips.TripStatsSource;
import trips.TripStatsRecorder;
import analytics.AnalyticsLogger;
import analytics.EventTracker;
import api.ApiService;

/**
 * One factory class serves many definitions: classId picks the branch in invoke, so each instance
 * builds exactly one kind of object and the numbering must stay in step with wherever instances
 * are created.
 */
public final class ServiceDefinition implements Tf.n_2 {

    // Selects which definition invoke builds.
    public final int classId;

    public ServiceDefinition(int i) {
        this.classId = i;
    }

    /**
     * Receives the resolving scope and the definition parameters; every branch checks both against
     * null, with the receiver label naming the definition style, before it resolves anything, and
     * params is never otherwise read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Li.a_2 scope = (Li.a_2) obj;
        Ii.a_2 params = (Ii.a_2) obj2;
        // Any classId outside 0 to 28, negative ones included, falls to the default branch rather
        // than failing, so an unknown id silently builds a BelvaDorController.
        switch (i) {
            case 0:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new ManeuverListener();
            case 1:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new WaypointsStateModel(8);
            case 2:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass = Uf.z_2.a;
                return new WaypointsState((Context) scope.a(kClass.b(Context.class), null, null), (LocationManagerImpl) scope.a(kClass.b(LocationManagerImpl.class), null, null), (LocationFinder) scope.a(kClass.b(LocationFinder.class), null, null), (Resources) scope.a(kClass.b(Resources.class), null, null), (LifecycleComponents) scope.a(kClass.b(LifecycleComponents.class), null, null));
            case 3:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Context context = RankingScreens.resolveContext(scope);
                return new ContactsSource(context);
            case 4:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                LastKnownLocationProvider lastKnownLocationProvider = (LastKnownLocationProvider) scope.a(Uf.z_2.a.b(LastKnownLocationProvider.class), null, null);
                LastKnownLocation lastKnownLocation = lastKnownLocationProvider.getLastKnownLocation();
                // The last known fix wins; only when the provider has none does the fallback
                // location apply, so the item always gets a position from one of the two sources.
                Point2 location = lastKnownLocation != null ? lastKnownLocation.location : lastKnownLocationProvider.getFallbackLocation();
                WarningLocationItem warningLocationItem = new WarningLocationItem(8);
                // Position is assigned after construction, so anything resolving
                // WarningLocationItem here sees the location captured at first creation, not a
                // live value.
                warningLocationItem.position = location;
                return warningLocationItem;
            case 5:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass2 = Uf.z_2.a;
                // Depends on the WarningLocationItem definition built from the last known
                // location, so resolving this first also triggers that lookup.
                return new ZoomLevelUpdater((WarningLocationItem) scope.a(kClass2.b(WarningLocationItem.class), null, null), (WarningSpeedItem) scope.a(kClass2.b(WarningSpeedItem.class), null, null));
            case 6:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new SettingsHolder((WarningSettingsItem) scope.a(Uf.z_2.a.b(WarningSettingsItem.class), null, null));
            case 7:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new SnapState((NavigationController) scope.a(Uf.z_2.a.b(NavigationController.class), null, null));
            case 8:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass3 = Uf.z_2.a;
                return new NavigationInfoPanel((FloatingHost) scope.a(kClass3.b(FloatingHost.class), null, null), (DrawableResolver) scope.a(kClass3.b(DrawableResolver.class), null, null), (PackagePreferenceStore) scope.a(kClass3.b(PackagePreferenceStore.class), null, null), (SpeedingNotifier) scope.a(kClass3.b(SpeedingNotifier.class), null, null));
            case 9:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                // Returns no new object: it resolves the NavigationInfoPanel definition and hands
                // back that same instance as SessionCallbacks, so this only works while
                // NavigationInfoPanel implements SessionCallbacks and is registered in the same
                // scope; otherwise the cast throws ClassCastException.
                return (SessionCallbacks) scope.a(Uf.z_2.a.b(NavigationInfoPanel.class), null, null);
            case 10:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass4 = Uf.z_2.a;
                // The context is resolved through RankingScreens.resolveContext rather than
                // scope.a, matching the other branches that need a Context without a cast.
                return new SearchJobHandler((SearchResultsPublisher) scope.a(kClass4.b(SearchResultsPublisher.class), null, null), RankingScreens.resolveContext(scope), (PackagePreferenceStore) scope.a(kClass4.b(PackagePreferenceStore.class), null, null), (ApiService) scope.a(kClass4.b(ApiService.class), null, null), (JobExecutor) scope.a(kClass4.b(JobExecutor.class), null, null), (LastKnownLocationProvider) scope.a(kClass4.b(LastKnownLocationProvider.class), null, null));
            case 11:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                // Three different SettingsHolder classes share a name across packages; the fully
                // qualified names here and in the following branches keep each definition bound to
                // its own type.
                return new app.guidance2.SettingsHolder((PackagePreferenceStore) scope.a(Uf.z_2.a.b(PackagePreferenceStore.class), null, null));
            case 12:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new app.media.SettingsHolder((PackagePreferenceStore) scope.a(Uf.z_2.a.b(PackagePreferenceStore.class), null, null));
            case 13:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new FloatingIconController(RankingScreens.resolveContext(scope), (ActivityIntentHolder) scope.a(Uf.z_2.a.b(ActivityIntentHolder.class), null, null), (PackagePreferenceStore) scope.a(Uf.z_2.a.b(PackagePreferenceStore.class), null, null), (EventTracker) scope.a(Uf.z_2.a.b(EventTracker.class), null, null));
            case 14:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass5 = Uf.z_2.a;
                return new FloatingIconController2((FloatingHost) scope.a(kClass5.b(FloatingHost.class), null, null), RankingScreens.resolveContext(scope), (CarSession) scope.a(kClass5.b(CarSession.class), null, null), (TripStatsSource) scope.a(kClass5.b(TripStatsSource.class), null, null), (TripStatsRecorder) scope.a(kClass5.b(TripStatsRecorder.class), null, null));
            case 15:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass6 = Uf.z_2.a;
                // The trailing 18 is passed unchanged to ParkingLocation and the wrapping FlowStep
                // is the object registered.
                return new FlowStep(new ParkingLocation((PackagePreferenceStore) scope.a(kClass6.b(PackagePreferenceStore.class), null, null), (EventTracker) scope.a(kClass6.b(EventTracker.class), null, null), (AnalyticsLogger) scope.a(kClass6.b(AnalyticsLogger.class), null, null), 18));
            case 16:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new floating.SettingsHolder((PackagePreferenceStore) scope.a(Uf.z_2.a.b(PackagePreferenceStore.class), null, null));
            case 17:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new SpeedFloatingController((FloatingHost) scope.a(Uf.z_2.a.b(FloatingHost.class), null, null));
            case 18:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Context context3 = RankingScreens.resolveContext(scope);
                IntentHolder intentHolder = new IntentHolder();
                // The intent targets the MicroEmulator activity with the scope's context; it is
                // only built, not started, and is stored for later use.
                intentHolder.activityIntent = new Intent(context3, MicroEmulator.class);
                return intentHolder;
            case 19:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass7 = Uf.z_2.a;
                return new VoiceGuidanceController((WarningsPanel) scope.a(kClass7.b(WarningsPanel.class), null, null), (RouteTrackingSource) scope.a(kClass7.b(RouteTrackingSource.class), null, null));
            case 20:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass8 = Uf.z_2.a;
                return new RouteUpdateHandler((WarningsPanel) scope.a(kClass8.b(WarningsPanel.class), null, null), (RouteTrackingSource) scope.a(kClass8.b(RouteTrackingSource.class), null, null));
            case 21:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new SearchResultsPublisher();
            case 22:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new StorageHolder((EventTracker) scope.a(Uf.z_2.a.b(EventTracker.class), null, null));
            case 23:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                // Like the SessionCallbacks alias, this reuses the resolved WarningsPanel as the
                // SessionListener, so WarningsPanel must implement SessionListener for the cast to
                // succeed.
                return (SessionListener) scope.a(Uf.z_2.a.b(WarningsPanel.class), null, null);
            case 24:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass9 = Uf.z_2.a;
                // Its SessionListener argument comes through the alias above, so this player
                // shares the WarningsPanel instance instead of receiving a separate listener.
                return new ManeuverAudioPlayer((SessionListener) scope.a(kClass9.b(SessionListener.class), null, null), new Callback((ReminderScheduler) scope.a(kClass9.b(ReminderScheduler.class), null, null), 4), (VoiceSourceSelector) scope.a(kClass9.b(VoiceSourceSelector.class), null, null), (app.guidance2.SettingsHolder) scope.a(kClass9.b(app.guidance2.SettingsHolder.class), null, null), (StorageHolder) scope.a(kClass9.b(StorageHolder.class), null, null));
            case 25:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new VoiceSourceSelector((PackagePreferenceStore) scope.a(Uf.z_2.a.b(PackagePreferenceStore.class), null, null));
            case 26:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                return new TelematicsMonitor((ReminderScheduler) scope.a(Uf.z_2.a.b(ReminderScheduler.class), null, null));
            case 27:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Context context2 = RankingScreens.resolveContext(scope);
                return new EventTracker(context2, (AppPreferenceStore) scope.a(Uf.z_2.a.b(AppPreferenceStore.class), null, null));
            case 28:
                // The only factory definition here: unlike the others, which are single, the
                // "$this$factory" label marks that a new VersionUpdateHandler is built on every
                // resolution.
                Uf.l_2.g(scope, "$this$factory");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass10 = Uf.z_2.a;
                return new VersionUpdateHandler((BelvaDorViewModel) scope.a(kClass10.b(BelvaDorViewModel.class), null, null), (PermissionChecker) scope.a(kClass10.b(PermissionChecker.class), null, null), (PackagePreferenceStore) scope.a(kClass10.b(PackagePreferenceStore.class), null, null), (BelvaDorPresenter) scope.a(kClass10.b(BelvaDorPresenter.class), null, null), (ConfigProvider) scope.a(kClass10.b(ConfigProvider.class), null, null));
            default:
                Uf.l_2.g(scope, "$this$single");
                Uf.l_2.g(params, "it");
                Uf.A_2 kClass11 = Uf.z_2.a;
                PoiProvider poiProvider = (PoiProvider) scope.a(kClass11.b(PoiProvider.class), null, null);
                DrawableResolver drawableResolver = (DrawableResolver) scope.a(kClass11.b(DrawableResolver.class), null, null);
                // Two ConfigProvider types exist; this one is fully qualified so the lookup uses
                // that class's key rather than the imported app.core2.ConfigProvider. PoiProvider
                // and DrawableResolver are resolved eagerly and captured, with the scope, in the
                // SwitchingLambda whose 11 selects its behaviour.
                return new BelvaDorController((com.welrira.ubi.belvador.ConfigProvider) scope.a(kClass11.b(com.welrira.ubi.belvador.ConfigProvider.class), null, null), (BelvaDorPresenter) scope.a(kClass11.b(BelvaDorPresenter.class), null, null), new SwitchingLambda(scope, poiProvider, drawableResolver, 11));
        }
    }
}
