/*
 * Registers the app's dependency definitions with Koin and also serves as a few small callbacks,
 * the role picked by the kind number given at construction. Kinds 18, 19 and 20 fill a module
 * body: invoke(Object) takes the module and scope qualifier from its argument, then a body method
 * calls define once per type. define builds a BeanDefinition, wraps it in a singleton, factory or
 * scoped instance factory, and indexes it under its primary and secondary types. Kinds 16 and 17
 * turn a tile chunk into a RoadArray, and any other kind returns Unit at once. Definitions are
 * only called at lookup time, so one may use a type registered further down.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;

import app.di2.CoreDefinitions;
import app.di2.DefinitionDispatcher;
import app.di2.DefinitionFactory;
import app.di2.DefinitionFactory2;
import app.di2.DefinitionFactory3;
import app.di2.DefinitionFactory4;
import app.di2.DefinitionFactory5;
import app.di2.DefinitionFactory6;
import app.di2.DependencyFactory;
import app.di2.ModuleDefinition;
import app.di2.ModuleDefinition2;
import app.di2.ModuleDefinitions;
import app.di2.ModuleDefinitions2;
import app.di2.ModuleFactory;
import app.di2.ServiceDefinition;
import app.di2.ServiceDefinitionFactory;
import app.di2.ServiceDefinitions;
import app.di2.ServiceDefinitions2;
import app.di2.ServiceDefinitions3;
import app.di2.ServiceFactories;
import app.di2.ServiceFactory;
import app.di2.ServiceFactory2;
import app.di2.ServiceFactory3;
import app.di2.SingleDefinition;

import app.chunk.DataChunk;
import app.geo.tiles.TileDetails;
import app.media.RoadArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ScopeDSL;

/**
 * The app's Koin module bodies, chosen by kind, the way R8 merges small lambdas into one class.
 * <ul>
 * <li>18: the body of the "MAP" scope (AppModule2), run on its ScopeDSL;</li>
 * <li>19: the body of the "REGISTRATION" scope (RegistrationModule), run on its ScopeDSL;</li>
 * <li>20: the main module (ModuleSetup), run on the Module: every single and factory of app.di2.</li>
 * </ul>
 * Each line registers one definition class of app.di2 with the index of its case, under the type its
 * consumers look it up by (often an interface the built object implements), plus the other looked-up
 * types it also answers to. Carrier-specific registration definitions carry the carrier's name as
 * qualifier, as their consumers ask for them. Kinds 16 and 17 decode a tile chunk; kind 14 is the
 * task ContextAction submits when the version name is missing.
 */
public final class AppModules implements Function1, Function0, Runnable {
    /**
     * Selects the role of this instance and never changes after construction. invoke(Object)
     * switches on it: 18, 19 and 20 register definitions, 16 and 17 decode a chunk, and any other
     * value, 14 among them, ends in the argument-free invoke(), which does nothing. No other state
     * is kept, so one instance per role is enough and instances can be shared freely.
     */
    public final int kind;

