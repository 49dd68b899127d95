/*
 * Abstract base for screens that tie each activity to a long-running foreground navigation
 * service. onStart starts that service, onResume binds to it (after an optional
 * location-permission prompt) and onPause unbinds again. While the screen still wants the service,
 * onServiceCreated rebinds and onServiceDestroyed drops the binding whenever the service comes and
 * goes. Activity results are posted to the main thread and, once a running service is bound and
 * the screen is resumed, routed by request code in handleActivityResult to location, connectivity,
 * agreement or job handlers. A per-instance UUID, kept across recreation in the saved state, keys
 * this screen in two shared registries that hold its result dispatcher and its PermissionHelper.
 * Runnables parked in resumeActions and serviceBoundActions run once, at post-resume or on
 * binding, and are then cleared.
 */
package app.permission;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.appevents.codeless.CodelessManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrira.net.protocol.request.EulaAcceptRequest;
import com.welrira.net.protocol.request.SyncRequest;
import com.welrira.net.protocol.response.Response131129;
import com.welrira.net.protocol.response.Response131156;
import com.welrira.scribe.model.LifecycleState;
import com.welrira.scribe.model.ScreenOrientation;
import com.welrira.scribe.model.events.LifecycleEvent;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.RoamingWarningActivity;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.view.VariantImageContainer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import org.microemu.android.MicroEmulator;

import app.activity.jobs.BaseActivityJobHandler;
import app.analytics3.ApiService;
import result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import analytics.EventTracker;
import androidx.appcompat.app.AppCompatActivity;
import app.navigation.TripState;
import app.badge.BadgeHost;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import callbacks.ActivityCallbacks;
import kotlin.jvm.internal.Intrinsics;
import app.net.transport.Packet;
import app.collections.WeakHashSet;
import app.config.ServerSettings;
import connectivity.ConnectivityCheck;
import app.network2.ConnectivityGate;
import consent.ConsentDialogController;
import consent.ConsentMode;
import app.hints.MapController;
import app.hints.ThemeApplier;
import app.core2.ConnectivityChecker;
import app.core2.ContextServiceReceiver;
import app.core2.NaviServiceBase;
import core.Orientations;
import app.core2.RegistrationStore;
import app.core2.ServiceAction;
import app.core2.SyncManager;
import app.core2.UserDataSynchronizer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import debug.DebugLog;
import delivery.ResultDelivery;
import dialogs.DialogResponseListener;
import app.analytics2.EventContextData;
import app.analytics2.EventCategory;
import app.analytics2.EventContextState;
import app.analytics2.FirebaseEvent;
import app.gps.ActivityIntentHolder;
import gps.AutostartSource;
import gps.DialogCallbacks;
import app.gps.Feature2;
import gps.GpsPromptController;
import app.gps.NotificationPresenter;
import app.chunk.Callback;
import app.util2.InteropUtils;
import app.jobs.FragmentHost;
import app.jobs.JobExecutor;
import app.gps.ServiceCallbacks;
import app.lannetra.StatusBarTarget;
import app.lifecycle2.EntryPointRegistry;
import app.light.LightManager;
import app.consents.SettingChangeHandler;
import kotlin.collections.CollectionsKt;
import location3.LocationManagerImpl;
import locationsettings.LocationSettingsCheck;
import app.coroutine.LocationSettingsChecker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.support.ItemListener;
import kotlin.collections.MapsKt;
import app.model.LocationUpdate;
import app.preferences.PermissionGroup;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import prompts.LocationPrompt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import app.storage.StoreBase;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import account.sync.CancellableTask;
import account.sync.NetworkJob;
import app.route5.DownloadScheduler;
import app.route5.NavigationController;
import app.route5.TrackedRouteCallbacks;
import app.tiles.TileDownloadManager;
import app.gps.TelematicsMonitor;
import account.sync.DataRequest;
import account.sync.DefaultRequest;
import app.delay.Response;
import app.permission.ActivityResultListener;
import app.badge.NaviMessageBadge;
import app.route3.RouteController;
import app.search2.BaseSearchBarController;
import session.TokenRequestCallback;
import splash.SplashScreenHelper;
import app.flow.ActiveFlag;
import app.flow.LastLocationStore;
import tasks.ActivityResultTask;
import app.ui2.DrawableResolver;
import kotlin.Pair;
import app.about.AndroidAutoRequiresUpdateDialog;
import app.poi.LocationStore;
import app.vehicles.VehicleManager;

public abstract class ServiceBoundActivity extends AppCompatActivity implements app.presenter.Presenter, ActivityResultListener, ServiceCallbacks, StatusBarTarget, DialogResponseListener, MarkerInterface, BadgeHost, DialogCallbacks, FragmentHost {
   /**
    * Created in onCreate, so it is null until then. It holds the location-permission check flags
    * that onResume reads and killAll clears. permissionListener is registered on it in onResume
    * and removed in onPause.
    */
   public PackagePreferenceStore permissionSettings;
   /**
    * Also created in onCreate. It backs getAppVariant, setAppVariant and the Google analytics
    * switch, so none of these may run before onCreate.
    */
   public AppPreferenceStore appSettings;
   /**
    * ServiceBindingListener fragments in attach order, created lazily. Each is told onServiceBound
    * when the service binds, and this class only ever adds to the set.
    */
   public LinkedHashSet attachedFragments;
   /**
    * Set by killAll just before the KILL_ALL broadcast. It is volatile, so a write here is visible
    * to reads on other threads.
    */
   public volatile boolean finishingAll;
   /**
    * True from onPostResume until onPause. handleServiceResult delivers results straight to the
    * service only while it is true.
    */
   public boolean resumed;

