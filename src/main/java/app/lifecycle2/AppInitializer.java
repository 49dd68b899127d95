/*
 * Runs the app's startup and shutdown hooks around a global Koin container, called from
 * EntryPointRegistry as entry points come and go. initializeDependencies builds and starts Koin
 * from four modules. startServices then resolves and wires many root-scope singletons, registers
 * seven activity lifecycle callbacks and two host listeners, records the version code and starts
 * Firebase. unregisterCallbacks removes those registrations, and stopDependencies runs a cleanup
 * task and stops Koin. The application field must be set before any hook runs, and every lookup
 * needs initializeDependencies to have run first.
 */
package app.lifecycle2;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

import app.activity.ActivityTracker;
import app.navigation3.SpeedTracker;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.base.AbstractBadge;
import app.core2.CarSession;
import app.core2.DayNightManager;
import app.core2.LocaleResolver;
import app.core2.LoginNameFormatter;
import app.core2.RouteTask;
import app.core2.SessionState;
import app.core2.SyncManager;
import app.crashlog.Initializer;
import app.navigation2.Placeholder;
import app.crashlog.CrashReporter;
import app.deeplink.InstallReferrerHandler;
import app.deeplink.InstallReferrerListener;
import app.di2.AppModule2;
import app.di2.ModuleSetup;
import app.di2.RegistrationModule;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.analytics3.EventLogSender;
import app.favourites.WarningManager;
import app.favourites.ui.LocationDrawableProvider;
import app.flow.Api29TypefaceCompat;
import kotlin.jvm.functions.Function1;
import app.gps.GpsSource;
import app.guidance2.SpeedWarningHandler;
import app.host.HostRegistry;
import app.host.LaneHost;
import app.jobs.JobListener;
import app.bridge.Bridge;
import app.bridge.LibraryBridgeLoader;
import app.callbacks.ResultListener;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.navigation.AndroidAutoRegistry;
import app.navigation.AutoActivityRedirector;
import app.navigation.AppForegroundMonitor;
import app.net.server.IdleServerConnector;
import app.net.server.ServerConnector;
import app.places.cache.PlaceCache;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.Firebase;
import com.google.firebase.FirebaseKt;
import app.route.tracking.RouteTracker;
import app.route5.DownloadScheduler;
import app.route5.NavigationController;
import app.route5.TrackedRouteCallbacks;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.speed.RouteSpeedingDetector;
import app.speed.RouteSpeedingSupplier;
import remoteconfig.ConfigStore;
import app.support.RichArgumentLifecycleTracker;
import app.support.ContextHolder;
import location3.LocationManagerImpl;
import tasks.ApplicationPetrificator;
import telematics.EventSink;
import analytics.ErrorReporter;
import ubi.drivinganalysis.LifecycleManager;
import app.ui2.ActivityLifecycleTracker;
import app.ui2.DrawableResolver;
import app.lifecycle.ForegroundTracker;
import app.activity.ActivityLogger;

