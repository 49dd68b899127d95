/*
 * Runs the car navigation screen. It builds either a settings list template or a navigation
 * template with map controls, guidance actions, navigation info and a travel estimate, and it
 * keeps the map camera and overlays matched to the surface's visible and stable areas. Lifecycle
 * callbacks must come in order: onCreate pulls the map, zoom, tracking and switcher objects from
 * the Koin "MAP" scope, and every later callback dereferences them. onResume subscribes observers
 * and starts monitors, and onPause undoes that; onStart and onStop attach and detach surface and
 * back-press listeners. Two flags, inRouteOverview and autoZoomSuspended, record the camera mode,
 * and each area callback re-applies that mode.
 */
package app.navigation;

import androidx.activity.OnBackPressedDispatcher;
import alternatives.NavigationPresenterMarker;
import alternatives.NavigationSettingsMarker;
import alternatives.NavigationStartData;
import alternatives.NavigationView;
import alternatives.RelativeMode;
import android.graphics.Rect;
import bitmap.InitOverlaysAction;
import app.bitmap.OverlayController;
import app.bitmap.OverlayType;
import bitmap.RemoveOverlaysAction;
import bitmap.ShowAreaAction;
import bitmap.ShowAttributionAction;
import bitmap.ShowLocationAction;
import bitmap.ShowStableAreaAction;
import app.callbacks.MapMode;
import camera.Padding;
import app.ui3.UiHelpers;
import app.lifecycle.LifecycleComponents;
import app.compose.ModuleFactoryFunction;
import constraints.ActionStripInspector;
import constraints.IconTinter;
import kotlin.coroutines.CoroutineContext;
import debug.DebugLog;
import org.koin.core.scope.Scope;
import concurrent.executors.CancellableExecutor;
import geometry.Bounds;
import gestures.MapGestureListener;
import app.hints.VoiceSourceSelector;
import app.car.icons.IconFactory;
import actions.FamilyInformer;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.AutoZoomController;
import map.ManeuverIconInfo;
import app.map.ManeuverListener;
import app.map.NavigationSession;
import app.map.Reloadable;
import map.RouteBoundsQuery;
import app.map.ZoomThresholdTracker;
import observe.Observations;
import app.map.overlay.VisibleAreaListener;
import app.map.overlay.VisibleAreaOverlay;
import panning.MenuItemFilter;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;
import app.map.render.AnalyticsTracker;
import app.map.render.RouteHazesPreparer;
import route.GuidanceState;
import app.route5.NavigationController;
import app.route5.WarningsViewModel;
import app.cache.scope.NcsScope;
import app.session.ActionStripFactory;
import app.session.CarSessionManager;
import app.session.WarningTemplateHolder;
import app.speed.SpeedingNotifier;
import speedlimits.SpeedLimitMode;
import app.support.ArgumentKey;
import app.support.DateFormatter;
import app.support.NavigationData;
import app.support.ServiceHolder;
import app.core2.SyncManager;
import analytics.EventTracker;
import traffic.TrafficStyle;
import app.ui.ObservableCallback;

import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Row;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Toggle;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.PanModeDelegateImpl;
import androidx.car.app.navigation.model.TravelEstimate;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Android Auto screen that shows the map during navigation together with the
 * guidance information and the map control action strips.
 */
public final class NavigationScreen extends BaseCarScreen implements Reloadable, MapGestureListener, CarSurfaceListener, PairAcceptor, VisibleAreaListener, VisibleAreaCallback {
   /**
    * Observer of the view model's navigation info, created in onResume and removed in onPause. It
    * stays null until the first resume, which is why onPause checks it.
    */
   public ObservableCallback routeObserver;
   /**
    * Observer of the view model's travel estimate; it has the same lifecycle and null rule as
    * routeObserver.
    */
   public ObservableCallback estimateObserver;
   /**
    * Koin scope named "MAP", looked up in onCreate. It is the source of every map-scoped field
    * below, so those fields are null until onCreate has run.
    */
   public Scope mapScope;
   public NavigationView map;
   public AnalyticsTracker routesBalloonsHandler;
   /**
    * Zoom object from the map scope. It is cast to AutoZoomController wherever auto zoom is
    * switched on or off, and it is attached to the maneuver listener in onCreate.
    */
   public NavigationPresenterMarker mapZoom;
   /**
    * Tracking controller. It receives gesture times and the auto-return callback, and onStop
    * resets it.
    */
   public AutoTrackingController trackingAutoReturn;
   /**
    * Switcher from the map scope whose listeners list this screen joins. It is added in onCreate
    * and onStart, and removed in onStop and onDestroy.
    */
   public ZoomThresholdTracker tiltAndBearingAutoSwitcherController;
   /**
    * Cast to NavigationSession in showRouteOverview to get the coroutine context used to compute
    * the route bounds.
    */
   public final NavigationSettingsMarker navigationSession;
   /**
    * True while the camera is not following the position: either the route overview or a free
    * camera after a gesture. While it is true, area callbacks do not call showNavigationView.
    */
   public boolean inRouteOverview;
   /**
    * True only in the route overview. When it is set, notifyVisibleArea and onStart refit the
    * route instead of restoring follow mode. The three modes are: overview (both flags true), free
    * gesture camera (inRouteOverview true, this false) and following (both false).
    */
   public boolean autoZoomSuspended;

