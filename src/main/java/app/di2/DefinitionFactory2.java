/*
 * Builds objects for a Koin dependency container. Each instance holds a fixed index, and invoke
 * runs the branch for that index and returns what it constructs or looks up. It is given the
 * resolving Scope and the call's ParametersHolder. Most branches fetch their collaborators from
 * the same Scope with unqualified lookups, so branches are linked through the container; for
 * example, branches 1 and 4 look up ConfigProvider, the type branch 2 constructs. The
 * ParametersHolder is null-checked but never read, so no branch depends on caller-supplied
 * parameters. Some branches choose an implementation from a build flag or from whether a storage
 * path exists.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.dispatch3.DataExchange;
import app.dispatch3.ExchangeClient;
import app.dispatch3.ExchangeProvider;
import app.dispatch3.LazyDataExchanger;

import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.BelvaDorEndpoints;
import com.welrira.ubi.belvador.ValidationHelper;
import com.welrira.ubi.belvador.BelvaDorService;
import com.welrira.ubi.belvador.SwitchStateHolder;

import app.lannetra.BelvaDorInfoViewModel;
import app.lannetra.StringResourceProvider;
import app.galbezo.BelvaDorSettingsMapper;
import app.galbezo.BelvaDorPresenter;
import app.speed.RouteSpeedingDetector;
import app.speed.RouteSpeedingSupplier;
import app.callbacks.PointStore;
import app.callbacks.PointSource;
import collector.CollectorBuilder;
import collector.CollectorBase;
import kotlinx.io.files.Path;
import kotlinx.io.files.FileSystem;
import app.sms.ThemeUtils;
import app.util.Multiplexer;
import app.media.SettingsStore;
import kotlinx.coroutines.CoroutineDispatcher;
import queue.HandMadeRobustQueue;
import queue.FileObjectStreamStorage;
import queue.BaseQueue;
import queue.NoOpQueue;
import queue.DefaultFlows;
import app.cache.scope.NcsScope;
import app.telematics.HeartbeatSender;
import app.telematics.DefaultAppStatusReporter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.ui.UiEventHandler;
import app.net.api.ConfigHolder;
import app.net.api.ApiUrlManager;
import app.net.api.TokenRetryInterceptor;
import app.net.api.RequestMarker;
import session.TokenRequestHandler;
import app.core2.RouteTask;
import net.torbeto.ConnectionChecker;
import app.ui2.ContextHolder;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.lifecycle.ForegroundTracker;
import switches.SwitchStateSource;
import app.jobs.JobExecutor;
import app.navigation2.BelvaDorRepository;
import map.gesture.ListenerRegistry;
import app.poi.RouteWaypointDelegate;
import app.tiles.MapLeftNotifier;
import app.tiles.TileSetResolver;
import app.tiles.TileCacheStrategy;
import app.tiles.NearestTileFinder;
import app.map.panel.RankingItemBinder;
import app.gps.PromptSource;
import app.gps.NotificationPresenter;
import app.gps.PromptRepository;
import app.gps.NullPromptSource;
import app.ranking.state.RankingState;
import results.ResultHolder;
import features.FeatureIterator;
import debug.DebugLog;
import app.log.ReleaseLogHolder;
import app.log.ReleaseLog;
import app.flow.Api29TypefaceCompat;
import app.flow.ServerEnvironments;
import app.flow.BuildFlags;
import identity.DeviceIdentity;
import identity.IdentityProvider;
import app.support.AppVersionTracker;
import app.support.DateFormatter;
import app.support.RichArgumentStore;
import app.permission.VoiceSearchHelper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the two-argument Kotlin function type, so an instance can be passed wherever a
 * (Scope, ParametersHolder) -> Object definition is expected, with the index rather than a
 * subclass deciding what gets built.
 */
public final class DefinitionFactory2 implements Function2 {
   /**
    * Selects the branch invoke runs. Values 0 to 28 pick a numbered case, and any other value,
    * negatives included, falls through to the default branch that builds a RichArgumentStore;
    * being final, one instance keeps building the same kind of object.
    */
   public final int index;

   /**
    * The index is not range-checked, so an out-of-range value only shows up later, when invoke
    * returns a RichArgumentStore.
    */
   public DefinitionFactory2(int index) {
      this.index = index;
   }

