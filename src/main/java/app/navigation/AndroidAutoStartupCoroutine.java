/*
 * Runs once at the start of an Android Auto session and never suspends. It resolves the session's
 * collaborators from the Koin scope "ANDROID_AUTO" and stores them in the session's fields, then
 * hands the car context to the objects that hold one. It logs an "aa_session_create" event
 * describing the car display and input, registers listeners and pushes the home screen. Last, it
 * checks the startup requirements: if any is missing it shows a permission information screen and
 * waits to be told they are met; otherwise it marks the session active and starts the map.
 */
package app.navigation;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.car.app.CarContext;

import app.analytics2.FirebaseEvent;
import app.bitmap.OverlayController;
import app.cache.scope.NcsScope;
import app.di2.DefaultValues;
import app.di2.MapType;
import app.favourites.StateStore;
import app.flow.ActiveFlag;
import com.welrira.androidauto.HomeScreen;
import platform.KoinHelpers;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.SetChangeObserver;
import app.map3.ContextTracker;
import app.media.LastKnownLocationProvider;
import app.poi.LabelMatcher;
import app.poi.LocationFinder;
import app.route.sync2.SuggestionSource;
import app.settings.prefs.PackagePreferenceStore;
import app.support.ContextHolder;
import app.support.DateFormatter;
import app.support.MiuiChecker;
import app.toast.ToastPresenter;
import app.ui2.ActivityLifecycleTracker;
import app.ui2.DrawableResolver;
import app.util.ContextTag;
import app.util4.AppHelpers;
import app.vehicles.VehicleManager;
import alternatives.NavigationSettingsMarker;
import alternatives.NavigationView;
import com.welrira.R;
import notifications.NotificationController;
import badges.AbstractBadge;
import collections.ScopeHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import debug.DebugLog;
import kotlin.ResultKt;
import app.events.ActionParser;
import text.HashUtil;
import qualifiers.CarrierQualifiers;
import strings.StringUtils;
import kotlin.text.Regex;
import app.core2.RegistrationStore;
import analytics.EventTracker;
import com.welrira.androidauto.AndroidAutoActivity;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.microemu.android.MicroEmulator;

/**
 * The session is filled in in place; invokeSuspend reads its fields back right after assigning
 * them, so the lookups must come first.
 */
