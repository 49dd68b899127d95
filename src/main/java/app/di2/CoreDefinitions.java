/*
 * Supplies the creation functions for Koin definitions, one recipe per index. Each instance holds
 * a fixed index, and invoke switches on it to pick a recipe. Most branches take a Koin Scope and
 * ParametersHolder and check that both are non-null. They then resolve constructor arguments from
 * the scope by class, with no qualifier and no parameters, and return either a new object or an
 * object already bound under another class. Indexes 14 and 16 instead take an Integer and a Byte
 * and build a Tile, and index 19 passes a CoreDefinitions(16) to TileIdAndVariantFactory as its
 * tile function.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.analytics3.ApiService;
import app.callbacks.NetworkListener;
import app.core2.CacheWrapper;
import app.core2.DayNightManager;
import app.core2.NoOpHolder;
import app.di.AppModules;
import app.flow.UiFlowManager;
import app.geo.DistanceKt;
import app.geo.GeoUtils;
import app.geo.tiles.TileId;
import app.lifecycle.LifecycleDispatcher;
import app.listeners.ContextRegistrar;
import app.map.snap.SnapService;
import app.media.EmptyHolder;
import app.media.SettingsHolder;
import app.media.Tile;
import app.media.TaskDispatcher;
import app.route.tracking.TrackingController;
import app.route.tracking.TrackingSettings;
import app.route5.CounterHolder;
import app.route5.NavDrawerBindingImpl;
import app.route5.ResourceHolder;
import app.route5.StsDiskMapCache;
import app.settings.prefs.PackagePreferenceStore;
import app.speedlimit.SpeedLimitCache;
import app.tiles.PlaceholderMarker;
import app.tiles.ReferenceHolder;
import app.tiles.SequenceCounter;
import app.tiles.TileCache;
import app.tiles.TileCacheConfig;
import app.tiles.TileCacheStrategy;
import app.tiles.TileDownloadManager;
import app.tiles.TileFetcher;
import app.tiles.TileIdAndVariantFactory;
import app.tiles.TileVariantFactory;
import app.tiles.TileProvider;
import app.tiles.TileRepository;
import app.tiles.TileSetResolver;
import app.tiles.TileSourceHolder;
import concurrent.executors.SingleThreadExecutors;
import frequency.FrequencyPolicy;
import frequency.FrequencyRule;
import location3.LocationCapability;
import location3.MockLocationChecker;
import remoteconfig.ConfigStore;
import routesync.RouteSyncer;

/**
 * A caller picks a recipe by creating an instance with that recipe's index and passing the
 * instance wherever a two-argument function is expected. Function2 is used raw, so arguments and
 * result are plain Object. Wrong argument types therefore surface only as ClassCastException
 * inside invoke, not at compile time.
 */
public final class CoreDefinitions implements Function2 {
    /**
     * Selects the branch of invoke and never changes after construction, so one instance always
     * runs the same recipe. Values 0 to 28 select a case, and any other value, negative ones
     * included, runs the default branch.
     */
    public final int index;

    /**
     * Any int is accepted without a range check, so a mistyped index is not rejected here and
     * silently builds a TaskDispatcher later.
     */
    public CoreDefinitions(int index) {
        this.index = index;
    }