import com.welrira.NeApplication;
import com.welrira.gcm.GcmActionReceiver;
import com.welrira.scribe.model.LifecycleState;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.ScreenOrientation;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.scribe.model.events.LifecycleEvent;
import com.welrira.ubi.belvador.BelvaDorService;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class AppInitializer implements StartupHooks {
    /**
     * Callbacks that startServices registered on the application. They are kept so that
     * unregisterCallbacks can pass the same instances to unregisterActivityLifecycleCallbacks.
     */
    public final ArrayList activityCallbacks = new ArrayList<>();
    /**
     * Host listeners that startServices added to the HostRegistry: the idle server connector and
     * the location manager. unregisterCallbacks walks this list to remove them again.
     */
    public final ArrayList entryPoints = new ArrayList<>();
    /**
     * Application that the hooks register on and read context from. Nothing in this class assigns
     * it, so it must be set before any hook that reads it.
     */
    public NeApplication application;

    /**
     * Only logs. All setup work waits for the hooks.
     */
    public AppInitializer() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String str = "ICE init";
        DebugLog.print(str);
    }

    /** Moves a boolean setting from the package store into the app store, then removes it. */
    public static void migrateSetting(SettingKey2 key, PrefKey destinationKey) {
        // Koin must already be started, or this throws IllegalStateException. A key absent from
        // the package store returns at once, so repeat runs after the first change nothing.
        Koin app = GlobalContext.INSTANCE.getOrNull();
        if (app == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        Scope scope = app.getScopeRegistry().getRootScope();
        PreferenceStore store = (PackagePreferenceStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
        if (!store.contains(key)) {
            return;
        }
        // A null destination just drops the old value. For example, POSITION_SENDING is removed
        // without being copied anywhere.
        if (destinationKey != null) {
            Koin app2 = GlobalContext.INSTANCE.getOrNull();
            if (app2 == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            AppPreferenceStore appStore = (AppPreferenceStore) app2.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
            appStore.putBoolean(destinationKey, store.getBoolean(key));
        }
        // Removing the key is what makes later calls return early at the contains check.
        store.removeValue(key);
    }

    /**
     * Undoes the registrations made by startServices. EntryPointRegistry calls it when no scoped
     * entry point remains, before stopDependencies, so Koin is still running for the registry
     * lookup below.
     */
    public final void unregisterCallbacks() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String message = "ICE oCRDTABI";
        DebugLog.print(message);
        for (Application.ActivityLifecycleCallbacks callbacks : (ArrayList<Application.ActivityLifecycleCallbacks>) this.activityCallbacks) {
            Application application = this.application;
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        Koin app = GlobalContext.INSTANCE.getOrNull();
        if (app == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        HostRegistry registry = (HostRegistry) app.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HostRegistry.class), null, null);
        for (LaneHost host : (ArrayList<LaneHost>) this.entryPoints) {
            // The registry is used as an ApplicationPetrificator so its listener list can be
            // edited directly while holding its lock object.
            ApplicationPetrificator petrificator = (ApplicationPetrificator) registry;
            synchronized (petrificator.lock) {
                petrificator.listeners.remove(host);
            }
        }
    }

    /**
     * Builds a Koin application with the application as Android context, error-level Android
     * logging and four modules, then starts it globally. EntryPointRegistry calls it when the
     * first entry point of any kind registers.
     */
    public final void initializeDependencies() {
        ReleaseLog logger = ReleaseLogHolder.releaseLog;
        String logSource = "ICE oDN";
        DebugLog.print(logSource);
        NeApplication app = this.application;
        Level logLevel = Level.ERROR;
        KoinApplication koinBuilder = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koinBuilder, app);
        Logger logConfig = new AndroidLogger(logLevel);
        Koin koinApplication = koinBuilder.getKoin();
        koinApplication.setupLogger(logConfig);
        koinBuilder.modules(java.util.Arrays.asList(new Module[]{AppModule2.module, ModuleSetup.registry, RegistrationModule.module, AndroidAutoRegistry.registry}));
        // After this, GlobalContext's Koin is non-null until stopDependencies clears it; the
        // null checks below throw only if startup failed.
        GlobalContext.INSTANCE.startKoin(koinBuilder);
        Koin application2 = GlobalContext.INSTANCE.getOrNull();
        if (application2 == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        Scope scope = application2.getScopeRegistry().getRootScope();
        // The event bus is itself a Koin singleton, so the "started Koin" event can only be posted
        // after startKoin.
        EventBus eventBus = (EventBus) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
        LegacyLogEvent event = new LegacyLogEvent("", LogCategory.SYSTEM, "started Koin");
        ((ApiService) eventBus).post(event);
        Koin application3 = GlobalContext.INSTANCE.getOrNull();
        if (application3 == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        // The result is discarded. The lookup is made only so that Koin creates this instance
        // during startup.
        application3.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Api29TypefaceCompat.class), null, null);
        Koin startedApp = GlobalContext.INSTANCE.getOrNull();
        if (startedApp == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        DrawableResolver resolver = (DrawableResolver) startedApp.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
        Context app2 = this.application;
        resolver.setTheme(app2.getTheme());
    }

    /**
     * Shutdown counterpart of initializeDependencies, called when the last entry point
     * unregisters. The cleanup task and the event bus both come from Koin, so they are used before
     * stopKoin. After stopKoin, GlobalContext holds no Koin, and every lookup in this class throws
     * until initializeDependencies runs again.
     */
    public final void stopDependencies() {
        ReleaseLog logger = ReleaseLogHolder.releaseLog;
        String logSource = "ICE oDNNA";
        DebugLog.print(logSource);
        // KoinJavaComponent.get resolves from the same global context, so Koin must still be
        // running at this point.
        Cleanable cleanable = (Cleanable) KoinJavaComponent.get(Cleanable.class);
        ((CleanupTask) cleanable).run();
        Koin app = GlobalContext.INSTANCE.getOrNull();
        if (app == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        EventBus eventBus = (EventBus) app.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
        LegacyLogEvent event = new LegacyLogEvent("", LogCategory.SYSTEM, "stopping Koin");
        ((ApiService) eventBus).post(event);
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Resolves, wires and starts the long-lived services. EntryPointRegistry calls it when the
     * first scoped entry point registers, which comes after initializeDependencies. Each
     * GlobalContext.INSTANCE.get() call throws IllegalStateException if Koin is not running.
     */
    public final void startServices() {
        ReleaseLog logger = ReleaseLogHolder.releaseLog;
        String logSource = "ICE oFIRDTABA start";
        DebugLog.print(logSource);
        Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        // Several lookups here and below discard their result. They exist only to make Koin create
        // those instances during startup.
        scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DayNightManager.class), null, null);
        RouteTracker tracker = (RouteTracker) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracker.class), null, null);
        RouteSpeedingDetector speedingDetector = (RouteSpeedingDetector) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteSpeedingDetector.class), null, null);
        RouteSpeedingSupplier speedingSupplier = (RouteSpeedingSupplier) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteSpeedingSupplier.class), null, null);
        AbstractBadge sessionState = (SessionState) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionState.class), null, null);
        SyncManager sync = (SyncManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
        ServerConnector connector = (IdleServerConnector) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdleServerConnector.class), null, null);
        PlaceCache cache = (PlaceCache) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceCache.class), null, null);
        SpeedWarningHandler speedWarningHandler = (SpeedWarningHandler) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedWarningHandler.class), null, null);
        WarningManager warningManager = (WarningManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningManager.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationDrawableProvider.class), null, null);
        CarSession carSession = (CarSession) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSession.class), null, null);
        sync.refresh();
        ((RouteTask) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTask.class), null, null)).badge = sync.serverMessages;
        cache.reset(sync.remoteData);
        DownloadScheduler downloadScheduler = (DownloadScheduler) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DownloadScheduler.class), null, null);
        Context appContext = (Context) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The NavigationController singleton is resolved here as a JobListener and wrapped,
        // together with the app context, into the download scheduler's session callbacks. The next
        // line resolves the same type again to set its trip settings.
        JobListener jobListener = (JobListener) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        downloadScheduler.currentSession = new TrackedRouteCallbacks(appContext, jobListener);
        ((NavigationController) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationController.class), null, null)).tripSettings = new GpsSource(6);
        // The route tracker gets three listeners in this order: the speed tracker, the speed
        // warning handler and the warning manager.
        tracker.addListener((ResultListener) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedTracker.class), null, null));
        tracker.addListener(speedWarningHandler);
        tracker.addListener(warningManager);
        // Session state is linked to the sync manager before it is installed into the idle server
        // connector's socketFactory holder.
        sessionState.parent = sync;
        DebugLog.print("USCM sTL " + sessionState);
        connector.socketFactory.set(sessionState);
        LoginNameFormatter localeResolver = (LoginNameFormatter) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginNameFormatter.class), null, null);
        // The formatter's prefixes are appended to the static supportedLanguages list and logged.
        // The enabled flag is set last, after the list has been filled.
        ArrayList locales = LocaleResolver.supportedLanguages;
        String[] supportedLocales = localeResolver.prefixes;
        kotlin.collections.CollectionsKt.addAll(locales, supportedLocales);
        String message = "Initialized with " + locales;
        LocaleResolver.log.info(message);
        LocaleResolver.enabled.set(true);
        ApiService apiService = (ApiService) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        // Each crash reporter source and Initializer holder gets an instance resolved above, so
        // the crash reporter and Initializer refer to the same objects.
        CrashReporter crashContext = Initializer.manager;
        Placeholder reportInfo = (Placeholder) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Placeholder.class), null, null);
        ContextHolder deviceState = (ContextHolder) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
        EventLogSender eventRecorder = (EventLogSender) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventLogSender.class), null, null);
        crashContext.getUserSource().set(carSession);
        crashContext.getDeviceSource().set(reportInfo);
        crashContext.getLocationSource().set(deviceState);
        Initializer.carSession.set(carSession);
        Initializer.apiService.set(apiService);
        Initializer.reportInfo.set(reportInfo);
        Initializer.eventRecorder.set(eventRecorder);
        Initializer.deviceState.set(deviceState);
        EventSink trackingService = (EventSink) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventSink.class), null, null);
        ErrorReporter holderInstance = ErrorReporter.INSTANCE;
        // Publish the sink and hand it the events queued before it existed, under the lock
        // ErrorReporter takes when it queues, so no event is queued after the drain.
        synchronized (holderInstance) {
            ErrorReporter.delegate = trackingService;
            for (Function1 callback : (ConcurrentLinkedQueue<Function1>) ErrorReporter.pending) {
                callback.invoke(trackingService);
            }
            ErrorReporter.pending.clear();
        }
        Scope scope2 = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorService.class), null, null);
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LifecycleManager.class), null, null);
        // Seven lifecycle callback singletons are collected first and then registered in list
        // order. Keeping them in activityCallbacks lets unregisterCallbacks remove exactly these
        // instances.
        activityCallbacks.add(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForegroundTracker.class), null, null));
        activityCallbacks.add(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AutoActivityRedirector.class), null, null));
        activityCallbacks.add(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null));
        activityCallbacks.add(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActivityLogger.class), null, null));
        activityCallbacks.add(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActivityLifecycleTracker.class), null, null));
        activityCallbacks.add(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppForegroundMonitor.class), null, null));
        activityCallbacks.add(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RichArgumentLifecycleTracker.class), null, null));
        for (Application.ActivityLifecycleCallbacks callbacks : (ArrayList<Application.ActivityLifecycleCallbacks>) activityCallbacks) {
            Application application = this.application;
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        String name = AppInitializer.class.getName();
        LifecycleState state = LifecycleState.CREATED;
        ScreenOrientation orientation = ScreenOrientation.UNKNOWN;
        // Posted through the ApiService resolved above, after all activity callbacks are
        // registered.
        apiService.post(new LifecycleEvent(name, state, orientation, "App initialized", "App initialized correctly"));
        Koin app = GlobalContext.INSTANCE.getOrNull();
        if (app == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        PreferenceStore preferences = (AppPreferenceStore) app.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
        // The previous run's version code is read before the new one is stored below, so the
        // comparison further down sees both values.
        int lastVersionCode = preferences.getInt(PrefKey.ON_APP_CREATED_LAST_VERSION_CODE);
        int versionCode;
        // If the package manager cannot find this package, versionCode falls back to -1 and the
        // error is only logged.
        try {
            Context context = this.application;
            PackageManager packageManager = context.getPackageManager();
            Context context2 = this.application;
            PackageInfo packageInfo = packageManager.getPackageInfo(context2.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            ReleaseLog errorLogger = ReleaseLogHolder.releaseLog;
            DebugLog.print("AI " + e);
            versionCode = -1;
        }
        // The migrations run on every startServices call. After the first, the source keys are
        // gone and both calls return at once.
        migrateSetting(SettingKey2.ORANGE_ANALYTICS_ENABLED, PrefKey.GOOGLE_ANALYTICS_ENABLED);
        migrateSetting(SettingKey2.POSITION_SENDING, null);
        // The current code is stored after the migrations. A failed lookup stores -1.
        preferences.putInt(PrefKey.ON_APP_CREATED_LAST_VERSION_CODE, versionCode);
        ReleaseLog versionLogger = ReleaseLogHolder.releaseLog;
        DebugLog.print("ICE oFIRDTABA last versionCode: " + lastVersionCode + ", version Code: " + versionCode);
        // The broadcast is sent only on a change. A stored 41 with a current 42 sends it, and a
        // stored 41 with a current -1 also sends it. A stored -1, such as from an earlier failed
        // lookup, or two equal codes skip it.
        if (lastVersionCode != -1 && lastVersionCode != versionCode) {
            NeApplication app1 = this.application;
            // The intent is explicit: its component is GcmActionReceiver in this app, and its
            // action is the package name plus a fixed suffix.
            ComponentName component = new ComponentName(app1, GcmActionReceiver.class);
            Intent intent = new Intent();
            Context context2 = this.application;
            intent.setAction(context2.getPackageName() + ".action.WELRIRA_PACKAGE_REPLACED");
            intent.setComponent(component);
            Context context3 = this.application;
            context3.sendBroadcast(intent);
        }
        Koin app2 = GlobalContext.INSTANCE.getOrNull();
        if (app2 == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        Scope scope3 = app2.getScopeRegistry().getRootScope();
        // Looked up only so that Koin creates the config store now.
        scope3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
        Bridge appSetup = LibraryBridgeLoader.bridge;
        Koin app3 = GlobalContext.INSTANCE.getOrNull();
        if (app3 == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        HostRegistry hostRegistry = (HostRegistry) app3.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HostRegistry.class), null, null);
        // entryPoints receives the idle server connector and the location manager, and each is
        // then added as a HostRegistry listener. unregisterCallbacks walks the same list to remove
        // them.
        ArrayList hosts = entryPoints;
        Koin app4 = GlobalContext.INSTANCE.getOrNull();
        if (app4 == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        hosts.add(app4.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdleServerConnector.class), null, null));
        Koin app5 = GlobalContext.INSTANCE.getOrNull();
        if (app5 == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        hosts.add(app5.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null));
        for (LaneHost host : (ArrayList<LaneHost>) hosts) {
            hostRegistry.addListener(host);
        }
        Koin app6 = GlobalContext.INSTANCE.getOrNull();
        if (app6 == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        // The listener is resolved by its interface and then cast to the concrete handler to reach
        // its fields.
        InstallReferrerHandler referrerHandler = (InstallReferrerHandler) (InstallReferrerListener) app6.getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InstallReferrerListener.class), null, null);
        PrefKey referrerKey = PrefKey.REFERRER_HANDLED;
        // The referrer client is built and connected only while REFERRER_HANDLED is false. The
        // handler stores the client and is also the listener passed to startConnection, so it
        // receives the connection result.
        if (!referrerHandler.preferences.getBoolean(referrerKey)) {
            Context context = referrerHandler.context;
            (referrerHandler.referrerClient = InstallReferrerClient.newBuilder(context).build()).startConnection(referrerHandler);
        }
        Firebase firebase = Firebase.INSTANCE;
        NeApplication app7 = this.application;
        FirebaseKt.initialize(firebase, app7);
        ReleaseLog endLogger = ReleaseLogHolder.releaseLog;
        DebugLog.print("ICE oFIRDTABA end");
    }
}