    /**
     * Accepts any int without checking it. An unknown kind is not an error: it behaves like kind
     * 14, so new AppModules(99).invoke(x) returns Unit and ignores x, and a mistyped kind number
     * fails silently rather than loudly.
     */
    public AppModules(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 14, which ContextAction submits to its scheduler after logging a missing version name.
     * No caller shows more work for it, so it completes at once.
     */
    @Override
    public Object invoke() {
        // Returns Kotlin's Unit so the object fits Function0 the way Kotlin callers expect. It
        // reads no field, so it does nothing for every kind; calling a kind-20 instance through
        // Function0 or Runnable registers nothing, because registration only happens in
        // invoke(Object).
        return Unit.INSTANCE;
    }

    /**
     * Runnable view of the same object, for callers that take a plain Java task rather than a
     * Kotlin function.
     */
    @Override
    public void run() {
        // Delegates to invoke() and drops its Unit result, so running the task has no effect
        // beyond returning.
        invoke();
    }

    /**
     * Single-argument entry, used both as a module body and as the chunk decoder. The argument's
     * expected type depends on kind: a ScopeDSL for 18 and 19, a Module for 20, a DataChunk for 16
     * and 17. A value of the wrong type throws ClassCastException at the cast, before any
     * definition is registered or any chunk is decoded. Every branch returns a value: Unit after
     * registration and for the no-op, a new RoadArray after decoding.
     */
    @Override
    public Object invoke(Object value) {
        // Cases match exact values only; 16 and 17 share one body, and any value not listed goes
        // to the default.
        switch (this.kind) {
            // Map scope body. The ScopeDSL belongs to a scope declared on some Module: getModule()
            // is where the definitions are stored and getScopeQualifier() is stamped on each of
            // them, so Koin only finds them from a scope instance created with that same
            // qualifier, never from the root scope.
            case 18: {
                ScopeDSL dsl = (ScopeDSL) value;
                mapScope(dsl.getModule(), dsl.getScopeQualifier());
                return Unit.INSTANCE;
            }
            // Registration scope body, handled exactly like the map scope but with the
            // registration scope's qualifier, so its definitions are keys apart from same-typed
            // ones in the root or map bodies.
            case 19: {
                ScopeDSL dsl = (ScopeDSL) value;
                registrationScope(dsl.getModule(), dsl.getScopeQualifier());
                return Unit.INSTANCE;
            }
            case 20: {
                // A module body has no ScopeDSL, so the root scope's qualifier is taken from
                // Koin's ScopeRegistry. Definitions keyed with it are found from the root scope,
                // and also from the map and registration scopes, because a Koin scope falls back
                // to the root scope when it holds no definition for the requested type and name.
                mainModule((Module) value, ScopeRegistry.Companion.getRootScopeQualifier());
                return Unit.INSTANCE;
            }
            // Chunk decoder: the chunk is wrapped in a TileDetails and that in a new RoadArray,
            // one new pair per call, nothing cached here. A null or non-DataChunk argument fails
            // at the cast before anything is built.
            case 16:
            case 17:
                // The tile decoder handed to StsDiskMapCache (16) and TaskDispatcher (17): the
                // dispatcher turns each downloaded tile chunk into the RoadArray it caches and delivers.
                return new RoadArray(new TileDetails((DataChunk) value));
            // Any other kind, 14 among them, ignores the argument and finishes through invoke(),
            // returning Unit.
            default:
                return invoke();
        }
    }

    /**
     * Registers one definition: the bean under its primary type and qualifier in the given scope,
     * indexed under the secondary types too, as Koin's single/factory/scoped plus bind do.
     */
    private static void define(Module koinModule, Qualifier scopeQualifier, Kind definitionKind, Class<?> primaryType,
            Qualifier qualifier, Function2 definition, Class<?>... secondaryTypes) {
        // Koin keys secondary types by KClass, so each Java class is converted first. With no
        // secondary types given, the list stays empty and the bean answers only to its primary
        // type and qualifier.
        List<KClass<?>> secondaries = new ArrayList<>();
        for (Class<?> secondaryType : secondaryTypes) {
            // getOrCreateKotlinClass yields the KClass for the Java class; the same class always
            // gives an equal KClass, so keys built here match the ones built at lookup time from
            // the same class.
            secondaries.add(Reflection.getOrCreateKotlinClass(secondaryType));
        }
        // The bean records what Koin needs at lookup: the scope qualifier it belongs to, the
        // primary type, the optional named qualifier, the kind and the secondary types. The
        // definition is the (Scope, ParametersHolder) to instance function Koin calls when it
        // needs an object; define never calls it, so no object is built at registration time and
        // no dependency must exist yet.
        BeanDefinition<Object> bean = new BeanDefinition<Object>(scopeQualifier, Reflection.getOrCreateKotlinClass(primaryType),
                qualifier, (Function2) definition, definitionKind, secondaries);
        // The instance factory decides how long built objects live; the bean alone holds no
        // instances.
        InstanceFactory<Object> factory;
        // Kind.Singleton: SingleInstanceFactory calls the definition on the first lookup and
        // returns that same object on every later lookup, for the life of the Koin application.
        if (definitionKind == Kind.Singleton) {
            factory = new SingleInstanceFactory<Object>(bean);
        } else if (definitionKind == Kind.Factory) {
            // Kind.Factory: FactoryInstanceFactory calls the definition on every lookup and keeps
            // nothing, so two lookups give two objects. mapScope and the root body both use it for
            // types that must not be shared.
            factory = new FactoryInstanceFactory<Object>(bean);
        } else {
            // Every other kind lands here; the bodies in this class only pass Kind.Scoped to this
            // branch. ScopedInstanceFactory keeps one object per scope instance, so two scope
            // instances with the map qualifier each build their own MapActivityController, and
            // each is dropped when its scope is closed.
            factory = new ScopedInstanceFactory<Object>(bean, false);
        }
        // Stores the factory under the key made of primary type, named qualifier and scope
        // qualifier. A lookup must match all three to hit it; a key with a name is not found by a
        // lookup without one, and the reverse holds too.
        koinModule.indexPrimaryType(factory);
        // Adds one more key per secondary type, with the same name and scope qualifier, pointing
        // at the same factory object. Since a singleton factory holds one instance, a lookup of
        // StsDiskMapCache and one of TileCache return the same cache; with an empty secondary list
        // nothing is added here.
        koinModule.indexSecondaryTypes(factory);
    }

    /** Kind 20: the singles and factories of the whole app, in the root scope. */
    private static void mainModule(Module koinModule, Qualifier scopeQualifier) {
        // CoreDefinitions
        define(koinModule, scopeQualifier, Kind.Singleton, app.callbacks.PointStore.class, null, new CoreDefinitions(0));
        // One counter for the whole app: each map screen's MapActivityController (DefinitionFactory5 case 2) counts itself in it.
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.AtomicCounter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.AtomicCounter());
        // The number given to CoreDefinitions picks the case that builds the object. The
        // definition returns Object, so a number pointing at the wrong case still compiles and
        // only shows when a caller casts what it receives; change numbers only together with the
        // case they name.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.TrackingController.class, null, new CoreDefinitions(1));
        // DayNightManager is a root singleton; the theme synchronizer near the end of this body
        // looks it up once, when that synchronizer is first built.
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.DayNightManager.class, null, new CoreDefinitions(2));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.NoOpHolder.class, null, new CoreDefinitions(3));
        define(koinModule, scopeQualifier, Kind.Singleton, location3.MockLocationChecker.class, null, new CoreDefinitions(4));
        define(koinModule, scopeQualifier, Kind.Singleton, app.media.EmptyHolder.class, null, new CoreDefinitions(5));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.SequenceCounter.class, null, new CoreDefinitions(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.CacheWrapper.class, null, new CoreDefinitions(7));
        define(koinModule, scopeQualifier, Kind.Singleton, app.lifecycle.LifecycleDispatcher.class, null, new CoreDefinitions(8));
        define(koinModule, scopeQualifier, Kind.Singleton, app.geo.GeoUtils.class, null, new CoreDefinitions(9));
        define(koinModule, scopeQualifier, Kind.Singleton, frequency.FrequencyPolicy.class, null, new CoreDefinitions(10));
        define(koinModule, scopeQualifier, Kind.Singleton, frequency.FrequencyRule.class, null, new CoreDefinitions(11));
        define(koinModule, scopeQualifier, Kind.Singleton, app.geo.DistanceKt.class, null, new CoreDefinitions(12));
        define(koinModule, scopeQualifier, Kind.Singleton, app.flow.UiFlowManager.class, null, new CoreDefinitions(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.NavDrawerBindingImpl.class, null, new CoreDefinitions(15));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.CounterHolder.class, null, new CoreDefinitions(17));
        define(koinModule, scopeQualifier, Kind.Singleton, routesync.RouteSyncer.class, null, new CoreDefinitions(18));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileIdAndVariantFactory.class, null, new CoreDefinitions(19));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.ResourceHolder.class, null, new CoreDefinitions(20));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileCacheStrategy.class, null, new CoreDefinitions(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileLoader2.class, null, new CoreDefinitions(23));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileProvider.class, null, new CoreDefinitions(24));
        // Registered under StsDiskMapCache with TileCache as secondary type, so code asking for
        // the TileCache interface gets this one disk cache singleton rather than a second
        // instance.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.StsDiskMapCache.class, null, new CoreDefinitions(25), app.tiles.TileCache.class);
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.TrackingSettings.class, null, new CoreDefinitions(26));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.ReferenceHolder.class, null, new CoreDefinitions(27));
        // Factory kind in a list of singletons: each lookup of PlaceholderMarker runs
        // CoreDefinitions case 28 again and gets a new object that nothing else shares.
        define(koinModule, scopeQualifier, Kind.Factory, app.tiles.PlaceholderMarker.class, null, new CoreDefinitions(28));
        // TaskDispatcher is built once, on its first lookup, and every user of the dispatcher
        // shares that instance.
        define(koinModule, scopeQualifier, Kind.Singleton, app.media.TaskDispatcher.class, null, new CoreDefinitions(29));
        // SingleDefinition
        define(koinModule, scopeQualifier, Kind.Singleton, app.search.SearchStateSource.class, null, new SingleDefinition(0));
        // SingleDefinition group: plain root singletons, each built once on first lookup by the
        // SingleDefinition case with the same number.
        define(koinModule, scopeQualifier, Kind.Singleton, app.search.SearchRequestSource.class, null, new SingleDefinition(1));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search.SearchDataSource.class, null, new SingleDefinition(2));
        define(koinModule, scopeQualifier, Kind.Singleton, app.deeplink.DeepLinkResolver.class, null, new SingleDefinition(3));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search.SearchEventSink.class, null, new SingleDefinition(4));
        // A view model held as a root singleton: it is not tied to any screen's lifetime, so every
        // screen that asks for DashboardViewModel shares one instance and its state for as long as
        // the Koin application runs.
        define(koinModule, scopeQualifier, Kind.Singleton, dashboard.DashboardViewModel.class, null, new SingleDefinition(5));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.stack.TileStackCache.class, null, new SingleDefinition(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.dashboard.DashboardController.class, null, new SingleDefinition(7));
        define(koinModule, scopeQualifier, Kind.Singleton, app.dashboard.IntentLauncher.class, null, new SingleDefinition(8));
        define(koinModule, scopeQualifier, Kind.Singleton, app.dashboard.ContactSupportViewModel.class, null, new SingleDefinition(9));
        define(koinModule, scopeQualifier, Kind.Singleton, app.dashboard.DashboardOwner.class, null, new SingleDefinition(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.dashboard.ContactSupportSource.class, null, new SingleDefinition(11));
        define(koinModule, scopeQualifier, Kind.Singleton, app.dashboard.ClipboardHelper.class, null, new SingleDefinition(12));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.panel.RankingDetailsViewModel.class, null, new SingleDefinition(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.panel.RankingDetailsSource.class, null, new SingleDefinition(14));
        define(koinModule, scopeQualifier, Kind.Singleton, session.TokenRequestHandler.class, null, new SingleDefinition(15));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search.DashboardCallbacks.class, null, new SingleDefinition(16));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileLoader.class, null, new SingleDefinition(17));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search.SearchController.class, null, new SingleDefinition(18));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search.SearchCallbacks.class, null, new SingleDefinition(19));
        define(koinModule, scopeQualifier, Kind.Singleton, app.ui2.ActivityLifecycleTracker.class, null, new SingleDefinition(20));
        // VehicleManager is also handed to each MyVehiclesViewModel built near the end of this
        // body, so those short-lived view models all share this one manager.
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicles.VehicleManager.class, null, new SingleDefinition(21));
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicles.VehicleSource.class, null, new SingleDefinition(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicles.VehicleStore.class, null, new SingleDefinition(23));
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicles.VehicleRepository.class, null, new SingleDefinition(24));
        // Unnamed root Cleanable. The registration scope registers Cleanable under a name too,
        // which is a separate key, so a lookup of Cleanable without a name, from any scope, still
        // ends here.
        define(koinModule, scopeQualifier, Kind.Singleton, app.cleanup.Cleanable.class, null, new SingleDefinition(25));
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicle.form.VehicleFormViewModel.class, null, new SingleDefinition(26));
        define(koinModule, scopeQualifier, Kind.Singleton, app.net.api.ApiUrlManager.class, null, new SingleDefinition(27));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileFetcher.class, null, new SingleDefinition(28));
        // One singleton under two keys, PackagePreferenceStore and PreferenceStore. A lookup of
        // either returns the same object, so state written through one type is seen through the
        // other. PermissionHelperFactory and the traffic reminder ask for it by the concrete type.
        define(koinModule, scopeQualifier, Kind.Singleton, app.settings.prefs.PackagePreferenceStore.class, null, new SingleDefinition(29), app.settings.prefs.PreferenceStore.class);
        // DefinitionFactory2
        define(koinModule, scopeQualifier, Kind.Singleton, app.dispatch3.ExchangeProvider.class, null, new DefinitionFactory2(0));
        // DefinitionFactory2 group: root definitions, mostly singletons; the few factories are
        // marked Kind.Factory on their own lines.
        define(koinModule, scopeQualifier, Kind.Singleton, bribeto.DrivingEventListener.class, null, new DefinitionFactory2(1));
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.ubi.belvador.ConfigProvider.class, null, new DefinitionFactory2(2));
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.StringResourceProvider.class, null, new DefinitionFactory2(3));
        // Kind.Factory: each lookup builds a new BelvaDorInfoViewModel, so holders never share its
        // state.
        define(koinModule, scopeQualifier, Kind.Factory, app.lannetra.BelvaDorInfoViewModel.class, null, new DefinitionFactory2(4));
        define(koinModule, scopeQualifier, Kind.Singleton, app.speed.RouteSpeedingDetector.class, null, new DefinitionFactory2(5));
        define(koinModule, scopeQualifier, Kind.Singleton, app.speed.RouteSpeedingSupplier.class, null, new DefinitionFactory2(6));
        // Registered as EventSink with DefaultAppStatusReporter as secondary type; a lookup of
        // either gets the one object DefinitionFactory2 case 7 builds.
        define(koinModule, scopeQualifier, Kind.Singleton, telematics.EventSink.class, null, new DefinitionFactory2(7), app.telematics.DefaultAppStatusReporter.class);
        define(koinModule, scopeQualifier, Kind.Singleton, app.dispatch3.LazyDataExchanger.class, null, new DefinitionFactory2(8));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.ListenerRegistry.class, null, new DefinitionFactory2(9));
        define(koinModule, scopeQualifier, Kind.Singleton, app.dispatch3.ExchangeClient.class, null, new DefinitionFactory2(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.ui2.ContextHolder.class, null, new DefinitionFactory2(11));
        // AppPreferenceStore is a factory, not a singleton: each lookup builds a new store object.
        // EventLogSender and InstallReferrerHandler therefore each hold their own store object
        // rather than a shared one.
        define(koinModule, scopeQualifier, Kind.Factory, app.settings.prefs.AppPreferenceStore.class, null, new DefinitionFactory2(12));
        // ForegroundTracker also answers to ForegroundMonitor; both lookups give the same
        // singleton.
        define(koinModule, scopeQualifier, Kind.Singleton, app.lifecycle.ForegroundTracker.class, null, new DefinitionFactory2(13), lifecycle.ForegroundMonitor.class);
        // The activity callbacks AppInitializer registers with the application (no factory case builds them).
        define(koinModule, scopeQualifier, Kind.Singleton, app.activity.ActivityLogger.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.activity.ActivityLogger());
        // Built with no constructor arguments, so its first lookup cannot fail on a missing
        // dependency.
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.AutoActivityRedirector.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation.AutoActivityRedirector());
        // androidContext(scope) reads the Android context given to Koin at start and throws if
        // none was given, so this singleton can only be built after Koin was started with the
        // application's context.
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.AppForegroundMonitor.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation.AppForegroundMonitor(
                        org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)));
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.RichArgumentLifecycleTracker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.support.RichArgumentLifecycleTracker());
        // The route listener AppInitializer adds to the RouteTracker, and the event log sender it
        // gives the crash handler (no factory case builds either).
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation3.SpeedTracker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation3.SpeedTracker());
        // Its three dependencies are looked up when EventLogSender is first built, not when it is
        // registered. AppPreferenceStore and SingleThreadExecutors are factories, so this sender
        // gets its own new instances of both; ApiService is a root singleton from
        // DefinitionDispatcher case 6 and is shared. If any of the three lookups fails, the first
        // lookup of EventLogSender fails with it.
        define(koinModule, scopeQualifier, Kind.Singleton, app.analytics3.EventLogSender.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.analytics3.EventLogSender(
                        (app.settings.prefs.AppPreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.AppPreferenceStore.class), null, null),
                        (app.analytics3.ApiService) scope.get(Reflection.getOrCreateKotlinClass(app.analytics3.ApiService.class), null, null),
                        (concurrent.executors.SingleThreadExecutors) scope.get(Reflection.getOrCreateKotlinClass(concurrent.executors.SingleThreadExecutors.class), null, null)));
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.ubi.belvador.SwitchStateHolder.class, null, new DefinitionFactory2(14));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation2.BelvaDorRepository.class, null, new DefinitionFactory2(15));
        define(koinModule, scopeQualifier, Kind.Singleton, app.galbezo.BelvaDorSettingsMapper.class, null, new DefinitionFactory2(16));
        // map.gesture.ListenerRegistry also answers to gestures.ListenerStore. The other
        // ListenerRegistry classes in this body sit in other packages and are separate keys, since
        // a key uses the full class.
        define(koinModule, scopeQualifier, Kind.Singleton, map.gesture.ListenerRegistry.class, null, new DefinitionFactory2(17), gestures.ListenerStore.class);
        // Kind.Factory: a new VoiceSearchHelper per lookup.
        define(koinModule, scopeQualifier, Kind.Factory, app.permission.VoiceSearchHelper.class, null, new DefinitionFactory2(18));
        define(koinModule, scopeQualifier, Kind.Singleton, app.ranking.state.RankingState.class, null, new DefinitionFactory2(19));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.NearestTileFinder.class, null, new DefinitionFactory2(20));
        define(koinModule, scopeQualifier, Kind.Singleton, results.ResultHolder.class, null, new DefinitionFactory2(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.flow.Api29TypefaceCompat.class, null, new DefinitionFactory2(24));
        // NotificationPresenter also answers to ActivityIntentHolder; both lookups give the same
        // singleton.
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps.NotificationPresenter.class, null, new DefinitionFactory2(25), app.gps.ActivityIntentHolder.class);
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps.PromptSource.class, null, new DefinitionFactory2(26));
        define(koinModule, scopeQualifier, Kind.Singleton, identity.DeviceIdentity.class, null, new DefinitionFactory2(27));
        define(koinModule, scopeQualifier, Kind.Singleton, identity.IdentityProvider.class, null, new DefinitionFactory2(28));
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.RichArgumentStore.class, null, new DefinitionFactory2(29));
        // DefinitionFactory3
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.CarSession.class, null, new DefinitionFactory3(0));
        // DefinitionFactory3 group: root definitions built on first lookup, or on each lookup for
        // the lines marked Kind.Factory, by the case with the same number.
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.WeakDelegate.class, null, new DefinitionFactory3(1));
        define(koinModule, scopeQualifier, Kind.Singleton, app.config.ServerSettings.class, null, new DefinitionFactory3(2));
        define(koinModule, scopeQualifier, Kind.Singleton, activity.recognition.ActivityRouter.class, null, new DefinitionFactory3(3));
        define(koinModule, scopeQualifier, Kind.Singleton, favourites.FavouritesHolder.class, null, new DefinitionFactory3(4));
        define(koinModule, scopeQualifier, Kind.Singleton, activity.recognition.PersistentActivityBuffer.class, null, new DefinitionFactory3(5));
        define(koinModule, scopeQualifier, Kind.Singleton, activity.recognition.SimpleActivityBuffer.class, null, new DefinitionFactory3(6));
        // tracking.Tracker is a factory: every lookup gets its own tracker and none is kept.
        define(koinModule, scopeQualifier, Kind.Factory, tracking.Tracker.class, null, new DefinitionFactory3(7));
        define(koinModule, scopeQualifier, Kind.Singleton, app.device.DeviceInfo.class, null, new DefinitionFactory3(8));
        define(koinModule, scopeQualifier, Kind.Singleton, app.dialog3.PermissionChecker.class, null, new DefinitionFactory3(9));
        // PreferenceHolder is a factory, so each holder gets a new object.
        define(koinModule, scopeQualifier, Kind.Factory, preferences.PreferenceHolder.class, null, new DefinitionFactory3(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.MapInitializer.class, null, new DefinitionFactory3(11));
        define(koinModule, scopeQualifier, Kind.Singleton, activity.recognition.GpsActivityRecognizer.class, null, new DefinitionFactory3(12));
        define(koinModule, scopeQualifier, Kind.Singleton, app.slowdown.ManeuverIcons.class, null, new DefinitionFactory3(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.warning.RouteManager.class, null, new DefinitionFactory3(15));
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps.GpsLostNotifier.class, null, new DefinitionFactory3(16));
        define(koinModule, scopeQualifier, Kind.Singleton, permission.PermissionListener.class, null, new DefinitionFactory3(17));
        define(koinModule, scopeQualifier, Kind.Singleton, configadapter.ConfigAdapter.class, null, new DefinitionFactory3(18));
        define(koinModule, scopeQualifier, Kind.Singleton, app.activity.jobs.SharingPointOwner.class, null, new DefinitionFactory3(19));
        define(koinModule, scopeQualifier, Kind.Singleton, app.activity.jobs.SharingPointJobHandler.class, null, new DefinitionFactory3(20));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.ListenerRegistry2.class, null, new DefinitionFactory3(21));
        define(koinModule, scopeQualifier, Kind.Singleton, app.flow.LastLocationStore.class, null, new DefinitionFactory3(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.cache3.CacheStore.class, null, new DefinitionFactory3(23));
        define(koinModule, scopeQualifier, Kind.Singleton, app.analytics3.EventBus.class, null, new DefinitionFactory3(24));
        define(koinModule, scopeQualifier, Kind.Singleton, app.cache3.CacheClient.class, null, new DefinitionFactory3(25));
        // ParkingLoaderFactory is a factory kind, so each lookup gets a new one.
        define(koinModule, scopeQualifier, Kind.Factory, app.core2.ParkingLoaderFactory.class, null, new DefinitionFactory3(26));
        // app.requests.RequestQueue is a different key from app.core2.RequestQueue, registered
        // with DefinitionDispatcher case 11; the package is part of the class.
        define(koinModule, scopeQualifier, Kind.Singleton, app.requests.RequestQueue.class, null, new DefinitionFactory3(27));
        define(koinModule, scopeQualifier, Kind.Singleton, releasenotes.ReleaseNotes.class, null, new DefinitionFactory3(28));
        define(koinModule, scopeQualifier, Kind.Singleton, app.settings.servicetime.ProviderGate.class, null, new DefinitionFactory3(29));
        // DefinitionFactory4
        define(koinModule, scopeQualifier, Kind.Singleton, app.nearby.NearbyPresenterContract.class, null, new DefinitionFactory4(0));
        // DefinitionFactory4 group: root singletons and one factory, each built by the case with
        // the same number.
        define(koinModule, scopeQualifier, Kind.Singleton, registration.StreamUrlProvider.class, null, new DefinitionFactory4(1));
        define(koinModule, scopeQualifier, Kind.Singleton, registration.VideoComponent.class, null, new DefinitionFactory4(2));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.warning.RouteContext.class, null, new DefinitionFactory4(3));
        define(koinModule, scopeQualifier, Kind.Singleton, registration.MediaCache.class, null, new DefinitionFactory4(4));
        define(koinModule, scopeQualifier, Kind.Singleton, registration.BandwidthChecker.class, null, new DefinitionFactory4(5));
        // DownloadStarter is a factory: a new object per lookup.
        define(koinModule, scopeQualifier, Kind.Factory, registration.DownloadStarter.class, null, new DefinitionFactory4(6));
        define(koinModule, scopeQualifier, Kind.Singleton, trip.TripContext.class, null, new DefinitionFactory4(7));
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicle.form.NotificationActions.class, null, new DefinitionFactory4(8));
        // EmojiMatcher also answers to LabelMatcher, the same singleton for both.
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.EmojiMatcher.class, null, new DefinitionFactory4(9), app.poi.LabelMatcher.class);
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicle.form.NotificationsController.class, null, new DefinitionFactory4(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.ui.LocationDrawableProvider.class, null, new DefinitionFactory4(11));
        define(koinModule, scopeQualifier, Kind.Singleton, app.ui.state.RankingViewModel.class, null, new DefinitionFactory4(12));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation2.RouteHolder.class, null, new DefinitionFactory4(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.WarningViewItem.class, null, new DefinitionFactory4(14));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.panel.ContestItemViewModel.class, null, new DefinitionFactory4(15));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.panel.RankingListPresenter.class, null, new DefinitionFactory4(16));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.panel.RankingListState.class, null, new DefinitionFactory4(17));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.panel.HistoryPanelModel.class, null, new DefinitionFactory4(18));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.panel.RankingTabSelector.class, null, new DefinitionFactory4(19));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.panel.RankingViewController.class, null, new DefinitionFactory4(20));
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.ShortcutMatcher.class, null, new DefinitionFactory4(21));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.panel.RankingRouter.class, null, new DefinitionFactory4(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.ui.state.DelegatingCallback.class, null, new DefinitionFactory4(23));
        define(koinModule, scopeQualifier, Kind.Singleton, nickname.NicknameController.class, null, new DefinitionFactory4(24));
        define(koinModule, scopeQualifier, Kind.Singleton, app.media.KeyValueStore.class, null, new DefinitionFactory4(25));
        define(koinModule, scopeQualifier, Kind.Singleton, nickname.NicknameAddPresenter.class, null, new DefinitionFactory4(26));
        // app.search.SearchViewModel is a root singleton; app.presenter.SearchViewModel and the
        // map scope's SearchViewModelImpl are separate types with separate keys and lifetimes.
        define(koinModule, scopeQualifier, Kind.Singleton, app.search.SearchListViewModel.class, null, new DefinitionFactory4(28));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search.SearchViewModel.class, null, new DefinitionFactory4(29));
        // DefinitionFactory6
        define(koinModule, scopeQualifier, Kind.Singleton, app.galbezo.BelvaDorPresenter.class, null, new DefinitionFactory6(0));
        // DefinitionFactory6 group. BelvaDorPresenter, the first entry, is a root singleton that
        // the map scope's pin style loader looks up, so every map scope shares that one presenter.
        define(koinModule, scopeQualifier, Kind.Singleton, app.settings.prefs.PreferenceChangeListener.class, null, new DefinitionFactory6(1));
        define(koinModule, scopeQualifier, Kind.Singleton, app.galbezo.BelvaDorConfig.class, null, new DefinitionFactory6(2));
        define(koinModule, scopeQualifier, Kind.Singleton, app.guidance2.PositionUpdateHandler.class, null, new DefinitionFactory6(3));
        define(koinModule, scopeQualifier, Kind.Singleton, app.galbezo.StyleSettingsMap.class, null, new DefinitionFactory6(4));
        define(koinModule, scopeQualifier, Kind.Singleton, app.voice.VoiceWarningFilter.class, null, new DefinitionFactory6(5));
        define(koinModule, scopeQualifier, Kind.Singleton, app.galbezo.TripRatingTextProvider.class, null, new DefinitionFactory6(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.galbezo.BonusLinkOpener.class, null, new DefinitionFactory6(7));
        define(koinModule, scopeQualifier, Kind.Singleton, permission.PermissionStore.class, null, new DefinitionFactory6(9));
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.ubi.belvador.BelvaDorService.class, null, new DefinitionFactory6(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation3.RouteGuidanceController.class, null, new DefinitionFactory6(11));
        define(koinModule, scopeQualifier, Kind.Singleton, app.net.api.RequestMarker.class, null, new DefinitionFactory6(14));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.LockedPairHolder.class, null, new DefinitionFactory6(15));
        define(koinModule, scopeQualifier, Kind.Singleton, app.base.AbstractBadge.class, null, new DefinitionFactory6(16));
        define(koinModule, scopeQualifier, Kind.Singleton, app.media.LastKnownLocationProvider.class, null, new DefinitionFactory6(17));
        define(koinModule, scopeQualifier, Kind.Singleton, app.net.api.ConfigHolder.class, null, new DefinitionFactory6(18));
        // net.torbeto.ResultListener also answers to session.TokenRequestCallback; lookups of the
        // callback type get this singleton. app.registration.callbacks.ResultListener in the
        // registration scope is a different class and key.
        define(koinModule, scopeQualifier, Kind.Singleton, net.torbeto.ResultListener.class, null, new DefinitionFactory6(19), session.TokenRequestCallback.class);
        define(koinModule, scopeQualifier, Kind.Singleton, net.torbeto.ConnectionChecker.class, null, new DefinitionFactory6(21));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.RouteTask.class, null, new DefinitionFactory6(22));
        define(koinModule, scopeQualifier, Kind.Singleton, config.ConfigSource.class, null, new DefinitionFactory6(23));
        define(koinModule, scopeQualifier, Kind.Singleton, app.activity.ToastHelper.class, null, new DefinitionFactory6(24));
        define(koinModule, scopeQualifier, Kind.Singleton, collector.CollectorBase.class, null, new DefinitionFactory6(25));
        define(koinModule, scopeQualifier, Kind.Singleton, app.dispatch3.DataExchange.class, null, new DefinitionFactory6(26));
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.ubi.belvador.BelvaDorEndpoints.class, null, new DefinitionFactory6(27));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.NavigationController.class, null, new DefinitionFactory6(28));
        define(koinModule, scopeQualifier, Kind.Singleton, location3.LocationManagerImpl.class, null, new DefinitionFactory6(29));
        // DefinitionDispatcher
        define(koinModule, scopeQualifier, Kind.Singleton, app.recommend.RecommendViewModel.class, null, new DefinitionDispatcher(0));
        // DefinitionDispatcher group: root definitions built by the case with the same number.
        define(koinModule, scopeQualifier, Kind.Singleton, app.net.api.DeferredTaskFactory.class, null, new DefinitionDispatcher(1));
        define(koinModule, scopeQualifier, Kind.Singleton, app.recommend.RecommendContext.class, null, new DefinitionDispatcher(2));
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.ubi.belvador.ConsentHandler.class, null, new DefinitionDispatcher(3));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.SessionState.class, null, new DefinitionDispatcher(4));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.NavigationState.class, null, new DefinitionDispatcher(5));
        // The ApiService singleton that EventLogSender receives when it is built.
        define(koinModule, scopeQualifier, Kind.Singleton, app.analytics3.ApiService.class, null, new DefinitionDispatcher(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.WarningSpacerItem.class, null, new DefinitionDispatcher(7));
        // LocationSource also answers to LocationCapability, the same singleton for both.
        define(koinModule, scopeQualifier, Kind.Singleton, location3.LocationSource.class, null, new DefinitionDispatcher(8), location3.LocationCapability.class);
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.NavigationHelper.class, null, new DefinitionDispatcher(9));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.RequestQueue.class, null, new DefinitionDispatcher(11));
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps.FrequentlyUsedPointsAdapter.class, null, new DefinitionDispatcher(12));
        define(koinModule, scopeQualifier, Kind.Singleton, routes.WaypointLabelFormatter.class, null, new DefinitionDispatcher(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.ListenerBroadcaster.class, null, new DefinitionDispatcher(14));
        // SuggestionsFetcher is a factory: each lookup gets a new fetcher.
        define(koinModule, scopeQualifier, Kind.Factory, app.route.sync2.SuggestionsFetcher.class, null, new DefinitionDispatcher(15));
        define(koinModule, scopeQualifier, Kind.Singleton, app.ui.LineDrawableCache.class, null, new DefinitionDispatcher(16));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.ListenerRegistry.class, null, new DefinitionDispatcher(17));
        define(koinModule, scopeQualifier, Kind.Singleton, licensing.LicenseChecker.class, null, new DefinitionDispatcher(18));
        define(koinModule, scopeQualifier, Kind.Singleton, media3.PlainCodec.class, null, new DefinitionDispatcher(19));
        define(koinModule, scopeQualifier, Kind.Singleton, app.events.EventQueue.class, null, new DefinitionDispatcher(20));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map3.ListenerRegistry.class, null, new DefinitionDispatcher(21));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.CueViewModel.class, null, new DefinitionDispatcher(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.speed.SpeedingNotifier.class, null, new DefinitionDispatcher(23));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.multipoint.PanelModeController.class, null, new DefinitionDispatcher(24));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.TripState.class, null, new DefinitionDispatcher(25));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.FeatureChecker.class, null, new DefinitionDispatcher(26));
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.SystemProperties.class, null, new DefinitionDispatcher(27));
        // app.support.MiuiChecker and app.support.Marker are the types DeviceCompatibility takes
        // in its constructor besides a Context; both are root singletons, as is
        // DeviceCompatibility itself, registered with ServiceFactory2 case 1.
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.MiuiChecker.class, null, new DefinitionDispatcher(28));
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.Marker.class, null, new DefinitionDispatcher(29));
        // ModuleDefinition
        define(koinModule, scopeQualifier, Kind.Singleton, app.activity.ActivityTracker.class, null, new ModuleDefinition(0));
        // ModuleDefinition group: root definitions built by the case with the same number.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.DownloadScheduler.class, null, new ModuleDefinition(1));
        define(koinModule, scopeQualifier, Kind.Singleton, api.ApiRepository.class, null, new ModuleDefinition(2));
        // HostRegistry also answers to tasks.ApplicationPetrificator, the same singleton for both.
        define(koinModule, scopeQualifier, Kind.Singleton, app.host.HostRegistry.class, null, new ModuleDefinition(3), tasks.ApplicationPetrificator.class);
        // BackgroundNotifier also answers to BackgroundStateSource, the same singleton for both.
        define(koinModule, scopeQualifier, Kind.Singleton, app.lifecycle.BackgroundNotifier.class, null, new ModuleDefinition(4), lifecycle.BackgroundStateSource.class);
        define(koinModule, scopeQualifier, Kind.Singleton, app.lifecycle.LifecycleComponents.class, null, new ModuleDefinition(5));
        define(koinModule, scopeQualifier, Kind.Singleton, app.crypto.CipherProvider.class, null, new ModuleDefinition(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.VersionUpgradeHandler.class, null, new ModuleDefinition(7));
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.AppVersionTracker.class, null, new ModuleDefinition(8));
        define(koinModule, scopeQualifier, Kind.Singleton, app.uri.DeepLinkTarget.class, null, new ModuleDefinition(9));
        // LinkHandler is a factory: a new handler per lookup.
        define(koinModule, scopeQualifier, Kind.Factory, app.uri.LinkHandler.class, null, new ModuleDefinition(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.DelegatingListener.class, null, new ModuleDefinition(12));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route3.RouteController.class, null, new ModuleDefinition(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.permission.DispatcherHolder.class, null, new ModuleDefinition(14));
        define(koinModule, scopeQualifier, Kind.Singleton, app.permission.ActivityResultDispatcherFactory.class, null, new ModuleDefinition(15));
        // The permission helpers of ServiceBoundActivity, kept per activity like DispatcherHolder above.
        define(koinModule, scopeQualifier, Kind.Singleton, app.permission.PermissionHelperFactory.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.permission.PermissionHelperFactory(
                        (app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null),
                        (analytics.EventTracker) scope.get(Reflection.getOrCreateKotlinClass(analytics.EventTracker.class), null, null),
                        (analytics.AnalyticsLogger) scope.get(Reflection.getOrCreateKotlinClass(analytics.AnalyticsLogger.class), null, null)));
        // Built with the PermissionHelperFactory singleton defined just above, so it shares that
        // factory with every other holder of it. The ContextHolder classes in other packages of
        // this body are unrelated keys.
        define(koinModule, scopeQualifier, Kind.Singleton, app.permission.ContextHolder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.permission.ContextHolder(
                        (app.permission.PermissionHelperFactory) scope.get(Reflection.getOrCreateKotlinClass(app.permission.PermissionHelperFactory.class), null, null)));
        define(koinModule, scopeQualifier, Kind.Singleton, app.coroutine.LocationGate.class, null, new ModuleDefinition(16));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.UserLogoutAction.class, null, new ModuleDefinition(17));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.RegistrationStore.class, null, new ModuleDefinition(18));
        // Registered under a name: only lookups that pass named("dialog_user_consents_helper")
        // find it; a plain lookup of ConsentDialogController does not.
        define(koinModule, scopeQualifier, Kind.Singleton, consent.ConsentDialogController.class, QualifierKt.named("dialog_user_consents_helper"), new ModuleDefinition(19));
        define(koinModule, scopeQualifier, Kind.Singleton, location3.LocationCallback2.class, null, new ModuleDefinition(20));
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps.GpsFeature.class, null, new ModuleDefinition(21));
        define(koinModule, scopeQualifier, Kind.Singleton, map.gesture.MapSetup.class, null, new ModuleDefinition(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.analytics.AnalyticsMarker.class, null, new ModuleDefinition(24));
        define(koinModule, scopeQualifier, Kind.Singleton, app.receiver.NotificationBuilder.class, null, new ModuleDefinition(25));
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.WarningSectionItem.class, null, new ModuleDefinition(26));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.HintRegistry.class, null, new ModuleDefinition(27));
        define(koinModule, scopeQualifier, Kind.Singleton, app.occlusion.ScreenDistanceFinder.class, null, new ModuleDefinition(28));
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.GuidanceSource.class, null, new ModuleDefinition(29));
        // ModuleDefinition2
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.UserDataSynchronizer.class, null, new ModuleDefinition2(0), app.core2.PersistableRecord.class);
        // ModuleDefinition2 group. UserDataSynchronizer, the first entry, also answers to
        // PersistableRecord, the same singleton for both.
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.LoginNameFormatter.class, null, new ModuleDefinition2(1));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileSetResolver2.class, null, new ModuleDefinition2(2));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.SyncManager.class, null, new ModuleDefinition2(3));
        // DataLoader is a factory with app.core2.Marker as secondary type: both keys share the one
        // FactoryInstanceFactory, so a lookup by either type builds a new DataLoader each time.
        // Unlike the singleton pairs, two lookups never give the same object.
        define(koinModule, scopeQualifier, Kind.Factory, app.core2.DataLoader.class, null, new ModuleDefinition2(4), app.core2.Marker.class);
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.bluetooth.BluetoothRegistry.class, null, new ModuleDefinition2(5));
        // BluetoothDeviceStore is a factory: a new store object per lookup.
        define(koinModule, scopeQualifier, Kind.Factory, com.welrira.bluetooth.BluetoothDeviceStore.class, null, new ModuleDefinition2(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.callbacks.PointSource.class, null, new ModuleDefinition2(7));
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.bluetooth.AutostopController.class, null, new ModuleDefinition2(8));
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.bluetooth.AutostartSettings.class, null, new ModuleDefinition2(9));
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.bluetooth.BluetoothService.class, null, new ModuleDefinition2(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.RouteWaypointDelegate.class, null, new ModuleDefinition2(11));
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.Tagged.class, null, new ModuleDefinition2(12));
        define(koinModule, scopeQualifier, Kind.Singleton, app.occlusion.CameraProjection.class, null, new ModuleDefinition2(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.LocationFinder.class, null, new ModuleDefinition2(14));
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.PoiRepository.class, null, new ModuleDefinition2(15));
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.PoiMarker.class, null, new ModuleDefinition2(16));
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.PoiProvider.class, null, new ModuleDefinition2(17));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.PositionTracker.class, null, new ModuleDefinition2(18));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.RouteTrackingListener.class, null, new ModuleDefinition2(19));
        define(koinModule, scopeQualifier, Kind.Singleton, trip.RouteCalculator.class, null, new ModuleDefinition2(21));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.ShortcutPublisher.class, null, new ModuleDefinition2(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.Sentinel.class, null, new ModuleDefinition2(23));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.SnapFailure.class, null, new ModuleDefinition2(24));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation2.IconSizes.class, null, new ModuleDefinition2(25));
        define(koinModule, scopeQualifier, Kind.Singleton, app.places.cache.PlaceCache.class, null, new ModuleDefinition2(26));
        define(koinModule, scopeQualifier, Kind.Singleton, app.media.ContextHolder.class, null, new ModuleDefinition2(27));
        define(koinModule, scopeQualifier, Kind.Singleton, search.SearchDependencies.class, null, new ModuleDefinition2(28));
        define(koinModule, scopeQualifier, Kind.Singleton, app.ui2.DrawableResolver.class, null, new ModuleDefinition2(29));
        // ModuleDefinitions2
        define(koinModule, scopeQualifier, Kind.Singleton, app.reminders.ReminderController.class, null, new ModuleDefinitions2(0));
        // ModuleDefinitions2 group: root definitions built by the case with the same number.
        define(koinModule, scopeQualifier, Kind.Singleton, vehicle.form.tabs.FeedbackSource.class, null, new ModuleDefinitions2(1));
        define(koinModule, scopeQualifier, Kind.Singleton, app.forwarding.EventForwarder.class, null, new ModuleDefinitions2(2));
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicle.form.VehicleFormPresenter.class, null, new ModuleDefinitions2(3));
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicle.form.NotificationStatus.class, null, new ModuleDefinitions2(4));
        define(koinModule, scopeQualifier, Kind.Singleton, app.delay.DelayScheduler.class, null, new ModuleDefinitions2(5));
        define(koinModule, scopeQualifier, Kind.Singleton, app.net.api.ServiceBundle.class, null, new ModuleDefinitions2(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.ScreenContext.class, null, new ModuleDefinitions2(7));
        define(koinModule, scopeQualifier, Kind.Singleton, app.jobs.JobExecutor.class, null, new ModuleDefinitions2(8));
        // SingleThreadExecutors is a factory: every lookup, such as the one EventLogSender makes,
        // gets a new object, so holders do not share it.
        define(koinModule, scopeQualifier, Kind.Factory, concurrent.executors.SingleThreadExecutors.class, null, new ModuleDefinitions2(9));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileRequestManager.class, null, new ModuleDefinitions2(10));
        // ToastPresenter is a factory: a new presenter per lookup.
        define(koinModule, scopeQualifier, Kind.Factory, app.toast.ToastPresenter.class, null, new ModuleDefinitions2(11));
        // ServerConnector also answers to StatusRunnable, the same singleton for both.
        define(koinModule, scopeQualifier, Kind.Singleton, app.net.server.ServerConnector.class, null, new ModuleDefinitions2(12), app.net.server.StatusRunnable.class);
        // The platform's AssetManager, registered as a factory: ModuleDefinitions2 case 13 runs on
        // each lookup instead of once.
        define(koinModule, scopeQualifier, Kind.Factory, android.content.res.AssetManager.class, null, new ModuleDefinitions2(13));
        define(koinModule, scopeQualifier, Kind.Singleton, location3.LocationSubscriberHub.class, null, new ModuleDefinitions2(14));
        // ServerSession is a factory: each lookup gets its own session object.
        define(koinModule, scopeQualifier, Kind.Factory, app.net.server.ServerSession.class, null, new ModuleDefinitions2(15));
        define(koinModule, scopeQualifier, Kind.Singleton, app.net.server.IdleServerConnector.class, null, new ModuleDefinitions2(16));
        define(koinModule, scopeQualifier, Kind.Singleton, account.sync.SynchronizationHandler.class, null, new ModuleDefinitions2(17));
        // DispatchHandler is a factory, while EventDispatcher just below is a singleton.
        define(koinModule, scopeQualifier, Kind.Factory, app.dispatch.DispatchHandler.class, null, new ModuleDefinitions2(18));
        define(koinModule, scopeQualifier, Kind.Singleton, app.dispatch.EventDispatcher.class, null, new ModuleDefinitions2(19));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.ListenerSettings.class, null, new ModuleDefinitions2(20));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.BoundingBoxCalculator.class, null, new ModuleDefinitions2(21));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.ServiceBundle.class, null, new ModuleDefinitions2(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.StoreFactory.class, null, new ModuleDefinitions2(23));
        define(koinModule, scopeQualifier, Kind.Singleton, app.flow.ActiveFlag.class, null, new ModuleDefinitions2(24));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.RouteTracker.class, null, new ModuleDefinitions2(25));
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps.AuthResponseHandler.class, null, new ModuleDefinitions2(27));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.ConfigProvider.class, null, new ModuleDefinitions2(28));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.PackageInfoHolder.class, null, new ModuleDefinitions2(29));
        // ServiceDefinition
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.ManeuverListener.class, null, new ServiceDefinition(0));
        // ServiceDefinition group: root singletons and one factory, built by the case with the
        // same number.
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.WaypointsStateModel.class, null, new ServiceDefinition(1));
        define(koinModule, scopeQualifier, Kind.Singleton, waypoint.WaypointsState.class, null, new ServiceDefinition(2));
        define(koinModule, scopeQualifier, Kind.Singleton, contacts.ContactsSource.class, null, new ServiceDefinition(3));
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.WarningLocationItem.class, null, new ServiceDefinition(4));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.ZoomLevelUpdater.class, null, new ServiceDefinition(5));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.SettingsHolder.class, null, new ServiceDefinition(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.SnapState.class, null, new ServiceDefinition(7));
        define(koinModule, scopeQualifier, Kind.Singleton, floating.NavigationInfoPanel.class, null, new ServiceDefinition(8));
        define(koinModule, scopeQualifier, Kind.Singleton, app.callbacks.SessionCallbacks.class, null, new ServiceDefinition(9));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search2.BaseSearchBarController.class, null, new ServiceDefinition(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.guidance2.SettingsHolder.class, null, new ServiceDefinition(11));
        define(koinModule, scopeQualifier, Kind.Singleton, app.media.SettingsHolder.class, null, new ServiceDefinition(12));
        // FloatingHost is the root singleton handed to the FloatingIconRefresher built near the
        // end of this body.
        define(koinModule, scopeQualifier, Kind.Singleton, floating.FloatingHost.class, null, new ServiceDefinition(13));
        define(koinModule, scopeQualifier, Kind.Singleton, floating.FloatingIconController2.class, null, new ServiceDefinition(14));
        define(koinModule, scopeQualifier, Kind.Singleton, app.permission.FlowStep.class, null, new ServiceDefinition(15));
        define(koinModule, scopeQualifier, Kind.Singleton, floating.SettingsHolder.class, null, new ServiceDefinition(16));
        define(koinModule, scopeQualifier, Kind.Singleton, floating.SpeedFloatingController.class, null, new ServiceDefinition(17));
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps.IntentHolder.class, null, new ServiceDefinition(18));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.VoiceGuidanceController.class, null, new ServiceDefinition(19));
        define(koinModule, scopeQualifier, Kind.Singleton, app.guidance2.RouteUpdateHandler.class, null, new ServiceDefinition(20));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search2.SearchResultsPublisher.class, null, new ServiceDefinition(21));
        define(koinModule, scopeQualifier, Kind.Singleton, app.guidance2.StorageHolder.class, null, new ServiceDefinition(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.callbacks.SessionListener.class, null, new ServiceDefinition(23));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation3.ManeuverAudioPlayer.class, null, new ServiceDefinition(24));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.VoiceSourceSelector.class, null, new ServiceDefinition(25));
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps.TelematicsMonitor.class, null, new ServiceDefinition(26));
        // EventTracker is the root singleton PermissionHelperFactory receives when it is built.
        define(koinModule, scopeQualifier, Kind.Singleton, analytics.EventTracker.class, null, new ServiceDefinition(27));
        // BelvaDorListener is a factory: a new listener per lookup.
        define(koinModule, scopeQualifier, Kind.Factory, app.lannetra.BelvaDorListener.class, null, new ServiceDefinition(28));
        define(koinModule, scopeQualifier, Kind.Singleton, app.feedback.ui.BelvaDorController.class, null, new ServiceDefinition(29));
        // ServiceDefinitionFactory
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.BelvaDorBanner.class, null, new ServiceDefinitionFactory(0));
        // ServiceDefinitionFactory group: root singletons built by the case with the same number.
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.TripConfig.class, null, new ServiceDefinitionFactory(1));
        define(koinModule, scopeQualifier, Kind.Singleton, app.jobs.JobListenerAdapter.class, null, new ServiceDefinitionFactory(2));
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.BelvaDorBannerListener.class, null, new ServiceDefinitionFactory(3));
        define(koinModule, scopeQualifier, Kind.Singleton, belvador.ui.TripBannerController.class, null, new ServiceDefinitionFactory(4));
        define(koinModule, scopeQualifier, Kind.Singleton, tripstyle.ResourceStringProvider.class, null, new ServiceDefinitionFactory(5));
        define(koinModule, scopeQualifier, Kind.Singleton, stylecore.ResourceTextProvider.class, null, new ServiceDefinitionFactory(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.TripSettingsHolder.class, null, new ServiceDefinitionFactory(7));
        define(koinModule, scopeQualifier, Kind.Singleton, belvador.ui.BelvaDorViewModel.class, null, new ServiceDefinitionFactory(8));
        define(koinModule, scopeQualifier, Kind.Singleton, alternatives.NavigationView.class, null, new ServiceDefinitionFactory(9));
        define(koinModule, scopeQualifier, Kind.Singleton, belvador.ui.TabController.class, null, new ServiceDefinitionFactory(10));
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.ubi.belvador.DrivingEventSink.class, null, new ServiceDefinitionFactory(11));
        define(koinModule, scopeQualifier, Kind.Singleton, belvador.ui.BelvaDorHost.class, null, new ServiceDefinitionFactory(12));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.sync2.SearchSupport.class, null, new ServiceDefinitionFactory(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.StatusBarColorController.class, null, new ServiceDefinitionFactory(14));
        define(koinModule, scopeQualifier, Kind.Singleton, belvador.ui.BaseBelvaDorViewModel.class, null, new ServiceDefinitionFactory(15));
        define(koinModule, scopeQualifier, Kind.Singleton, belvador.ui.DashboardStore.class, null, new ServiceDefinitionFactory(16));
        define(koinModule, scopeQualifier, Kind.Singleton, belvador.ui.BelvaDorViewModel2.class, null, new ServiceDefinitionFactory(17));
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.TripDetailsBindings.class, null, new ServiceDefinitionFactory(18));
        // ContextTracker answers to three keys: its own class, ContextRegistrar and
        // app.listeners.ListenerRegistry. All three reach one singleton, so state changed through
        // one of these types is visible through the others.
        define(koinModule, scopeQualifier, Kind.Singleton, app.map3.ContextTracker.class, null, new ServiceDefinitionFactory(19), app.listeners.ContextRegistrar.class, app.listeners.ListenerRegistry.class);
        define(koinModule, scopeQualifier, Kind.Singleton, location3.LocationSnapshot.class, null, new ServiceDefinitionFactory(21));
        define(koinModule, scopeQualifier, Kind.Singleton, tripstyle.HintTextProvider.class, null, new ServiceDefinitionFactory(22));
        // MarkerResolver is a key three times in this body: unnamed here as secondary type of
        // DrivingHintResolver, named "pool_trip_hint_presenter" just below, and named
        // "long_term_hint_presenter" as secondary type of HintProvider. A lookup of MarkerResolver
        // without a name gets the DrivingHintResolver singleton.
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.DrivingHintResolver.class, null, new ServiceDefinitionFactory(23), app.lannetra.MarkerResolver.class);
        define(koinModule, scopeQualifier, Kind.Singleton, search.SearchStateHolder.class, null, new ServiceDefinitionFactory(24));
        // Only reachable with named("pool_trip_hint_presenter"); its key differs from the unnamed
        // MarkerResolver one only by the name.
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.MarkerResolver.class, QualifierKt.named("pool_trip_hint_presenter"), new ServiceDefinitionFactory(25));
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.FallbackHintIconProvider.class, null, new ServiceDefinitionFactory(26));
        // The name applies to the secondary key too: MarkerResolver is indexed here under
        // "long_term_hint_presenter", so a lookup of MarkerResolver with that name returns this
        // HintProvider, while a lookup with no name does not.
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.HintProvider.class, QualifierKt.named("long_term_hint_presenter"), new ServiceDefinitionFactory(27), app.lannetra.MarkerResolver.class);
        define(koinModule, scopeQualifier, Kind.Singleton, com.welrira.ubi.belvador.BelvaDorMarker.class, null, new ServiceDefinitionFactory(28));
        define(koinModule, scopeQualifier, Kind.Singleton, ubi.drivinganalysis.LifecycleManager.class, null, new ServiceDefinitionFactory(29));
        // ServiceDefinitions2
        define(koinModule, scopeQualifier, Kind.Singleton, app.media.TaskHandler.class, null, new ServiceDefinitions2(0));
        // ServiceDefinitions2 group: root singletons built by the case with the same number.
        define(koinModule, scopeQualifier, Kind.Singleton, location3.PoiRepository.class, null, new ServiceDefinitions2(1));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TaskSource.class, null, new ServiceDefinitions2(2));
        define(koinModule, scopeQualifier, Kind.Singleton, app.media.TaskCanceller.class, null, new ServiceDefinitions2(3));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.CancelHandler.class, null, new ServiceDefinitions2(4));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileDownloader.class, null, new ServiceDefinitions2(5));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileCacheConfig.class, null, new ServiceDefinitions2(7));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.TrackingRouteBuilder.class, null, new ServiceDefinitions2(8));
        define(koinModule, scopeQualifier, Kind.Singleton, routesync.RouteSyncScheduler.class, null, new ServiceDefinitions2(9));
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileSetResolver.class, null, new ServiceDefinitions2(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.LastRouteStore.class, null, new ServiceDefinitions2(11));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.ReportQueue.class, null, new ServiceDefinitions2(12));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.ListenerSet.class, null, new ServiceDefinitions2(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.RouteRestorer.class, null, new ServiceDefinitions2(14));
        // app.support.ServiceHolder is a root singleton; app.registration.ServiceHolder in the
        // registration scope is a separate type and key.
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.ServiceHolder.class, null, new ServiceDefinitions2(15));
        define(koinModule, scopeQualifier, Kind.Singleton, query.SearchQueryParser.class, null, new ServiceDefinitions2(16));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search3.ProviderStack.class, null, new ServiceDefinitions2(17));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search2.SearchBarController.class, null, new ServiceDefinitions2(18));
        define(koinModule, scopeQualifier, Kind.Singleton, app.presenter.SearchViewModel.class, null, new ServiceDefinitions2(19));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.warning.LiveRoutesRequester.class, null, new ServiceDefinitions2(20));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search2.KoinProvider.class, null, new ServiceDefinitions2(21));
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps2.GpsBarState.class, null, new ServiceDefinitions2(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.NavigationListener.class, null, new ServiceDefinitions2(23));
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps2.GpsBarViewModel.class, null, new ServiceDefinitions2(24));
        define(koinModule, scopeQualifier, Kind.Singleton, widgets.WidgetBinder.class, null, new ServiceDefinitions2(25));
        define(koinModule, scopeQualifier, Kind.Singleton, widgets.WidgetStateProvider.class, null, new ServiceDefinitions2(26));
        define(koinModule, scopeQualifier, Kind.Singleton, widgets.WidgetRenderer.class, null, new ServiceDefinitions2(27));
        define(koinModule, scopeQualifier, Kind.Singleton, widgets.WidgetUpdater.class, null, new ServiceDefinitions2(28));
        // CompositeSuggestionsSource also answers to SuggestionSource, so code asking for the
        // interface gets this one singleton.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.sync2.CompositeSuggestionsSource.class, null, new ServiceDefinitions2(29), app.route.sync2.SuggestionSource.class);
        // ServiceFactory
        define(koinModule, scopeQualifier, Kind.Singleton, downloads.MapDownloader.class, null, new ServiceFactory(0));
        // ServiceFactory group: root singletons and a few factories, built by the case with the
        // same number.
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.EnabledFeatures.class, null, new ServiceFactory(1));
        define(koinModule, scopeQualifier, Kind.Singleton, search.SearchEngine.class, null, new ServiceFactory(2));
        define(koinModule, scopeQualifier, Kind.Singleton, audio.AudioGuidance.class, null, new ServiceFactory(3));
        define(koinModule, scopeQualifier, Kind.Singleton, routing.RoutePlanner.class, null, new ServiceFactory(4));
        define(koinModule, scopeQualifier, Kind.Singleton, maps.MapStyleProvider.class, null, new ServiceFactory(5));
        define(koinModule, scopeQualifier, Kind.Singleton, navigation.NavigationSession.class, null, new ServiceFactory(6));
        define(koinModule, scopeQualifier, Kind.Singleton, platform.DeviceStatus.class, null, new ServiceFactory(8));
        // SettingsStore is a factory: a new object per lookup.
        define(koinModule, scopeQualifier, Kind.Factory, settings.SettingsStore.class, null, new ServiceFactory(9));
        define(koinModule, scopeQualifier, Kind.Singleton, maps.MapRenderer.class, null, new ServiceFactory(10));
        define(koinModule, scopeQualifier, Kind.Singleton, audio.SoundLoader.class, null, new ServiceFactory(11));
        define(koinModule, scopeQualifier, Kind.Singleton, audio.AudioRoute.class, null, new ServiceFactory(12));
        define(koinModule, scopeQualifier, Kind.Singleton, audio.AudioFocus.class, null, new ServiceFactory(13));
        define(koinModule, scopeQualifier, Kind.Singleton, navigation.Navigator.class, null, new ServiceFactory(14));
        define(koinModule, scopeQualifier, Kind.Singleton, traffic.TrafficService.class, null, new ServiceFactory(15));
        define(koinModule, scopeQualifier, Kind.Singleton, sharing.LocationSharing.class, null, new ServiceFactory(16));
        define(koinModule, scopeQualifier, Kind.Singleton, routing.Router.class, null, new ServiceFactory(17));
        // history.DestinationHistory is a root factory; arrival.DestinationHistory in the map
        // scope is a different type and key.
        define(koinModule, scopeQualifier, Kind.Factory, history.DestinationHistory.class, null, new ServiceFactory(18));
        define(koinModule, scopeQualifier, Kind.Singleton, config.AppConfig.class, null, new ServiceFactory(19));
        define(koinModule, scopeQualifier, Kind.Singleton, navigation.GuidancePreferences.class, null, new ServiceFactory(20));
        // DialogFactory is a factory kind, so each lookup builds a new one.
        define(koinModule, scopeQualifier, Kind.Factory, dialogs.DialogFactory.class, null, new ServiceFactory(21));
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.CompassState.class, null, new ServiceFactory(22));
        define(koinModule, scopeQualifier, Kind.Singleton, camera.SpeedCameraStore.class, null, new ServiceFactory(23));
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.SpeedLimitState.class, null, new ServiceFactory(24));
        define(koinModule, scopeQualifier, Kind.Singleton, state.SpeedLimitSource.class, null, new ServiceFactory(25));
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.ZoomState.class, null, new ServiceFactory(26));
        define(koinModule, scopeQualifier, Kind.Singleton, state.ZoomSource.class, null, new ServiceFactory(27));
        define(koinModule, scopeQualifier, Kind.Singleton, navigation.NavigationHistory.class, null, new ServiceFactory(28));
        define(koinModule, scopeQualifier, Kind.Singleton, navigation.RouteRepository.class, null, new ServiceFactory(29));
        // ServiceFactory2
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.MapLeftNotifier.class, null, new ServiceFactory2(0));
        // DeviceCompatibility is built once, on first lookup, by ServiceFactory2 case 1.
        define(koinModule, scopeQualifier, Kind.Singleton, app.device.DeviceCompatibility.class, null, new ServiceFactory2(1));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.RoamingMonitor.class, null, new ServiceFactory2(2));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.CameraFreezeReporter.class, null, new ServiceFactory2(3));
        define(koinModule, scopeQualifier, Kind.Singleton, consent.ConsentHandler.class, null, new ServiceFactory2(4));
        define(koinModule, scopeQualifier, Kind.Singleton, app.menu.InAppReviewHelper.class, null, new ServiceFactory2(5));
        define(koinModule, scopeQualifier, Kind.Singleton, notifications.NotificationController.class, null, new ServiceFactory2(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search2.SuggestionLoader.class, null, new ServiceFactory2(7));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.ServiceDestroyTracker.class, null, new ServiceFactory2(8));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.FlagNotifier.class, null, new ServiceFactory2(9));
        define(koinModule, scopeQualifier, Kind.Singleton, app.flags.FlagSource.class, null, new ServiceFactory2(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.FlagHolder.class, null, new ServiceFactory2(11));
        define(koinModule, scopeQualifier, Kind.Singleton, app.sms.SmsGatewayImpl.class, null, new ServiceFactory2(12));
        define(koinModule, scopeQualifier, Kind.Singleton, app.sms.ThemeUtils.class, null, new ServiceFactory2(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.callbacks.NetworkListener.class, null, new ServiceFactory2(14));
        // The platform's Resources object as a root singleton: ServiceFactory2 case 15 runs once,
        // on the first lookup, and every later lookup gets that same object.
        define(koinModule, scopeQualifier, Kind.Singleton, android.content.res.Resources.class, null, new ServiceFactory2(15));
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.RouteScreenFlags.class, null, new ServiceFactory2(16));
        define(koinModule, scopeQualifier, Kind.Singleton, app.user.dependencies.UserCreationDependencies.class, null, new ServiceFactory2(17));
        define(koinModule, scopeQualifier, Kind.Singleton, app.guidance2.SpeedWarningHandler.class, null, new ServiceFactory2(18));
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.WarningManager.class, null, new ServiceFactory2(19));
        define(koinModule, scopeQualifier, Kind.Singleton, app.purchase.PurchaseController.class, null, new ServiceFactory2(20));
        define(koinModule, scopeQualifier, Kind.Singleton, app.purchase.contract.PurchaseLauncher.class, null, new ServiceFactory2(21));
        define(koinModule, scopeQualifier, Kind.Singleton, remoteconfig.ConfigStore.class, null, new ServiceFactory2(22));
        define(koinModule, scopeQualifier, Kind.Singleton, app.purchase.contract.PurchaseStateSource.class, null, new ServiceFactory2(23));
        define(koinModule, scopeQualifier, Kind.Singleton, app.purchase.ProductViewModel.class, null, new ServiceFactory2(24));
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.ContextHolder.class, null, new ServiceFactory2(25));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.HintStateHolder.class, null, new ServiceFactory2(26));
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.ConnectivityChecker.class, null, new ServiceFactory2(27));
        define(koinModule, scopeQualifier, Kind.Singleton, app.support.Switchable.class, null, new ServiceFactory2(28));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.overlay.OverlayViewModelApi.class, null, new ServiceFactory2(29));
        // ServiceFactories
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.sync2.SearchResultsProvider.class, null, new ServiceFactories(0));
        // The ServiceFactories cases here are all below 16 and become root singletons; cases 16 to
        // 29 of the same class are registered by mapScope as scoped definitions. The lifetime a
        // type gets is decided by the body that registers it, not by the definition class.
        define(koinModule, scopeQualifier, Kind.Singleton, app.search2.SearchJob.class, null, new ServiceFactories(1));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.MenuDependencies.class, null, new ServiceFactories(3));
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.Marker.class, null, new ServiceFactories(4));
        define(koinModule, scopeQualifier, Kind.Singleton, app.attention.AttentionManager.class, null, new ServiceFactories(5));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.ListenerRegistry.class, null, new ServiceFactories(7));
        define(koinModule, scopeQualifier, Kind.Singleton, app.warnings.ArrivalDetector.class, null, new ServiceFactories(8));
        define(koinModule, scopeQualifier, Kind.Singleton, app.arrival.ArrivalSource.class, null, new ServiceFactories(9));
        define(koinModule, scopeQualifier, Kind.Singleton, alternatives.NavigationSettingsMarker.class, null, new ServiceFactories(10));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.NavigationSession.class, null, new ServiceFactories(11));
        define(koinModule, scopeQualifier, Kind.Singleton, app.map3.MapIntentFactory.class, null, new ServiceFactories(12));
        define(koinModule, scopeQualifier, Kind.Singleton, app.activity.MainMenuIntentFactory.class, null, new ServiceFactories(13));
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.WarningsPanel.class, null, new ServiceFactories(14));
        define(koinModule, scopeQualifier, Kind.Singleton, app.light.LightController.class, null, new ServiceFactories(15));
        // ServiceDefinitions
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps2.NoGpsBarState.class, null, new ServiceDefinitions(6));
        define(koinModule, scopeQualifier, Kind.Singleton, app.search3.EmptySearchViewModel.class, null, new ServiceDefinitions(17));
        // The map screen's collaborators that it looks up by interface.
        define(koinModule, scopeQualifier, Kind.Singleton, app.activity.ExitHandler.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.activity.TaskExitHandler());
        // Registered under ServiceConsumer with ContextServiceHolder as secondary type, so a
        // lookup by either gets the one object this lambda builds.
        define(koinModule, scopeQualifier, Kind.Singleton, Gc.ServiceConsumer.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new Gc.ContextServiceHolder(), Gc.ContextServiceHolder.class);
        // Built with the DayNightManager root singleton, looked up when this singleton is first
        // requested.
        define(koinModule, scopeQualifier, Kind.Singleton, Y8.ThemeSynchronizer.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new Y8.DayNightThemeSynchronizer(
                        (app.core2.DayNightManager) scope.get(Reflection.getOrCreateKotlinClass(app.core2.DayNightManager.class), null, null)));
        // The object built is a FloatingIconRefresher wired to the FloatingHost singleton of
        // ServiceDefinition case 13; both are root singletons, so every lookup gets the same
        // refresher and the same host.
        define(koinModule, scopeQualifier, Kind.Singleton, S8.FloatingIconController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new floating.FloatingIconRefresher(
                        (floating.FloatingHost) scope.get(Reflection.getOrCreateKotlinClass(floating.FloatingHost.class), null, null)));
        // No dependencies: the first lookup just creates the controller.
        define(koinModule, scopeQualifier, Kind.Singleton, app.map3.ScreenOnController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map3.ScreenOnController());
        // Registered under TrafficReminder and also under its implementation class, so a lookup of
        // MyCtReminderDispatcher gets the same singleton. It is built with PackagePreferenceStore,
        // the same object PreferenceStore lookups return, and the MapLeftNotifier singleton of
        // ServiceFactory2 case 0.
        define(koinModule, scopeQualifier, Kind.Singleton, app.community.TrafficReminder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.ranking.state.MyCtReminderDispatcher(
                        (app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null),
                        (app.tiles.MapLeftNotifier) scope.get(Reflection.getOrCreateKotlinClass(app.tiles.MapLeftNotifier.class), null, null)),
                app.ranking.state.MyCtReminderDispatcher.class);
        // Built with no arguments; the map scope's pin style loader looks this singleton up.
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.AttributionLabelController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.hints.AttributionLabelController());
        // Registered under the ReleaseNotesProvider interface, while the object built is a
        // GarconReleaseNotesProvider; no secondary type is given, so a lookup by the
        // implementation class does not find it. It needs the Android context given to Koin at
        // start.
        define(koinModule, scopeQualifier, Kind.Singleton, app.releasenotes.ReleaseNotesProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.releasenotes.GarconReleaseNotesProvider(
                        org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)));
        // State of the My vehicles screen (MyVehiclesActivity), new for each screen.
        define(koinModule, scopeQualifier, Kind.Factory, app.vehicle.MyVehiclesViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.vehicle.MyVehiclesViewModel(
                        (app.vehicles.VehicleManager) scope.get(Reflection.getOrCreateKotlinClass(app.vehicles.VehicleManager.class), null, null)));
        // Looked up by the application start (AppInitializer) and by several definitions above.
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation2.Placeholder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation2.Placeholder());
        // Registered under InstallReferrerListener and its implementation class, both reaching one
        // singleton. It needs the Android context and gets its own AppPreferenceStore, since that
        // type is a factory.
        define(koinModule, scopeQualifier, Kind.Singleton, app.deeplink.InstallReferrerListener.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.deeplink.InstallReferrerHandler(
                        org.koin.android.ext.koin.ModuleExtKt.androidContext(scope),
                        (app.settings.prefs.AppPreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.AppPreferenceStore.class), null, null)),
                app.deeplink.InstallReferrerHandler.class);
        // Types the app asks for that no case above registers.
        KoinGapDefinitions.rootDefinitions(koinModule, scopeQualifier);
        // Runs after the first helper, on the same module and root qualifier, so both add to the
        // same set of root definitions.
        KoinGapDefinitions2.rootDefinitions(koinModule, scopeQualifier);
    }

    /** Kind 18: the definitions that live as long as the map screen's "MAP" scope. */
    private static void mapScope(Module koinModule, Qualifier scopeQualifier) {
        // DefinitionFactory5
        define(koinModule, scopeQualifier, Kind.Scoped, app.map3.ResourceCache.class, null, new DefinitionFactory5(0));
        // The main map fragment's pin style and overlay camera holder.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map3.MapPinStyle.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.lannetra.MapStyleImageLoader(
                        org.koin.android.ext.koin.ModuleExtKt.androidContext(scope),
                        (app.net.api.ApiUrlManager) scope.get(Reflection.getOrCreateKotlinClass(app.net.api.ApiUrlManager.class), null, null),
                        (app.hints.AttributionLabelController) scope.get(Reflection.getOrCreateKotlinClass(app.hints.AttributionLabelController.class), null, null),
                        (app.galbezo.BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(app.galbezo.BelvaDorPresenter.class), null, null)));
        // Scoped: each scope instance with the map qualifier builds its own MapOverlayController
        // on first lookup there and drops it when the scope closes. The pin style loader above is
        // scoped the same way, though its three dependencies are root singletons reached through
        // the root fallback.
        define(koinModule, scopeQualifier, Kind.Scoped, app.mapui.MapOverlayController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.mapui.MapOverlayController());
        // DefinitionFactory5 group: scoped definitions, one instance per map scope instance, built
        // by the case with the same number.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.ContextHolder.class, null, new DefinitionFactory5(1));
        // One MapActivityController per map scope instance, while the AtomicCounter it uses is a
        // single root object shared by all of them.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.MapActivityController.class, null, new DefinitionFactory5(2));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.SetChangeObserver.class, null, new DefinitionFactory5(3));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.SyncState.class, null, new DefinitionFactory5(4));
        define(koinModule, scopeQualifier, Kind.Scoped, app.navigation.AutoTrackingController.class, null, new DefinitionFactory5(5));
        define(koinModule, scopeQualifier, Kind.Scoped, camera.CameraUpdateHelper.class, null, new DefinitionFactory5(6));
        define(koinModule, scopeQualifier, Kind.Scoped, camera.CameraBounds.class, null, new DefinitionFactory5(7));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.MapLayoutController.class, null, new DefinitionFactory5(8));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.SoundModeController.class, null, new DefinitionFactory5(9));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map3.MapModuleInitializer.class, null, new DefinitionFactory5(10));
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.MapCameraController.class, null, new DefinitionFactory5(11));
        define(koinModule, scopeQualifier, Kind.Scoped, app.cleanup.CleanupTask.class, null, new DefinitionFactory5(12));
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.NavigationCallback.class, null, new DefinitionFactory5(13));
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.NavigationViewExtension.class, null, new DefinitionFactory5(14));
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.NavigationMarker.class, null, new DefinitionFactory5(15));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map3.MapContextMenuPresenter.class, null, new DefinitionFactory5(16));
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.TrackLayerController.class, null, new DefinitionFactory5(17));
        define(koinModule, scopeQualifier, Kind.Scoped, app.placedetails.LocationViewModel.class, null, new DefinitionFactory5(18));
        define(koinModule, scopeQualifier, Kind.Scoped, app.placedetails.TrackReplayController.class, null, new DefinitionFactory5(19));
        define(koinModule, scopeQualifier, Kind.Scoped, app.placedetails.TrackReplayPresenter.class, null, new DefinitionFactory5(20));
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.CompassSensorSource.class, null, new DefinitionFactory5(21));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.MapPresenter2.class, null, new DefinitionFactory5(22));
        define(koinModule, scopeQualifier, Kind.Scoped, app.favourites.ui.PendingActionsRunner.class, null, new DefinitionFactory5(23));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.MapStateReducer2.class, null, new DefinitionFactory5(24));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.TriggerRegistry.class, null, new DefinitionFactory5(25));
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.NavigationPresenterMarker.class, null, new DefinitionFactory5(26));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.PendingValue.class, null, new DefinitionFactory5(27));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.IndexedValueHolder.class, null, new DefinitionFactory5(28));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.ResourceLockHolder.class, null, new DefinitionFactory5(29));
        // ServiceFactory3
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.guidance.LocationRouteViewModel.class, null, new ServiceFactory3(0));
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.NavigationBindings.class, null, new ServiceFactory3(1));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map3.SettingsHolder.class, null, new ServiceFactory3(2));
        define(koinModule, scopeQualifier, Kind.Scoped, app.placedetails.PlaceDetailsViewModel.class, null, new ServiceFactory3(3));
        define(koinModule, scopeQualifier, Kind.Scoped, app.placedetails.AddressFormatter.class, null, new ServiceFactory3(4));
        define(koinModule, scopeQualifier, Kind.Scoped, app.route5.WarningsViewModel.class, null, new ServiceFactory3(5));
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.multipoint.MultiPointViewModelImpl.class, null, new ServiceFactory3(6));
        define(koinModule, scopeQualifier, Kind.Scoped, app.slowdown.ModelHolder.class, null, new ServiceFactory3(7));
        define(koinModule, scopeQualifier, Kind.Scoped, app.search.view.SearchViewModelImpl.class, null, new ServiceFactory3(8));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.navigation.MainNavigationViewModel.class, null, new ServiceFactory3(9));
        // camera.CameraController is scoped, so each map scope instance has its own camera
        // controller.
        define(koinModule, scopeQualifier, Kind.Scoped, camera.CameraController.class, null, new ServiceFactory3(10));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.PoiLayerController.class, null, new ServiceFactory3(11));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.HudViewModel.class, null, new ServiceFactory3(12));
        define(koinModule, scopeQualifier, Kind.Scoped, app.transport.PublicTransportHandler.class, null, new ServiceFactory3(13));
        define(koinModule, scopeQualifier, Kind.Scoped, app.navigation.CarLocationModel.class, null, new ServiceFactory3(14));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.ActivityHolder.class, null, new ServiceFactory3(15));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.ThemeSettingsPresenter.class, null, new ServiceFactory3(16));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.warning.WarningInfoViewModel.class, null, new ServiceFactory3(17));
        define(koinModule, scopeQualifier, Kind.Scoped, app.dispatch4.SpeedLimitController.class, null, new ServiceFactory3(18));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.NavItemViewModel.class, null, new ServiceFactory3(19));
        define(koinModule, scopeQualifier, Kind.Scoped, map.controls.MapControlsViewModel.class, null, new ServiceFactory3(20));
        define(koinModule, scopeQualifier, Kind.Scoped, app.lanes.LaneViewModel.class, null, new ServiceFactory3(21));
        define(koinModule, scopeQualifier, Kind.Scoped, app.ui.binding.ObservableTextHolder.class, null, new ServiceFactory3(22));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.NavigationPlaceholder.class, null, new ServiceFactory3(23));
        define(koinModule, scopeQualifier, Kind.Scoped, app.toast2.ToastControllerImpl.class, null, new ServiceFactory3(24));
        // app.map.ListenerRegistry is scoped to the map; the other ListenerRegistry classes are
        // root singletons in other packages, separate keys.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.ListenerRegistry.class, null, new ServiceFactory3(25));
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.guidance.ViewportTracker.class, null, new ServiceFactory3(26));
        define(koinModule, scopeQualifier, Kind.Scoped, poilocation.PoiLocationViewModel.class, null, new ServiceFactory3(27));
        define(koinModule, scopeQualifier, Kind.Scoped, app.poi.onroute.PoiAlongRouteController.class, null, new ServiceFactory3(28));
        // A factory inside the map scope: BalloonRectCalculator is built anew on each lookup,
        // never kept per scope, and is only found from a map scope instance.
        define(koinModule, scopeQualifier, Kind.Factory, app.map.render.BalloonRectCalculator.class, null, new ServiceFactory3(29));
        // ServiceDefinitions3
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.InsetsHolder.class, null, new ServiceDefinitions3(0));
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapStyleController.class, null, new ServiceDefinitions3(1));
        define(koinModule, scopeQualifier, Kind.Scoped, reminders.ReminderManager.class, null, new ServiceDefinitions3(2));
        define(koinModule, scopeQualifier, Kind.Scoped, backup.FavouritesBackup.class, null, new ServiceDefinitions3(3));
        define(koinModule, scopeQualifier, Kind.Scoped, places.PlaceDetailsLoader.class, null, new ServiceDefinitions3(4));
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapStateHolder.class, null, new ServiceDefinitions3(5));
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapSettingsController.class, null, new ServiceDefinitions3(6));
        define(koinModule, scopeQualifier, Kind.Scoped, routeplan.RoutePlanner.class, null, new ServiceDefinitions3(7));
        define(koinModule, scopeQualifier, Kind.Scoped, waypoint.WaypointContract.class, null, new ServiceDefinitions3(8));
        // arrival.DestinationHistory is scoped to the map, unlike the root factory
        // history.DestinationHistory.
        define(koinModule, scopeQualifier, Kind.Scoped, arrival.DestinationHistory.class, null, new ServiceDefinitions3(9));
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapNotifier.class, null, new ServiceDefinitions3(10));
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapLayerManager.class, null, new ServiceDefinitions3(11));
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapPresenter.class, null, new ServiceDefinitions3(12));
        define(koinModule, scopeQualifier, Kind.Scoped, placecards.PlaceCardPresenter.class, null, new ServiceDefinitions3(13));
        define(koinModule, scopeQualifier, Kind.Scoped, places.PlaceListPresenter.class, null, new ServiceDefinitions3(14));
        define(koinModule, scopeQualifier, Kind.Scoped, favourites.FavouritesManager.class, null, new ServiceDefinitions3(15));
        define(koinModule, scopeQualifier, Kind.Scoped, places.PlaceGroupsSource.class, null, new ServiceDefinitions3(16));
        define(koinModule, scopeQualifier, Kind.Scoped, app.guidance.GuidanceController.class, null, new ServiceDefinitions3(17));
        define(koinModule, scopeQualifier, Kind.Scoped, details.DetailsPresenter.class, null, new ServiceDefinitions3(18));
        define(koinModule, scopeQualifier, Kind.Scoped, widgets.FavouritesWidgetProvider.class, null, new ServiceDefinitions3(19));
        define(koinModule, scopeQualifier, Kind.Scoped, app.places.PlacesPresenter.class, null, new ServiceDefinitions3(20));
        define(koinModule, scopeQualifier, Kind.Scoped, locations.LocationListPresenter.class, null, new ServiceDefinitions3(21));
        define(koinModule, scopeQualifier, Kind.Scoped, details.DetailsNavigator.class, null, new ServiceDefinitions3(22));
        define(koinModule, scopeQualifier, Kind.Scoped, placecards.RecentPlacesPresenter.class, null, new ServiceDefinitions3(23));
        define(koinModule, scopeQualifier, Kind.Scoped, details.DetailsViewModel.class, null, new ServiceDefinitions3(24));
        define(koinModule, scopeQualifier, Kind.Scoped, incidents.IncidentStore.class, null, new ServiceDefinitions3(25));
        define(koinModule, scopeQualifier, Kind.Scoped, shortcuts.ShortcutRepository.class, null, new ServiceDefinitions3(26));
        // LabelFormatter is a factory within the map scope: a new formatter per lookup.
        define(koinModule, scopeQualifier, Kind.Factory, labels.LabelFormatter.class, null, new ServiceDefinitions3(27));
        define(koinModule, scopeQualifier, Kind.Scoped, status.StatusViewModel.class, null, new ServiceDefinitions3(28));
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapFocusController.class, null, new ServiceDefinitions3(29));
        // ServiceFactories
        define(koinModule, scopeQualifier, Kind.Scoped, ui.routename.RouteNameEditorImpl.class, null, new ServiceFactories(16));
        define(koinModule, scopeQualifier, Kind.Scoped, app.state.StateCache.class, null, new ServiceFactories(17));
        define(koinModule, scopeQualifier, Kind.Scoped, app.favourites.ui.LocationCardProvider.class, null, new ServiceFactories(18));
        define(koinModule, scopeQualifier, Kind.Scoped, app.poi.PoiDataSource.class, null, new ServiceFactories(19));
        define(koinModule, scopeQualifier, Kind.Scoped, app.favourites.ui.GroupListHolder.class, null, new ServiceFactories(20));
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.map.FeedbackSender.class, null, new ServiceFactories(21));
        define(koinModule, scopeQualifier, Kind.Scoped, app.guidance2.NearestMarkerFinder.class, null, new ServiceFactories(22));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.render.RouteHazesPreparer.class, null, new ServiceFactories(23));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.render.AnalyticsTracker.class, null, new ServiceFactories(24));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.render.RouteBalloonManager.class, null, new ServiceFactories(25));
        // app.map.render.CrashReporter is a separate type and key from app.crash.CrashReporter,
        // registered from ServiceDefinitions case 12 below.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.render.CrashReporter.class, null, new ServiceFactories(26));
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.LocationComponentHost.class, null, new ServiceFactories(27));
        define(koinModule, scopeQualifier, Kind.Scoped, app.slowdown.SlowdownHazesPresenter.class, null, new ServiceFactories(28));
        define(koinModule, scopeQualifier, Kind.Scoped, app.host.CarOrPhoneHost.class, null, new ServiceFactories(29));
        // ServiceDefinitions
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.warning.StubWarningInfoViewModel.class, null, new ServiceDefinitions(0));
        define(koinModule, scopeQualifier, Kind.Scoped, app.poi.PoiViewModel.class, null, new ServiceDefinitions(1));
        define(koinModule, scopeQualifier, Kind.Scoped, app.ui2.NoOpDrawableResolver.class, null, new ServiceDefinitions(2));
        define(koinModule, scopeQualifier, Kind.Scoped, app.elevation.ElevationModel.class, null, new ServiceDefinitions(3));
        define(koinModule, scopeQualifier, Kind.Scoped, map.locationmenu.LocationMenuModel.class, null, new ServiceDefinitions(4));
        define(koinModule, scopeQualifier, Kind.Scoped, belvador.ui.EmptyBelvaDorViewModel.class, null, new ServiceDefinitions(5));
        // RegistrationBindingHolder is scoped to the map, so it is not found from the registration
        // scope.
        define(koinModule, scopeQualifier, Kind.Scoped, app.bindings.RegistrationBindingHolder.class, null, new ServiceDefinitions(7));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.navigation.SheetControllerImpl.class, null, new ServiceDefinitions(8));
        define(koinModule, scopeQualifier, Kind.Scoped, map.controls.EmptyMapControls.class, null, new ServiceDefinitions(9));
        define(koinModule, scopeQualifier, Kind.Scoped, app.lanes.EmptyLaneViewModel.class, null, new ServiceDefinitions(10));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.overlay.EmptyOverlayViewModel.class, null, new ServiceDefinitions(11));
        define(koinModule, scopeQualifier, Kind.Scoped, app.crash.CrashReporter.class, null, new ServiceDefinitions(12));
        define(koinModule, scopeQualifier, Kind.Scoped, app.favourites.ui.EmptyFavouritesPresenter.class, null, new ServiceDefinitions(13));
        define(koinModule, scopeQualifier, Kind.Scoped, app.truck.TruckDetails.class, null, new ServiceDefinitions(14));
        define(koinModule, scopeQualifier, Kind.Scoped, app.route5.NoOpWarningsViewModel.class, null, new ServiceDefinitions(16));
        define(koinModule, scopeQualifier, Kind.Scoped, app.nearby.EmptyNearbyPresenter.class, null, new ServiceDefinitions(18));
        define(koinModule, scopeQualifier, Kind.Scoped, app.toast2.PreviewToastController.class, null, new ServiceDefinitions(20));
        define(koinModule, scopeQualifier, Kind.Scoped, app.placeholder.PlaceholderPresenter.class, null, new ServiceDefinitions(21));
        define(koinModule, scopeQualifier, Kind.Scoped, app.places.RecentlyUsedAdapter.class, null, new ServiceDefinitions(22));
        define(koinModule, scopeQualifier, Kind.Scoped, app.favourites.ui.FavouritesPreviewProvider.class, null, new ServiceDefinitions(23));
        define(koinModule, scopeQualifier, Kind.Scoped, app.poi.onroute.PreviewPoiController.class, null, new ServiceDefinitions(24));
        define(koinModule, scopeQualifier, Kind.Scoped, app.places.EmptyPlacesPresenter.class, null, new ServiceDefinitions(25));
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.guidance.NoOpViewportTracker.class, null, new ServiceDefinitions(26));
        define(koinModule, scopeQualifier, Kind.Scoped, app.support.AlwaysOnLayoutFlag.class, null, new ServiceDefinitions(27));
        define(koinModule, scopeQualifier, Kind.Scoped, ui.routename.NoOpRouteNameEditor.class, null, new ServiceDefinitions(28));
        define(koinModule, scopeQualifier, Kind.Scoped, dialog2.Cache.class, null, new ServiceDefinitions(29));
        // ModuleFactory
        define(koinModule, scopeQualifier, Kind.Scoped, app.syvibex.dialog.EmptySyviBexActions.class, null, new ModuleFactory(0));
        // ModuleFactory group: map-scoped definitions built by the case with the same number.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.favourites.NoOpFavouriteButtonsViewModel.class, null, new ModuleFactory(1));
        // SampleRoutePresenter in app.di is scoped like the rest of this body: one instance per
        // map scope instance.
        define(koinModule, scopeQualifier, Kind.Scoped, app.di.SampleRoutePresenter.class, null, new ModuleFactory(2));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.MapScreenViewModel.class, null, new ModuleFactory(3));
        define(koinModule, scopeQualifier, Kind.Scoped, app.scoped.ScopedComponent.class, null, new ModuleFactory(4));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.PlaceholderItemViewModel.class, null, new ModuleFactory(5));
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.guidance.LocationStateHolder.class, null, new ModuleFactory(6));
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.guidance.PreviewRouteDialogState.class, null, new ModuleFactory(7));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.NoOpAlternativesPresenter.class, null, new ModuleFactory(8));
        define(koinModule, scopeQualifier, Kind.Scoped, waypoint.SampleWaypointViewModel.class, null, new ModuleFactory(9));
        define(koinModule, scopeQualifier, Kind.Scoped, app.placedetails.EmptyPlaceDetailsViewModel.class, null, new ModuleFactory(10));
        define(koinModule, scopeQualifier, Kind.Scoped, app.search.view.EmptySearchViewModel.class, null, new ModuleFactory(11));
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.multipoint.PreviewMultiPointViewModel.class, null, new ModuleFactory(12));
        // Map-scoped types the app asks for that no case above registers.
        KoinGapDefinitions.mapDefinitions(koinModule, scopeQualifier);
        // Runs after the first helper with the same map qualifier, so both add to the map scope's
        // definitions.
        KoinGapDefinitions2.mapDefinitions(koinModule, scopeQualifier);
    }

    /** Kind 19: the definitions of the "REGISTRATION" scope, per carrier where consumers ask by name. */
    private static void registrationScope(Module koinModule, Qualifier scopeQualifier) {
        // DefinitionFactory
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.RegistrationErrorViewModel.class, null, new DefinitionFactory(0));
        // DefinitionFactory group: definitions scoped to the registration scope, built by the case
        // with the same number.
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.SocialLoginViewModel.class, null, new DefinitionFactory(1));
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.NavigationViewModel.class, null, new DefinitionFactory(2));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Bindable.class, null, new DefinitionFactory(3));
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.RegistrationFormViewModel.class, null, new DefinitionFactory(4));
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.ContactsAccountViewModel.class, null, new DefinitionFactory(5));
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.EmptyViewModel.class, null, new DefinitionFactory(6));
        // Named: the key is BoundStateViewModel, this name and the registration qualifier. The
        // same type is registered under four other names in this body, each a separate key, so a
        // consumer picks one instance by passing its name.
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.BoundStateViewModel.class, QualifierKt.named("GOOGLE"), new DefinitionFactory(7));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Closeable2.class, null, new DefinitionFactory(8));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.ObservableMap.class, null, new DefinitionFactory(9));
        define(koinModule, scopeQualifier, Kind.Scoped, app.net.api.NetworkCallback.class, null, new DefinitionFactory(10));
        define(koinModule, scopeQualifier, Kind.Scoped, dependencies.BrandSpecificDependenciesPackage.class, null, new DefinitionFactory(11));
        define(koinModule, scopeQualifier, Kind.Scoped, app.screens.ScreenModule.class, null, new DefinitionFactory(12));
        // BoundStateViewModel again, under another name: a separate key and, being scoped, a
        // separate instance per registration scope instance.
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.BoundStateViewModel.class, QualifierKt.named("TMOBILE_NAVI"), new DefinitionFactory(13));
        // The unnamed PlanProvider is a separate key from the named ones below; a lookup without a
        // name gets this one, and a named lookup never falls back to it.
        define(koinModule, scopeQualifier, Kind.Scoped, observable.PlanProvider.class, null, new DefinitionFactory(14));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Disposable.class, null, new DefinitionFactory(15));
        // The definitions from here to DefinitionFactory case 23 share one name: Observer,
        // Observable, ObservableList, the two position contracts, the route telemetry contract,
        // Cleanable and PlanProvider each get a key with it, in parallel with sets under other
        // names in the groups below.
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Observer.class, QualifierKt.named("TMOBILE_NAVI"), new DefinitionFactory(16));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Observable.class, QualifierKt.named("TMOBILE_NAVI"), new DefinitionFactory(17));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.ObservableList.class, QualifierKt.named("TMOBILE_NAVI"), new DefinitionFactory(18));
        define(koinModule, scopeQualifier, Kind.Scoped, app.telemetry.contracts.PositionSourceContract.class, QualifierKt.named("TMOBILE_NAVI"), new DefinitionFactory(19));
        // A named Cleanable, a separate key from the unnamed root singleton, so plain Cleanable
        // lookups never reach it.
        define(koinModule, scopeQualifier, Kind.Scoped, app.cleanup.Cleanable.class, QualifierKt.named("TMOBILE_NAVI"), new DefinitionFactory(20));
        define(koinModule, scopeQualifier, Kind.Scoped, app.telemetry.contracts.PositionEventContract.class, QualifierKt.named("TMOBILE_NAVI"), new DefinitionFactory(21));
        define(koinModule, scopeQualifier, Kind.Scoped, app.telemetry.contracts.RouteTelemetryContract.class, QualifierKt.named("TMOBILE_NAVI"), new DefinitionFactory(22));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.PlanProvider.class, QualifierKt.named("TMOBILE_NAVI"), new DefinitionFactory(23));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration2.CarrierLoader.class, null, new DefinitionFactory(24));
        define(koinModule, scopeQualifier, Kind.Scoped, app.sso.SsoStateHolder.class, null, new DefinitionFactory(25));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration.callbacks.CredentialsSource.class, null, new DefinitionFactory(26));
        define(koinModule, scopeQualifier, Kind.Scoped, net.quavotia.SettingsController.class, null, new DefinitionFactory(27));
        define(koinModule, scopeQualifier, Kind.Scoped, net.quavotia.ErrorMarker.class, null, new DefinitionFactory(28));
        define(koinModule, scopeQualifier, Kind.Scoped, app.sso.SsoSequenceController.class, null, new DefinitionFactory(29));
        // ModuleDefinitions
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration2.CarrierLoaderPlay.class, null, new ModuleDefinitions(0));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration2.CarrierLoader.class, null, new ModuleDefinitions(1));
        // ModuleDefinitions group: definitions scoped to the registration scope, several under the
        // names also used in the other groups.
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Observable.class, QualifierKt.named("ORANGE"), new ModuleDefinitions(2));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.PlanProvider.class, QualifierKt.named("ORANGE"), new ModuleDefinitions(3));
        // Only lookups with named("google_email_provider") find this ResultListener; the other
        // email-provider name in DependencyFactory case 1 is a separate key.
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration.callbacks.ResultListener.class, QualifierKt.named("google_email_provider"), new ModuleDefinitions(4));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration.RegistrationHost.class, null, new ModuleDefinitions(5));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration.PlayRegistrationController.class, null, new ModuleDefinitions(6));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Disposable.class, QualifierKt.named("PLAY"), new ModuleDefinitions(7));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Observer.class, QualifierKt.named("PLAY"), new ModuleDefinitions(8));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.ObservableList.class, QualifierKt.named("PLAY"), new ModuleDefinitions(9));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Observable.class, QualifierKt.named("PLAY"), new ModuleDefinitions(10));
        // app.registration.ServiceHolder is scoped to the registration scope, apart from the root
        // singleton app.support.ServiceHolder.
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration.ServiceHolder.class, null, new ModuleDefinitions(11));
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.BoundStateViewModel.class, QualifierKt.named("PLAY"), new ModuleDefinitions(12));
        define(koinModule, scopeQualifier, Kind.Scoped, app.state.StateMachine.class, null, new ModuleDefinitions(13));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Closeable2.class, QualifierKt.named("PLAY"), new ModuleDefinitions(14));
        // Named registration listener; the other activity-handler name, from DependencyFactory
        // case 12, is a separate key.
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration.callbacks.RegistrationListener.class, QualifierKt.named("google_activity_handler"), new ModuleDefinitions(15));
        define(koinModule, scopeQualifier, Kind.Scoped, app.state.ListenerRegistry.class, QualifierKt.named("PLAY"), new ModuleDefinitions(16));
        // app.carriers.CarrierLoaderOrange is a different class and key from
        // loaders.CarrierLoaderOrange in the DependencyFactory group.
        define(koinModule, scopeQualifier, Kind.Scoped, app.carriers.CarrierLoaderOrange.class, null, new ModuleDefinitions(17));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration.ViewModelState.class, null, new ModuleDefinitions(18));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration.RegistrationNavigator.class, null, new ModuleDefinitions(19));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.ObservableMap.class, QualifierKt.named("PLAY"), new ModuleDefinitions(20));
        define(koinModule, scopeQualifier, Kind.Scoped, registration.FacebookLoginHandler.class, null, new ModuleDefinitions(21));
        define(koinModule, scopeQualifier, Kind.Scoped, registration.RegistrationHolder.class, null, new ModuleDefinitions(22));
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.SignInViewModel.class, null, new ModuleDefinitions(23));
        // Types from the app.map and parking packages scoped to the registration scope: they are
        // only found from a scope instance with the registration qualifier, not from the map scope
        // or the root.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.NoOpThemePresenter.class, null, new ModuleDefinitions(26));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.MapToolbarState.class, null, new ModuleDefinitions(27));
        define(koinModule, scopeQualifier, Kind.Scoped, parking.ImageLoader.class, null, new ModuleDefinitions(28));
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.refresh.CompassControl.class, null, new ModuleDefinitions(29));
        // DependencyFactory
        define(koinModule, scopeQualifier, Kind.Scoped, app.sso.SsoResponseParser.class, null, new DependencyFactory(0));
        // Only lookups with named("facebook_email_provider") find this ResultListener.
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration.callbacks.ResultListener.class, QualifierKt.named("facebook_email_provider"), new DependencyFactory(1));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration2.CarrierLoader.class, null, new DependencyFactory(2));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration2.CarrierLoaderPlay.class, null, new DependencyFactory(3));
        define(koinModule, scopeQualifier, Kind.Scoped, sso.ProfileNavigator.class, null, new DependencyFactory(4));
        // Named BoundStateViewModel: a separate key from those under the other names.
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.BoundStateViewModel.class, QualifierKt.named("PLUS"), new DependencyFactory(5));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Observable.class, QualifierKt.named("PLUS"), new DependencyFactory(6));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.ObservableList.class, QualifierKt.named("PLUS"), new DependencyFactory(7));
        // StringMatcher has no name, so a plain lookup from the registration scope gets it.
        define(koinModule, scopeQualifier, Kind.Scoped, app.util.match.StringMatcher.class, null, new DependencyFactory(8));
        define(koinModule, scopeQualifier, Kind.Scoped, app.telemetry.contracts.PositionEventContract.class, QualifierKt.named("PLUS"), new DependencyFactory(9));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Observer.class, QualifierKt.named("PLUS"), new DependencyFactory(10));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Disposable.class, QualifierKt.named("PLUS"), new DependencyFactory(11));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration.callbacks.RegistrationListener.class, QualifierKt.named("facebook_activity_handler"), new DependencyFactory(12));
        define(koinModule, scopeQualifier, Kind.Scoped, app.telemetry.contracts.PositionSourceContract.class, QualifierKt.named("PLUS"), new DependencyFactory(13));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.PlanProvider.class, QualifierKt.named("PLUS"), new DependencyFactory(14));
        // loaders.CarrierLoaderOrange, unnamed here; it is registered again under a name at the
        // end of this group as a separate key.
        define(koinModule, scopeQualifier, Kind.Scoped, loaders.CarrierLoaderOrange.class, null, new DependencyFactory(15));
        // CarrierLoader under a name: a separate key from the unnamed CarrierLoader key, reached
        // only with that name.
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration2.CarrierLoader.class, QualifierKt.named("PLUS"), new DependencyFactory(16));
        define(koinModule, scopeQualifier, Kind.Scoped, app.registration2.CarrierLoaderPlay.class, QualifierKt.named("PLUS"), new DependencyFactory(17));
        // SsoSession is scoped: one instance per registration scope instance.
        define(koinModule, scopeQualifier, Kind.Scoped, app.session2.SsoSession.class, null, new DependencyFactory(18));
        define(koinModule, scopeQualifier, Kind.Scoped, registration.ui.BoundStateViewModel.class, QualifierKt.named("ORANGE"), new DependencyFactory(19));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Disposable.class, QualifierKt.named("ORANGE"), new DependencyFactory(20));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.ObservableList.class, QualifierKt.named("ORANGE"), new DependencyFactory(22));
        // GoogleSignInController is scoped to the registration scope, so it is not found from the
        // root or the map scope.
        define(koinModule, scopeQualifier, Kind.Scoped, registration.GoogleSignInController.class, null, new DependencyFactory(23));
        define(koinModule, scopeQualifier, Kind.Scoped, app.telemetry.contracts.PositionEventContract.class, QualifierKt.named("ORANGE"), new DependencyFactory(24));
        define(koinModule, scopeQualifier, Kind.Scoped, observable.Observer.class, QualifierKt.named("ORANGE"), new DependencyFactory(25));
        define(koinModule, scopeQualifier, Kind.Scoped, app.telemetry.contracts.PositionSourceContract.class, QualifierKt.named("ORANGE"), new DependencyFactory(27));
        // The named CarrierLoaderOrange, a separate key from the unnamed one of DependencyFactory
        // case 15.
        define(koinModule, scopeQualifier, Kind.Scoped, loaders.CarrierLoaderOrange.class, QualifierKt.named("ORANGE"), new DependencyFactory(29));
        // Registration-scoped types asked for by name that no case above registers.
        KoinGapDefinitions.registrationDefinitions(koinModule, scopeQualifier);
    }
}