   /**
    * Guards the one-time view model setup in onResume, so flows are subscribed once per screen
    * instance even across repeated resumes.
    */
   public boolean initialized;
   /**
    * Traffic layer visibility, worked out in onStart from the traffic mode setting.
    */
   public boolean trafficVisible;

   public final NavigationController locationSource;
   public final SpeedingNotifier soundPlayer;
   public final ManeuverListener maneuverListener;
   public final OverlayController navigationPresenter;
   public final VoiceSourceSelector routeDisplayState;
   public final AutoRerouteManager mapLayerManager;
   public final SyncManager routeOverlay;
   public final VisibleAreaOverlay routeChangeListener;
   public final WarningTemplateHolder mapTrafficController;
   public final CarSessionManager trafficController;
   public final IconFactory iconProvider;
   public final VisibleAreaController routeMarkerController;
   public final MapPaddingController cameraController;
   public final CarSurfaceManager locationProvider;
   public final MapController mapLifecycle;
   public final ActionStripFactory speedLimitController;
   public final NavigationManagerUpdater routeLoader;
   public final LifecycleComponents lifecycleObservers;
   public final ServiceHolder travelEstimateProvider;
   public final OverlayPositionController mapVisibilityController;
   public final RouteScreenFlags highlightBanner;
   public final FlagNotifier routeCalculator;
   public final AlovasacController mapSettingsListener;
   /**
    * Coroutine scope on the main immediate dispatcher, created in the constructor and cancelled in
    * onDestroy.
    */
   public final NcsScope mapTemplateRefresher;
   public final WarningsViewModel navigationStateSource;
   public final NavigationViewModel navigationViewModel;
   public final VisibleAreaHolder lastVisibleArea;

   /**
    * Set in onCreate when the start data's route has already completed. onGetTemplate needs it,
    * together with non-null navigation info, before it shows real guidance instead of a loading
    * row.
    */
   public boolean tripSuggestionsShown;
   public boolean tripSuggestionsPending;
   /**
    * When true, onGetTemplate returns the settings list template instead of the navigation
    * template.
    */
   public boolean inSettingsMode;
   public final PackagePreferenceStore preferences;
   public final EventTracker laneGuidance;
   /** The analytics tracker (same object as laneGuidance). */
   public final EventTracker eventTracker;
   /**
    * Back-press callback created enabled. It is added to the dispatcher in every onStart and reset
    * in onStop.
    */
   public final EnabledBackCallback onBackPressedCallback;
   /**
    * Passed to the navigation template as its pan mode listener on every build.
    */
   public final MenuItemFilter panModeController;
   /**
    * Back-press callback added to the dispatcher each time the settings template is built.
    */
   public final BackPressCallback backPressedHandler;

   /**
    * Stores the collaborators. Map-scoped objects are not available yet and are fetched in
    * onCreate.
    */
   public NavigationScreen(FlagNotifier flagNotifier, OverlayPositionController switchableSurfaceHolder, AlovasacController mapSettingsNotifier, CarContextContainer carContextContainer, RouteScreenFlags routeScreenFlags, MapController mapController, VisibleAreaHolder visibleAreaHolder, NavigationManagerUpdater navigationManagerUpdater, NavigationViewModel navigationViewModel2, AutoRerouteManager autoRerouteManager, MapPaddingController mapPaddingController, ScreenManager screenManager, VisibleAreaController visibleAreaController, CarSurfaceManager carSurfaceManager, IconFactory iconFactory, OverlayController overlayController, ActionStripFactory actionStripFactory, WarningTemplateHolder warningTemplateHolder, CarSessionManager carSessionManager, ManeuverListener maneuverCallback, NavigationSettingsMarker navigationSettingsMarker, LifecycleComponents lifecycleComponents, VisibleAreaOverlay visibleAreaOverlay, PackagePreferenceStore packagePreferenceStore, VoiceSourceSelector voiceSourceSelector, SpeedingNotifier speedingNotifier, SyncManager syncManager, EventTracker eventTracker, ServiceHolder serviceHolder, WarningsViewModel warningsViewModel, NavigationController navigationController) {
      super(carContextContainer, ScreenType.Navigation, screenManager);
      this.preferences = packagePreferenceStore;
      this.locationProvider = carSurfaceManager;
      this.routeDisplayState = voiceSourceSelector;
      this.travelEstimateProvider = serviceHolder;
      this.cameraController = mapPaddingController;
      this.mapLifecycle = mapController;
      this.navigationViewModel = navigationViewModel2;
      this.navigationStateSource = warningsViewModel;
      this.mapLayerManager = autoRerouteManager;
      this.navigationPresenter = overlayController;
      this.soundPlayer = speedingNotifier;
      this.maneuverListener = maneuverCallback;
      this.iconProvider = iconFactory;
      this.locationSource = navigationController;
      this.routeOverlay = syncManager;
      this.lifecycleObservers = lifecycleComponents;
      this.routeCalculator = flagNotifier;
      this.navigationSession = navigationSettingsMarker;
      this.routeLoader = navigationManagerUpdater;
      this.highlightBanner = routeScreenFlags;
      this.speedLimitController = actionStripFactory;
      this.trafficController = carSessionManager;
      this.mapTrafficController = warningTemplateHolder;
      this.laneGuidance = eventTracker;
      this.eventTracker = eventTracker;
      this.mapVisibilityController = switchableSurfaceHolder;
      this.routeMarkerController = visibleAreaController;
      this.routeChangeListener = visibleAreaOverlay;
      this.mapSettingsListener = mapSettingsNotifier;
      this.lastVisibleArea = visibleAreaHolder;
      // Dispatchers.Main.immediate runs work launched from the main thread at once instead of
      // posting it.
      CoroutineContext mainContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
      this.mapTemplateRefresher = new NcsScope(mainContext);
      this.onBackPressedCallback = new EnabledBackCallback(true);
      this.panModeController = new MenuItemFilter();
      this.backPressedHandler = new BackPressCallback(this, 0);
      DebugLog.log("NS ini " + this);
      // Registers this screen as an observer of its own lifecycle, so the onCreate, onStart,
      // onResume, onPause, onStop and onDestroy overrides below receive the screen's lifecycle
      // events.
      this.getLifecycle().addObserver(this);
   }

