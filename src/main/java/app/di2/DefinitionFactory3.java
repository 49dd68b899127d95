/*
 * Builds the objects for a set of Koin dependency definitions, one per integer index, behind a
 * single Function2 callback. invoke receives a Koin Scope and a ParametersHolder, and the index
 * fixed at construction picks the switch branch that runs. Each branch null-checks both arguments.
 * It then either constructs its object directly or first asks the same Scope for collaborators by
 * Kotlin class, so building one entry can cause other definitions in that scope to be resolved. No
 * branch reads the ParametersHolder beyond its null check, so every object depends only on the
 * scope, the Android context and static state.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import activity.recognition.ActivityRouter;
import activity.recognition.GpsActivityRecognizer;
import activity.recognition.PersistentActivityBuffer;
import activity.recognition.SimpleActivityBuffer;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.cache3.CacheClient;
import app.cache3.CacheStore;
import app.crypto.CipherProvider;
import config.ConfigProvider;
import configadapter.ConfigAdapter;
import consent.ConsentDialogController;
import app.flow.BuildFlags;
import app.flow.LastLocationStore;
import app.device.DeviceInfo;
import app.galbezo.BelvaDorPresenter;
import app.events.EventQueue;
import concurrent.executors.SingleThreadExecutors;
import favourites.FavouritesHolder;
import app.gps.GpsLostNotifier;
import app.jobs.JobExecutor;
import ubi.drivinganalysis.LifecycleManager;
import app.route5.ListenerRegistry2;
import app.route5.ListenerSet;
import app.route5.MapInitializer;
import location3.LocationSource;
import app.slowdown.ManeuverIcons;
import app.dialog3.PermissionChecker;
import permissionrequest.PermissionRequester;
import app.navigation2.Placeholder;
import preferences.PreferenceHolder;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.servicetime.ProviderGate;
import qualifiers.CarrierQualifiers;
import app.dashboard.ui.RankingScreens;
import releasenotes.FallbackReleaseNotes;
import releasenotes.ReleaseNotes;
import app.requests.RequestQueue;
import app.route.warning.RouteManager;
import app.config.ServerSettings;
import app.core2.CarSession;
import app.core2.ParkingLoaderFactory;
import app.core2.RegistrationStore;
import app.core2.RoamingMonitor;
import app.core2.ServiceLifecycleController;
import app.activity.jobs.SharingController;
import app.activity.jobs.SharingPointJobHandler;
import app.activity.jobs.SharingPointOwner;
import telematics.TelematicsSource;
import tiles.TileBoundsProvider;
import app.tiles.TileCacheStrategy;
import app.tiles.TileIdAndVariantFactory;
import app.tiles.TileLoader;
import app.tiles.TileRequestManager;
import app.tiles.TileSetResolver2;
import time.TimeSource;
import tracking.Status;
import tracking.Tracker;
import app.support.WeakDelegate;

/**
 * Dependency definitions; {@link #index} selects which instance {@link #invoke} builds.
 */