public final class AndroidAutoStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Carried into every copy made by create, so each run starts up the same session.
     */
    public final AndroidAutoSession session;

    public AndroidAutoStartupCoroutine(AndroidAutoSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((AndroidAutoStartupCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AndroidAutoStartupCoroutine(session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, so a failed resume never reaches
        // the setup below.
        ResultKt.throwOnFailure(obj);
        AndroidAutoSession androidAutoSession = session;
        androidAutoSession.getClass();

        // Every lookup below goes to this one named scope, so the objects share that scope's
        // instances instead of global ones.
        Scope koinScope = KoinHelpers.getKoinInstance().getScope("ANDROID_AUTO");
        Object objGet = koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null);
        CarContextContainer carContextContainer = (CarContextContainer) objGet;
        CarContext carContext = androidAutoSession.getCarContext();
        Objects.requireNonNull(carContext);
        // The container gets the car context right after its lookup and before any other object is
        // fetched from the scope.
        carContextContainer.carContext = carContext;
        androidAutoSession.screenFactory = (LocationProvider2) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationProvider2.class), null, null);
        androidAutoSession.mapboxStateProvider = (ContextTracker) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextTracker.class), null, null);
        androidAutoSession.mapLayers = (NavigationSettingsMarker) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationSettingsMarker.class), null, null);
        androidAutoSession.screenManager = (ScreenManager) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
        androidAutoSession.androidAutoInitialRequirementsMetNotifier = (ListenerBroadcaster) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListenerBroadcaster.class), null, null);
        androidAutoSession.firebaseAnalytics = (EventTracker) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        androidAutoSession.locationProvider = (PackagePreferenceStore) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
        androidAutoSession.map = (NavigationView) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationView.class), null, null);
        androidAutoSession.navigationManagerUpdater = (NavigationManagerUpdater) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationManagerUpdater.class), null, null);
        StringQualifier namedName1 = CarrierQualifiers.named("external_search_suggestion_provider");
        androidAutoSession.preferences = (SuggestionSource) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SuggestionSource.class), namedName1, null);
        StringQualifier namedName2 = CarrierQualifiers.named("shortcut_point_name_matcher");
        androidAutoSession.settingsRepository = (LabelMatcher) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LabelMatcher.class), namedName2, null);
        androidAutoSession.poiRepository = (LastKnownLocationProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null);
        androidAutoSession.routeRepository = (LocationFinder) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null);
        AutoInitializer autoInitializer = (AutoInitializer) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AutoInitializer.class), null, null);
        androidAutoSession.navigationController = (AutoScope) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AutoScope.class), null, null);
        androidAutoSession.informationScreenFactory = (ScreenDependencies) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenDependencies.class), null, null);
        androidAutoSession.testDrive = (GpxSource) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GpxSource.class), null, null);
        androidAutoSession.requirementsChecker = (FeatureChecker) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeatureChecker.class), null, null);
        androidAutoSession.miuiDetector = (MiuiChecker) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MiuiChecker.class), null, null);
        androidAutoSession.messageModel = (StateStore) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
        androidAutoSession.toastWrapper = (ToastPresenter) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ToastPresenter.class), null, null);
        // Wraps toastWrapper, so it must come after the line that assigns it; if the order were
        // swapped it would wrap null.
        androidAutoSession.noIntentDataToastPresenter = new NoIntentDataToastPresenter(androidAutoSession.toastWrapper);
        androidAutoSession.imageCache = (DrawableResolver) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
        androidAutoSession.overlayPainter = (OverlayController) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OverlayController.class), null, null);
        androidAutoSession.homeScreen = (HomeScreen) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeScreen.class), null, null);
        androidAutoSession.statusTaskStateProvider = (ActiveFlag) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActiveFlag.class), null, null);
        androidAutoSession.navigationNotifier = (NotificationController) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationController.class), null, null);
        androidAutoSession.androidAutoVersionChecker = (ContextHolder) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
        androidAutoSession.foregroundActivityManager = (ActivityLifecycleTracker) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActivityLifecycleTracker.class), null, null);
        androidAutoSession.androidAutoActivityCoordinator = (ScreenContext) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenContext.class), null, null);
        // Every session field used later in this method has been assigned by this point;
        // bindContextService runs only after all of them.
        androidAutoSession.permissions = (VehicleManager) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null);

        session.bindContextService();

        AndroidAutoSession androidAutoSession2 = session;
        EventTracker eventTracker = androidAutoSession2.firebaseAnalytics;
        // Kotlin lateinit check: throwUninitializedPropertyAccessException throws, so "throw null"
        // is never reached. The same pattern guards every field read below.
        if (eventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Regex analyticsTags = FirebaseEvent.EVENT_NAME_REGEX;
        CarContext sessionCarContext = androidAutoSession2.getCarContext();
        Objects.requireNonNull(sessionCarContext);
        ContextHolder contextHolder = session.androidAutoVersionChecker;
        if (contextHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidAutoVersionChecker");
            throw null;
        }
        // Looks up the installed package with this name through the context held by
        // androidAutoVersionChecker; if it is not found, autoVersion stays null and the bundle
        // entry is null.
        PackageInfo packageInfo = DateFormatter.getPackageInfo(contextHolder.context, "com.google.android.projection.gearhead");
        String autoVersion = packageInfo != null ? packageInfo.versionName : null;
        // Width and height in dp plus density. For example, 800, 480 and 160 give
        // "800x480/160dpi".
        String display = sessionCarContext.getResources().getConfiguration().screenWidthDp + "x"
                + sessionCarContext.getResources().getConfiguration().screenHeightDp + "/"
                + sessionCarContext.getResources().getConfiguration().densityDpi + "dpi";
        // screenLayout & 15 keeps only the size bits (Configuration.SCREENLAYOUT_SIZE_MASK). 0 to
        // 4 are undefined, small, normal, large and xlarge; anything else is formatted by
        // StringUtils.formatUnknown.
        int screenLayoutSize = sessionCarContext.getResources().getConfiguration().screenLayout & 15;

        String layoutSize;
        switch (screenLayoutSize) {
            case 0:
                layoutSize = "?lsize";
                break;
            case 1:
                layoutSize = "smll";
                break;
            case 2:
                layoutSize = "nrml";
                break;
            case 3:
                layoutSize = "lrg";
                break;
            case 4:
                layoutSize = "xlrg";
                break;
            default:
                layoutSize = StringUtils.formatUnknown(sessionCarContext.getResources().getConfiguration().screenLayout & 15, "?layoutSize");
                break;
        }
        int touchscreen = sessionCarContext.getResources().getConfiguration().touchscreen;
        // Touchscreen values follow Configuration: 0 undefined gives "?touch", 1 "NoTouch", 2
        // "stylus", 3 "finger", and others fall back to formatUnknown.
        String touchType = touchscreen != 0 ? touchscreen != 1 ? touchscreen != 2 ? touchscreen != 3 ? StringUtils.formatUnknown(sessionCarContext.getResources().getConfiguration().touchscreen, "?touch=") : "finger" : "stylus" : "NoTouch" : "?touch";
        int navigation = sessionCarContext.getResources().getConfiguration().navigation;
        // Navigation values follow Configuration: 0 undefined, 1 "NoNav", 2 "dpad", 3 "tball", 4
        // "wheel", and others fall back to formatUnknown.
        String navigationType = navigation != 0 ? navigation != 1 ? navigation != 2 ? navigation != 3 ? navigation != 4 ? StringUtils.formatUnknown(sessionCarContext.getResources().getConfiguration().navigation, "?nav= ") : "wheel" : "tball" : "dpad" : "NoNav" : "?nav";

        Bundle bundle = new Bundle();
        // Adds the layout label to the display string. For example, "800x480/160dpi" with a normal
        // size becomes "800x480/160dpi/nrml".
        bundle.putString("DISPLAY", display + "/" + layoutSize);
        bundle.putString("INPUT", HashUtil.concat(new StringBuilder(), touchType, "/", navigationType));
        // The car app API level reported by the host, stored as a string like the other entries.
        bundle.putString("CARAPI", String.valueOf(sessionCarContext.getCarAppApiLevel()));
        bundle.putString("ANDROID_AUTO_VERSION", autoVersion);
        ActionParser.logEvent("aa_session_create", null, bundle, 20, eventTracker);

        StateStore abstractBadge = session.messageModel;
        if (abstractBadge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageModel");
            throw null;
        }
        // Hands the session's onCarStateChanged callback to the state store.
        abstractBadge.bindCarState(session.onCarStateChanged);

        NavigationManagerUpdater navigationManagerUpdater = session.navigationManagerUpdater;
        if (navigationManagerUpdater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationManagerUpdater");
            throw null;
        }
        // From here on the session receives updates from the navigation manager updater.
        navigationManagerUpdater.addListener(session);

        ContextTracker contextTracker = session.mapboxStateProvider;
        if (contextTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapboxStateProvider");
            throw null;
        }
        CarContext trackerCarContext = session.getCarContext();
        Objects.requireNonNull(trackerCarContext);
        // The tracker gets the session's car context, with true as the second argument, before the
        // night mode is updated on the next line.
        contextTracker.updateContext(trackerCarContext, true);

        session.updateNightMode();

        ToastPresenter toastPresenter = session.toastWrapper;
        if (toastPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toastWrapper");
            throw null;
        }
        CarContext toastCarContext = session.getCarContext();
        Objects.requireNonNull(toastCarContext);
        // The toast presenter needs the car context before any toast is shown, including through
        // noIntentDataToastPresenter.
        toastPresenter.carContext = toastCarContext;

        ScreenManager screenManager = session.screenManager;
        if (screenManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenManager");
            throw null;
        }
        HomeScreen homeScreen = session.homeScreen;
        if (homeScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
            throw null;
        }
        // The home screen is pushed before the requirement check, so it is already on the stack
        // when an information screen is shown later.
        screenManager.pushScreen(homeScreen, null);

        FeatureChecker requirementsChecker = session.requirementsChecker;
        if (requirementsChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requirementsChecker");
            throw null;
        }

        // true while some startup requirement (registration, GPS, location permission, MIUI floating icon) is not met
        boolean requirementsMissing;
        // Breaking out early sets missing when the user is neither authorized nor registered.
        // Otherwise: GPS off gives true, no location permission gives true, isMiui13 without the
        // floating icon gives true, and anything else gives false. Example: authorized, GPS on,
        // permission granted and not MIUI 13 gives false.
        requirements: {
            if (!requirementsChecker.featureFlags.authorized.get()) {
                FeatureChecker requirementsChecker2 = session.requirementsChecker;
                if (requirementsChecker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requirementsChecker");
                    throw null;
                }
                // This branch is reached only when authorized is false; being registered alone is
                // enough to go on to the GPS check.
                if (!((RegistrationStore) requirementsChecker2.locationSource).isRegistered()) {
                    requirementsMissing = true;
                    break requirements;
                }
            }
            FeatureChecker requirementsChecker3 = session.requirementsChecker;
            if (requirementsChecker3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("requirementsChecker");
                throw null;
            }
            if (requirementsChecker3.isGpsEnabled()) {
                FeatureChecker requirementsChecker4 = session.requirementsChecker;
                if (requirementsChecker4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requirementsChecker");
                    throw null;
                }
                if (AppHelpers.hasLocationPermission(requirementsChecker4.context)) {
                    MiuiChecker miuiChecker = session.miuiDetector;
                    if (miuiChecker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("miuiDetector");
                        throw null;
                    }
                    if (miuiChecker.isMiui13()) {
                        FeatureChecker requirementsChecker5 = session.requirementsChecker;
                        if (requirementsChecker5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("requirementsChecker");
                            throw null;
                        }
                        if (!requirementsChecker5.isFloatingIconEnabled()) {
                            requirementsMissing = true;
                        } else {
                            requirementsMissing = false;
                        }
                    } else {
                        requirementsMissing = false;
                    }
                } else {
                    requirementsMissing = true;
                }
            } else {
                requirementsMissing = true;
            }
        }

        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        // Each flag is queried again for the log line, not taken from the decision above, so the
        // logged values are read a moment later than the result they sit beside.
        FeatureChecker requirementsChecker6 = session.requirementsChecker;
        if (requirementsChecker6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requirementsChecker");
            throw null;
        }
        boolean authorized = requirementsChecker6.featureFlags.authorized.get();
        FeatureChecker requirementsChecker7 = session.requirementsChecker;
        if (requirementsChecker7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requirementsChecker");
            throw null;
        }
        boolean registered = ((RegistrationStore) requirementsChecker7.locationSource).isRegistered();
        FeatureChecker requirementsChecker8 = session.requirementsChecker;
        if (requirementsChecker8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requirementsChecker");
            throw null;
        }
        boolean gpsEnabled = requirementsChecker8.isGpsEnabled();
        MiuiChecker miuiChecker2 = session.miuiDetector;
        if (miuiChecker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("miuiDetector");
            throw null;
        }
        boolean runningOnMiui13 = miuiChecker2.isMiui13();
        FeatureChecker requirementsChecker9 = session.requirementsChecker;
        if (requirementsChecker9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requirementsChecker");
            throw null;
        }
        boolean floatingIconEnabled = requirementsChecker9.isFloatingIconEnabled();
        FeatureChecker requirementsChecker10 = session.requirementsChecker;
        if (requirementsChecker10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requirementsChecker");
            throw null;
        }
        boolean locationPermissionGranted = AppHelpers.hasLocationPermission(requirementsChecker10.context);
        // The log line lists the six flags in order and ends with the computed requirementsMissing
        // value as "result".
        StringBuilder sbStartLog = ActionParser.startLog("CSe aOMAR authorized: ", authorized, ", registered: ", registered, ", gpsProviderEnabled: ");
        ActionParser.appendLog(sbStartLog, gpsEnabled, ", isRunningOnMiui13: ", runningOnMiui13, ", isFloatingIconEnabled: ");
        ActionParser.appendLog(sbStartLog, floatingIconEnabled, ", locationPermissionGranted: ", locationPermissionGranted, ", result: ");
        sbStartLog.append(requirementsMissing);
        DebugLog.log(sbStartLog.toString());
        ScreenContext screenContext = session.androidAutoActivityCoordinator;
        if (screenContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidAutoActivityCoordinator");
            throw null;
        }
        // The context resolved from the session starts both activities below.
        Context topmostContext = AndroidAutoSession.resolveContext(session);
        Intrinsics.checkNotNullExpressionValue(topmostContext, "access$getTopmostContext(...)");
        List<ActivityManager.AppTask> appTasks = screenContext.getActivityManager().getAppTasks();
        Intrinsics.checkNotNullExpressionValue(appTasks, "getAppTasks(...)");
        // Finishes and removes every task of this app that the activity manager reports, before a
        // new activity may be started.
        for (ActivityManager.AppTask appTask : appTasks) {
            appTask.finishAndRemoveTask();
        }
        // The permission set passed to the settings depends only on the computed result:
        // MISSING_SET when a requirement is missing, READY_SET otherwise.
        Set set = requirementsMissing ? LocationProvider2.MISSING_SET : LocationProvider2.READY_SET;
        screenContext.getSettings().applyPermissions(set);
        FeatureChecker featureChecker = screenContext.getNavigator();
        // The same authorized-or-registered test as the first requirement, read through the
        // navigator's checker. When both are false, the MicroEmulator activity is started with
        // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_SINGLE_TOP, which are needed because the
        // context may not be an activity.
        if (!featureChecker.featureFlags.authorized.get() && !((RegistrationStore) featureChecker.locationSource).isRegistered()) {
            Intent intent = new Intent(topmostContext, MicroEmulator.class);
            intent.setFlags(268435456 | 536870912);
            topmostContext.startActivity(intent);
        } else {
            boolean isResumed = screenContext.getController().resumedFlag.get();
            ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
            ActionParser.logBoolean("MASN iR ", isResumed);
            // AndroidAutoActivity is started only when the controller's resumed flag is set. It
            // also gets FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance is brought forward
            // instead of a new one being stacked.
            if (isResumed) {
                int flags = AndroidAutoActivity.DEFAULT_FLAGS;
                DebugLog.log("AAA s");
                Intent intent2 = new Intent(topmostContext, AndroidAutoActivity.class);
                intent2.setFlags(268435456 | 536870912 | 131072);
                topmostContext.startActivity(intent2);
            }
        }
        if (requirementsMissing) {
            AndroidAutoSession androidAutoSession4 = session;
            ListenerBroadcaster listenerBroadcaster = androidAutoSession4.androidAutoInitialRequirementsMetNotifier;
            if (listenerBroadcaster == null) {
                Intrinsics.throwUninitializedPropertyAccessException("androidAutoInitialRequirementsMetNotifier");
                throw null;
            }
            ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
            DebugLog.log("AARN aL " + androidAutoSession4);
            // The listener set is changed only while holding its own lock, so another thread using
            // the same lock never sees it half-updated. The session is added so that it is
            // notified once the initial requirements are met.
            synchronized (listenerBroadcaster.listeners) {
                listenerBroadcaster.listeners.add(androidAutoSession4);
            }
            // Replaces the blank start with an explanation screen; the map is not started on this
            // path.
            AndroidAutoSession.showInformationScreen(session, R.string.settings_service_title_permission, R.string.settings_service_content_permission);
        } else {
            ActiveFlag activeFlag = session.statusTaskStateProvider;
            if (activeFlag == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusTaskStateProvider");
                throw null;
            }
            // Only on this path does the status task become active and the session start accepting
            // intents.
            activeFlag.active.set(true);
            session.acceptsIntents = true;
            ContextTag contextTag = DefaultValues.defaultFactory;
            MapType mapType = MapType.MAP;
            // When MapScopeSupport is available, a "please wait" screen is shown while the scope
            // is prepared; otherwise the map is initialised directly.
            if (MapScopeSupport.isAvailable()) {
                AndroidAutoSession.showInformationScreen(session, R.string.navigation_progress_please_wait, R.string.navigation_view_initializing);
                MapScopeSupport.prepareScope(session);
            } else {
                AndroidAutoSession.initMap(session);
            }
            // mapHost may still be null here, so it is registered only if the steps above have set
            // it.
            SetChangeObserver setChangeObserver = session.mapHost;
            if (setChangeObserver != null) {
                setChangeObserver.register();
            }
        }
        // Completes without suspending, so COROUTINE_SUSPENDED is never returned.
        return Unit.INSTANCE;
    }
}