   @Override
   public final void onMapMessage(String s) {
   }

   @Override
   public final void reload() {
      // Stops camera following and then runs the same path as a user gesture, which leaves the
      // camera in the free gesture mode.
      this.map.stopFollowing();

      this.onGestureStarted();
   }

   public final void showRouteOverview() {
      // Fits the whole route into the view. The padding is set first, so the bounds fit inside a
      // 30 unit margin on each of the four sides. If no bounds come back, only the padding changes
      // and the mode flags stay as they were.
      DebugLog.log("NS sRR");
      MapPaddingController cc = this.cameraController;
      cc.onPaddingChanged(new Padding(30, 30, 30, 30));
      Padding routePadding = Padding.copy(cc.padding);
      NavigationSession navSession = (NavigationSession)this.navigationSession;
      // Computes the route bounds synchronously on the session's coroutine context
      RouteBoundsQuery boundsQuery = new RouteBoundsQuery(navSession, null);
      // runBlocking holds the calling thread until the bounds query finishes on the session's
      // context. A null result means there is no route to fit.
      Bounds routeBounds = (Bounds)kotlinx.coroutines.BuildersKt.runBlocking(navSession.getCoroutineContext(), boundsQuery);
      if(routeBounds != null) {
         // Both flags become true here (autoZoomSuspended two lines below), which marks overview
         // mode for later area and start callbacks.
         this.inRouteOverview = true;
         this.launchRefresh();
         CancellableExecutor balloons = (RouteHazesPreparer)this.routesBalloonsHandler;
         ((RouteHazesPreparer) balloons).switchRelativeMode(RelativeMode.ALL_RELATIVE);
         ((RouteHazesPreparer)this.routesBalloonsHandler).setTextScale(20.0F);
         ((AutoZoomController)this.mapZoom).autoZoomEnabled = false;
         this.autoZoomSuspended = true;
         NavigationView map = this.map;
         map.setCameraArea(routePadding, routeBounds);
      }
   }

   public final void showNavigationView() {
      // Returns to following the position: padding is reset to zero on all sides, both mode flags
      // are cleared and auto zoom is re-enabled.
      MapPaddingController cc = this.cameraController;
      cc.onPaddingChanged(new Padding(0, 0, 0, 0));
      Padding navPadding = Padding.copy(cc.padding);
      DebugLog.log("NS tUP " + navPadding);
      this.inRouteOverview = false;
      this.launchRefresh();
      this.autoZoomSuspended = false;
      ((AutoZoomController)this.mapZoom).autoZoomEnabled = true;
      CancellableExecutor balloons = (RouteHazesPreparer)this.routesBalloonsHandler;
      ((RouteHazesPreparer) balloons).switchRelativeMode(RelativeMode.LIVES_RELATIVE_NAVIGATION_TRACKING);
      ((RouteHazesPreparer)this.routesBalloonsHandler).setTextScale(22.0F);
      NavigationView map = this.map;
      // The overlay position is recomputed on every call, so a changed visible area moves the
      // camera overlay too.
      map.updateOverlayPosition(navPadding, this.mapVisibilityController.computeOverlayPosition());
   }

   @Override
   public final void onLocationClick() {
   }

