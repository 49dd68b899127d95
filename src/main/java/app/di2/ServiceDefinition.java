/*
 * Builds the objects behind a set of Koin dependency definitions, all from one Function2 class
 * whose integer id picks which object to make. Koin calls invoke with the Scope as receiver and a
 * ParametersHolder; each branch checks both for null, then pulls its dependencies from the scope
 * by Kotlin class with no qualifier and no parameters, and returns a new object. Branches 9 and 23
 * build nothing: they fetch an object already registered under one class and return it cast to
 * another type. Dependencies are looked up only when invoke runs, so every class a branch asks for
 * must be registered in the same Koin graph by then, or the lookup fails before the object is
 * built.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;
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
import app.analytics3.ApiService;

/**
 * Implements the raw, untyped Function2, so invoke does its own casts. A Scope or ParametersHolder
 * of the wrong type ends in a ClassCastException, not a compile error.
 */
public final class ServiceDefinition implements kotlin.jvm.functions.Function2 {

    // Selects which definition invoke builds.
    public final int classId;

    /**
     * The id is stored as given with no range check; an unknown id is only noticed when invoke
     * runs, and then it is handled by the default branch.
     */
    public ServiceDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id is read once into a local, so the switch picks exactly one branch for this call.
        int i = this.classId;
        Scope scope = (Scope) obj;
        // Every branch checks params for null, but none reads it, so these definitions use no
        // runtime parameters. A caller passing values expects in vain to see them used.
        ParametersHolder params = (ParametersHolder) obj2;
        // Any classId outside 0 to 28, negative ones included, falls to the default branch rather
        // than failing, so an unknown id silently builds a BelvaDorController.
        switch (i) {
            case 0:
                // The text passed to checkNotNullParameter is only the parameter name used in the
                // exception message. A null scope or params throws here before any lookup runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                return new ManeuverListener();
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                return new WaypointsStateModel(8);
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // Each scope.get with two null arguments asks for the default, unqualified
                // definition of that class. The five lookups run in argument order, so if one type
                // is missing the lookup throws and the WaypointsState is never built.
                return new WaypointsState((Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (LocationManagerImpl) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null), (LocationFinder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null), (Resources) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null), (LifecycleComponents) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LifecycleComponents.class), null, null));
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // androidContext reads the Context that the Koin application was started with. It
                // fails if none was given, so every branch calling it needs Android-started Koin.
                Context context = ModuleExtKt.androidContext(scope);
                return new ContactsSource(context);
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                LastKnownLocationProvider lastKnownLocationProvider = (LastKnownLocationProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null);
                // A null result means no location has been recorded yet. That case is handled on
                // the next line rather than passed on.
                LastKnownLocation lastKnownLocation = lastKnownLocationProvider.getLastKnownLocation();
                // Prefers the recorded location and falls back to the provider's fallback point
                // when there is none. For example, with a recorded fix its location becomes the
                // position; before the first fix the fallback point is used.
                Point2 location = lastKnownLocation != null ? lastKnownLocation.location : lastKnownLocationProvider.getFallbackLocation();
                WarningLocationItem warningLocationItem = new WarningLocationItem(8);
                // The position is read once, at build time. Later updates at the provider do not
                // reach this item through this branch.
                warningLocationItem.position = location;
                return warningLocationItem;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // Both items come from the scope, not from the object built in branch 4 directly.
                // Whatever is registered for WarningLocationItem and WarningSpeedItem is what
                // ZoomLevelUpdater gets.
                return new ZoomLevelUpdater((WarningLocationItem) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningLocationItem.class), null, null), (WarningSpeedItem) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningSpeedItem.class), null, null));
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // This SettingsHolder is the imported app.hints one; branches 11, 12 and 16 write
                // out the full package because this import already takes the simple name.
                return new SettingsHolder((WarningSettingsItem) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningSettingsItem.class), null, null));
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // NavigationController here is the imported app.route5 class. Branch 19 spells out
                // the same class by full name.
                return new SnapState((NavigationController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationController.class), null, null));
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // Four dependencies are resolved in argument order; FloatingHost is also needed by
                // branches 14 and 17.
                return new NavigationInfoPanel((FloatingHost) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FloatingHost.class), null, null), (DrawableResolver) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null), (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (SpeedingNotifier) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedingNotifier.class), null, null));
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // Returns the NavigationInfoPanel already in the scope, cast to SessionCallbacks,
                // so both types share one object. If the registered panel does not implement
                // SessionCallbacks, the cast throws.
                return (SessionCallbacks) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationInfoPanel.class), null, null);
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // The context is resolved through Koin's androidContext rather than
                // scope.a, matching the other branches that need a Context without a cast.
                return new SearchJobHandler((SearchResultsPublisher) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchResultsPublisher.class), null, null), ModuleExtKt.androidContext(scope), (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (ApiService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (JobExecutor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (LastKnownLocationProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null));
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // Same builder pattern as branches 12 and 16: a SettingsHolder from another
                // package, made from the shared PackagePreferenceStore.
                return new app.guidance2.SettingsHolder((PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                return new app.media.SettingsHolder((PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // The Context comes from androidContext, while the activity intent holder and
                // event tracker come from the scope. EventTracker must be registered, as branch 27
                // builds one.
                return new FloatingIconController(ModuleExtKt.androidContext(scope), (ActivityIntentHolder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActivityIntentHolder.class), null, null), (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (EventTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // Context is the second argument here, after FloatingHost, unlike branch 13, which
                // takes it first.
                return new FloatingIconController2((FloatingHost) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FloatingHost.class), null, null), ModuleExtKt.androidContext(scope), (CarSession) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSession.class), null, null), (TripStatsSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripStatsSource.class), null, null), (TripStatsRecorder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripStatsRecorder.class), null, null));
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // The PermissionHelperFactory is made inline and not taken from the scope. Each
                // run of this branch gives FlowStep its own factory, built from the three resolved
                // dependencies.
                return new FlowStep(new app.permission.PermissionHelperFactory((PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (EventTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (AnalyticsLogger) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null)));
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                return new floating.SettingsHolder((PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // Only FloatingHost is needed; it is the same resolved definition the panel in
                // branch 8 and the controller in branch 14 use.
                return new SpeedFloatingController((FloatingHost) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FloatingHost.class), null, null));
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                Context context3 = ModuleExtKt.androidContext(scope);
                // A fresh, empty holder is made and filled on the next line. It is returned only
                // after its intent is set.
                IntentHolder intentHolder = new IntentHolder();
                // An explicit Intent aimed at the MicroEmulator class, built with the application
                // context from Koin. It is stored in the holder's activityIntent field.
                intentHolder.activityIntent = new Intent(context3, MicroEmulator.class);
                return intentHolder;
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // The app.route5.NavigationController named in full here is the same class as the
                // imported NavigationController in branch 7.
                return new VoiceGuidanceController((app.route5.NavigationController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.route5.NavigationController.class), null, null), (app.route.tracking.PositionQueue) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.route.tracking.PositionQueue.class), null, null));
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // Needs both WarningsPanel and RouteTrackingSource registered; WarningsPanel is
                // also fetched by branch 23.
                return new RouteUpdateHandler((WarningsPanel) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningsPanel.class), null, null), (RouteTrackingSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTrackingSource.class), null, null));
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // Has no dependencies. Branch 10 resolves SearchResultsPublisher from the scope,
                // so the two can be wired together only through Koin.
                return new SearchResultsPublisher();
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                return new StorageHolder((EventTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // Like branch 9, returns the WarningsPanel already in the scope cast to
                // SessionListener, not a new object. The cast throws if the panel does not
                // implement that interface.
                return (SessionListener) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningsPanel.class), null, null);
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // The Callback is made inline from the resolved ReminderScheduler and the constant
                // 4 and is not shared through the scope. The other four arguments are resolved by
                // class: SessionListener, VoiceSourceSelector, the app.guidance2 SettingsHolder
                // and StorageHolder, the types branches 23, 25, 11 and 22 produce.
                return new ManeuverAudioPlayer((SessionListener) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionListener.class), null, null), new Callback((ReminderScheduler) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, null), 4), (VoiceSourceSelector) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoiceSourceSelector.class), null, null), (app.guidance2.SettingsHolder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.guidance2.SettingsHolder.class), null, null), (StorageHolder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StorageHolder.class), null, null));
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                return new VoiceSourceSelector((PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 26:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // ReminderScheduler is also resolved by branch 24 for its Callback.
                return new TelematicsMonitor((ReminderScheduler) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, null));
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                Context context2 = ModuleExtKt.androidContext(scope);
                // EventTracker is built from the Android context and the app-wide
                // AppPreferenceStore, not the PackagePreferenceStore most other branches use.
                return new EventTracker(context2, (AppPreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null));
            case 28:
                // Only this branch names its receiver $this$factory in the null-check message. The
                // check itself works the same as in every other branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // ConfigProvider here is the imported app.core2 class; the default branch asks for
                // a different class with the same simple name.
                return new VersionUpdateHandler((BelvaDorViewModel) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorViewModel.class), null, null), (permission.NetworkPermissionHandler) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(permission.NetworkPermissionHandler.class), null, null), (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (BelvaDorPresenter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null), (ConfigProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "it");
                // PoiProvider and DrawableResolver are resolved now, at build time, and passed to
                // SwitchingLambda together with the scope and the constant 11.
                PoiProvider poiProvider = (PoiProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiProvider.class), null, null);
                DrawableResolver drawableResolver = (DrawableResolver) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
                // The config provider is the com.welrira.ubi.belvador class, written out in full
                // because the simple name ConfigProvider is taken by the app.core2 import.
                return new BelvaDorController((com.welrira.ubi.belvador.ConfigProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.welrira.ubi.belvador.ConfigProvider.class), null, null), (BelvaDorPresenter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null), new SwitchingLambda(scope, poiProvider, drawableResolver, 11));
        }
    }
}