   /**
    * Lowest priority of server messages this screen shows as a popup; 0 shows every message.
    * Screens that should only show urgent messages override it.
    */
   public int minMessagePriority() {
      return 0;
   }
   public boolean autoStartEnabled;
   /**
    * The current binding. A new listener replaces it on each bind in onResume or onServiceCreated,
    * and onPause sets it to null. getContextService reaches the service only through it.
    */
   public ServiceBoundListener serviceConnection;
   /**
    * Looked up in fragmentRegistry under instanceUuid during onCreate. onResume,
    * requestPermission, forwardPermissionResult and openAppSettingsForPermission all dereference
    * it.
    */
   public PermissionHelper permissionHandler;
   /**
    * The service's consent controller. It is set on binding and set to null in onPause, and dialog
    * callbacks reach it only while its mode is DIALOG.
    */
   public ConsentDialogController dialogController;
   /**
    * Registered for the KILL_ALL action in initialize and unregistered in finishDestroy, so it
    * listens for the whole life of the screen, paused or not.
    */
   public ServiceBroadcastReceiver killReceiver;
   /**
    * Created in initialize. Its target activity is the context that isFacebookAnalyticsEnabled
    * reads preferences from.
    */
   public Callback activityHelper;
   /**
    * This logger and activityLog are both named after the runtime subclass, because getClass()
    * returns the concrete screen type rather than this base class.
    */
   public final Logger log;
   public final EventTracker analytics;
   public final ConnectivityChecker appSession;
   public final Logger activityLog;
   public final ActivityCallbacks lifecycleCallbacks;
   public final LastLocationStore settingsProvider;
   public final VehicleManager resourceStore;
   public final SettingChangeHandler permissionListener;
   /**
    * Results that arrived while the screen was paused or no running service was bound, and that
    * handleUnhandledResult did not consume. This class only adds to the list.
    */
   public final ArrayList pendingResults;
   /**
    * Main-looper handler. Result delivery is posted through it so that it runs after the current
    * lifecycle callback has returned.
    */
   public final Handler mainHandler;
   /**
    * True from a successful bind in onResume until onPause. onServiceCreated rebinds only while it
    * is set.
    */
   public boolean serviceBindingWanted;
   /**
    * Listens for the roaming action only while bound. It is registered in onResume next to
    * bindService and unregistered in onPause.
    */
   public final ServiceBroadcastReceiver roamingReceiver;
   // true once the foreground service was started in onStart
   public boolean foregroundServiceStarted;
   public boolean hasPendingFlag;
   /** Sink of the client events (lifecycle and log events) sent to the log server. */
   public final ApiService lifecycleTracker;
   /**
    * Run once by onPostResume and then cleared. Because it is a HashSet, the run order is
    * unspecified and equal runnables are kept only once.
    */
   public final HashSet resumeActions;
   /**
    * Runnables waiting for the next onServiceBound, for example those queued by
    * runWhenServiceBound. They run once and the set is cleared.
    */
   public final HashSet serviceBoundActions;
   /**
    * Cleared in onPause only when the activity is finishing. A screen that is merely paused keeps
    * its entries.
    */
   public final WeakHashSet disposables;
   /**
    * Key of this screen in activityRegistry and fragmentRegistry. It is null until onCreate, which
    * restores it from saved state under "extra.uuid" or generates a random one, so a recreated
    * screen finds its earlier entries.
    */
   public String instanceUuid;
   public final RouteController navigationState;
   public final TripState androidAutoState;
   public final TokenRequestCallback configStore;
   public final ServerSettings configurationHandler;
   public final BaseSearchBarController mapListener;
   public final LocationManagerImpl locationManager;
   /**
    * UUID-keyed store. It holds the ActivityResultDispatcher used by deliverResult and
    * dispatchToService, and onDestroy removes and releases this screen's entry when finishing.
    */
   public final DispatcherHolder activityRegistry;
   /**
    * UUID-keyed store from which onCreate takes the PermissionHelper. A finishing onDestroy also
    * removes and releases this screen's entry.
    */
   public final ContextHolder fragmentRegistry;
   /**
    * This holder and deepLinkHandler both receive the current launch intent right before every
    * bind, in onResume and in onServiceCreated.
    */
   public final NotificationPresenter launchIntentHandler;
   public final ActivityIntentHolder deepLinkHandler;
   public final SyncManager screenRouter;
   public final DrawableResolver themeApplier;
   public final ActiveFlag onboardingFlag;
   /**
    * Built with this activity as owner. handleActivityResult launches its location-settings check
    * as a coroutine in its own scope.
    */
   public final LocationSettingsChecker locationResultHandler;
   /**
    * Built with this activity as owner. handleActivityResult launches its connectivity check for
    * request codes 13058 and 13059.
    */
   public final ConnectivityGate bluetoothResultHandler;
   /**
    * Provided by Koin. Every send method checks it for null and silently skips the request when it
    * is missing.
    */
   public final JobExecutor requestExecutor;

   /**
    * The platform creates activities through this no-argument constructor before any Context is
    * usable. Only work without a Context happens here: registration, logger creation and Koin
    * lookups. Everything that needs resources or preferences waits for onCreate.
    */
   public ServiceBoundActivity() {
      EntryPointRegistry registry = EntryPointRegistry.instance;
      // Every instance is registered as soon as it is constructed, before its lifecycle starts.
      EntryPointRegistry.registerActivity(this);
      this.log = LoggerFactory.getLogger(this.getClass());
      this.analytics = (EventTracker) org.koin.java.KoinJavaComponent.get(EventTracker.class);
      this.appSession = (ConnectivityChecker) org.koin.java.KoinJavaComponent.get(ConnectivityChecker.class);
      String message = "TFA c " + this;
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log(message);
      this.activityLog = LoggerFactory.getLogger(this.getClass());
      this.lifecycleCallbacks = new ActivityCallbacks(this, (byte) 0);
      this.settingsProvider = (LastLocationStore) org.koin.java.KoinJavaComponent.get(LastLocationStore.class);
      this.resourceStore = (VehicleManager) org.koin.java.KoinJavaComponent.get(VehicleManager.class);
      this.permissionListener = new SettingChangeHandler(this, 4);
      this.pendingResults = new ArrayList<>();
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.serviceBindingWanted = false;
      this.roamingReceiver = new ServiceBroadcastReceiver(this, 0);
      this.foregroundServiceStarted = false;
      this.hasPendingFlag = true;
      this.lifecycleTracker = (ApiService) org.koin.java.KoinJavaComponent.get(ApiService.class);
      this.resumeActions = new HashSet<>();
      this.serviceBoundActions = new HashSet<>();
      this.disposables = new WeakHashSet();
      this.instanceUuid = null;
      this.navigationState = (RouteController) org.koin.java.KoinJavaComponent.get(RouteController.class);
      this.androidAutoState = (TripState) org.koin.java.KoinJavaComponent.get(TripState.class);
      this.configStore = (TokenRequestCallback) org.koin.java.KoinJavaComponent.get(TokenRequestCallback.class);
      this.configurationHandler = (ServerSettings) org.koin.java.KoinJavaComponent.get(ServerSettings.class);
      this.mapListener = (BaseSearchBarController) org.koin.java.KoinJavaComponent.get(BaseSearchBarController.class);
      PermissionHelperFactory permissionManager = (PermissionHelperFactory) org.koin.java.KoinJavaComponent.get(PermissionHelperFactory.class);
      this.locationManager = (LocationManagerImpl) org.koin.java.KoinJavaComponent.get(LocationManagerImpl.class);
      this.activityRegistry = (DispatcherHolder) org.koin.java.KoinJavaComponent.get(DispatcherHolder.class);
      this.fragmentRegistry = (ContextHolder) org.koin.java.KoinJavaComponent.get(ContextHolder.class);
      this.launchIntentHandler = (NotificationPresenter) org.koin.java.KoinJavaComponent.get(NotificationPresenter.class);
      this.deepLinkHandler = (ActivityIntentHolder) org.koin.java.KoinJavaComponent.get(ActivityIntentHolder.class);
      this.screenRouter = (SyncManager) org.koin.java.KoinJavaComponent.get(SyncManager.class);
      this.themeApplier = (DrawableResolver) org.koin.java.KoinJavaComponent.get(DrawableResolver.class);
      this.onboardingFlag = (ActiveFlag) org.koin.java.KoinJavaComponent.get(ActiveFlag.class);
      this.locationResultHandler = new LocationSettingsChecker(this);
      this.bluetoothResultHandler = new ConnectivityGate(this);
      this.requestExecutor = (JobExecutor) org.koin.java.KoinJavaComponent.get(JobExecutor.class);
   }

   /**
    * Needs appSettings, so it only works after onCreate. A null value removes the key rather than
    * storing null, which makes getAppVariant fall back to its null default.
    */
   public final void setAppVariant(String value) {
      PrefKey key = PrefKey.APP_VARIANT;
      if (value != null) {
         this.appSettings.putString(key, value);
      } else {
         this.appSettings.removeValue(key);
      }

   }

   public ServiceBoundActivity asActivity() {
      return this;
   }

   /**
    * Resolves the colour resource against this activity's theme, so theme-dependent colour values
    * are honoured. The window may belong to a dialog rather than to this activity.
    */
   public final void applyStatusBarColor(Window window, int colorRes) {
      window.setStatusBarColor(this.getResources().getColor(colorRes, this.getTheme()));
   }

   /**
    * Opens the warning screen when no running service is bound, or when the bound service's
    * stateFlag is false. A bound service with the flag set suppresses the warning.
    */
   public void showRoamingWarning() {
      NaviServiceBase service = this.getContextService();
      if (service == null || !service.stateFlag) {
         Intent intent = new Intent(this, RoamingWarningActivity.class);
         this.startActivity(intent);
      }

   }