   @Override
   public final void onGestureStarted() {
      // Hands the tracker a callback so the screen can be told when tracking may take the camera
      // back, then switches to the free gesture mode.
      this.trackingAutoReturn.onGestureEnded(new NavigationActionHandler(this, 0));
      ((AutoZoomController)this.mapZoom).autoZoomEnabled = false;
      // inRouteOverview is set so area callbacks stop forcing follow mode. autoZoomSuspended is
      // cleared so they do not refit the route either.
      this.inRouteOverview = true;
      this.autoZoomSuspended = false;
      CancellableExecutor balloons = (RouteHazesPreparer)this.routesBalloonsHandler;
      ((RouteHazesPreparer) balloons).switchRelativeMode(RelativeMode.ALL_RELATIVE);
      ((RouteHazesPreparer)this.routesBalloonsHandler).setTextScale(20.0F);
      this.launchRefresh();
   }

   @Override
   public final void onAreaChanged(Rect visibleArea) {
      // A non-null area launches the current-location overlay on the overlay controller's scope; a
      // null area removes that overlay. After that, follow mode is re-applied unless the camera is
      // in overview or free mode.
      OverlayController nm = this.navigationPresenter;
      if(visibleArea != null) {
         NcsScope.launch(nm.scope, null, new ShowLocationAction(nm, visibleArea, null), 3);
      } else {
         nm.removeOverlay(OverlayType.CURRENT_LOCATION);
      }

      if(!this.inRouteOverview) {
         this.showNavigationView();
      }
   }

   @Override
   public final void notifyStableArea(Rect stableArea) {
      // Only validates the stable area; camera and overlays are left unchanged.
      StableAreas.validateStableArea(stableArea);
   }

   @Override
   public final void notifyVisibleArea(Rect visibleArea) {
      ReleaseLog log = ReleaseLogHolder.releaseLog;
      DebugLog.log("NS oVAC " + visibleArea + ", " + this.inRouteOverview);
      // Re-applies the current camera mode to the new area. Overview refits the route, following
      // resets padding and overlay position, and the free gesture mode (inRouteOverview true,
      // autoZoomSuspended false) leaves the camera untouched.
      if(this.autoZoomSuspended) {
         this.showRouteOverview();
      } else {
         if(!this.inRouteOverview) {
            this.showNavigationView();
         }
      }
   }

   @Override
   public final void onVisibleAreaChanged2(Rect visibleArea) {
      // Shows the attribution label for a non-null area and removes it when the area is null.
      OverlayController nm = this.navigationPresenter;
      if(visibleArea != null) {
         NcsScope.launch(nm.scope, null, new ShowAttributionAction(nm, visibleArea, null), 3);
      } else {
         nm.removeOverlay(OverlayType.ATTRIBUTION_LABEL);
      }
   }