    /**
     * Runs the recipe afresh on every call and caches nothing itself, so whether callers share one
     * result depends on how this function is registered. Scope branches cast p1 to Scope and p2 to
     * ParametersHolder, and no branch reads the parameter holder beyond its null check.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                Scope single = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                // checkNotNullParameter throws a NullPointerException naming the receiver or "it"
                // when an argument is null, before anything is built; every scope branch repeats
                // this pair of checks.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // SpeedLimitCache needs nothing, so this branch resolves nothing from the scope
                // after the checks.
                return new SpeedLimitCache();
            case 1:
                Scope single2 = (Scope) p1;
                ParametersHolder it2 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Each get asks the scope for the default binding of one class, with a null
                // qualifier and null parameters. Java evaluates arguments left to right, so
                // TileRepository is resolved before SnapService, and an exception from the first
                // means the second is never requested.
                return new TrackingController((TileRepository) single2.get(Reflection.getOrCreateKotlinClass(TileRepository.class), null, null), (SnapService) single2.get(Reflection.getOrCreateKotlinClass(SnapService.class), null, null));
            case 2:
                Scope single3 = (Scope) p1;
                ParametersHolder it3 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                // The context comes from Koin's androidContext, which only works once an Android
                // context was registered with Koin. The four services are then resolved in
                // DayNightManager's constructor order, so any change to that constructor must be
                // mirrored in this argument list.
                return new DayNightManager(ModuleExtKt.androidContext(single3), (PackagePreferenceStore) single3.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (ApiService) single3.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (LocationCapability) single3.get(Reflection.getOrCreateKotlinClass(LocationCapability.class), null, null), (ConfigStore) single3.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            case 3:
                Scope single4 = (Scope) p1;
                ParametersHolder it4 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                ModuleExtKt.androidContext(single4);
                return new NoOpHolder();
            case 4:
                Scope single5 = (Scope) p1;
                ParametersHolder it5 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                return new MockLocationChecker();
            case 5:
                Scope single6 = (Scope) p1;
                ParametersHolder it6 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                EmptyHolder emptyHolder = new EmptyHolder();
                // created and discarded
                new AtomicReference<>();
                return emptyHolder;
            case 6:
                Scope single7 = (Scope) p1;
                ParametersHolder it7 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new SequenceCounter();
            case 7:
                Scope single8 = (Scope) p1;
                ParametersHolder it8 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single8, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // CacheWrapper needs only the Android context, so building it resolves no other
                // definition from the scope.
                return new CacheWrapper(ModuleExtKt.androidContext(single8));
            case 8:
                Scope single9 = (Scope) p1;
                ParametersHolder it9 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single9, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                return new LifecycleDispatcher();
            case 9:
                Scope single10 = (Scope) p1;
                ParametersHolder it10 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single10, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                // GeoUtils takes FrequencyPolicy, FrequencyRule and DistanceKt from the scope.
                // Indexes 10, 11 and 12 of this class build those types with no arguments, so when
                // they back these bindings, the first GeoUtils creation also creates them, in that
                // order.
                return new GeoUtils((FrequencyPolicy) single10.get(Reflection.getOrCreateKotlinClass(FrequencyPolicy.class), null, null), (FrequencyRule) single10.get(Reflection.getOrCreateKotlinClass(FrequencyRule.class), null, null), (DistanceKt) single10.get(Reflection.getOrCreateKotlinClass(DistanceKt.class), null, null));
            case 10:
                Scope single11 = (Scope) p1;
                ParametersHolder it11 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single11, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                return new FrequencyPolicy();
            case 11:
                Scope single12 = (Scope) p1;
                ParametersHolder it12 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single12, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new FrequencyRule();
            case 12:
                Scope single13 = (Scope) p1;
                ParametersHolder it13 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single13, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                return new DistanceKt();
            case 13:
                Scope single14 = (Scope) p1;
                ParametersHolder it14 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single14, "$this$single");
                Intrinsics.checkNotNullParameter(it14, "it");
                return new UiFlowManager();
            case 14:
                // This branch takes an Integer and a Byte instead of a scope. Unboxing a null
                // throws NullPointerException, and any other boxed type throws ClassCastException,
                // so a Short or Integer passed as p2 fails rather than narrowing. Example:
                // invoke(7, (byte) 3) returns new Tile(new TileId(7, 3)).
                int intValue = ((Integer) p1).intValue();
                byte byteValue = ((Byte) p2).byteValue();
                return new Tile(new TileId(intValue, byteValue));
            case 15:
                Scope single15 = (Scope) p1;
                ParametersHolder it15 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single15, "$this$single");
                Intrinsics.checkNotNullParameter(it15, "it");
                NavDrawerBindingImpl navDrawerBinding = new NavDrawerBindingImpl();
                // created and discarded
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                LinkedHashMap map = new LinkedHashMap<>();
                new AtomicReference<>(map);
                return navDrawerBinding;
            case 16:
                // Same recipe as index 14. Index 16 is the one handed to TileIdAndVariantFactory,
                // so a change meant for that factory's tiles belongs in this branch.
                int intValue2 = ((Integer) p1).intValue();
                byte byteValue2 = ((Byte) p2).byteValue();
                return new Tile(new TileId(intValue2, byteValue2));
            case 17:
                Scope single16 = (Scope) p1;
                ParametersHolder it16 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single16, "$this$single");
                Intrinsics.checkNotNullParameter(it16, "it");
                // resolved but not passed on
                SequenceCounter sequenceCounter = (SequenceCounter) single16.get(Reflection.getOrCreateKotlinClass(SequenceCounter.class), null, null);
                // The literal 0 is passed whatever the scope holds, so CounterHolder's argument
                // does not depend on any resolved state.
                return new CounterHolder(0);
            case 18:
                Scope single17 = (Scope) p1;
                ParametersHolder it17 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single17, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                // RouteSyncer takes the same four dependency types, in the same order, as
                // RouteSyncScheduler in ServiceDefinitions2, so both draw on the same bindings.
                return new RouteSyncer((PackagePreferenceStore) single17.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (TileSetResolver) single17.get(Reflection.getOrCreateKotlinClass(TileSetResolver.class), null, null), (TileCacheStrategy) single17.get(Reflection.getOrCreateKotlinClass(TileCacheStrategy.class), null, null), (ContextRegistrar) single17.get(Reflection.getOrCreateKotlinClass(ContextRegistrar.class), null, null));
            case 19:
                Scope single18 = (Scope) p1;
                ParametersHolder it18 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single18, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                // The factory gets a fresh CoreDefinitions(16) rather than anything from the
                // scope, so it turns an int and a byte into a Tile through the branch at index 16.
                // Each call to this recipe creates its own function instance.
                return new TileIdAndVariantFactory(new CoreDefinitions(16));
            case 20:
                Scope single19 = (Scope) p1;
                ParametersHolder it19 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single19, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                return new ResourceHolder();
            case 21:
                Scope single20 = (Scope) p1;
                ParametersHolder it20 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single20, "$this$single");
                Intrinsics.checkNotNullParameter(it20, "it");
                // TileVariantFactory is resolved and cast to TileIdAndVariantFactory; the cast throws
                // if the binding for TileVariantFactory ever yields another implementation, and
                // resolving this definition for TileVariantFactory itself would loop.
                return (TileIdAndVariantFactory) single20.get(Reflection.getOrCreateKotlinClass(TileVariantFactory.class), null, null);
            case 22:
                Scope single21 = (Scope) p1;
                ParametersHolder it21 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single21, "$this$single");
                Intrinsics.checkNotNullParameter(it21, "it");
                // Both collaborators are looked up by their own class, so this holder depends on
                // SettingsHolder and NetworkListener having bindings in the scope.
                return new TileSourceHolder((SettingsHolder) single21.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null), (NetworkListener) single21.get(Reflection.getOrCreateKotlinClass(NetworkListener.class), null, null));
            case 23:
                Scope single22 = (Scope) p1;
                ParametersHolder it22 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single22, "$this$single");
                Intrinsics.checkNotNullParameter(it22, "it");
                // TileDownloadManager has six collaborators, the most of any branch here, and they
                // are resolved in argument order. TileProvider and TileFetcher are asked for by
                // interface: index 24 here returns an object typed TileProvider, and index 6 of
                // ServiceDefinitions2 returns one typed TileFetcher.
                return new TileDownloadManager((TileProvider) single22.get(Reflection.getOrCreateKotlinClass(TileProvider.class), null, null), (TileFetcher) single22.get(Reflection.getOrCreateKotlinClass(TileFetcher.class), null, null), (ReferenceHolder) single22.get(Reflection.getOrCreateKotlinClass(ReferenceHolder.class), null, null), (TileCache) single22.get(Reflection.getOrCreateKotlinClass(TileCache.class), null, null), (SingleThreadExecutors) single22.get(Reflection.getOrCreateKotlinClass(SingleThreadExecutors.class), null, null), (TileCacheConfig) single22.get(Reflection.getOrCreateKotlinClass(TileCacheConfig.class), null, null));
            case 24:
                Scope single23 = (Scope) p1;
                ParametersHolder it23 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single23, "$this$single");
                Intrinsics.checkNotNullParameter(it23, "it");
                // Builds nothing new. It resolves the StsDiskMapCache binding and returns that
                // object typed as TileProvider, and the cast throws ClassCastException if that
                // binding yields a non-TileProvider.
                return (TileProvider) single23.get(Reflection.getOrCreateKotlinClass(StsDiskMapCache.class), null, null);
            case 25:
                Scope single24 = (Scope) p1;
                ParametersHolder it24 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single24, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                // SequenceCounter, ReferenceHolder and PlaceholderMarker come from the scope, but
                // the fifth argument is an AppModules built here with index 16. Every
                // StsDiskMapCache this recipe creates therefore gets its own AppModules object.
                return new StsDiskMapCache(ModuleExtKt.androidContext(single24), (SequenceCounter) single24.get(Reflection.getOrCreateKotlinClass(SequenceCounter.class), null, null), (ReferenceHolder) single24.get(Reflection.getOrCreateKotlinClass(ReferenceHolder.class), null, null), (PlaceholderMarker) single24.get(Reflection.getOrCreateKotlinClass(PlaceholderMarker.class), null, null), new AppModules(16));
            case 26:
                Scope single25 = (Scope) p1;
                ParametersHolder it25 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single25, "$this$single");
                Intrinsics.checkNotNullParameter(it25, "it");
                return new TrackingSettings((PackagePreferenceStore) single25.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 27:
                Scope single26 = (Scope) p1;
                ParametersHolder it26 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single26, "$this$single");
                Intrinsics.checkNotNullParameter(it26, "it");
                return new ReferenceHolder();
            case 28:
                Scope factory = (Scope) p1;
                ParametersHolder it27 = (ParametersHolder) p2;
                // This branch names its receiver "$this$factory" instead of "$this$single". The
                // name only changes the message of the NullPointerException thrown for a null
                // scope.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it27, "it");
                // PlaceholderMarker needs nothing from the scope; the StsDiskMapCache recipe at
                // index 25 is the one that asks for it.
                return new PlaceholderMarker();
            default:
                // Reached for index 29 and for every other index with no case, so an out-of-range
                // index builds a TaskDispatcher instead of failing.
                Scope single27 = (Scope) p1;
                ParametersHolder it28 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(single27, "$this$single");
                Intrinsics.checkNotNullParameter(it28, "it");
                // TaskDispatcher asks for StsDiskMapCache by its concrete class, plus
                // ReferenceHolder and a fresh AppModules(17). Indexes 0 and 2 of
                // ServiceDefinitions2 hand this object out as TaskHandler and TaskSource.
                return new TaskDispatcher((StsDiskMapCache) single27.get(Reflection.getOrCreateKotlinClass(StsDiskMapCache.class), null, null), (ReferenceHolder) single27.get(Reflection.getOrCreateKotlinClass(ReferenceHolder.class), null, null), new AppModules(17));
        }
    }
}
