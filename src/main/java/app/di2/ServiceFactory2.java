/*
 * Builds the objects behind Koin dependency definitions, one class serving many definitions
 * through a numeric selector. Each instance is made with a fixed index, and when Koin calls invoke
 * with the current Scope, the matching switch branch either constructs a new object, pulling its
 * constructor arguments from that scope, or returns an existing binding under another type. Some
 * branches depend on types that other branches of this same switch construct, so resolving one
 * definition can trigger several lookups in a chain.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import android.content.Context;
import android.os.Build;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.analytics.AnalyticsSettings;
import analytics.EventTracker;
import app.callbacks.NetworkListener;
import app.camera.CameraStateSource;
import contacts.ContactsSource;
import app.context.AppContextHolder;
import app.core2.CacheWrapper;
import app.core2.ConfigProvider;
import app.core2.ConnectivityChecker;
import app.core2.RegistrationStore;
import app.core2.RoamingMonitor;
import app.core2.ServiceDestroyTracker;
import app.core2.SyncManager;
import app.core2.UserDataSynchronizer;
import app.device.DeviceCompatibility;
import app.favourites.WarningManager;
import app.flags.FlagSource;
import app.flags.FlagStore;
import app.gps.Feature2;
import app.guidance2.SpeedWarningHandler;
import app.hints.HintStateHolder;
import app.hints.ManeuverNotifier;
import app.hints.NavigationListener;
import app.hints.VoiceSourceSelector;
import app.jobs.JobExecutor;
import app.map.FlagHolder;
import app.map.overlay.OverlayViewModel;
import app.menu.InAppReviewHelper;
import app.navigation.FlagNotifier;
import app.navigation.RouteScreenFlags;
import app.purchase.ProductViewModel;
import app.purchase.PurchaseController;
import app.purchase.contract.PurchaseLauncher;
import app.purchase.contract.PurchaseStateSource;
import app.ranking.context.ReminderScheduler;
import app.route5.CameraFreezeReporter;
import app.route5.CueViewModel;
import app.route5.ListenerRegistry2;
import app.search2.SuggestionLoader;
import app.settings.prefs.PackagePreferenceStore;
import app.sms.SmsGatewayImpl;
import app.sms.ThemeUtils;
import app.support.ContextHolder;
import app.support.LayoutFlagImpl;
import app.support.Marker;
import app.support.MiuiChecker;
import app.tiles.MapLeftEventSource;
import app.ui2.DrawableResolver;
import app.user.dependencies.UserCreationDependencies;
import consent.NoOpConsentHandler;
import consent.PushConsentHandler;
import notifications.NotificationController;
import remoteconfig.ConfigStore;

/* Koin definition lambdas, the one to run being chosen by index. */
public final class ServiceFactory2 implements Function2 {
    /**
     * Fixed at construction and read on every invoke call to pick the switch branch; it is the
     * only state this class holds.
     */
    public final int index;

    /**
     * No range check is done here; an index outside 0 to 28 is accepted and later falls through to
     * the default branch.
     */
    public ServiceFactory2(int i) {
        this.index = i;
    }