   /**
    * Called when the service (re)appears. It rebinds with a fresh ServiceBoundListener only while
    * the screen is between a binding onResume and onPause, repeating the same steps as onResume so
    * that the service sees the current launch intent.
    */
   @Override
   public final void onServiceCreated() {
      String message = "CWA FgSvc (" + this.getClass().getSimpleName() + ") can rebind " + this.serviceBindingWanted;
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log(message);
      if (this.serviceBindingWanted) {
         Intent intent = this.getIntent();
         this.launchIntentHandler.updateIntent(intent);
         this.deepLinkHandler.updateIntent(intent);
         ServiceBoundListener connection = new ServiceBoundListener(this);
         this.serviceConnection = connection;
         // The bind intent names only the listener's service class. The launch intent travels
         // through the two holders updated just above rather than as an extra.
         this.bindService(ContextServiceReceiver.createIntent(this, connection.serviceClass, null), connection, 1);
      }

   }

   /**
    * Sets the window flag, then paints the status bar with the overridable getStatusBarColor() and
    * the navigation bar with a fixed colour resource. A null theme resolves both without theme
    * attributes.
    */
   public final void applyWindowColors() {
      // Devices whose Build.BRAND equals this literal are skipped entirely and keep their default
      // bar colours.
      if (!Build.BRAND.equals("myPhone")) {
         this.getWindow().addFlags(Integer.MIN_VALUE);
         this.getWindow().setStatusBarColor(this.getResources().getColor(this.getStatusBarColor(), null));
         this.getWindow().setNavigationBarColor(this.getResources().getColor(2131099689, null));
      }

   }

   /**
    * Forwards dialog responses only while the consent controller is in DIALOG mode; in any other
    * mode the response is dropped. The controller object itself must implement
    * DialogResponseListener for the cast to succeed.
    */
   @Override
   public final void onDialogEvent(Response response) {
      ConsentDialogController controller = this.dialogController;
      if (controller.mode == ConsentMode.DIALOG) {
         ((DialogResponseListener) controller).onDialogEvent(response);
      }

   }

   /**
    * Pauses the map controller (clears the route layers, hands back the parked download, stops
    * the route tracker's location feed, cancels pending work, resets the route and the tracking
    * flags) before KILL_ALL is broadcast. The location-permission check flag is
    * cleared so the next resume does not prompt.
    */
   public final void killAll() {
      // With no running bound service the whole map teardown is skipped, but the flag, the
      // preference write and the KILL_ALL broadcast below still happen.
      NaviServiceBase service = this.getContextService();
      if (service != null) {
         MapController mapController = service.mapController;
         mapController.getClass();
         ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
         DebugLog.log("AMC oP true");
         mapController.routeLayerController.clear();
         NavigationController navigationController = mapController.navigationSession;
         DownloadScheduler downloadScheduler = navigationController.downloadScheduler;
         // The scheduler is marked free and the parked job is taken off before it is handed back,
         // so anything the hand-back triggers sees an empty queue.
         downloadScheduler.status = 0;
         TrackedRouteCallbacks currentSession = downloadScheduler.currentSession;
         NetworkJob parked = currentSession.listener;
         currentSession.listener = null;
         if (parked != null) {
            downloadScheduler.scheduleDownload(parked, null);
         }

         ((TileDownloadManager) navigationController.routeStorage).onTasksFinished();
         mapController.historyStore.removeListener(mapController.eventBus);
         // cachedState may hold no task. A task that is already cancelled is left alone, so cancel
         // is called at most once from here.
         CancellableTask task = (CancellableTask) mapController.cachedState.get();
         if (task != null && !task.cancelled) {
            task.cancel();
         }

         // The location source is reset, and both of the monitor's atomic flags are cleared, so
         // the next session starts from idle.
         mapController.locationSource.reset();
         TelematicsMonitor monitor = (TelematicsMonitor) mapController.statusHolder;
         monitor.running.set(false);
         monitor.pending.set(false);
      }

      // Set before the broadcast so that any code reacting to KILL_ALL can already see that
      // finishing was requested.
      this.finishingAll = true;
      this.permissionSettings.putBoolean(SettingKey2.SHOULD_CHECK_LOCATION_PERMISSION, false);
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log("CWA fC KILL_ALL");
      ServiceAction action = ServiceAction.KILL_ALL;
      // Each ServiceBoundActivity registers its killReceiver for this action's name in initialize
      // and keeps it until finishDestroy, so paused screens are covered as well.
      action.send(this);
   }

   /**
    * A result takes one of two paths. While the screen is resumed with a running service, it is
    * posted to the main handler as a ResultDelivery for that service. Otherwise
    * handleUnhandledResult gets the first try, and if it returns false the result is parked in
    * pendingResults. Example: request 1024 arriving while paused goes to the default hook, which
    * returns false, so ActivityResultHolder(1024, result) is queued and nothing is posted.
    */
   @Override
   public void handleServiceResult(int requestCode, ActivityResult result) {
      ContextService service = this.getContextService();
      boolean handled;
      if (this.resumed && service != null) {
         handled = false;
      } else {
         handled = this.handleUnhandledResult(requestCode, result);
         if (!handled) {
            ActivityResultHolder holder = new ActivityResultHolder(requestCode, result);
            this.pendingResults.add(holder);
         }
      }

      // handled is false whenever the first branch ran, so this posts exactly in the
      // resumed-with-service case and never for a result already consumed or parked.
      if (service != null && this.resumed && !handled) {
         ResultDelivery task = new ResultDelivery(requestCode, 1, this, service, result);
         this.mainHandler.post(task);
      }

   }

   /** The stored app variant string, or null when the app runs without a variant; same as getAppVariant. */
   public final String currentVariantKey() {
      return getAppVariant();
   }

   /**
    * Returns null when no variant was stored. Needs appSettings, which onCreate creates.
    */
   public final String getAppVariant() {
      return this.appSettings.getStringOrDefault(PrefKey.APP_VARIANT, null);
   }

   /**
    * Null while unbound, before the connection has delivered its service, or while the service is
    * not running or is stopping. Callers treat null as "no usable service".
    */
   public ContextService getContextService() {
      ContextServiceReceiver connection = this.serviceConnection;
      if (connection != null) {
         ContextService service = connection.service;
         if (service != null && service.running && !service.stopping) {
            return service;
         }
      }

      return null;
   }

   /**
    * Hook for subclasses. The base screen supplies no click listener.
    */
   public DialogInterface.OnClickListener getDialogClickListener() {
      return null;
   }

   public byte getDialogStyle() {
      return (byte) 0;
   }

   /**
    * Walks from the service to its taskService and then to appData.serverMessages. Null when no
    * running service is bound or it has no task service.
    */
   public final NaviMessageBadge getMessageBadge() {
      NaviServiceBase service = this.getContextService();
      UserDataSynchronizer synchronizer = null;
      if (service != null) {
         synchronizer = service.taskService;
      }

      return synchronizer != null ? synchronizer.appData.serverMessages : null;
   }

   /**
    * The event reaches the tracker first. The trace uses an SLF4J placeholder, so the event is
    * only formatted when trace logging is enabled.
    */
   public final void dispatchEvent(FirebaseEvent event) {
      this.analytics.track(event);
      this.log.trace("sending event: {}", event);
   }

   /** Same as {@link #dispatchEvent(FirebaseEvent)}. */
   public final void handleEvent(FirebaseEvent event) {
      dispatchEvent(event);
   }

   /** Whether this screen can still be used: it is neither finishing nor destroyed. */
   public boolean isValid() {
      return !this.isFinishing() && !this.isDestroyed();
   }

   /**
    * True only when the stored preference is set and the checked string resource is non-empty. A
    * fresh AppPreferenceStore is built on the helper's target activity, so this needs
    * activityHelper from initialize.
    */
   public final boolean isFacebookAnalyticsEnabled() {
      Callback helper = this.activityHelper;
      helper.getClass();
      Context context = (Activity) helper.target;
      boolean enabled = new AppPreferenceStore(context).getBoolean(PrefKey.FACEBOOK_ANALYTICS_ENABLED);
      return context.getString(2131952185).length() > 0 && enabled;
   }