   /**
    * The receiver must be a Scope and the parameters a ParametersHolder, or the casts at the top
    * of each branch throw ClassCastException; nulls are rejected by checkNotNullParameter before
    * any lookup. Each lookup resolves another definition through the scope, so a missing
    * registration for any looked-up type makes the whole call fail.
    */
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch (this.index) {
         case 0: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Returns the object registered for BelvaDorEndpoints, cast to ExchangeProvider,
            // so ExchangeProvider is served by that same instance rather than a new one; the cast
            // fails at runtime if that registration stops producing an ExchangeProvider.
            return (network.UbiNetworkApi)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorEndpoints.class), null, null);
         }
         case 1: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // androidContext fetches the Context given to the Koin application and fails if none
            // was set, so this branch can only run after the container has been started with a
            // Context.
            Context resolveContext = ModuleExtKt.androidContext($this$single);
            // ConfigProvider and RouteSpeedingSupplier are types that branches 2 and 6 construct,
            // so resolving this helper can pull those definitions in as well.
            return new ValidationHelper(
               resolveContext,
               (ConfigProvider)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null),
               (BelvaDorService)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorService.class), null, null),
               (RouteSpeedingSupplier)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteSpeedingSupplier.class), null, null)
            );
         }
         case 2: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // The preference store is fetched before the constructor call, and the remaining
            // arguments are resolved left to right as written, so a failure here surfaces before
            // BelvaDorService is touched.
            AppPreferenceStore preferenceStore = (AppPreferenceStore)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
            return new ConfigProvider(
               (BelvaDorService)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorService.class), null, null),
               preferenceStore,
               (PackagePreferenceStore)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null),
               (AppVersionTracker)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppVersionTracker.class), null, null)
            );
         }
         case 3: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // BelvaDorSettingsMapper is the type branch 16 builds from the repository of branch
            // 15, so this lookup can reach three definitions deep.
            return new StringResourceProvider(
               (BelvaDorSettingsMapper)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorSettingsMapper.class), null, null),
               (Resources)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null)
            );
         }
         case 4: {
            Scope $this$factory = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
            Intrinsics.checkNotNullParameter(it, "it");
            // Its receiver is named as a factory, unlike most neighbours; the presenter,
            // ConfigProvider and Resources are looked up each time this branch runs.
            return new BelvaDorInfoViewModel(
               (BelvaDorPresenter)$this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null),
               (ConfigProvider)$this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null),
               (Resources)$this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null)
            );
         }
         case 5: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Takes the same PointStore and PointSource lookups as branch 6, so the detector and
            // the supplier see whichever instances the scope holds for those types.
            return new RouteSpeedingDetector(
               (PointStore)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PointStore.class), null, null),
               (PointSource)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PointSource.class), null, null)
            );
         }
         case 6: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            return new RouteSpeedingSupplier(
               (PointStore)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PointStore.class), null, null),
               (PointSource)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PointSource.class), null, null)
            );
         }
         case 7: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Resolved first because the heartbeat sender below is bound to this exact instance.
            DataExchange dataExchange = (DataExchange)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DataExchange.class), null, null);
            // Held as its base type; only storageBaseFilePath is read from it, and that alone
            // decides whether statuses are kept on disk.
            CollectorBase collector = (CollectorBuilder)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollectorBuilder.class), null, null);
            // The multiplexer, the queue built below and a fresh SettingsStore are the three parts
            // handed to the reporter at the end.
            Multiplexer multiplexer = new Multiplexer(14);
            Path basePath = collector.storageBaseFilePath;
            BaseQueue statusQueue;
            // Without a storage path statuses are not persisted; otherwise they go to a "statuses" directory under it
            if (basePath == null) {
               statusQueue = new NoOpQueue();
            } else {
               // With mustCreate set to false, both createDirectories calls succeed when the
               // directory already exists, so later runs reuse the same folders.
               kotlinx.io.files.FileSystem fileSystem = kotlinx.io.files.FileSystemJvmKt.SystemFileSystem;
               fileSystem.createDirectories(basePath, false);
               // The field is read again and asserted non-null before the child path is formed; a
               // base of /data/app/files, for example, yields /data/app/files/statuses.
               Path storagePath = collector.storageBaseFilePath;
               Intrinsics.checkNotNull(storagePath);
               Path statusesPath = kotlinx.io.files.PathsKt.Path(storagePath, "statuses");
               fileSystem.createDirectories(statusesPath, false);
               statusQueue = new FileObjectStreamStorage(statusesPath);
            }
            SettingsStore settingsStore = new SettingsStore();
            // The NcsScope runs on DefaultFlows.BASE_FLOW and is passed to the queue, which ties
            // the queue's work to that dispatcher.
            kotlinx.coroutines.CoroutineDispatcher baseFlow = DefaultFlows.BASE_FLOW;
            NcsScope route = new NcsScope(baseFlow);
            // Binds sendStatus on the resolved dataExchange through DataExchange.class, a name
            // string and a JVM descriptor string for a suspending method that takes a heartbeat
            // status DTO. Both strings must match the method's actual signature, because nothing
            // here checks them at compile time.
            HeartbeatSender sender = new HeartbeatSender(
               2,
               0,
               DataExchange.class,
               dataExchange,
               "sendStatus",
               "sendStatus(Lcom/welrira/telematics_data_collector/protocol/AppStatusDTOs$HeartbeatStatusDTO;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            );
            // The queue combines storage (file-backed or NoOpQueue), the coroutine scope and the
            // sender; with NoOpQueue, no status is written to disk.
            HandMadeRobustQueue robustQueue = new HandMadeRobustQueue(statusQueue, route, sender);
            return new DefaultAppStatusReporter(multiplexer, robustQueue, settingsStore);
         }
         case 8: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // The logger named NetworkDataExchanger is wrapped in the UiEventHandler passed as the
            // last argument.
            Logger log = LoggerFactory.getLogger("NetworkDataExchanger");
            ConfigHolder configHolder = (ConfigHolder)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, null);
            // configHolder fills both the first and the second constructor parameter, so both
            // roles are served by one object. The ExchangeProvider lookup is cast to
            // network.UbiNetworkApi, so whatever the scope holds for ExchangeProvider must
            // implement that type, or this branch throws ClassCastException.
            return new LazyDataExchanger(
               configHolder,
               configHolder,
               (network.UbiNetworkApi)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExchangeProvider.class), null, null),
               (ExchangeClient)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExchangeClient.class), null, null),
               new UiEventHandler(log, 29)
            );
         }
         case 9: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // This is app.route5.ListenerRegistry, a different class from the imported
            // map.gesture.ListenerRegistry built in branch 17; the qualified name keeps the two
            // apart.
            return new app.route5.ListenerRegistry();
         }
         case 10: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // All four collaborators are resolved when the interceptor is built, not when it first
            // handles a request, so any of them failing to resolve stops construction.
            return new TokenRetryInterceptor(
               (TokenRequestHandler)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TokenRequestHandler.class), null, null),
               (ApiUrlManager)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiUrlManager.class), null, null),
               (RouteTask)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTask.class), null, null),
               (ConnectionChecker)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConnectionChecker.class), null, null)
            );
         }
         case 11: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            return new ContextHolder();
         }
         case 12: {
            Scope $this$factory = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
            Intrinsics.checkNotNullParameter(it, "it");
            Context context = ModuleExtKt.androidContext($this$factory);
            // A new store is wrapped around the Koin Context each time this branch runs; branches
            // 2, 15 and 28 each look up AppPreferenceStore.
            return new AppPreferenceStore(context);
         }
         case 13: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            return new ForegroundTracker();
         }
         case 14: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // The holder receives whatever the scope holds for SwitchStateSource at the moment it
            // is built.
            return new SwitchStateHolder((SwitchStateSource)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SwitchStateSource.class), null, null));
         }
         case 15: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Branch 16 looks this repository up to build BelvaDorSettingsMapper, so its three
            // collaborators are resolved before the mapper can exist.
            return new BelvaDorRepository(
               (JobExecutor)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null),
               (AppPreferenceStore)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null),
               (AppVersionTracker)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppVersionTracker.class), null, null)
            );
         }
         case 16: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            BelvaDorRepository repository = (BelvaDorRepository)$this$single.get(
               kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorRepository.class), null, null
            );
            return new BelvaDorSettingsMapper(repository);
         }
         case 17: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Uses the imported map.gesture.ListenerRegistry, not the app.route5 class of branch
            // 9.
            return new ListenerRegistry();
         }
         case 18: {
            Scope $this$factory = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
            Intrinsics.checkNotNullParameter(it, "it");
            // Reading the companion makes sure the class is initialized first
            Object companion = VoiceSearchHelper.Companion;
            return new VoiceSearchHelper(
               (RouteWaypointDelegate)$this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteWaypointDelegate.class), null, null)
            );
         }
         case 19: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            Object companion = RankingState.Companion;
            // Branch 21 returns the scope's RankingState, the type constructed here, so a second
            // registration can share this object instead of making another.
            return new RankingState(
               (PackagePreferenceStore)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null),
               (MapLeftNotifier)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapLeftNotifier.class), null, null)
            );
         }
         case 20: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // The RankingItemBinder is created here rather than looked up, so each finder built by
            // this branch gets its own binder.
            return new NearestTileFinder(
               (TileSetResolver)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TileSetResolver.class), null, null),
               (TileCacheStrategy)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TileCacheStrategy.class), null, null),
               new RankingItemBinder(4)
            );
         }
         case 21: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Builds nothing: it returns the instance the scope holds for RankingState, so both
            // registrations hand out one object.
            return (RankingState)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RankingState.class), null, null);
         }
         case 22: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            RequestMarker requestMarker = (RequestMarker)$this$single.get(
               kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestMarker.class), null, null
            );
            // The RequestMarker is passed to FeatureIterator.resolve with 15, and the value field
            // of the result is cast to ResultHolder. Branch 23 does the same with 7, so the two
            // branches differ only in that argument.
            return (ResultHolder)FeatureIterator.resolve(requestMarker, 15).value;
         }
         case 23: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            RequestMarker requestMarker = (RequestMarker)$this$single.get(
               kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestMarker.class), null, null
            );
            return (ResultHolder)FeatureIterator.resolve(requestMarker, 7).value;
         }
         case 24: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // The object is constructed before the log call, so "ASB init" is logged only after
            // construction succeeded. Reading ReleaseLogHolder.instance forces that class to
            // initialize before DebugLog runs.
            Api29TypefaceCompat asb = new Api29TypefaceCompat();
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            DebugLog.log("ASB init");
            return asb;
         }
         case 25: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            Context context = ModuleExtKt.androidContext($this$single);
            // The presenter gets the Koin Context and the scope's PromptSource; branch 26 builds
            // either a PromptRepository or a NullPromptSource.
            return new NotificationPresenter(
               context, (PromptSource)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PromptSource.class), null, null)
            );
         }
         case 26: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // The flag is read each time this branch runs. When it is false, a NullPromptSource is
            // returned and neither PackagePreferenceStore nor AppVersionTracker is looked up.
            if (BuildFlags.hasLocationFeatures) {
               return new PromptRepository(
                  (PackagePreferenceStore)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null),
                  (AppVersionTracker)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppVersionTracker.class), null, null)
               );
            } else {
               return new NullPromptSource();
            }
         }
         case 27: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            Context ctx = ModuleExtKt.androidContext($this$single);
            // Settings.Secure.getString returns null when the key has no value. That null is only
            // caught by checkNotNull below, after IdentityProvider has already been resolved, and
            // it then raises NullPointerException.
            String androidId = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
            // Reading ServerEnvironments.initialized and DeviceIdentity.Companion forces both
            // classes to initialize before the identity is built.
            AtomicBoolean environmentsInitialized = ServerEnvironments.initialized;
            Object companion = DeviceIdentity.Companion;
            IdentityProvider identityProvider = (IdentityProvider)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdentityProvider.class), null, null);
            Intrinsics.checkNotNull(androidId);
            return new DeviceIdentity(identityProvider, androidId);
         }
         case 28: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // The provider built here from AppPreferenceStore is what branch 27 looks up and pairs
            // with the device's Android ID.
            return new IdentityProvider(
               (AppPreferenceStore)$this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null)
            );
         }
         default: {
            Scope $this$single = (Scope)receiver;
            ParametersHolder it = (ParametersHolder)parameters;
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Reached for index 29 and above and for any negative index.
            RichArgumentStore richArgumentStore = new RichArgumentStore();
            richArgumentStore.arguments = new ArrayList<>();
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            // Each store starts with its own empty arguments list, but the logged size comes from
            // the static richArguments list, so the log reports shared state rather than this
            // instance.
            DebugLog.log("RA init: richArgument size = " + RichArgumentStore.richArguments.size());
            return richArgumentStore;
         }
      }
   }
}
