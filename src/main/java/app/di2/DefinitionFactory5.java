/*
 * Supplies the construction code for a set of scoped Koin definitions, as one Function2 whose
 * behaviour is picked by an integer kind fixed at construction. When Koin calls invoke with the
 * current Scope and a ParametersHolder, the switch on kind either builds a new object from
 * dependencies it pulls out of that same scope, or returns an already defined object cast to one
 * of its interfaces. Many cases depend on objects that other cases build, such as SyncState for
 * SetChangeObserver or IndexedValueHolder for PendingValue and AutoZoomController, so the whole
 * graph is resolved lazily through the scope. No state is shared between instances beyond what
 * Koin caches per scope.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import app.navigation.AutoTrackingController;

import app.map.AtomicCounter;
import app.map.AutoZoomController;
import app.map.ContextHolder;
import app.map.DynamicSpritesHandler;
import app.map.FlagHolder;
import app.map.IndexedValueHolder;
import app.map.ListenerRegistry;
import app.map.LockedPairHolder;
import app.map.ManeuverListener;
import app.map.MapActivityController;
import app.map.MapLayoutController;
import app.map.MapSessionController;
import app.map.MapPresenter2;
import app.map.MapStateMachine;
import app.map.MapStateReducer2;
import app.map.MapSymbolViewModel;
import app.map.MenuItemAnalytics;
import app.map.NavigationPlaceholder;
import app.map.PendingValue;
import app.map.PoiLayerController;
import app.map.ResourceLockHolder;
import app.map.SetChangeObserver;
import app.map.SoundModeController;
import app.map.SyncState;
import app.map.TriggerRegistry;
import app.map.ViewHolder;
import app.map.ZoomThresholdTracker;

import app.favourites.ui.PendingActionsRunner;

import app.favourites.ToggleableListItem;
import app.favourites.WarningItem;
import app.favourites.WarningManager;
import app.favourites.WarningSettingsItem;

import app.lannetra.BelvaDorListener;
import app.lannetra.StatusBarColorController;


import app.map3.MapContextMenuPresenter;
import app.map3.MapIntentFactory;
import app.map3.MapModuleInitializer;
import app.map3.ResourceCache;

import app.map2.StyleLoader;

import app.map.render.AnalyticsTracker;
import app.map.render.CrashReporter;

import app.media.LastKnownLocationProvider;

import app.net.api.ApiUrlManager;

import app.cleanup.CleanupTask;
import app.cleanup.Cleanable;

import app.route.map.FeedbackSender;

import app.guidance.GuidanceController;

import app.slowdown.SlowdownHazesPresenter;

import app.dispatch4.SpeedLimitController;

import app.transport.PublicTransportHandler;

import app.route5.CameraFreezeReporter;
import app.route5.LastRouteStore;
import app.route5.NavigationController;
import app.route5.ResourceHolder;
import app.route5.RouteRestorer;

import camera.CameraBounds;
import camera.CameraController;
import camera.CameraUpdateHelper;
import camera.NotificationDefaults;

import app.guidance2.NearestMarkerFinder;

import location3.LocationManagerImpl;
import location3.LocationSnapshot;
import location3.LocationSource;
import location3.LocationSubscriberHub;
import location3.PoiRepository;

import app.route.tracking.RouteTracker;

import app.flow.LastLocationStore;
import app.flow.UiFlowManager;

import app.core2.CarSession;
import app.core2.DayNightManager;

import app.poi.LocationFinder;
import app.poi.PoiProvider;

import app.hints.EmptyPlaceholder;
import app.hints.NavigationListener;
import app.hints.VoiceSourceSelector;

import app.light.LightController;

import app.coroutine.LocationGate;

import app.placedetails.LocationViewModel;
import app.placedetails.TrackReplayController;
import app.placedetails.TrackReplayPresenter;

import app.search2.BaseSearchBarController;
import app.search2.SuggestionLoader;

import search.SearchStateHolder;

import app.tiles.MapLeftNotifier;

import query.SearchQueryParser;

import app.search3.ProviderStack;

import app.toast.ToastPresenter;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import app.ranking.context.ReminderScheduler;

import ubi.drivinganalysis.LifecycleManager;

import app.presenter.GeofenceMonitor;

import app.gps2.GpsBarViewModel;
import app.gps2.GpsStatusRegistry;

import app.lifecycle.LifecycleComponents;

import app.route.multipoint.PanelModeController;

import app.support.Switchable;

import app.di.RouteItemMapper;

import app.route.warning.RouteManager;

import app.map.AtomicCounter;

import app.warnings.ArrivalDetector;

import analytics.EventTracker;

import widgets.WidgetUpdater;

import alternatives.CompassSensorSource;
import alternatives.LocationComponentHost;
import alternatives.MapCameraController;
import alternatives.NavigationCallback;
import alternatives.NavigationMarker;
import alternatives.NavigationPresenterMarker;
import alternatives.NavigationSettingsMarker;
import alternatives.NavigationView;
import alternatives.NavigationViewExtension;
import alternatives.TrackLayerController;

import trip.TripContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import android.content.Context;
import android.content.res.Resources;

// Builds one scoped Koin definition, chosen by kind.
public final class DefinitionFactory5 implements Function2 {
    /**
     * Selects which definition invoke produces; cases 0 to 28 are explicit and any other value,
     * negative or larger, falls to the default branch that builds a ResourceLockHolder.
     */
    public final int kind;

    /**
     * One instance is created per definition kind; the value is stored as is, with no range check,
     * so an unexpected number silently selects the default branch rather than failing.
     */
    public DefinitionFactory5(int kind) {
        this.kind = kind;
    }

    /**
     * Koin passes the receiver Scope as arg1 and the definition parameters as arg2; both are cast
     * first, so a caller passing other types gets a ClassCastException before any object is built.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch repeats the same cast and null checks, then either constructs or looks up;
        // the ParametersHolder is checked but never read, so all inputs come from the scope
        // itself.
        switch (kind) {
            case 0:
                Scope scope = (Scope) arg1;
                ParametersHolder it = (ParametersHolder) arg2;
                // The check names match the Kotlin receiver and lambda parameter of a scoped
                // definition, so a null scope or parameters object raises a Kotlin null-parameter
                // exception naming them.
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Scope.get with a null qualifier and null parameters resolves the single unnamed
                // Resources definition visible from this scope, and throws if none is registered.
                return new ResourceCache((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
            case 1:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // ContextHolder needs only the EventTracker; the same tracker type is also handed
                // to MapActivityController, MapContextMenuPresenter and MenuItemAnalytics.
                return new ContextHolder((EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            case 2:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Arguments are evaluated left to right, so dependencies resolve in this order and
                // the first unresolvable one aborts construction; androidContext reads the Android
                // Context registered with Koin and fails if none was set. Two different
                // ListenerRegistry types are passed, the app.navigation one and the imported
                // app.map one, and their positions must match the constructor. Several inputs,
                // such as ContextHolder, SetChangeObserver, ResourceCache, MapLayoutController,
                // SoundModeController, AutoTrackingController and ResourceLockHolder, are
                // themselves built by other kinds of this factory.
                return new MapActivityController((AtomicCounter) scope.get(Reflection.getOrCreateKotlinClass(AtomicCounter.class), null, null), ModuleExtKt.androidContext(scope), (NavigationView) scope.get(Reflection.getOrCreateKotlinClass(NavigationView.class), null, null), (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (UiFlowManager) scope.get(Reflection.getOrCreateKotlinClass(UiFlowManager.class), null, null), (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null), (LocationSubscriberHub) scope.get(Reflection.getOrCreateKotlinClass(LocationSubscriberHub.class), null, null), (LocationGate) scope.get(Reflection.getOrCreateKotlinClass(LocationGate.class), null, null), (Switchable) scope.get(Reflection.getOrCreateKotlinClass(Switchable.class), null, null), (TrackLayerController) scope.get(Reflection.getOrCreateKotlinClass(TrackLayerController.class), null, null), (ResourceHolder) scope.get(Reflection.getOrCreateKotlinClass(ResourceHolder.class), null, null), (DayNightManager) scope.get(Reflection.getOrCreateKotlinClass(DayNightManager.class), null, null), (PoiProvider) scope.get(Reflection.getOrCreateKotlinClass(PoiProvider.class), null, null), (PoiRepository) scope.get(Reflection.getOrCreateKotlinClass(PoiRepository.class), null, null), (NavigationListener) scope.get(Reflection.getOrCreateKotlinClass(NavigationListener.class), null, null), (LightController) scope.get(Reflection.getOrCreateKotlinClass(LightController.class), null, null), (TrackReplayController) scope.get(Reflection.getOrCreateKotlinClass(TrackReplayController.class), null, null), (CompassSensorSource) scope.get(Reflection.getOrCreateKotlinClass(CompassSensorSource.class), null, null), (LocationFinder) scope.get(Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null), (LastKnownLocationProvider) scope.get(Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null), (BaseSearchBarController) scope.get(Reflection.getOrCreateKotlinClass(BaseSearchBarController.class), null, null), (SearchStateHolder) scope.get(Reflection.getOrCreateKotlinClass(SearchStateHolder.class), null, null), (TriggerRegistry) scope.get(Reflection.getOrCreateKotlinClass(TriggerRegistry.class), null, null), (NavigationController) scope.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null), (MapLeftNotifier) scope.get(Reflection.getOrCreateKotlinClass(MapLeftNotifier.class), null, null), (NavigationPresenterMarker) scope.get(Reflection.getOrCreateKotlinClass(NavigationPresenterMarker.class), null, null), (LockedPairHolder) scope.get(Reflection.getOrCreateKotlinClass(LockedPairHolder.class), null, null), (SearchQueryParser) scope.get(Reflection.getOrCreateKotlinClass(SearchQueryParser.class), null, null), (MapCameraController) scope.get(Reflection.getOrCreateKotlinClass(MapCameraController.class), null, null), (ProviderStack) scope.get(Reflection.getOrCreateKotlinClass(ProviderStack.class), null, null), (WidgetUpdater) scope.get(Reflection.getOrCreateKotlinClass(WidgetUpdater.class), null, null), (ToastPresenter) scope.get(Reflection.getOrCreateKotlinClass(ToastPresenter.class), null, null), (CarSession) scope.get(Reflection.getOrCreateKotlinClass(CarSession.class), null, null), (NavigationSettingsMarker) scope.get(Reflection.getOrCreateKotlinClass(NavigationSettingsMarker.class), null, null), (VoiceSourceSelector) scope.get(Reflection.getOrCreateKotlinClass(VoiceSourceSelector.class), null, null), (BelvaDorListener) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorListener.class), null, null), (ResourceLockHolder) scope.get(Reflection.getOrCreateKotlinClass(ResourceLockHolder.class), null, null), (MapSessionController) scope.get(Reflection.getOrCreateKotlinClass(MapSessionController.class), null, null), (RouteManager) scope.get(Reflection.getOrCreateKotlinClass(RouteManager.class), null, null), (FlagHolder) scope.get(Reflection.getOrCreateKotlinClass(FlagHolder.class), null, null), (ToggleableListItem) scope.get(Reflection.getOrCreateKotlinClass(ToggleableListItem.class), null, null), (LifecycleManager) scope.get(Reflection.getOrCreateKotlinClass(LifecycleManager.class), null, null), (WarningSettingsItem) scope.get(Reflection.getOrCreateKotlinClass(WarningSettingsItem.class), null, null), (GeofenceMonitor) scope.get(Reflection.getOrCreateKotlinClass(GeofenceMonitor.class), null, null), (GpsStatusRegistry) scope.get(Reflection.getOrCreateKotlinClass(GpsStatusRegistry.class), null, null), (GpsBarViewModel) scope.get(Reflection.getOrCreateKotlinClass(GpsBarViewModel.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (MapLayoutController) scope.get(Reflection.getOrCreateKotlinClass(MapLayoutController.class), null, null), (SoundModeController) scope.get(Reflection.getOrCreateKotlinClass(SoundModeController.class), null, null), (app.navigation.ListenerRegistry) scope.get(Reflection.getOrCreateKotlinClass(app.navigation.ListenerRegistry.class), null, null), (MapIntentFactory) scope.get(Reflection.getOrCreateKotlinClass(MapIntentFactory.class), null, null), (ManeuverListener) scope.get(Reflection.getOrCreateKotlinClass(ManeuverListener.class), null, null), (PanelModeController) scope.get(Reflection.getOrCreateKotlinClass(PanelModeController.class), null, null), (AutoTrackingController) scope.get(Reflection.getOrCreateKotlinClass(AutoTrackingController.class), null, null), (ZoomThresholdTracker) scope.get(Reflection.getOrCreateKotlinClass(ZoomThresholdTracker.class), null, null), (SuggestionLoader) scope.get(Reflection.getOrCreateKotlinClass(SuggestionLoader.class), null, null), (LifecycleComponents) scope.get(Reflection.getOrCreateKotlinClass(LifecycleComponents.class), null, null), (WarningItem) scope.get(Reflection.getOrCreateKotlinClass(WarningItem.class), null, null), (Cleanable) scope.get(Reflection.getOrCreateKotlinClass(Cleanable.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (RouteRestorer) scope.get(Reflection.getOrCreateKotlinClass(RouteRestorer.class), null, null), (NearestMarkerFinder) scope.get(Reflection.getOrCreateKotlinClass(NearestMarkerFinder.class), null, null), (WarningManager) scope.get(Reflection.getOrCreateKotlinClass(WarningManager.class), null, null), (SetChangeObserver) scope.get(Reflection.getOrCreateKotlinClass(SetChangeObserver.class), null, null), (ResourceCache) scope.get(Reflection.getOrCreateKotlinClass(ResourceCache.class), null, null), (TripContext) scope.get(Reflection.getOrCreateKotlinClass(TripContext.class), null, null), (LastRouteStore) scope.get(Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null), (ListenerRegistry) scope.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null), (RouteItemMapper) scope.get(Reflection.getOrCreateKotlinClass(RouteItemMapper.class), null, null), (LastLocationStore) scope.get(Reflection.getOrCreateKotlinClass(LastLocationStore.class), null, null));
            case 3:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // SetChangeObserver depends on SyncState, which kind 4 creates with no arguments,
                // so resolving this definition triggers that one first if it is not cached yet.
                return new SetChangeObserver((NavigationView) scope.get(Reflection.getOrCreateKotlinClass(NavigationView.class), null, null), (ArrivalDetector) scope.get(Reflection.getOrCreateKotlinClass(ArrivalDetector.class), null, null), (SyncState) scope.get(Reflection.getOrCreateKotlinClass(SyncState.class), null, null));
            case 4:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // SyncState has no dependencies; within a scope, consumers such as
                // SetChangeObserver receive the instance this branch produced.
                return new SyncState();
            case 5:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // AutoTrackingController pulls a LocationSource and the Cleanable;
                // MapActivityController in kind 2 receives the same AutoTrackingController type,
                // so its construction can trigger this branch.
                return new AutoTrackingController((LocationSource) scope.get(Reflection.getOrCreateKotlinClass(LocationSource.class), null, null), (Cleanable) scope.get(Reflection.getOrCreateKotlinClass(Cleanable.class), null, null));
            case 6:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // CameraUpdateHelper combines the IndexedValueHolder from kind 28, the
                // CameraController and the CameraBounds from kind 7; MapPresenter2 in kind 22 then
                // depends on this helper.
                return new CameraUpdateHelper((IndexedValueHolder) scope.get(Reflection.getOrCreateKotlinClass(IndexedValueHolder.class), null, null), (CameraController) scope.get(Reflection.getOrCreateKotlinClass(CameraController.class), null, null), (CameraBounds) scope.get(Reflection.getOrCreateKotlinClass(CameraBounds.class), null, null));
            case 7:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // CameraBounds starts with no inputs; its only visible consumer here is
                // CameraUpdateHelper.
                return new CameraBounds();
            case 8:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Unlike the cases that call androidContext, this one asks the scope for a Context
                // definition directly, so it depends on a Context binding being resolvable through
                // Scope.get.
                return new MapLayoutController((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (ViewHolder) scope.get(Reflection.getOrCreateKotlinClass(ViewHolder.class), null, null), (StatusBarColorController) scope.get(Reflection.getOrCreateKotlinClass(StatusBarColorController.class), null, null));
            case 9:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // SoundModeController reads the same PackagePreferenceStore as the layout and zoom
                // branches, plus a ReminderScheduler and the VoiceSourceSelector that
                // MapActivityController also takes.
                return new SoundModeController((PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (ReminderScheduler) scope.get(Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, null), (VoiceSourceSelector) scope.get(Reflection.getOrCreateKotlinClass(VoiceSourceSelector.class), null, null));
            case 10:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // MapModuleInitializer is built without any scope lookups.
                return new MapModuleInitializer();
            case 11:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // MenuItemAnalytics needs only the EventTracker from the scope.
                return new MenuItemAnalytics((EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            case 12:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // CleanupTask is created with no dependencies.
                return new CleanupTask();
            case 13:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Rather than building a new object, this resolves the MapActivityController
                // definition and exposes it as a NavigationCallback, so within a scope the
                // callback and the controller are the same object; the cast throws
                // ClassCastException if the resolved controller does not implement
                // NavigationCallback.
                return (NavigationCallback) scope.get(Reflection.getOrCreateKotlinClass(MapActivityController.class), null, null);
            case 14:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern as kind 13: the MapActivityController instance is handed out under
                // the NavigationViewExtension type.
                return (NavigationViewExtension) scope.get(Reflection.getOrCreateKotlinClass(MapActivityController.class), null, null);
            case 15:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern again, exposing the MapActivityController instance as a
                // NavigationMarker.
                return (NavigationMarker) scope.get(Reflection.getOrCreateKotlinClass(MapActivityController.class), null, null);
            case 16:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // The context menu presenter takes androidContext as its third argument between
                // the EmptyPlaceholder and the LocationFinder, and resolves the
                // TrackReplayController, which kind 19 serves from the LocationViewModel.
                return new MapContextMenuPresenter((NavigationView) scope.get(Reflection.getOrCreateKotlinClass(NavigationView.class), null, null), (EmptyPlaceholder) scope.get(Reflection.getOrCreateKotlinClass(EmptyPlaceholder.class), null, null), ModuleExtKt.androidContext(scope), (LocationFinder) scope.get(Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null), (TrackReplayController) scope.get(Reflection.getOrCreateKotlinClass(TrackReplayController.class), null, null), (NavigationController) scope.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null), (ToastPresenter) scope.get(Reflection.getOrCreateKotlinClass(ToastPresenter.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (PoiProvider) scope.get(Reflection.getOrCreateKotlinClass(PoiProvider.class), null, null), (CarSession) scope.get(Reflection.getOrCreateKotlinClass(CarSession.class), null, null), (Switchable) scope.get(Reflection.getOrCreateKotlinClass(Switchable.class), null, null));
            case 17:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // TrackLayerController is served by the MapContextMenuPresenter instance;
                // MapActivityController in kind 2 asks for TrackLayerController, so building it
                // can in turn build the presenter of kind 16.
                return (TrackLayerController) scope.get(Reflection.getOrCreateKotlinClass(MapContextMenuPresenter.class), null, null);
            case 18:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // LocationViewModel is created empty; kinds 19 and 20 expose this same instance
                // under two other types.
                return new LocationViewModel();
            case 19:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the LocationViewModel cast to TrackReplayController, so the replay
                // controller used by MapActivityController and MapContextMenuPresenter is the view
                // model itself.
                return (TrackReplayController) scope.get(Reflection.getOrCreateKotlinClass(LocationViewModel.class), null, null);
            case 20:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the same LocationViewModel under TrackReplayPresenter; within one scope
                // the controller and presenter views share one object.
                return (TrackReplayPresenter) scope.get(Reflection.getOrCreateKotlinClass(LocationViewModel.class), null, null);
            case 21:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // MapStateMachine needs the TriggerRegistry from kind 25 and the MapStateReducer2
                // from kind 24, plus the Switchable that MapActivityController also receives.
                return new MapStateMachine((TriggerRegistry) scope.get(Reflection.getOrCreateKotlinClass(TriggerRegistry.class), null, null), (MapStateReducer2) scope.get(Reflection.getOrCreateKotlinClass(MapStateReducer2.class), null, null), (Switchable) scope.get(Reflection.getOrCreateKotlinClass(Switchable.class), null, null));
            case 22:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // MapPresenter2 gathers the Android context and a long list of map, camera and
                // route collaborators; the CameraUpdateHelper of kind 6 and the ResourceCache of
                // kind 0 are among them, so both resolve before this presenter exists.
                return new MapPresenter2(ModuleExtKt.androidContext(scope), (NavigationView) scope.get(Reflection.getOrCreateKotlinClass(NavigationView.class), null, null), (LocationSnapshot) scope.get(Reflection.getOrCreateKotlinClass(LocationSnapshot.class), null, null), (MapSymbolViewModel) scope.get(Reflection.getOrCreateKotlinClass(MapSymbolViewModel.class), null, null), (PoiLayerController) scope.get(Reflection.getOrCreateKotlinClass(PoiLayerController.class), null, null), (CameraController) scope.get(Reflection.getOrCreateKotlinClass(CameraController.class), null, null), (DynamicSpritesHandler) scope.get(Reflection.getOrCreateKotlinClass(DynamicSpritesHandler.class), null, null), (StyleLoader) scope.get(Reflection.getOrCreateKotlinClass(StyleLoader.class), null, null), (NavigationPlaceholder) scope.get(Reflection.getOrCreateKotlinClass(NavigationPlaceholder.class), null, null), (LastKnownLocationProvider) scope.get(Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null), (ApiUrlManager) scope.get(Reflection.getOrCreateKotlinClass(ApiUrlManager.class), null, null), (Cleanable) scope.get(Reflection.getOrCreateKotlinClass(Cleanable.class), null, null), (FeedbackSender) scope.get(Reflection.getOrCreateKotlinClass(FeedbackSender.class), null, null), (GuidanceController) scope.get(Reflection.getOrCreateKotlinClass(GuidanceController.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (LocationComponentHost) scope.get(Reflection.getOrCreateKotlinClass(LocationComponentHost.class), null, null), (SlowdownHazesPresenter) scope.get(Reflection.getOrCreateKotlinClass(SlowdownHazesPresenter.class), null, null), (CrashReporter) scope.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null), (SpeedLimitController) scope.get(Reflection.getOrCreateKotlinClass(SpeedLimitController.class), null, null), (PublicTransportHandler) scope.get(Reflection.getOrCreateKotlinClass(PublicTransportHandler.class), null, null), (NavigationPresenterMarker) scope.get(Reflection.getOrCreateKotlinClass(NavigationPresenterMarker.class), null, null), (CameraFreezeReporter) scope.get(Reflection.getOrCreateKotlinClass(CameraFreezeReporter.class), null, null), (CameraUpdateHelper) scope.get(Reflection.getOrCreateKotlinClass(CameraUpdateHelper.class), null, null), (ZoomThresholdTracker) scope.get(Reflection.getOrCreateKotlinClass(ZoomThresholdTracker.class), null, null), (NearestMarkerFinder) scope.get(Reflection.getOrCreateKotlinClass(NearestMarkerFinder.class), null, null), (ResourceCache) scope.get(Reflection.getOrCreateKotlinClass(ResourceCache.class), null, null));
            case 23:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // PendingActionsRunner takes the concrete LocationManagerImpl, not an interface,
                // together with the RouteTracker.
                return new PendingActionsRunner((LocationManagerImpl) scope.get(Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null), (RouteTracker) scope.get(Reflection.getOrCreateKotlinClass(RouteTracker.class), null, null));
            case 24:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // MapStateReducer2 has no dependencies and is consumed by MapStateMachine in kind
                // 21.
                return new MapStateReducer2();
            case 25:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // TriggerRegistry is created empty; both MapStateMachine and MapActivityController
                // receive it from the scope.
                return new TriggerRegistry();
            case 26:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // AutoZoomController reads the same IndexedValueHolder as PendingValue and
                // CameraUpdateHelper, so zoom changes made through any of them act on one object
                // per scope.
                return new AutoZoomController((NavigationView) scope.get(Reflection.getOrCreateKotlinClass(NavigationView.class), null, null), (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (IndexedValueHolder) scope.get(Reflection.getOrCreateKotlinClass(IndexedValueHolder.class), null, null), (PendingValue) scope.get(Reflection.getOrCreateKotlinClass(PendingValue.class), null, null));
            case 27:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // PendingValue wraps the IndexedValueHolder built by kind 28.
                return new PendingValue((IndexedValueHolder) scope.get(Reflection.getOrCreateKotlinClass(IndexedValueHolder.class), null, null));
            case 28:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // The stored type PackagePreferenceStore is used through its PreferenceStore type
                // for the contains2 and getInt calls below.
                PreferenceStore preferences = (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                // Defaults to level 3, overridden by the stored auto-zoom setting when present.
                IndexedValueHolder zoomHolder = new IndexedValueHolder();
                // Index 3 and value zoomLevels[3] are set together, so
                // NotificationDefaults.zoomLevels must have at least four entries or this throws
                // ArrayIndexOutOfBoundsException.
                zoomHolder.index = 3;
                zoomHolder.value = NotificationDefaults.zoomLevels[3];
                // The same setting key is used for both the presence check and the read, so getInt
                // is only reached when the key exists.
                SettingKey2 settingKey = SettingKey2.NAV_ZOOM_AUTO_VALUE;
                if (preferences.contains2(settingKey)) {
                    // A stored value such as 5 is passed to updateIndex(5, false), which replaces
                    // the default index 3; with no stored value the holder keeps index 3 and
                    // zoomLevels[3].
                    zoomHolder.updateIndex(preferences.getInt(settingKey), false);
                    return zoomHolder;
                } else {
                    // Both branches return the same holder, differing only in whether updateIndex
                    // ran.
                    return zoomHolder;
                }
            // Catches kind 29 and every value outside 0 to 28, so a mistyped kind still yields a
            // ResourceLockHolder instead of an error.
            default:
                scope = (Scope) arg1;
                it = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // ResourceLockHolder combines the Resources definition used by kind 0 with the
                // LocationSubscriberHub that MapActivityController also receives.
                return new ResourceLockHolder((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (LocationSubscriberHub) scope.get(Reflection.getOrCreateKotlinClass(LocationSubscriberHub.class), null, null));
        }
    }
}