   /** Starts the screen of the intent for a result, delivered later under requestCode. */
   public void startForResult(int requestCode, Intent intent) {
      this.startActivityForResult(intent, requestCode);
   }

   /**
    * Queues the intent, together with requestCode, as an ActivityResultTask on this screen's
    * ActivityResultDispatcher, found by instanceUuid. When no dispatcher is registered under the
    * UUID, the call does nothing. Codes passed here include 12801 and 13313, which
    * handleActivityResult matches when the result comes back.
    */
   public final void deliverResult(int requestCode, Intent intent) {
      String uuid = this.instanceUuid;
      ActivityResultDispatcher runner = (ActivityResultDispatcher) this.activityRegistry.findByUuid(uuid);
      if (runner != null) {
         Intrinsics.checkNotNullParameter(intent, "intent");
         runner.execute(new ActivityResultTask(runner, requestCode, 4, intent));
      }

   }

   /**
    * Uses the same DIALOG-mode gate as onDialogEvent. A close event outside that mode is dropped.
    */
   @Override
   public final void onDialogClosed() {
      ConsentDialogController controller = this.dialogController;
      if (controller.mode == ConsentMode.DIALOG) {
         ((DialogResponseListener) controller).onDialogClosed();
      }

   }

   /**
    * Queues an AcquireTask for the IntentSender request on the same UUID-keyed dispatcher that
    * deliverResult uses. With no dispatcher registered, nothing happens.
    */
   public final void dispatchToService(IntentSenderRequest request) {
      String uuid = this.instanceUuid;
      ActivityResultDispatcher queue = (ActivityResultDispatcher) this.activityRegistry.findByUuid(uuid);
      if (queue != null) {
         queue.execute(new AcquireTask(queue, request, 0));
      }

   }

   /**
    * Builds a hierarchical Firebase event name from per-category context. The tracker keeps one
    * EventContextState per category, created on first use, and stores at most one event per level.
    * An event without context data is logged under its plain prefixed name.
    */
   public final void trackGoogleEvent(FirebaseEvent event, boolean resetContext, EventCategory contextType) {
      EventTracker tracker = this.analytics;
      tracker.getClass();
      Intrinsics.checkNotNullParameter(contextType, "contextType");
      EventContextState contextData = (EventContextState) MapsKt.getOrPut(tracker.contextData, contextType, () -> new EventContextState(contextType));
      LinkedHashMap events = contextData.events;
      // resetContext empties the category's stored levels first, so the new event is combined only
      // with itself.
      if (resetContext) {
         events.clear();
      }

      EventContextData context = event.contextData;
      String eventName;
      if (context != null) {
         String key = context.group;
         // The event replaces any earlier one stored for its group. A group missing from the
         // category's level list gives indexOf -1, so the range below drops every level.
         events.put(key, event);
         EventCategory type = contextData.type;
         List levels = type.levels;
         // drops the events of all levels below the current one
         IntIterator iterator = new IntRange(type.levels.indexOf(key) + 1, CollectionsKt.getLastIndex(levels)).iterator();
         while (iterator.hasNext()) {
            events.remove(levels.get(iterator.nextInt()));
         }

         // Walks the levels from deepest to shallowest and collects the stored events, so the
         // newest level comes first.
         Iterable orderedLevels = CollectionsKt.reversed(levels);
         ArrayList matched = new ArrayList<>();
         for (String level : (Iterable<String>) orderedLevels) {
            FirebaseEvent levelEvent = (FirebaseEvent) events.get(level);
            if (levelEvent != null) {
               matched.add(levelEvent);
            }
         }

         // Nothing matched, for example when the group is not a known level. In that case the
         // plain prefixed name is used.
         if (matched.isEmpty()) {
            eventName = event.getPrefixedEvent();
         } else {
            StringBuilder builder = new StringBuilder();
            for (FirebaseEvent matchedEvent : (ArrayList<FirebaseEvent>) matched) {
               // Every matched event except the last, which is the shallowest, adds "_" and its
               // context code; the last one adds its own event name.
               if (Intrinsics.areEqual(matchedEvent, CollectionsKt.last(matched))) {
                  builder.append(matchedEvent.event);
                  continue;
               }

               EventContextData matchedContext = matchedEvent.contextData;
               builder.append("_" + (matchedContext != null ? matchedContext.code : null));
            }

            // Example: levels [A, B, C], A holds an event named "x", and a new event with group B
            // and code "b" arrives. C is dropped, the matches are [new, A-event], and the name is
            // "ne_google_" + "_b" + "x".
            eventName = "ne_google_" + builder;
         }
      } else {
         eventName = event.getPrefixedEvent();
      }

      PrefKey enabledKey = PrefKey.GOOGLE_ANALYTICS_ENABLED;
      // The context store is updated even when Google analytics is switched off; only the logEvent
      // call is gated by this preference.
      if (tracker.settings.getBoolean(enabledKey)) {
         ((FirebaseAnalytics) tracker.firebase.getValue()).logEvent(eventName, event.parameters);
      }

   }

   /**
    * Submits an EulaAcceptRequest with the answer and the current time in its first two slots,
    * expecting Response131129. AgreementErrorHandler receives the same answer.
    * handleActivityResult calls this for request 1024, passing whether resultCode was -1.
    */
   public final void sendLocationRequest(boolean accepted) {
      long currentTimeMillis = System.currentTimeMillis();
      EulaAcceptRequest request = new EulaAcceptRequest(Boolean.valueOf(accepted), Long.valueOf(currentTimeMillis), null, null);
      DataRequest dataRequest = new DataRequest(request, Response131129.class);
      AgreementErrorHandler callback = new AgreementErrorHandler(this, accepted);
      JobExecutor executor = this.requestExecutor;
      if (executor != null) {
         executor.runWithDialog(callback, dataRequest, this);
      }

   }

   /**
    * Sends the CT-with-driving-style agreement answer again (the agreement prompt's confirm
    * button).
    */
   public final void enableCtBelvaDor(boolean accepted) {
      this.sendAutoRequest(accepted);
   }

   /**
    * Sends the driving-style agreement answer again (the agreement prompt's confirm button).
    */
   public final void enableBelvaDor(boolean accepted) {
      this.sendRequestWithCallback(accepted, null);
   }

   /**
    * Same request type, but only the fourth slot carries the answer, and CtBelvaDorAgreementDialog
    * handles the reply. Used for request 13824 and by enableCtBelvaDor.
    */
   public final void sendAutoRequest(boolean status) {
      EulaAcceptRequest request = new EulaAcceptRequest(null, null, null, Boolean.valueOf(status));
      DataRequest dataRequest = new DataRequest(request, Response131129.class);
      CtBelvaDorAgreementDialog callback = new CtBelvaDorAgreementDialog(this, status);
      JobExecutor executor = this.requestExecutor;
      if (executor != null) {
         executor.runWithDialog(callback, dataRequest, this);
      }

   }

   /**
    * The answer goes into the third slot. onSuccess may be null and is handed to
    * BelvaDorAgreementDialog unchanged. Used for request 9472 and by enableBelvaDor.
    */
   public final void sendRequestWithCallback(boolean accepted, com.google.android.material.timepicker.e_2 onSuccess) {
      EulaAcceptRequest request = new EulaAcceptRequest(null, null, Boolean.valueOf(accepted), null);
      DataRequest dataRequest = new DataRequest(request, Response131129.class);
      BelvaDorAgreementDialog callback = new BelvaDorAgreementDialog(this, accepted, onSuccess);
      JobExecutor executor = this.requestExecutor;
      if (executor != null) {
         executor.runWithDialog(callback, dataRequest, this);
      }

   }