    /**
     * The second argument is the Koin parameters holder; no branch reads it, so values passed at
     * injection time are ignored.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Koin passes the resolving Scope as the receiver; any other receiver type throws
        // ClassCastException here.
        Scope scope = (Scope) receiver;
        // Every lookup below passes a null qualifier and null parameters, so each one resolves the
        // unqualified definition of the requested class.
        switch (this.index) {
            case 0:
                return new MapLeftEventSource();
            case 1:
                // Context is fetched with a plain scope lookup here, unlike the branches that call
                // androidContext.
                return new DeviceCompatibility((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MiuiChecker) scope.get(Reflection.getOrCreateKotlinClass(MiuiChecker.class), null, null), (Marker) scope.get(Reflection.getOrCreateKotlinClass(Marker.class), null, null));
            case 2:
                // RoamingMonitor needs the ConnectivityChecker definition, which branch 27 can
                // supply if the module maps it there.
                return new RoamingMonitor(ModuleExtKt.androidContext(scope), (ConnectivityChecker) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, null));
            case 3:
                return new CameraFreezeReporter(ModuleExtKt.androidContext(scope), (ListenerRegistry2) scope.get(Reflection.getOrCreateKotlinClass(ListenerRegistry2.class), null, null), (CameraStateSource) scope.get(Reflection.getOrCreateKotlinClass(CameraStateSource.class), null, null), (FlagStore) scope.get(Reflection.getOrCreateKotlinClass(FlagStore.class), null, null), (FlagSource) scope.get(Reflection.getOrCreateKotlinClass(FlagSource.class), null, null));
            case 4:
                // API 33 (Android 13) and newer
                if (Build.VERSION.SDK_INT >= 33) {
                    // The handler type is decided per device at each resolution: SDK 33 resolves
                    // four dependencies, while SDK 32 or lower takes the else path and touches the
                    // scope not at all.
                    return new PushConsentHandler((app.attention.AttentionManager) scope.get(Reflection.getOrCreateKotlinClass(app.attention.AttentionManager.class), null, null), (ContactsSource) scope.get(Reflection.getOrCreateKotlinClass(ContactsSource.class), null, null), (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (JobExecutor) scope.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null));
                } else {
                    return new NoOpConsentHandler();
                }
            case 5:
                return new InAppReviewHelper((ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (CacheWrapper) scope.get(Reflection.getOrCreateKotlinClass(CacheWrapper.class), null, null));
            case 6:
                return new NotificationController((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 7:
                return new SuggestionLoader(ModuleExtKt.androidContext(scope), (JobExecutor) scope.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null));
            case 8:
                return new ServiceDestroyTracker((PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 9:
                return new FlagNotifier();
            case 10:
                // No new object is made: the FlagNotifier definition is resolved and returned as a
                // FlagSource, so both types share what that definition yields; the cast throws if
                // FlagNotifier stops implementing FlagSource.
                return (FlagSource) scope.get(Reflection.getOrCreateKotlinClass(FlagNotifier.class), null, null);
            case 11:
                return new FlagHolder();
            case 12:
                return new SmsGatewayImpl(ModuleExtKt.androidContext(scope));
            case 13:
                return new ThemeUtils();
            case 14:
                // Same aliasing pattern as branch 10: the RoamingMonitor definition is exposed as
                // a NetworkListener.
                return (NetworkListener) scope.get(Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null);
            case 15:
                // Returns the Resources of the Android context registered with Koin rather than
                // building a new object.
                return ModuleExtKt.androidContext(scope).getResources();
            case 16:
                return new RouteScreenFlags();
            case 17:
                return new UserCreationDependencies((RegistrationStore) scope.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null), (UserDataSynchronizer) scope.get(Reflection.getOrCreateKotlinClass(UserDataSynchronizer.class), null, null), (JobExecutor) scope.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (Feature2) scope.get(Reflection.getOrCreateKotlinClass(Feature2.class), null, null));
            case 18:
                return new SpeedWarningHandler((ReminderScheduler) scope.get(Reflection.getOrCreateKotlinClass(ReminderScheduler.class), null, null), (VoiceSourceSelector) scope.get(Reflection.getOrCreateKotlinClass(VoiceSourceSelector.class), null, null), ModuleExtKt.androidContext(scope), (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 19:
                return new WarningManager((ManeuverNotifier) scope.get(Reflection.getOrCreateKotlinClass(ManeuverNotifier.class), null, null), (NavigationListener) scope.get(Reflection.getOrCreateKotlinClass(NavigationListener.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (SyncManager) scope.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null));
            case 20:
                // Resolving this pulls in RoamingMonitor, which in turn resolves
                // ConnectivityChecker, so one request here can run three definitions.
                return new PurchaseController(ModuleExtKt.androidContext(scope), (AnalyticsSettings) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsSettings.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (DrawableResolver) scope.get(Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null), (RoamingMonitor) scope.get(Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null));
            case 21:
                // Exposes the PurchaseController definition as a PurchaseLauncher; branch 23 does
                // the same for PurchaseStateSource.
                return (PurchaseLauncher) scope.get(Reflection.getOrCreateKotlinClass(PurchaseController.class), null, null);
            case 22:
                PackagePreferenceStore preferences = (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                // getInstance returns the default FirebaseRemoteConfig for the default
                // FirebaseApp, so Firebase must already be initialised or this branch throws.
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

                // The preference store is resolved before the remote config is fetched, so a
                // missing PackagePreferenceStore definition fails first.
                return new ConfigStore(preferences, remoteConfig);
            case 23:
                return (PurchaseStateSource) scope.get(Reflection.getOrCreateKotlinClass(PurchaseController.class), null, null);
            case 24:
                // If the module binds PurchaseStateSource and PurchaseLauncher to branches 23 and
                // 21, both arguments come from the same PurchaseController definition.
                return new ProductViewModel(ModuleExtKt.androidContext(scope), (PurchaseStateSource) scope.get(Reflection.getOrCreateKotlinClass(PurchaseStateSource.class), null, null), (PurchaseLauncher) scope.get(Reflection.getOrCreateKotlinClass(PurchaseLauncher.class), null, null), (DrawableResolver) scope.get(Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null));
            case 25:
                return new ContextHolder(ModuleExtKt.androidContext(scope));
            case 26:
                return new HintStateHolder();
            case 27:
                return new ConnectivityChecker(ModuleExtKt.androidContext(scope));
            case 28:
                return new LayoutFlagImpl((PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            // Catches every index not listed above, negatives included: for example, index 29 or
            // index -1 both end up here.
            default:
                // The returned object depends on the CueViewModel definition being resolvable in
                // the same scope.
                return new OverlayViewModel((CueViewModel) scope.get(Reflection.getOrCreateKotlinClass(CueViewModel.class), null, null));
        }
    }
}