public final class DefinitionFactory3 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke and is set once, so a given instance always builds the same
     * kind of object. Values 0 through 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch that builds a ProviderGate.
     */
    public final int index;

    /**
     * Accepts any int without validation; an out-of-range value is not rejected here but later
     * selects the default branch when invoke runs.
     */
    public DefinitionFactory3(int index) {
        this.index = index;
    }

    /**
     * Every branch casts obj to Scope and obj2 to ParametersHolder, so arguments of other types
     * fail with ClassCastException before anything is built. The return type is Object, so the
     * caller must cast the result to whatever type the chosen index produces.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No case falls through, because every branch ends in a return, so each call builds or
        // resolves exactly one object.
        switch (this.index) {
            case 0:
                Scope singleInstanceFactory = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // checkNotNullParameter throws an exception naming the given label when the
                // argument is null; the label only shapes that message. Every branch opens with
                // this same pair of checks.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Constructs nothing: it resolves the default RegistrationStore binding and
                // returns that object cast to CarSession, so the resolved object must actually be
                // a CarSession or the cast throws.
                return (CarSession) singleInstanceFactory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null);
            case 1:
                Scope singleInstanceFactory2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory2, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                // The holder is created and its reference field is then set to an empty
                // WeakReference, so the field is non-null as soon as the holder is returned even
                // though it refers to nothing.
                WeakDelegate weakDelegate = new WeakDelegate();
                weakDelegate.reference = new WeakReference(null);
                return weakDelegate;
            case 2:
                Scope singleInstanceFactory3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory3, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                // ServerSettings needs no collaborators, so nothing is looked up from the scope
                // before the no-argument constructor runs.
                return new ServerSettings();
            case 3:
                Scope singleInstanceFactory4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory4, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                // Both buffers are resolved into locals before construction; the router takes the
                // persistent buffer as its first argument and the simple buffer as its second.
                PersistentActivityBuffer persistentActivityBuffer = (PersistentActivityBuffer) singleInstanceFactory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PersistentActivityBuffer.class), null, null);
                SimpleActivityBuffer simpleActivityBuffer = (SimpleActivityBuffer) singleInstanceFactory4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SimpleActivityBuffer.class), null, null);
                return new ActivityRouter(persistentActivityBuffer, simpleActivityBuffer);
            case 4:
                Scope singleInstanceFactory5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory5, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                Resources resources = (Resources) singleInstanceFactory5.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                // The holder is constructed from the fixed value 8 rather than from anything
                // obtained from the scope.
                return new FavouritesHolder(8);
            case 5:
                Scope singleInstanceFactory6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory6, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it6, "it");
                // Koin's androidContext returns the Context supplied when Koin was started for
                // Android and throws if none was supplied; every branch that calls it depends on
                // that setup.
                Context application = ModuleExtKt.androidContext(singleInstanceFactory6);
                // The buffer receives both the application Context and a CipherProvider resolved
                // from the same scope.
                return new PersistentActivityBuffer(application, (CipherProvider) singleInstanceFactory6.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CipherProvider.class), null, null));
            case 6:
                Scope singleInstanceFactory7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory7, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                Context application2 = ModuleExtKt.androidContext(singleInstanceFactory7);
                // The Tracker lookup still needs a Tracker definition in this scope to succeed;
                // resolution failing here aborts this branch before the buffer is created.
                Tracker tracker = (Tracker) singleInstanceFactory7.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                // Only the Context is passed to the buffer's constructor, and that buffer is the
                // object this branch returns.
                SimpleActivityBuffer simpleActivityBuffer2 = new SimpleActivityBuffer(application2);
                ArrayList arrayList = new ArrayList();
                Status update = Status.UNKNOWN;
                return simpleActivityBuffer2;
            case 7:
                Scope factory = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                // This branch labels its scope check $this$factory rather than $this$single; the
                // label affects only the exception message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it8, "it");
                // Each run of this branch constructs a fresh Tracker with its no-argument
                // constructor; nothing is resolved from the scope.
                Tracker tracker2 = new Tracker();
                Status updateStatus2 = Status.UNKNOWN;
                return tracker2;
            case 8:
                Scope singleInstanceFactory8 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory8, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it9, "it");
                Object deviceInfo = DeviceInfo.LOG;
                // The only collaborator is the scope's default AppPreferenceStore, which is passed
                // straight to the constructor.
                return new DeviceInfo((AppPreferenceStore) singleInstanceFactory8.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null));
            case 9:
                Scope singleInstanceFactory9 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory9, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it10, "it");
                // PermissionChecker is built with no arguments and no scope lookups.
                return new PermissionChecker();
            case 10:
                Scope factory2 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it11, "it");
                PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) factory2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                // The holder is built empty and its store field is assigned afterwards, so the
                // returned object already carries the scope's PackagePreferenceStore.
                PreferenceHolder preferenceHolder = new PreferenceHolder();
                preferenceHolder.store = packagePreferenceStore;
                return preferenceHolder;
            case 11:
                Scope singleInstanceFactory10 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory10, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it12, "it");
                // Java evaluates these five arguments left to right, so PackagePreferenceStore is
                // resolved first and TileIdAndVariantFactory last. A missing definition for any of
                // them makes Scope.get throw and no MapInitializer is created.
                return new MapInitializer((PackagePreferenceStore) singleInstanceFactory10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (TileCacheStrategy) singleInstanceFactory10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TileCacheStrategy.class), null, null), (TileRequestManager) singleInstanceFactory10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TileRequestManager.class), null, null), (TileSetResolver2) singleInstanceFactory10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TileSetResolver2.class), null, null), (TileIdAndVariantFactory) singleInstanceFactory10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TileIdAndVariantFactory.class), null, null));
            case 12:
                Scope singleInstanceFactory11 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory11, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it13, "it");
                Object gpsActivityRecognizer = GpsActivityRecognizer.TIME_UNIT;
                // The three collaborators are resolved into locals in the same order the
                // GpsActivityRecognizer constructor takes them: API service, executor, then time
                // source.
                ApiService apiService = (ApiService) singleInstanceFactory11.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                SingleThreadExecutors executor = (SingleThreadExecutors) singleInstanceFactory11.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SingleThreadExecutors.class), null, null);
                TimeSource timeSource = (TimeSource) singleInstanceFactory11.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimeSource.class), null, null);
                return new GpsActivityRecognizer(apiService, executor, timeSource);
            case 13:
                Scope singleInstanceFactory12 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory12, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it14, "it");
                // The recognizer icons receive the application Context obtained through
                // Koin's androidContext.
                return new ManeuverIcons(ModuleExtKt.androidContext(singleInstanceFactory12));
            case 14:
                Scope singleInstanceFactory13 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory13, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it15, "it");
                // Resolves the same TileCacheStrategy, TileRequestManager and TileSetResolver2
                // types that case 11 uses. If those are single definitions, the loader and the map
                // initializer work against the same instances.
                TileCacheStrategy tileCacheStrategy = (TileCacheStrategy) singleInstanceFactory13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TileCacheStrategy.class), null, null);
                TileRequestManager tileRequestManager = (TileRequestManager) singleInstanceFactory13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TileRequestManager.class), null, null);
                // The fourth collaborator, TileBoundsProvider, is the one tile dependency this
                // branch uses that case 11 does not.
                return new TileLoader(tileCacheStrategy, tileRequestManager, (TileSetResolver2) singleInstanceFactory13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TileSetResolver2.class), null, null), (TileBoundsProvider) singleInstanceFactory13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TileBoundsProvider.class), null, null));
            case 15:
                Scope singleInstanceFactory14 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory14, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it16, "it");
                // The route manager is built from a LocationSource and a ListenerSet, resolved
                // left to right from the scope.
                return new RouteManager((LocationSource) singleInstanceFactory14.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSource.class), null, null), (ListenerSet) singleInstanceFactory14.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListenerSet.class), null, null));
            case 16:
                Scope singleInstanceFactory15 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory15, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it17, "it");
                Context context2 = ModuleExtKt.androidContext(singleInstanceFactory15);
                // Takes five inputs: the Android Context, then CarSession, ApiService,
                // RoamingMonitor and TimeSource resolved in that order. Any failed lookup stops
                // construction.
                return new GpsLostNotifier(context2, (CarSession) singleInstanceFactory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSession.class), null, null), (ApiService) singleInstanceFactory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (RoamingMonitor) singleInstanceFactory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null), (TimeSource) singleInstanceFactory15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimeSource.class), null, null));
            case 17:
                Scope singleInstanceFactory16 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory16, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it18, "it");
                // Combines four scope lookups, PermissionRequester, TelematicsSource,
                // LifecycleManager and BelvaDorPresenter, passed in that order to the controller.
                return new ServiceLifecycleController((PermissionRequester) singleInstanceFactory16.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PermissionRequester.class), null, null), (TelematicsSource) singleInstanceFactory16.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TelematicsSource.class), null, null), (LifecycleManager) singleInstanceFactory16.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LifecycleManager.class), null, null), (BelvaDorPresenter) singleInstanceFactory16.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null));
            case 18:
                Scope singleInstanceFactory17 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory17, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it19, "it");
                // The adapter is constructed around the scope's default ConfigProvider and nothing
                // else.
                return new ConfigAdapter((ConfigProvider) singleInstanceFactory17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null));
            case 19:
                Scope singleInstanceFactory18 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory18, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it20, "it");
                Object sharingController = SharingController.LOG;
                Context application3 = ModuleExtKt.androidContext(singleInstanceFactory18);
                // The controller takes the application Context plus the package preference store
                // and the job executor, both resolved without qualifiers.
                return new SharingController(application3, (PackagePreferenceStore) singleInstanceFactory18.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (JobExecutor) singleInstanceFactory18.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null));
            case 20:
                Scope singleInstanceFactory19 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory19, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it21, "it");
                Object sharingPointJobHandler = SharingPointJobHandler.LOG;
                // The ConsentDialogController lookup passes a qualifier built from the string
                // dialog_user_consents_helper, so it resolves the definition registered under that
                // qualifier rather than the unqualified one. The other three arguments use default
                // bindings and the Android Context.
                return new SharingPointJobHandler((SharingPointOwner) singleInstanceFactory19.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharingPointOwner.class), null, null), ModuleExtKt.androidContext(singleInstanceFactory19), (ConsentDialogController) singleInstanceFactory19.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsentDialogController.class), CarrierQualifiers.named("dialog_user_consents_helper"), null), (JobExecutor) singleInstanceFactory19.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null));
            case 21:
                Scope singleInstanceFactory20 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory20, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it22, "it");
                // The registry needs nothing from the scope and is built with its no-argument
                // constructor.
                return new ListenerRegistry2();
            case 22:
                Scope singleInstanceFactory21 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory21, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it23, "it");
                // The store is backed by the scope's PackagePreferenceStore, the same type several
                // other branches resolve.
                return new LastLocationStore((PackagePreferenceStore) singleInstanceFactory21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 23:
                Scope singleInstanceFactory22 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory22, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it24, "it");
                Context cacheContext = ModuleExtKt.androidContext(singleInstanceFactory22);
                // The cache store gets the application Context and a JobExecutor resolved from the
                // scope.
                return new CacheStore(cacheContext, (JobExecutor) singleInstanceFactory22.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null));
            case 24:
                Scope singleInstanceFactory23 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory23, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it25, "it");
                // The queue and roaming monitor are resolved into locals first. The Placeholder
                // and AppPreferenceStore lookups run inline afterwards, so all four are resolved
                // in constructor order.
                EventQueue eventQueue = (EventQueue) singleInstanceFactory23.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventQueue.class), null, null);
                RoamingMonitor roamingMonitor = (RoamingMonitor) singleInstanceFactory23.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null);
                return new EventBus(eventQueue, roamingMonitor, (Placeholder) singleInstanceFactory23.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Placeholder.class), null, null), (AppPreferenceStore) singleInstanceFactory23.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null));
            case 25:
                Scope singleInstanceFactory24 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory24, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it26, "it");
                // CacheClient is built with no arguments and no scope lookups.
                return new CacheClient();
            case 26:
                Scope factory3 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory3, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it27, "it");
                Context application4 = ModuleExtKt.androidContext(factory3);
                // Labelled $this$factory like cases 7 and 10. The factory receives the Context, a
                // JobExecutor and the fixed value 32, which comes from the code rather than from
                // the scope.
                return new ParkingLoaderFactory(application4, (JobExecutor) factory3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), 32);
            case 27:
                Scope singleInstanceFactory25 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory25, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it28, "it");
                // RequestQueue is built with no arguments and no scope lookups.
                return new RequestQueue();
            case 28:
                Scope singleInstanceFactory26 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory26, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it29, "it");
                // Chooses the implementation from the static BuildFlags.isGoogleLite value each
                // time this branch runs. When it is true a Context-backed ReleaseNotes is built;
                // otherwise FallbackReleaseNotes is returned.
                if (BuildFlags.isGoogleLite) {
                    Object releaseNotes = ReleaseNotes.DEFAULT_TAG;
                    Context context4 = ModuleExtKt.androidContext(singleInstanceFactory26);
                    // androidContext is called only on this path, so the fallback path does not
                    // depend on an Android context having been supplied.
                    return new ReleaseNotes(context4);
                }
                // Reached when the flag is false; the fallback needs nothing from the scope.
                return new FallbackReleaseNotes();
            // Handles every index that no case matches, not only one specific value, so an
            // unexpected index still returns a ProviderGate instead of failing.
            default:
                Scope singleInstanceFactory27 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleInstanceFactory27, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it30, "it");
                return new ProviderGate();
        }
    }
}