   /**
    * Routes a returning result by request code. The location and connectivity checks are
    * independent ifs, so their codes continue to the chain below. 13313 and 1024 end it. Any other
    * code except 9472 and 13824 goes to the service's job handler, which needs a non-null service.
    * Example: request 100 with resultCode 0 queues the settings intent under 12801, then reaches
    * the job handler because 100 is neither 9472 nor 13824.
    */
   public void handleActivityResult(ContextService service, int requestCode, ActivityResult result) {
      int resultCode = result.resultCode;
      LocationSettingsChecker locationChecker = this.locationResultHandler;
      locationChecker.getClass();
      if (requestCode == 12801) {
         // An empty context means the coroutine runs with whatever dispatcher and job the
         // checker's own scope supplies.
         BuildersKt.launch(locationChecker, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSettingsCheck(locationChecker, null));
      }

      if (requestCode == 100) {
         // -1 is the platform's RESULT_OK. Any other result sends the user to the location source
         // settings through deliverResult, and that result later comes back here under 12801.
         if (result.resultCode == -1) {
            BuildersKt.launch(locationChecker, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSettingsCheck(locationChecker, null));
         } else {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            locationChecker.activity.deliverResult(12801, intent);
         }
      }

      ConnectivityGate connectivityGate = this.bluetoothResultHandler;
      connectivityGate.getClass();
      if (requestCode == 13058 || requestCode == 13059) {
         BuildersKt.launch(connectivityGate, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectivityCheck(connectivityGate, null));
      }

      if (requestCode == 13313) {
         this.locationManager.refresh();
         return;
      }

      if (requestCode == 1024) {
         this.sendLocationRequest(resultCode == -1);
         return;
      }

      if (requestCode != 9472 && requestCode != 13824) {
         // The platform result is rewrapped as the androidx ActivityResult the job handler
         // expects. A true return is only logged; false is ignored.
         if (service.activityJobHandler.onActivityResult(requestCode, new androidx.activity.result.ActivityResult(result.resultCode, result.data))) {
            Integer boxedResultCode = resultCode;
            Integer boxedRequestCode = requestCode;
            this.activityLog.info("Result {} from request code {} handled by IEncodingTokenHandler", boxedResultCode, boxedRequestCode);
         }
         return;
      }

      // Only 9472 and 13824 reach this point. A result code of 0, the platform's RESULT_CANCELED,
      // backs out of this screen instead of sending an answer.
      if (resultCode == 0) {
         this.onBackPressed();
         return;
      }

      if (requestCode == 13824) {
         this.sendAutoRequest(resultCode == -1);
         return;
      }

      // Only 9472 reaches this point. The agreement answer is whether the result was -1.
      this.sendRequestWithCallback(resultCode == -1, null);
   }

   /**
    * Hook for subclasses to consume a result that cannot yet go to the service. Returning true
    * keeps it out of pendingResults. The base screen consumes nothing.
    */
   public boolean handleUnhandledResult(int requestCode, ActivityResult result) {
      return false;
   }

   /**
    * Drops the binding when the service goes away but leaves serviceBindingWanted and
    * serviceConnection untouched. If the screen is still resumed, onServiceCreated can then bind
    * again.
    */
   @Override
   public final void onServiceDestroyed() {
      String message = "CWA FgSvc (" + this.getClass().getSimpleName() + ") temp unbind";
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log(message);
      ContextServiceReceiver connection = this.serviceConnection;
      if (connection != null) {
         // The connection's local receiver is unregistered only when its flag says it is
         // registered, and the flag is reset so a later unbind skips the step.
         if (connection.registered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(connection);
            connection.registered = false;
         }

         this.unbindService(connection);
      }

   }

   /**
    * Must run from onCreate, because it is where the framework onCreate runs. On API 31 and above
    * the splash helper is installed before that call. killReceiver is then registered for the
    * KILL_ALL action's name.
    */
   public final void initialize(Bundle bundle) {
      int version = Build.VERSION.SDK_INT;
      if (version >= 31) {
         (version >= 31 ? new SplashScreenHelper(this) : new ThemeApplier(this, 1)).install();
      }

      super.onCreate(bundle);
      this.killReceiver = new ServiceBroadcastReceiver(this, 1);
      LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
      ServiceBroadcastReceiver receiver = this.killReceiver;
      ServiceAction action = ServiceAction.KILL_ALL;
      action.getClass();
      broadcastManager.registerReceiver(receiver, new IntentFilter(action.actionName));
      // activityHelper exists only from this point on, so isFacebookAnalyticsEnabled cannot be
      // used earlier.
      this.activityHelper = new Callback(this, 22);
   }

   /**
    * Results are not handled inline. They are posted as an ActivityResultRunnable so they run
    * after the current lifecycle step. The method is final, so screens customise results through
    * handleUnhandledResult or handleActivityResult.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      this.mainHandler.post(new ActivityResultRunnable(this, requestCode, resultCode, data));
   }

   @Override
   public final void onAttachFragment(Fragment fragment) {
      if (fragment instanceof ServiceBindingListener) {
         ServiceBindingListener listener = (ServiceBindingListener) fragment;
         if (this.attachedFragments == null) {
            this.attachedFragments = new LinkedHashSet<>();
         }

         this.attachedFragments.add(listener);
         listener.attach(this);
      }

      onFragmentAttached(fragment);
      super.onAttachFragment(fragment);
   }

   @Override
   public void onBackPressed() {
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log("CWA oBP");
      super.onBackPressed();
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      String message = "CWA oCC " + configuration;
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log(message);
      this.configurationHandler.onConfigurationChanged(configuration);
   }

   /**
    * Order matters here. The theme is set and the CREATED event posted before initialize runs the
    * framework onCreate. The UUID and registries come next, then the preference stores, then the
    * window setup, so nothing may read appSettings or permissionSettings before this method ends.
    */
   @Override
   public void onCreate(Bundle bundle) {
      this.themeApplier.setTheme(this.getTheme());
      String message = "CWA oC " + this + ", " + bundle + ", " + this.getApplication();
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log(message);
      LifecycleEvent event = new LifecycleEvent(this.getLocalClassName(), LifecycleState.CREATED, Orientations.fromConfiguration(this.getResources().getConfiguration().orientation), "onCreate @ " + this, this + " called onCreate");
      this.lifecycleTracker.post(event);
      Logger logger = this.activityLog;
      logger.trace("onCreate @ {}", this);
      this.initialize(bundle);
      String uuid;
      // A saved state restores the UUID written by onSaveInstanceState. A fresh launch, or a
      // bundle without that key, gets a random UUID instead.
      if (bundle != null) {
         uuid = bundle.getString("extra.uuid");
      } else {
         uuid = null;
      }

      if (uuid == null) {
         uuid = UUID.randomUUID().toString();
      }

      this.instanceUuid = uuid;
      this.activityRegistry.addListener(uuid, this);
      this.appSettings = new AppPreferenceStore(this);
      this.permissionSettings = new PackagePreferenceStore(this);
      String currentUuid = this.instanceUuid;
      StoreBase registry = (StoreBase) this.fragmentRegistry;
      // Registered under the same UUID in both stores. The PermissionHelper for this screen is
      // then taken from the fragment store by that key.
      registry.addListener(currentUuid, this);
      this.permissionHandler = (PermissionHelper) registry.findByUuid(this.instanceUuid);
      this.setVolumeControlStream(3);
      this.applyWindowColors();
      this.setTitle((CharSequence) null);
      this.getWindow().addFlags(4194304);
      // Runs only when the platform reports that a monkey UI test is driving the device.
      if (ActivityManager.isUserAMonkey()) {
         // covers the status bar so monkey tests cannot pull it down
         ViewManager windowManager = (WindowManager) this.getSystemService("window");
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
         params.width = -1;
         // The overlay's height comes from the platform's status_bar_height dimension, so it
         // matches the real bar on each device.
         params.height = this.getResources().getDimensionPixelSize(identifier);
         params.format = -2;
         params.type = 2010;
         params.gravity = 48;
         params.flags = 296;
         TouchBlockerLayout blocker = new TouchBlockerLayout(this);
         if (windowManager != null) {
            // A failure to add the overlay is logged, and the screen continues without it.
            try {
               windowManager.addView(blocker, params);
            } catch (Exception e) {
               logger.error("Error while disabling status bar for monkey tests", e);
            }
         }
      }

   }