   @Override
   public final void accept(Rect visibleArea, Rect stableArea) {
      OverlayController presenter = this.navigationPresenter;
      // A null visible area skips only the area overlay. The stable-area overlay is launched in
      // every case, with whatever stable area was passed.
      if(visibleArea != null) {
         NcsScope.launch(presenter.scope, null, new ShowAreaAction(presenter, visibleArea, null), 3);
      }

      NcsScope.launch(presenter.scope, null, new ShowStableAreaAction(presenter, stableArea, null), 3);
      if(!this.inRouteOverview) {
         this.showNavigationView();
      }
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      DebugLog.log("NS oC " + owner);
      // Map-scoped objects must be fetched first, because the lines that follow and every later
      // callback use map, mapZoom and the switcher.
      Scope mapScope = this.mapScope = org.koin.java.KoinJavaComponent.getKoin().getScope("MAP");
      this.map = (NavigationView)mapScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationView.class), null, null);
      this.routesBalloonsHandler = (AnalyticsTracker)this.mapScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
      this.trackingAutoReturn = (AutoTrackingController)this.mapScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AutoTrackingController.class), null, null);
      NavigationPresenterMarker mapZoom = this.mapZoom = (NavigationPresenterMarker)this.mapScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationPresenterMarker.class), null, null);
      this.maneuverListener.attachView(mapZoom);
      this.tiltAndBearingAutoSwitcherController = (ZoomThresholdTracker)this.mapScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZoomThresholdTracker.class), null, null);
      NavigationViewModel vm = this.navigationViewModel;
      // Adding the view model as a lifecycle observer lets it follow this screen's lifecycle from
      // here on.
      this.getLifecycle().addObserver(vm);
      this.mapLifecycle.createMap();
      this.addListener(this.locationProvider);
      // Three-way result. It is null when there is no pending template set, true when any entry
      // has the kind NAVIGATION_START_DATA, and false otherwise.
      HashSet arguments = this.pendingTemplate;
      Boolean hasStartData;
      if(arguments != null) {
         boolean found = false;
         Iterator iterator = arguments.iterator();
         while(iterator.hasNext()) {
            if(((NavigationData)iterator.next()).kind == ArgumentKey.NAVIGATION_START_DATA) {
               found = true;
               break;
            }
         }
         hasStartData = found;
      } else {
         hasStartData = null;
      }

      PreferenceStore preferences = this.preferences;
      // Boolean.TRUE.equals treats both null and false as no start data, so the block runs only
      // for a definite true.
      if(Boolean.TRUE.equals(hasStartData)) {
         NavigationStartData startData = DateFormatter.fromSet(this.pendingTemplate);
         // If the route is already computed, the trip-suggestions flag is set, navigation is
         // stopped and the template is rebuilt now. Otherwise a callback runs when the deferred
         // completes, using the trip-suggestion setting as it reads at this moment.
         if(startData.routeDeferred.isCompleted()) {
            this.tripSuggestionsShown = true;
            this.routeLoader.stopNavigation();
            this.launchRefresh();
         } else {
            boolean suggestTrips = preferences.getBoolean(app.settings.prefs.SettingKey2.SETTINGS_TRIP_SUGGEST_TRIPS_CHECKBOX_AKA_RADIOBUTTON);
            startData.routeDeferred.invokeOnCompletion(new RouteOrLayoutCallback(startData, this, suggestTrips));
         }
      }

      NavigationView navigationView = this.map;
      // Picks the traffic style. With the passed-route setting off the style is DISABLED whatever
      // the other setting says. With it on, traffic-on-map true gives MAP_TRAFFIC and false gives
      // ROUTE_TRAFFIC.
      navigationView.setTrafficStyle(!preferences.getBoolean(app.settings.prefs.SettingKey2.PASSED_ROUTE_ENABLED)?TrafficStyle.DISABLED:(preferences.getBoolean(app.settings.prefs.SettingKey2.SETTINGS_TRAFFIC_ON_MAP)?TrafficStyle.MAP_TRAFFIC:TrafficStyle.ROUTE_TRAFFIC));
      // Both listener registrations are undone in onDestroy.
      this.tiltAndBearingAutoSwitcherController.listeners.add(this);
      this.lifecycleObservers.listeners.add(this);
      this.mapTrafficController.reset();
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      // The first resume resets the view model's info, estimate, current step and arrival flag. It
      // then subscribes the four guidance flows, each with a NavigationStateCallback tagged 1 to
      // 4.
      super.onResume(owner);
      DebugLog.log("NS oR " + owner);
      NavigationViewModel vm = this.navigationViewModel;
      if(!this.initialized) {
         this.initialized = true;
         DebugLog.log("NVM initialize");
         vm.navigationInfo.setValue(null);
         vm.travelEstimate.setValue(null);
         vm.currentStep = null;
         vm.arrived = false;
         GuidanceState state = vm.guidanceState;
         state.refresh();
         vm.maneuverSubscription = Observations.subscribe(state.maneuverFlow, new NavigationStateCallback(vm, 1));
         vm.routeSubscription = Observations.subscribe(state.routeFlow, new NavigationStateCallback(vm, 2));
         vm.estimateSubscription = Observations.subscribe(state.estimateFlow, new NavigationStateCallback(vm, 3));
         vm.statusSubscription = Observations.subscribe(state.statusFlow, new NavigationStateCallback(vm, 4));
      }

      NavigationView mapView = this.map;
      OverlayController nm = this.navigationPresenter;
      DebugLog.log("OP initialize");
      // Initialises the map overlays with the current map view, asynchronously on the overlay
      // controller's scope. onPause removes them the same way.
      NcsScope.launch(nm.scope, null, new InitOverlaysAction(nm, mapView, null), 3);
      // These three registrations are undone in onPause, and onResume repeats them every time.
      this.routeMarkerController.addListener(this);
      this.routeChangeListener.addListener(this);
      this.mapSettingsListener.registerListener(this);
      this.launchRefresh();
      this.routeDisplayState.mode = MapMode.NAVIGATION;
      // Observers tagged 1 and 2 react to changes in navigation info and travel estimate. onPause
      // removes them, while the view model subscriptions from the first resume stay.
      this.routeObserver = Observations.observe(vm.navigationInfo, new DispatchCallback(this, 1));
      this.estimateObserver = Observations.observe(vm.travelEstimate, new DispatchCallback(this, 2));
      this.mapLayerManager.startMonitoring();
      this.soundPlayer.setOnRoute(true);
      this.routeCalculator.setEnabled(true);
      this.mapTrafficController.scheduleWarning();
      this.trafficController.start();
      // Speed limits are drawn for the main route only when the speed-limits-on-map setting is on;
      // otherwise the mode is DISABLED.
      SpeedLimitMode limitDisplay = this.preferences.getBoolean(app.settings.prefs.SettingKey2.PREF_SPEED_LIMITS_ON_MAP_ENABLED)?SpeedLimitMode.MAIN_ROUTE:SpeedLimitMode.DISABLED;
      NavigationView map = this.map;
      map.setSpeedLimitMode(limitDisplay);
   }

   @Override
   public final androidx.car.app.model.Template onGetTemplate() {
      androidx.car.app.CarContext carContext = this.getCarContext();
      // Settings mode returns a map template with a back action and two browsable rows whose
      // clicks go to handlers 2 and 1. The back-press handler is added to the dispatcher on every
      // build of this branch.
      if(this.inSettingsMode) {
         androidx.car.app.navigation.model.MapTemplate.Builder settingsBuilder = new androidx.car.app.navigation.model.MapTemplate.Builder();
         CharSequence label = carContext.getText(2131951624);
         Action backAction = Action.BACK;
         DateFormatter.applyBackAction(settingsBuilder, carContext, label, backAction);
         ItemList.Builder itemList = new ItemList.Builder();
         Row.Builder rowBuilder = new Row.Builder();
         CharSequence title = carContext.getText(2131952468);
         rowBuilder.setTitle(title);
         rowBuilder.setBrowsable(true);
         UiHelpers.setRowClickListener(rowBuilder, new NavigationActionHandler(this, 2));
         Row row = rowBuilder.build();
         itemList.addItem(row);
         Row.Builder rowBuilder2 = new Row.Builder();
         title = carContext.getText(2131951623);
         rowBuilder2.setTitle(title);
         rowBuilder2.setBrowsable(true);
         UiHelpers.setRowClickListener(rowBuilder2, new NavigationActionHandler(this, 1));
         Row row2 = rowBuilder2.build();
         itemList.addItem(row2);
         settingsBuilder.setItemList(itemList.build());
         OnBackPressedDispatcher dispatcher = carContext.getOnBackPressedDispatcher();
         BackPressCallback callback = this.backPressedHandler;
         dispatcher.addCallback(callback);
         return settingsBuilder.build();
      }
      NavigationTemplate.Builder navBuilder = new NavigationTemplate.Builder();
      NavigationViewModel vm = this.navigationViewModel;
      // navInfo and estimate are read from the view model's current values, and either may be null
      // here.
      androidx.car.app.navigation.model.NavigationTemplate.NavigationInfo navInfo = (androidx.car.app.navigation.model.NavigationTemplate.NavigationInfo)vm.navigationInfo.value;
      boolean isErrorState = false;
      TravelEstimate estimate = (TravelEstimate)vm.travelEstimate.value;
      // Read at build time, so a change to the confirming flag only shows after the next rebuild.
      boolean isConfirmingState = this.navigationStateSource.getConfirmingFlag().get();
      ActionStrip mapControlStrip;
      IconTinter tinter = IconTinter.DEFAULT;
      IconFactory iconProvider = this.iconProvider;
      // The compact strip from the factory replaces the map controls only while confirming and
      // when the host API level is below 5. Otherwise the pan, zoom and overview buttons are built.
      if(isConfirmingState && carContext.getCarAppApiLevel() < 5) {
         mapControlStrip = this.speedLimitController.createActionStrip(new DispatchCallback(this, 0));
      } else {
         androidx.car.app.model.Action.Builder button = new androidx.car.app.model.Action.Builder();
         CarIcon zoomOut = iconProvider.getIcon(2131230826, null);
         tinter.applyTo(zoomOut);
         button.setIcon(zoomOut);
         button.setOnClickListener(new MapControlClickListener(this, 0));
         Action action = button.build();
         androidx.car.app.model.Action.Builder zoomIn = new androidx.car.app.model.Action.Builder();
         CarIcon zoomInIcon = iconProvider.getIcon(2131230825, null);
         tinter.applyTo(zoomInIcon);
         zoomIn.setIcon(zoomInIcon);
         zoomIn.setOnClickListener(new MapControlClickListener(this, 1));
         Action zoomInAction = zoomIn.build();
         androidx.car.app.model.Action.Builder overview = new androidx.car.app.model.Action.Builder();
         // The overview button's icon depends on inRouteOverview, so it also shows the overview
         // state while in the free gesture mode.
         CarIcon icon = iconProvider.getIcon(inRouteOverview ? 2131230830 : 2131230827, null);
         tinter.applyTo(icon);
         overview.setIcon(icon);
         overview.setOnClickListener(new MapControlClickListener(this, 2));
         Action overviewAction = overview.build();
         androidx.car.app.model.ActionStrip.Builder stripBuilder = new androidx.car.app.model.ActionStrip.Builder();
         // Map strip order is pan, first zoom button, second zoom button, overview. The inspector
         // below checks the resulting action list.
         stripBuilder.addAction(Action.PAN);
         stripBuilder.addAction(action);
         stripBuilder.addAction(zoomInAction);
         stripBuilder.addAction(overviewAction);
         mapControlStrip = stripBuilder.build();
      }

      List mapActions = mapControlStrip.getActions();
      ActionStripInspector.TRAVEL_STRIP.inspect(mapActions);
      navBuilder.setMapActionStrip(mapControlStrip);
      // The maneuver icon value is dereferenced without a check, so it must hold a value before
      // any navigation template is built.
      ManeuverIconInfo iconInfo = (ManeuverIconInfo)vm.maneuverIcon.value;
      androidx.car.app.model.Action.Builder maneuver = new androidx.car.app.model.Action.Builder();
      int manIconRes = iconInfo.iconResId;
      CarIcon maneuverIcon = iconProvider.getIcon(manIconRes, null);
      tinter.applyTo(maneuverIcon);
      maneuver.setIcon(maneuverIcon);
      maneuver.setOnClickListener(new MapControlClickListener(this, 3));
      Action maneuverAction = maneuver.build();
      androidx.car.app.model.Action.Builder lanesBtn = new androidx.car.app.model.Action.Builder();
      CarIcon lanesIcon = iconProvider.getIcon(2131230974, null);
      tinter.applyTo(lanesIcon);
      lanesBtn.setIcon(lanesIcon);
      UiHelpers.setActionClickListener(lanesBtn, new NavigationActionHandler(this, 4));
      Action lanesAction = lanesBtn.build();
      // isErrorState is true only when navigation info exists and trip suggestions were shown.
      // That is the same condition that later shows real guidance, so the warning button's icon
      // and its handler (5 or 6) change together with it.
      if(vm.navigationInfo.value != null && this.tripSuggestionsShown) {
         isErrorState = true;
      }

      int warningIcon = isErrorState ? 2131230828 : 2131230829;
      androidx.car.app.model.Action.Builder warnAction = new androidx.car.app.model.Action.Builder();
      CarIcon warnIcon = iconProvider.getIcon(warningIcon, null);
      tinter.applyTo(warnIcon);
      warnAction.setIcon(warnIcon);
      if(isErrorState) {
         UiHelpers.setActionClickListener(warnAction, new NavigationActionHandler(this, 5));
      } else {
         UiHelpers.setActionClickListener(warnAction, new NavigationActionHandler(this, 6));
      }

      Action warnActionBuilt = warnAction.build();
      androidx.car.app.model.Action.Builder closeBtn = new androidx.car.app.model.Action.Builder();
      String closeText = carContext.getString(2131952095);
      // Throws if the resource lookup yields null, before CarText is created from it.
      Objects.requireNonNull(closeText);
      closeBtn.setTitle(CarText.create(closeText));
      UiHelpers.setActionClickListener(closeBtn, new NavigationActionHandler(this, 7));
      Action closeAction = closeBtn.build();
      // Action strip order is lanes, maneuver, warning, close; the inspector then checks it.
      androidx.car.app.model.ActionStrip.Builder navStripBuilder = new androidx.car.app.model.ActionStrip.Builder();
      navStripBuilder.addAction(lanesAction);
      navStripBuilder.addAction(maneuverAction);
      navStripBuilder.addAction(warnActionBuilt);
      navStripBuilder.addAction(closeAction);
      ActionStrip navStrip = navStripBuilder.build();
      List navActions = navStrip.getActions();
      ActionStripInspector.NAV_STRIP.inspect(navActions);
      navBuilder.setActionStrip(navStrip);
      // Without both navigation info and the trip-suggestions flag, a loading RoutingInfo is shown
      // instead. For example, info present but flag false still shows loading.
      if(navInfo != null && this.tripSuggestionsShown) {
         navBuilder.setNavigationInfo(navInfo);
      } else {
         RoutingInfo.Builder loadingInfo = new RoutingInfo.Builder();
         loadingInfo.setLoading(true);
         navBuilder.setNavigationInfo(loadingInfo.build());
      }

      if(estimate != null) {
         // A negative remaining time is rejected unless it is exactly -1 (unknown): the builder
         // throws for it. Only a non-null estimate is attached.
         navBuilder.setDestinationTravelEstimate(estimate);
      }

      AtomicBoolean clearFlag = this.highlightBanner.clearActive;
      // getAndSet(true) returns the previous value, so the log line is written only on the first
      // build that finds the flag false. Later builds leave it true and skip it.
      if(!clearFlag.getAndSet(true)) {
         ReleaseLog log = ReleaseLogHolder.releaseLog;
         DebugLog.log("HSLRB uBR");
      }

      MenuItemFilter panController = this.panModeController;
      navBuilder.setPanModeListener(panController);

      // The template cannot be built without the navigation action strip; it is always set
      // above.
      return navBuilder.build();
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      DebugLog.log("NS oP " + owner);
      NavigationViewModel nvm = this.navigationViewModel;
      if(this.routeObserver != null) {
         nvm.navigationInfo.removeObserver(this.routeObserver);
      }

      if(this.estimateObserver != null) {
         nvm.travelEstimate.removeObserver(this.estimateObserver);
      }

      this.mapLayerManager.stopMonitoring();
      OverlayController presenter = this.navigationPresenter;
      DebugLog.log("OP rA");
      NcsScope.launch(presenter.scope, null, new RemoveOverlaysAction(presenter, null), 3);
      this.routeMarkerController.removeListener(this);
      this.routeChangeListener.removeListener(this);
      this.mapSettingsListener.unregisterListener(this);
      this.routeCalculator.setEnabled(false);
      WarningTemplateHolder mapTemplateHolder = this.mapTrafficController;
      DebugLog.log("WA cMETAU");
      // Removing every callback and message from the scheduler's handler drops any queued warning,
      // and warningPending is cleared to match.
      mapTemplateHolder.scheduler.handler.removeCallbacksAndMessages(null);
      mapTemplateHolder.warningPending = false;
      CarSessionManager trafficController = this.trafficController;
      trafficController.stop();
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      // Final teardown. It resets warnings, turns traffic off on the map, detaches the surface
      // listener, cancels the refresher scope and leaves both listener lists joined in onCreate.
      DebugLog.log("NS oD " + owner);
      this.mapTrafficController.reset();
      NavigationView map = this.map;
      TrafficStyle style = TrafficStyle.DISABLED;
      map.setTrafficStyle(style);
      this.removeListener(this.locationProvider);
      NcsScope refresher = this.mapTemplateRefresher;
      NcsScope.cancel(refresher);
      this.lifecycleObservers.listeners.remove(this);
      this.tiltAndBearingAutoSwitcherController.listeners.remove(this);
      RouteScreenFlags flags = this.highlightBanner;
      // The route session is released before the released flag is set, so a reader that sees the
      // flag true finds the session already released.
      flags.releaseRouteSession();
      DebugLog.log("HSLRB iRCS");
      flags.released.set(true);
      super.onDestroy(owner);
   }

   @Override
   public final void onGesture() {
      // Refreshing the gesture time restarts the tracker's wait before it takes the camera back.
      this.trackingAutoReturn.markGestureTime();
   }

   @Override
   public final void onGestureFinished() {
      // Uses the interface's default onGestureFinished implementation.
      SurfaceEventsCallback.DefaultImpls.onGestureFinished(this);
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      DebugLog.log("NS oSta " + owner);
      OnBackPressedDispatcher dispatcher = this.getCarContext().getOnBackPressedDispatcher();
      EnabledBackCallback callback = this.onBackPressedCallback;
      dispatcher.addCallback(callback);
      this.locationProvider.addListener(this);
      ZoomThresholdTracker switcher = this.tiltAndBearingAutoSwitcherController;
      switcher.listeners.add(this);
      NavigationView map = this.map;
      map.setMapListener(null, new ModuleFactoryFunction(10));
      ServiceHolder travelEstimateProvider = this.travelEstimateProvider;
      PreferenceStore settings = travelEstimateProvider.preferenceStore;
      SettingKey trafficMode = app.settings.prefs.SettingKey2.SETTINGS_TRAFFIC_MODE;
      // Traffic mode values 0 and 2 turn the layer on and any other value turns it off; for
      // example, 1 gives false. The result is stored in the preferences and applied to the map.
      boolean trafficEnabled = settings.getInt(trafficMode) == 0 || settings.getInt(trafficMode) == 2;
      this.trafficVisible = trafficEnabled;
      this.preferences.putBoolean(app.settings.prefs.SettingKey2.SHOULD_SHOW_TRAFFIC_LAYER, trafficEnabled);
      NavigationView trafficMap = this.map;
      trafficMap.setTrafficVisible(this.trafficVisible);
      // Same mode dispatch as notifyVisibleArea. After an onStop both flags are false, so a
      // restart goes to follow mode.
      if(this.autoZoomSuspended) {
         this.showRouteOverview();
      } else {
         if(!this.inRouteOverview) {
            this.showNavigationView();
         }
      }
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      DebugLog.log("NS oSto " + owner);
      // The last visible area is kept in the shared holder before the listener is removed, so it
      // is still available while the screen is stopped.
      Rect visibleArea = this.locationProvider.getVisibleArea();
      this.lastVisibleArea.visibleArea = visibleArea;
      this.locationProvider.removeListener(this);
      // Tracking is reset and both mode flags are cleared, so the next onStart always starts by
      // following the position.
      this.trackingAutoReturn.resetTracking();
      this.autoZoomSuspended = false;
      this.inRouteOverview = false;
      this.tiltAndBearingAutoSwitcherController.listeners.remove(this);
      EnabledBackCallback callback = this.onBackPressedCallback;
      // Resets the back callback that onStart added to the dispatcher.
      callback.reset();
   }

   /** Whether a navigation is running on this screen; cleared when the navigation ends. */
   public boolean navigationActive;
   /** Set once the navigation on this screen has ended. */
   public boolean navigationEnded;

   /** Closes what a finished navigation leaves open. */
   public interface SessionCloser {
      /**
       * Called once the finished navigation's open state has to be closed.
       */
      void close();
   }

   /**
    * Run when the navigation ends: the navigation screens leave the screen stack, so the car
    * returns to the screen it showed before the navigation started.
    */
   public final SessionCloser sessionCloser = () -> this.screenManager.removeAllOfType(ScreenType.Navigation);

   /**
    * Records a user action on the map (a control click or ending the navigation), so automatic
    * tracking waits before taking the camera back.
    */
   public final void onUserAction() {
      // trackingAutoReturn is only set in onCreate, so a call before that does nothing instead of
      // throwing.
      AutoTrackingController controller = this.trackingAutoReturn;
      if (controller != null) {
         controller.markGestureTime();
      }
   }

   /** The car context of this screen (the same one the screen was created with). */
   public final androidx.car.app.CarContext carContext = getCarContext();

   /** Leaves the route overview and goes back to following the position; same as {@link #showNavigationView}. */
   public final void hideRouteOverview() {
      showNavigationView();
   }

   /** Rebuilds the template; same as {@link #launchRefresh}. */
   public final void refresh() {
      launchRefresh();
   }

   /** Rebuilds the navigation template after a state change (such as entering settings mode). */
   public final void refreshNavigation() {
      launchRefresh();
   }
}