   /**
    * Only a finishing screen drops its registry entries. On a configuration change they stay, so
    * the recreated instance, which reads the same UUID from saved state, finds them. Each removal
    * holds the store's cacheConfig lock, and the removed entry is released after the lock is left.
    */
   @Override
   public void onDestroy() {
      LifecycleEvent event = new LifecycleEvent(this.getLocalClassName(), LifecycleState.DESTROYED, Orientations.fromConfiguration(this.getResources().getConfiguration().orientation), "onDestroy @ " + this, this + " called onDestroy");
      this.lifecycleTracker.post(event);
      this.activityLog.debug("onDestroy @ {}", this);
      if (this.isFinishing()) {
         String uuid = this.instanceUuid;
         StoreBase activities = this.activityRegistry;
         activities.getClass();
         Intrinsics.checkNotNullParameter(uuid, "uuid");
         Object removed;
         synchronized (activities.cacheConfig) {
            removed = ((LinkedHashMap) activities.state).remove(uuid);
         }

         DialogListener entry = (DialogListener) removed;
         if (entry != null) {
            entry.release();
         }

         String fragmentUuid = this.instanceUuid;
         StoreBase fragments = (StoreBase) this.fragmentRegistry;
         fragments.getClass();
         Intrinsics.checkNotNullParameter(fragmentUuid, "uuid");
         Object removedFragment;
         synchronized (fragments.cacheConfig) {
            removedFragment = ((LinkedHashMap) fragments.state).remove(fragmentUuid);
         }

         DialogListener fragmentEntry = (DialogListener) removedFragment;
         if (fragmentEntry != null) {
            fragmentEntry.release();
         }
      }

      // finishDestroy unregisters killReceiver and runs the framework onDestroy as the final step.
      this.finishDestroy();
   }

   /**
    * Undoes what onResume and binding set up. It flushes queued location edits to the server,
    * detaches from the service's handlers, drops the consent controller, unbinds, and unregisters
    * the receivers and listeners before the framework onPause.
    */
   @Override
   public void onPause() {
      ApiService tracker = this.lifecycleTracker;
      String localClassName = this.getLocalClassName();
      LifecycleState state = LifecycleState.PAUSED;
      ScreenOrientation orientation = Orientations.fromConfiguration(this.getResources().getConfiguration().orientation);
      String description = "onPause @ " + this;
      String details = this + " called onPause";
      LifecycleEvent event = new LifecycleEvent(localClassName, state, orientation, description, details);
      tracker.post(event);
      this.activityLog.debug("onPause @ {}", this);
      NaviServiceBase service = this.getContextService();
      if (service != null) {
         // The service's power receiver stops pointing at this activity, so it does not act on a
         // paused screen.
         service.powerReceiver.activity = null;
         JobExecutor executor = this.requestExecutor;
         LocationStore locations = service.taskService.appData.userLocations.store;
         // The store is marked clean and its queued updates are copied into an array. With no
         // updates, operations stays null and nothing is sent.
         locations.dirty = false;
         LocationUpdate[] operations;
         if (locations.events.isEmpty()) {
            operations = null;
         } else {
            ArrayList events = locations.events;
            operations = (LocationUpdate[]) events.toArray(new LocationUpdate[events.size()]);
         }

         if (operations != null && operations.length != 0) {
            int length = operations.length;
            int removeCount = 0;
            for (int i = 0; i < length; i++) {
               // Updates of type 2 are counted only for the log line; every update, whatever its
               // type, goes into the request.
               if (operations[i].type == 2) {
                  removeCount++;
               }
            }

            String message = "UL rem request by CWA.op.uul: " + removeCount;
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log(message);
            // All queued updates travel in one sync request under "operations". ResponseHandler
            // receives the Response131156 reply. Without an executor, the request is skipped.
            Packet syncRequest = new SyncRequest();
            syncRequest.getRootChunk().putArray("operations", operations);
            DefaultRequest request = new DefaultRequest(syncRequest, Response131156.class);
            if (executor != null) {
               executor.submitJob(new ResponseHandler(this, 0), request, null);
            }
         }

         ((BaseActivityJobHandler) service.activityJobHandler).unregister(this);
      }

      // A screen that may come back keeps its disposables. They are cleared only once it is
      // finishing.
      if (this.isFinishing()) {
         this.disposables.clear();
      }

      BaseSearchBarController listener = this.mapListener;
      if (listener instanceof ItemListener) {
         ((ItemListener) listener).unregister(this);
      }

      ConsentDialogController controller = this.dialogController;
      if (controller != null) {
         controller.unregister(this);
         this.dialogController = null;
      }

      // Cleared before unbinding so onServiceCreated does nothing after a pause.
      this.serviceBindingWanted = false;
      String message = "CWA FgSvc (" + this.getClass().getSimpleName() + ") no longer wants to bind";
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log(message);
      ContextServiceReceiver connection = this.serviceConnection;
      if (connection != null) {
         if (connection.registered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(connection);
            connection.registered = false;
         }

         this.unbindService(connection);
         // unbindService does not call the connection's disconnect callback, so the service can
         // still be reached here, and this activity is taken out of its bound clients.
         ContextService boundService = this.getContextService();
         if (boundService != null) {
            DebugLog.log("CS FgSvc cl unbound " + this);
            boundService.boundClients.remove(this);
         }

         this.serviceConnection = null;
      }

      LocalBroadcastManager.getInstance(this).unregisterReceiver(this.roamingReceiver);
      this.permissionSettings.unregisterListener(this.permissionListener);
      this.appSettings.unregisterListener(this.permissionListener);

      try {
         CodelessManager.disable();
      } catch (Exception e) {
         this.activityLog.warn("Failed to disable Facebook codeless events");
      }

      super.onPause();
      // resumed becomes false only after the framework onPause has run, so handleServiceResult
      // still delivers directly until this point.
      this.resumed = false;
      TripState notifier = this.androidAutoState;
      notifier.getClass();
      ReleaseLog autoReleaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log("CCN oAP");
      // The trip state forgets this screen, so it no longer holds a paused activity for showing
      // dialogs.
      notifier.routeInfo = null;
   }

   /**
    * Marks the screen resumed first, so results arriving from the queued runnables can be
    * delivered directly. It then runs the resumeActions once and clears them.
    */
   @Override
   public void onPostResume() {
      this.resumed = true;
      HashSet actions = this.resumeActions;
      for (Runnable runnable : (HashSet<Runnable>) actions) {
         runnable.run();
      }

      actions.clear();
      super.onPostResume();
      super.onPostResume();
   }

   /**
    * Makes sure the service is started, posts the RESUMED event, reconnects the preference
    * listeners, may prompt for location permission, and binds to the service only when that prompt
    * step allows it.
    */
   @Override
   public void onResume() {
      // onStart records whether starting the service succeeded. After a refusal, the start is
      // tried again here with the same extras.
      if (!this.foregroundServiceStarted) {
         Intent intent = this.getIntent();
         Intrinsics.checkNotNullParameter(intent, "contextIntent");
         int autostartSource = AutostartSource.BLUETOOTH;
         Intent serviceIntent = ContextServiceReceiver.createIntent(this, ContextService.class, intent);
         // Tells the service whether this launch came from the Bluetooth autostart receiver. An
         // intent without that extra counts as false.
         serviceIntent.putExtra("param_initialize_service_on_start", intent.getBooleanExtra("com.welrira.bluetooth.BluetoothAutostartReceiver.EXTRA_STARTED_BY_BLUETOOTH", false));
         this.startForegroundService(serviceIntent);
      }

      LifecycleEvent event = new LifecycleEvent(this.getLocalClassName(), LifecycleState.RESUMED, Orientations.fromConfiguration(this.getResources().getConfiguration().orientation), "onResume @ " + this, this + " called onResume");
      this.lifecycleTracker.post(event);
      Logger logger = this.activityLog;
      logger.debug("onResume @ {}", this);

      try {
         CodelessManager.disable();
      } catch (Exception e) {
         logger.warn("Failed to disable Facebook codeless events");
      }

      // logResume is where the framework onResume actually runs, after the RESUMED event has been
      // posted.
      this.logResume();
      PreferenceStore permissionStore = this.permissionSettings;
      SettingChangeHandler listener = this.permissionListener;
      permissionStore.registerListener(listener);
      this.appSettings.registerListener(listener);
      PreferenceStore settings = this.permissionSettings;
      SettingKey2 checkKey = SettingKey2.SHOULD_CHECK_LOCATION_PERMISSION;
      boolean canBind;
      // Prompts only when the check flag exists and is true and automatic requests are not
      // blocked. The handler's return value decides whether binding goes ahead during this resume.
      if (settings.contains(checkKey) && this.permissionSettings.getBoolean(checkKey) && !this.permissionSettings.getBoolean(SettingKey2.AUTO_LOCATION_PERMISSION_REQUEST_BLOCKED)) {
         PermissionHelper handler = this.permissionHandler;
         handler.getClass();
         canBind = handler.handlePermissionRequest(PermissionGroup.fromPermission("android.permission.ACCESS_FINE_LOCATION"), false, true, false);
      } else {
         canBind = true;
      }

      // When canBind is false, nothing binds during this resume and serviceBindingWanted stays
      // false, so onServiceCreated does not bind either.
      if (canBind) {
         LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
         IntentFilter filter = new IntentFilter("com.welrira.actions.ROAMING_ACTION");
         broadcastManager.registerReceiver(this.roamingReceiver, filter);
         this.refreshVariantImage();
         this.serviceBindingWanted = true;
         String message = "CWA FgSvc (" + this.getClass().getSimpleName() + ") wants to bind";
         ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
         DebugLog.log(message);
         Intent intent = this.getIntent();
         this.launchIntentHandler.updateIntent(intent);
         this.deepLinkHandler.updateIntent(intent);
         ServiceBoundListener connection = new ServiceBoundListener(this);
         this.serviceConnection = connection;
         this.bindService(ContextServiceReceiver.createIntent(this, connection.serviceClass, null), connection, 1);
      }

      // Every resumed screen cancels the app's notifications with ids 10 and 11.
      NotificationManager notificationManager = (NotificationManager) this.getSystemService("notification");
      if (notificationManager != null) {
         notificationManager.cancel(10);
      }

      NotificationManager secondNotificationManager = (NotificationManager) this.getSystemService("notification");
      if (secondNotificationManager != null) {
         secondNotificationManager.cancel(11);
      }

      // Only the map screen resets a non-default animator duration scale.
      if (this instanceof MapActivity) {
         Logger animationLog = AnimationSettings.log;
         // restores the default animator duration scale changed in developer options
         if (Float.compare(Settings.Global.getFloat(this.getContentResolver(), "animator_duration_scale", 0.0F), 1.0F) != 0) {
            try {
               Class[] parameterTypes = {float.class};
               // setDurationScale is called by reflection, so any failure, whatever its type, is
               // caught and only logged.
               ValueAnimator.class.getMethod("setDurationScale", parameterTypes).invoke(null, 1.0F);
            } catch (Throwable e) {
               AnimationSettings.log.info("Developer animation settings could not be override due to:\n" + Log.getStackTraceString(e));
            }
         }
      }

      TripState notifier = this.androidAutoState;
      notifier.getClass();
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log("CCN oAR " + this);
      // Every screen except a MicroEmulator becomes the trip state's current activity. If its
      // isActive flag is set, the AndroidAutoRequiresUpdateDialog is shown once on this screen and
      // the flag is cleared, so later resumes skip it.
      if (!(this instanceof MicroEmulator)) {
         notifier.routeInfo = this;
         if (notifier.isActive) {
            DebugLog.log("CCN sD");
            FragmentActivity activity = notifier.routeInfo;
            if (activity != null) {
               FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
               if (supportFragmentManager != null) {
                  new AndroidAutoRequiresUpdateDialog().show(supportFragmentManager, "androidAutoRequiresAppUpdateDialog");
               }
            }

            notifier.isActive = false;
         }
      }

   }

   /**
    * Saves the UUID under "extra.uuid", the key onCreate reads back after recreation.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      outState.putString("extra.uuid", this.instanceUuid);
      super.onSaveInstanceState(outState);
   }

   /**
    * Starts the foreground service on every start and records the outcome in
    * foregroundServiceStarted for onResume. On API 31 and above the platform may refuse with
    * ForegroundServiceStartNotAllowedException; that case is logged and the flag set to false. Of
    * the Pair, only the Boolean is used.
    */
   @Override
   public void onStart() {
      super.onStart();
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullParameter(intent, "contextIntent");
      int autostartSource = AutostartSource.BLUETOOTH;
      Intent serviceIntent = ContextServiceReceiver.createIntent(this, ContextService.class, intent);
      serviceIntent.putExtra("param_initialize_service_on_start", intent.getBooleanExtra("com.welrira.bluetooth.BluetoothAutostartReceiver.EXTRA_STARTED_BY_BLUETOOTH", false));
      Pair result;
      if (Build.VERSION.SDK_INT >= 31) {
         try {
            this.startForegroundService(serviceIntent);
         } catch (ForegroundServiceStartNotAllowedException e) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("FSL notStarted from: ".concat(this.getClass().getName()));
            result = new Pair(Boolean.FALSE, serviceIntent);
            this.foregroundServiceStarted = (Boolean) result.getFirst();
            return;
         }
      } else {
         this.startForegroundService(serviceIntent);
      }

      result = new Pair(Boolean.TRUE, serviceIntent);
      this.foregroundServiceStarted = (Boolean) result.getFirst();
   }

   /**
    * The last step of onDestroy. Unregistering killReceiver pairs with its registration in
    * initialize.
    */
   public final void finishDestroy() {
      this.log.debug("onDestroy @ {}", this);
      LocalBroadcastManager.getInstance(this).unregisterReceiver(this.killReceiver);
      super.onDestroy();
   }

   /**
    * Logs the request either way and finishes this screen only when requested is true.
    */
   public void finishIfRequested(boolean requested) {
      String message = "TFA oKAR " + requested + ", " + this;
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log(message);
      if (requested) {
         this.finish();
      }

   }

   /**
    * Passes the raw permission results to the PermissionHelper, which onCreate must already have
    * set.
    */
   public void forwardPermissionResult(String[] permissions, int[] grantResults) {
      this.permissionHandler.onPermissionsResult(permissions, grantResults);
   }

   /**
    * Called from onResume. It traces the resume under the runtime class name and runs the
    * framework onResume.
    */
   public final void logResume() {
      String name = this.getClass().getName();
      this.log.trace("{}.onResume", name);
      super.onResume();
   }

   /**
    * Takes a colour resource id, not a colour value. The colour is resolved against this
    * activity's theme through applyStatusBarColor.
    */
   @Override
   public final void setStatusBarColor(int color) {
      this.applyStatusBarColor(this.getWindow(), color);
   }

   /** Colours the status bar of the given window with the colour resource. */
   public final void setStatusBarColor(android.view.Window window, int colorRes) {
      this.applyStatusBarColor(window, colorRes);
   }

   /**
    * Delegates the runtime permission request to the PermissionHelper looked up in onCreate.
    */
   public void requestPermission(String permission) {
      this.permissionHandler.launchPermissionRequest(permission);
   }

   /**
    * Opens this package's app-details settings page. For fine location and Bluetooth connect, the
    * intent goes through deliverResult with 13313 or 13569 so that the return can be acted on, and
    * 13313 makes handleActivityResult refresh the location manager. Any other permission just
    * starts the page without expecting a result.
    */
   public void openAppSettingsForPermission(String permission) {
      PermissionHelper handler = this.permissionHandler;
      handler.getClass();
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log("PH oRPPAA ".concat(permission));
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      ServiceBoundActivity activity = handler.activity;
      Intrinsics.checkNotNull(activity);
      // The data URI has the form "package:" followed by this app's package name, which selects
      // the details page of this app.
      intent.setData(Uri.parse("package:" + activity.asActivity().getPackageName()));
      if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
         ServiceBoundActivity target = handler.activity;
         Intrinsics.checkNotNull(target);
         target.asActivity().deliverResult(13313, intent);
         return;
      }

      if (permission.equals("android.permission.BLUETOOTH_CONNECT")) {
         ServiceBoundActivity target = handler.activity;
         Intrinsics.checkNotNull(target);
         target.asActivity().deliverResult(13569, intent);
         return;
      }

      ServiceBoundActivity target = handler.activity;
      Intrinsics.checkNotNull(target);
      target.asActivity().startActivity(intent);
   }

   /**
    * Runs once the binding delivers a running service. It hands the window to the service's light
    * manager, registers with the consent controller, job handler and search listener, and warns
    * about roaming when the network cannot be used. It then runs the queued serviceBoundActions,
    * notifies attached fragments and finally processes the launch intent's extras.
    */
   public void onServiceBound(ContextService service, boolean restored) {
      LifecycleEvent event = new LifecycleEvent(this.getLocalClassName(), LifecycleState.SERVICE_BOUND, Orientations.fromConfiguration(this.getResources().getConfiguration().orientation), "onServiceBound @ " + this, this + " called onServiceBound");
      this.lifecycleTracker.post(event);
      this.activityLog.debug("onServicesBound @ {}", this);
      LightManager lightManager = service.callService;
      lightManager.activity = this;
      lightManager.window = this.getWindow();
      lightManager.boundActivity = this;
      lightManager.dimAvailable = false;
      lightManager.applyLight();
      // The light manager is given this window with dimming marked unavailable, the light is
      // applied, and a dim is then scheduled.
      lightManager.scheduleDim(true);
      (this.dialogController = service.consentController).register(this);
      // The onboarding flag is set when the service reports a registration; this class never
      // clears it.
      if (service.mapService.isRegistered()) {
         this.onboardingFlag.active.set(true);
      }

      BaseActivityJobHandler jobHandler = (BaseActivityJobHandler) service.activityJobHandler;
      jobHandler.getClass();
      jobHandler.attachActivity(this);
      BaseSearchBarController listener = this.mapListener;
      if (listener instanceof ItemListener) {
         ((ItemListener) listener).register(this);
      }

      if (!service.phoneStateMonitor.canUseNetwork()) {
         this.showRoamingWarning();
      }

      // These runnables were queued by runWhenServiceBound while no service was available. They
      // run once and the set is cleared.
      HashSet actions = this.serviceBoundActions;
      for (Runnable runnable : (HashSet<Runnable>) actions) {
         runnable.run();
      }

      actions.clear();
      super.onPostResume();
      // Created here if no fragment has attached yet, so the loop below walks an empty set rather
      // than null.
      if (this.attachedFragments == null) {
         this.attachedFragments = new LinkedHashSet<>();
      }

      Iterator iterator = this.attachedFragments.iterator();
      while (iterator.hasNext()) {
         ((ServiceBindingListener) iterator.next()).onServiceBound();
      }

      Feature2 gpsFeature = service.gpsFeature;
      if (gpsFeature instanceof GpsPromptController) {
         GpsPromptController controller = (GpsPromptController) gpsFeature;
         controller.getClass();
         String message = "GPM iB " + this;
         ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
         DebugLog.log(message);
         // An existing prompt that is not deferred is kept. The launch intent is processed and the
         // method returns early. Otherwise the deferral is reset and a fresh LocationPrompt bound
         // to this activity replaces the old one.
         if (controller.prompt != null) {
            DebugLog.log("GPM iBD " + controller.deferred);
            if (!controller.deferred) {
               Intent intent = this.getIntent();
               RegistrationStore registrationStore = service.mapService;
               InteropUtils.processGcmBuilderExtra(this, service.launchSettings, intent, registrationStore, service);
               return;
            }
         }

         controller.deferred = false;
         controller.prompt = new LocationPrompt(this, controller);
      }

      // Reached when the service has no GpsPromptController or a new prompt was just created. On
      // every path, processGcmBuilderExtra runs exactly once per binding.
      Intent intent = this.getIntent();
      RegistrationStore registrationStore = service.mapService;
      InteropUtils.processGcmBuilderExtra(this, service.launchSettings, intent, registrationStore, service);
   }

   /**
    * The variant image is redrawn whenever the variant changes.
    */
   public void onVariantChanged() {
      this.refreshVariantImage();
   }

   /**
    * Colour resource that applyWindowColors paints on the status bar. Screens override it to
    * choose another colour.
    */
   public int getStatusBarColor() {
      return 2131100570;
   }

   /**
    * Only screens whose layout contains the container view update it; other screens skip the
    * update.
    */
   public final void refreshVariantImage() {
      VariantImageContainer container = (VariantImageContainer) this.findViewById(2131363723);
      if (container != null) {
         container.updateVariantImage();
      }

   }

   /**
    * With a running bound service, the lifecycle logger is refreshed at once. Otherwise a
    * HideRunnable is queued in serviceBoundActions and runs at the next onServiceBound.
    */
   public final void runWhenServiceBound() {
      NaviServiceBase service = this.getContextService();
      if (service == null) {
         HideRunnable action = new HideRunnable(this, 0);
         this.serviceBoundActions.add(action);
         return;
      }

      service.lifecycleLogger.refresh();
   }

   /**
    * Back-press handlers of the hosted fragments (view models that close a bubble, a panel, ...).
    * Screens that handle back themselves (MapActivity, ExternalFragmentHostActivity) ask them in
    * registration order before the default back action; fragments add themselves when started or
    * attached and remove themselves when stopped or detached.
    */
   public final java.util.List<com.welrira.ui.FragmentBackPressedHandler> fragmentBackPressedHandlers =
         new java.util.concurrent.CopyOnWriteArrayList<>();
   /** The same list, under the name TripDetailsFragment uses. */
   public final java.util.List<com.welrira.ui.FragmentBackPressedHandler> backPressedHandlers = fragmentBackPressedHandlers;

   /**
    * A handler already present is ignored, so each one is asked only once. The copy-on-write list
    * allows handlers to add or remove themselves while it is being iterated.
    */
   public final void addFragmentBackPressedHandler(com.welrira.ui.FragmentBackPressedHandler handler) {
      if (!fragmentBackPressedHandlers.contains(handler)) {
         fragmentBackPressedHandlers.add(handler);
      }
   }

   /**
    * Removing a handler that is not in the list has no effect.
    */
   public final void removeFragmentBackPressedHandler(com.welrira.ui.FragmentBackPressedHandler handler) {
      fragmentBackPressedHandlers.remove(handler);
   }

   /** Called for every attached fragment (onAttachFragment is final here); screens override it. */
   protected void onFragmentAttached(Fragment fragment) {
   }

   /** The bound navigation service ({@link #getContextService()}), or null while unbound. */
   public NaviServiceBase getNaviService() {
      return getContextService();
   }
}
