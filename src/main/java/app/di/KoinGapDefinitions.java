/*
 * Registers Koin bean definitions directly into a Module without the Koin DSL, in four groups:
 * root singletons, and scoped definitions for the map screen scope, the car session scope and the
 * registration scope. Every group goes through define, which wraps a lambda in a BeanDefinition,
 * picks the instance factory that matches the kind, and indexes it under the primary type plus any
 * extra types. The lambdas run only when the container first resolves their type, and they fetch
 * collaborators with scope.get by Kotlin class and optional name. A collaborator therefore only
 * has to be registered before that first lookup, not before the entry that uses it. Many entries
 * alias an interface to an implementation already resolvable from the same container instead of
 * building a new object. The ANDROID_AUTO group is reached through invoke, which reads the module
 * and scope qualifier from the ScopeDSL that Koin passes to Module.scope.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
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
import org.koin.core.scope.Scope;
import org.koin.dsl.ScopeDSL;

/**
 * Koin definitions for types the app looks up but that no factory case of app.di2 registers.
 * Each builds the existing class from collaborators that themselves come from the container, in
 * the same scope as its callers resolve it:
 * <ul>
 * <li>{@link #rootDefinitions}: singles of the root scope, called at the end of AppModules' main
 * module;</li>
 * <li>{@link #mapDefinitions}: scoped definitions of the "MAP" scope, called at the end of
 * AppModules' map scope;</li>
 * <li>as a Function1 on a ScopeDSL: the scoped definitions of the "ANDROID_AUTO" scope, which
 * AndroidAutoRegistry adds beside ModuleFactoryFunction kind 9;</li>
 * <li>{@link #registrationDefinitions}: called at the end of AppModules' registration scope.</li>
 * </ul>
 */
public final class KoinGapDefinitions implements Function1<ScopeDSL, Unit> {

    /** Runs the ANDROID_AUTO definitions on the scope DSL Koin hands to Module.scope. */
    @Override
    public Unit invoke(ScopeDSL dsl) {
        // The module and scope qualifier come from the DSL object, so every definition lands in
        // the same module the scope block belongs to and is keyed under that scope's qualifier.
        // Each call in androidAutoDefinitions passes Kind.Scoped, so every entry yields one
        // instance per opened car session scope. Passing a different module or qualifier here
        // would put the definitions outside the scope that HomeScreen and the session resolve
        // from.
        androidAutoDefinitions(dsl.getModule(), dsl.getScopeQualifier());
        // Function1<ScopeDSL, Unit> must return a value on the Java side, and Unit.INSTANCE is the
        // only Unit value. Kotlin callers see an ordinary lambda with no result.
        return Unit.INSTANCE;
    }

    /** Registers one definition under its type and the extra types, as single/scoped plus bind do. */
    private static void define(Module koinModule, Qualifier scopeQualifier, Kind definitionKind, Class<?> primaryType,
            Qualifier qualifier, Function2<Scope, ParametersHolder, Object> definition, Class<?>... secondaryTypes) {
        // BeanDefinition takes its extra types as a List<KClass<?>>, so each Java class from the
        // varargs is converted first. With no varargs the list stays empty and only the primary
        // type is indexed. For example, the TimeSource entry passes one extra class, so this list
        // ends up holding the single KClass for SystemTimeSource.
        List<KClass<?>> secondaries = new ArrayList<>();
        // The varargs array is never null here because every call site either omits it or names
        // classes. Order follows the call, although the order has no effect on lookup.
        for (Class<?> secondaryType : secondaryTypes) {
            // getOrCreateKotlinClass maps a Java class to its KClass. Koin builds its lookup keys
            // from KClass, so an entry indexed this way is found by a Kotlin get<T>() or by
            // scope.get with the same KClass.
            secondaries.add(Reflection.getOrCreateKotlinClass(secondaryType));
        }
        // The definition carries five things: the scope qualifier (the root qualifier for singles,
        // or the scope's own qualifier), the primary KClass, an optional name qualifier (null for
        // unnamed lookups), the lambda and the kind. The raw cast on the lambda lets the
        // Object-typed Function2 pass the constructor's generic parameter. Two definitions
        // differing only in name, such as the two LabelMatcher entries, become distinct beans
        // because the qualifier is part of each one.
        BeanDefinition<Object> bean = new BeanDefinition<Object>(scopeQualifier, Reflection.getOrCreateKotlinClass(primaryType),
                qualifier, (Function2) definition, definitionKind, secondaries);
        // The factory decides how long an instance lives. The same BeanDefinition object is shared
        // by every index entry made below, which is why a primary type and its extra types resolve
        // to one holder.
        InstanceFactory<Object> factory;
        // Enum identity comparison is enough for Kind. Every call in rootDefinitions passes
        // Kind.Singleton, so every root entry takes this branch.
        if (definitionKind == Kind.Singleton) {
            // A SingleInstanceFactory creates the instance on the first get and returns that same
            // object on every later get for the life of the container. Aliases built on it, such
            // as the DataExchange entry, therefore cache whatever the inner lookup returned the
            // first time.
            factory = new SingleInstanceFactory<Object>(bean);
        } else if (definitionKind == Kind.Factory) {
            // This branch would produce a new object on each get. None of the calls in this class
            // pass Kind.Factory; they use Kind.Singleton or Kind.Scoped only.
            factory = new FactoryInstanceFactory<Object>(bean);
        } else {
            // Every remaining kind, which here is Kind.Scoped, gets a ScopedInstanceFactory. It
            // keeps one instance per live scope instance, so each map scope or car session that is
            // opened builds its own objects when first asked. Those instances go away with the
            // scope that built them.
            factory = new ScopedInstanceFactory<Object>(bean, false);
        }
        // Registers the factory in the module's mapping under a key made from the primary type,
        // the name qualifier and the scope qualifier. If this module already holds the same key,
        // for example an unnamed RouteTask in the same scope, this entry takes its place.
        koinModule.indexPrimaryType(factory);
        // Registers the same factory under each extra type, using the same name qualifier and
        // scope qualifier. A lookup of the extra type therefore returns the very instance held for
        // the primary type. For example, asking for either app.dispatch.SettingsStore or
        // LegacyDataMigrator yields one shared LegacyDataMigrator singleton. With an empty extra
        // list this call adds nothing.
        koinModule.indexSecondaryTypes(factory);
    }

    /** Singles of the root scope, visible from every scope. */
    public static void rootDefinitions(Module koinModule, Qualifier scopeQualifier) {
        // Asked for by DefinitionFactory5, ServiceFactories.
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.MapSessionController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.MapSessionController(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null), (app.route.warning.RouteManager) scope.get(Reflection.getOrCreateKotlinClass(app.route.warning.RouteManager.class), null, null), (app.route5.NavigationController) scope.get(Reflection.getOrCreateKotlinClass(app.route5.NavigationController.class), null, null), (app.core2.SyncManager) scope.get(Reflection.getOrCreateKotlinClass(app.core2.SyncManager.class), null, null), (location3.LocationSource) scope.get(Reflection.getOrCreateKotlinClass(location3.LocationSource.class), null, null), (app.activity.jobs.SharingPointOwner) scope.get(Reflection.getOrCreateKotlinClass(app.activity.jobs.SharingPointOwner.class), null, null), (app.toast.ToastPresenter) scope.get(Reflection.getOrCreateKotlinClass(app.toast.ToastPresenter.class), null, null), (analytics.EventTracker) scope.get(Reflection.getOrCreateKotlinClass(analytics.EventTracker.class), null, null)));
        // Asked for by ServiceFactories.
        define(koinModule, scopeQualifier, Kind.Singleton, app.stats.TripStatsProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.stats.TripStatsProvider());
        // Asked for by ServiceFactories.
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.HintCoordinator.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.hints.HintCoordinator());
        // Asked for by ServiceFactories, ServiceFactory2, ServiceFactory3.
        define(koinModule, scopeQualifier, Kind.Singleton, app.hints.ManeuverNotifier.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.hints.ManeuverNotifier(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (app.core2.PositionTracker) scope.get(Reflection.getOrCreateKotlinClass(app.core2.PositionTracker.class), null, null)));
        // Asked for by MapActivityController, ServiceFactories.
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.CarConnectionState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation.CarConnectionState());
        // Asked for by ModuleDefinition2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.zoom.ZoomModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.zoom.ZoomModel((app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null)));
        // Asked for by ServiceDefinition, ServiceDefinitionFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, permission.NetworkPermissionHandler.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new permission.NetworkPermissionHandler((permission.PermissionStore) scope.get(Reflection.getOrCreateKotlinClass(permission.PermissionStore.class), null, null), (session.TokenRequestCallback) scope.get(Reflection.getOrCreateKotlinClass(session.TokenRequestCallback.class), null, null), (app.core2.RouteTask) scope.get(Reflection.getOrCreateKotlinClass(app.core2.RouteTask.class), null, null)));
        // Asked for by ServiceDefinitionFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, belvador.ui.LabelProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (stylecore.ResourceTextProvider) scope.get(Reflection.getOrCreateKotlinClass(stylecore.ResourceTextProvider.class), null, null));
        // Asked for by ServiceDefinitionFactory, ServiceLocator.
        define(koinModule, scopeQualifier, Kind.Singleton, belvador.ui.TripsViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new belvador.ui.TripsViewModel(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (com.welrira.ubi.belvador.BelvaDorMarker) scope.get(Reflection.getOrCreateKotlinClass(com.welrira.ubi.belvador.BelvaDorMarker.class), null, null), (belvador.ui.DashboardStore) scope.get(Reflection.getOrCreateKotlinClass(belvador.ui.DashboardStore.class), null, null), (app.galbezo.BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(app.galbezo.BelvaDorPresenter.class), null, null)));
        // Asked for by CoreDefinitions, ServiceDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.map.snap.SnapService.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.snap.SnapService());
        // Asked for by CoreDefinitions, ServiceDefinitions2, SingleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileVariantFactory.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.tiles.TileIdAndVariantFactory) scope.get(Reflection.getOrCreateKotlinClass(app.tiles.TileIdAndVariantFactory.class), null, null));
        // Asked for by DefinitionFactory6, ServiceDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route5.ParallelRouteCreator.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.route5.ParallelRouteCreator((app.listeners.ContextRegistrar) scope.get(Reflection.getOrCreateKotlinClass(app.listeners.ContextRegistrar.class), null, null)));
        // Asked for by DefinitionFactory, MapDispatchFunction, WiFiControlSupportActivity.
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps2.SyncScheduler.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.gps2.SyncScheduler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)));
        // Asked for by DefinitionFactory, ServiceProvider, SmsBroadcastReceiver.
        define(koinModule, scopeQualifier, Kind.Singleton, app.sms.Mailbox.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.sms.SmsGatewayImpl) scope.get(Reflection.getOrCreateKotlinClass(app.sms.SmsGatewayImpl.class), null, null));
        // Asked for by ModuleDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.NavigationSession.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation.NavigationSession());
        // Asked for by ModuleDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation.NavigationPreferences.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation.NavigationPreferences());
        // Asked for by ModuleDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileRequestState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.tiles.TileRequestState((app.tiles.TileLoader2) scope.get(Reflection.getOrCreateKotlinClass(app.tiles.TileLoader2.class), null, null), (app.tiles.SequenceCounter) scope.get(Reflection.getOrCreateKotlinClass(app.tiles.SequenceCounter.class), null, null)));
        // Asked for by ModuleDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.dispatch.SettingsStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.dispatch.LegacyDataMigrator(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (app.core2.SyncManager) scope.get(Reflection.getOrCreateKotlinClass(app.core2.SyncManager.class), null, null)), app.dispatch.LegacyDataMigrator.class);
        // Asked for by ModuleDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.RouteSnapshotStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.route.tracking.RouteSnapshotStore());
        // Asked for by ModuleDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.RouteFilter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.route.tracking.RouteFilter());
        // Asked for by ModuleDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.RouteEventSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.route.tracking.RouteEventSource((app.route5.NavigationController) scope.get(Reflection.getOrCreateKotlinClass(app.route5.NavigationController.class), null, null), (app.map.snap.SnapService) scope.get(Reflection.getOrCreateKotlinClass(app.map.snap.SnapService.class), null, null)));
        // Asked for by ModuleDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.behavior.BehaviorTracker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.behavior.BehaviorTracker());
        // Asked for by DefinitionFactory6.
        define(koinModule, scopeQualifier, Kind.Singleton, permission.PermissionStateSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (permission.NetworkPermissionHandler) scope.get(Reflection.getOrCreateKotlinClass(permission.NetworkPermissionHandler.class), null, null));
        // Asked for by DefinitionFactory6.
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.RankRecords.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.lannetra.StringResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(app.lannetra.StringResourceProvider.class), null, null));
        // Asked for by DefinitionFactory2, DefinitionFactory6.
        define(koinModule, scopeQualifier, Kind.Singleton, collector.CollectorBuilder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new collector.CollectorBuilder());
        // Asked for by DefinitionFactory6.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking2.OfflineRouteTracker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.route.tracking2.OfflineRouteTracker((app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null), (app.tiles.TileSetResolver) scope.get(Reflection.getOrCreateKotlinClass(app.tiles.TileSetResolver.class), null, null), (app.tiles.TileCacheStrategy) scope.get(Reflection.getOrCreateKotlinClass(app.tiles.TileCacheStrategy.class), null, null), (app.listeners.ContextRegistrar) scope.get(Reflection.getOrCreateKotlinClass(app.listeners.ContextRegistrar.class), null, null)));
        // Asked for by DefinitionFactory6.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking2.OnlineRouteTracker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.route.tracking2.OnlineRouteTracker((app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null), (app.tiles.TileSetResolver) scope.get(Reflection.getOrCreateKotlinClass(app.tiles.TileSetResolver.class), null, null), (app.tiles.TileCacheStrategy) scope.get(Reflection.getOrCreateKotlinClass(app.tiles.TileCacheStrategy.class), null, null), (app.listeners.ContextRegistrar) scope.get(Reflection.getOrCreateKotlinClass(app.listeners.ContextRegistrar.class), null, null)));
        // Asked for by ServiceFactory2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.camera.CameraStateSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.camera.CameraStateSource((app.lifecycle.BackgroundNotifier) scope.get(Reflection.getOrCreateKotlinClass(app.lifecycle.BackgroundNotifier.class), null, null)));
        // Asked for by NaviServiceBase, ServiceFactory2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps.Feature2.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new gps.GpsPromptController(), gps.GpsPromptController.class);
        // Asked for by SingleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.media.SettingsStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.media.SettingsStore());
        // Asked for by SingleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.dashboard.DashboardEventSink.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.dashboard.DashboardEventSink());
        // Asked for by SingleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.delay.RouteRetryHandler.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.delay.RouteRetryHandler((app.jobs.JobExecutor) scope.get(Reflection.getOrCreateKotlinClass(app.jobs.JobExecutor.class), null, null)));
        // Asked for by SingleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.net.NetworkClient.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.net.NetworkClient());
        // Asked for by SingleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.net.NetworkConfig.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.net.NetworkConfig());
        // Asked for by SingleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicles.VehicleSelection.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.vehicles.VehicleSelection());
        // Asked for by SingleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicle.store.VehicleFormStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.vehicle.store.VehicleFormStore());
        // Asked for by SingleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileRequestQueue.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.tiles.TileRequestQueue());
        // Asked for by ModuleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.ranking.state.RankingStateSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.ranking.state.RankingStateSource());
        // Asked for by DefinitionDispatcher.
        define(koinModule, scopeQualifier, Kind.Singleton, permission.PermissionSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new permission.PermissionSource());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, routing.RouteService.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new routing.RouteService());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, storage.PlaceDatabase.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new storage.PlaceDatabase());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, analytics.Analytics.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new analytics.Analytics());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, voice.VoicePlayer.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new voice.VoicePlayer());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, voice.VoiceQueue.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new voice.VoiceQueue());
        // Asked for by ServiceDefinitions3, ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, trips.TripRecorder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new trips.TripRecorder());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, routing.RouteOptions.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new routing.RouteOptions());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, display.ScreenController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new display.ScreenController());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, vehicle.VehicleProfile.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new vehicle.VehicleProfile());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, traffic.TrafficMonitor.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new traffic.TrafficMonitor());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, sensors.SensorHub.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new sensors.SensorHub());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.ManoeuvreProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new guidance.ManoeuvreProvider());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, audio.VolumeController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new audio.VolumeController());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.LaneGuidance.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new guidance.LaneGuidance());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.InstructionGenerator.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new guidance.InstructionGenerator());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, navigation.RouteProgress.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new navigation.RouteProgress());
        // Asked for by DefinitionLambda, ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, alerts.AlertManager.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new alerts.AlertManager());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.DistanceFormatter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new guidance.DistanceFormatter());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, navigation.ArrivalHandler.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new navigation.ArrivalHandler());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, overlay.OverlayManager.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new overlay.OverlayManager());
        // Asked for by ServiceDefinitions3, ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, history.HistoryStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new history.HistoryStore());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, history.RecentDestinations.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new history.RecentDestinations());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, recording.TrackRecorder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new recording.TrackRecorder());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, traffic.TrafficRepository.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new traffic.TrafficRepository());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, positioning.LocationFilter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new positioning.LocationFilter());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, positioning.LocationHistory.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new positioning.LocationHistory());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, platform.DeviceServices.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new platform.DeviceServices());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, navigation.WaypointManager.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new navigation.WaypointManager());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.TurnAnnouncer.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new guidance.TurnAnnouncer());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, guidance.ArrivalEstimator.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new guidance.ArrivalEstimator());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, navigation.RerouteController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new navigation.RerouteController());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, overlay.OverlayRenderer.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new overlay.OverlayRenderer());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, vehicle.VehicleConnection.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new vehicle.VehicleConnection());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, camera.SpeedCameraAlerts.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new camera.SpeedCameraAlerts());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, ui.UiStateHolder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new ui.UiStateHolder());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, remote.ApiClient.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new remote.ApiClient());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, sharing.LocationSharingService.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new sharing.LocationSharingService());
        // Asked for by ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, routing.OnlineRouter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new routing.OnlineRouter());
        // Asked for by ServiceDefinitions3, ServiceFactory.
        define(koinModule, scopeQualifier, Kind.Singleton, routing.RouteCache.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new routing.RouteCache());
        // Asked for by DefinitionFactory3.
        define(koinModule, scopeQualifier, Kind.Singleton, permissionrequest.PermissionRequester.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new permissionrequest.PermissionRequester());
        // Asked for by DefinitionFactory3.
        define(koinModule, scopeQualifier, Kind.Singleton, config.ConfigProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new config.ConfigProvider());
        // Asked for by ServiceDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, trips.TripStatsSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new trips.TripStatsSource());
        // Asked for by ServiceDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, trips.TripStatsRecorder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new trips.TripStatsRecorder());
        // Asked for by ServiceDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.PositionQueue.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.route.tracking.PositionQueue());
        // Asked for by ServiceDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.tracking.RouteTrackingSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.route.tracking.RouteTrackingSource());
        // Asked for by CoreDefinitions.
        define(koinModule, scopeQualifier, Kind.Singleton, app.tiles.TileRepository.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.tiles.TileRepository());
        // Asked for by ServiceResolver.
        define(koinModule, scopeQualifier, Kind.Singleton, app.releasenotes.ReleaseNotesViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.releasenotes.ReleaseNotesViewModel());
        // Asked for by MapSnapshotCoroutine.
        define(koinModule, scopeQualifier, Kind.Singleton, map.MapStateController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new map.MapStateController());
        // Asked for by KoinGetSupplier, ServiceProvider.
        define(koinModule, scopeQualifier, Kind.Singleton, app.deeplink.DeepLinkNavigator.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.deeplink.DeepLinkNavigator((app.deeplink.InstallReferrerListener) scope.get(Reflection.getOrCreateKotlinClass(app.deeplink.InstallReferrerListener.class), null, null), (app.deeplink.DeepLinkResolver) scope.get(Reflection.getOrCreateKotlinClass(app.deeplink.DeepLinkResolver.class), null, null)));
        // Asked for by ViewModelInitializer.
        define(koinModule, scopeQualifier, Kind.Singleton, events.ChangeNotifier.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.navigation.ListenerRegistry) scope.get(Reflection.getOrCreateKotlinClass(app.navigation.ListenerRegistry.class), null, null));
        // Asked for by MapViewActivity, ServiceProvider.
        define(koinModule, scopeQualifier, Kind.Singleton, monitoring.SessionMonitor.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new monitoring.SessionMonitor());
        // Asked for by MapDispatchFunction.
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps2.GpsAvailabilityMonitor.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.gps2.GpsAvailabilityMonitor(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (app.gps.GpsLostNotifier) scope.get(Reflection.getOrCreateKotlinClass(app.gps.GpsLostNotifier.class), null, null), (app.cleanup.Cleanable) scope.get(Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null)));
        // Asked for by ServiceResolver.
        define(koinModule, scopeQualifier, Kind.Singleton, app.dashboard.LiveTripProps.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.dashboard.LiveTripProps());
        // Asked for by MiuiBatteryOptimizationActivity.
        define(koinModule, scopeQualifier, Kind.Singleton, preferences.LocationRegistry.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new preferences.LocationRegistry(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)));
        // Asked for by SSOLoginActivity, ServiceDetailsActivity, TrialServiceActivity.
        define(koinModule, scopeQualifier, Kind.Singleton, registration.RegistrationController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new registration.RegistrationController((analytics.AnalyticsLogger) scope.get(Reflection.getOrCreateKotlinClass(analytics.AnalyticsLogger.class), null, null)));
        // Asked for by SSOLoginActivity.
        define(koinModule, scopeQualifier, Kind.Singleton, session.NetworkChecker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new session.NetworkChecker(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)));
        // Asked for by MarketingActivity.
        define(koinModule, scopeQualifier, Kind.Singleton, session.RegistrationController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new session.RegistrationController());
        // Asked for by UserCommunicationChannelConsentParcelable.
        define(koinModule, scopeQualifier, Kind.Singleton, store.ConsentStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new store.ConsentStore());
        // Asked for by TripDetailsFragment.
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.TripDetailsViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.lannetra.TripDetailsViewModel((android.content.res.Resources) scope.get(Reflection.getOrCreateKotlinClass(android.content.res.Resources.class), null, null), (app.listeners.ContextRegistrar) scope.get(Reflection.getOrCreateKotlinClass(app.listeners.ContextRegistrar.class), null, null), (app.galbezo.BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(app.galbezo.BelvaDorPresenter.class), null, null), (com.welrira.ubi.belvador.ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(com.welrira.ubi.belvador.ConfigProvider.class), null, null), (app.lannetra.MarkerResolver) scope.get(Reflection.getOrCreateKotlinClass(app.lannetra.MarkerResolver.class), null, null), (app.hints.AttributionLabelController) scope.get(Reflection.getOrCreateKotlinClass(app.hints.AttributionLabelController.class), null, null)));
        // Asked for by MyVehiclesActivity.
        define(koinModule, scopeQualifier, Kind.Singleton, conditions.ConditionHolder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new conditions.ConditionHolder());
        // Asked for by LazyInitializer.
        define(koinModule, scopeQualifier, Kind.Singleton, app.analytics3.EventLogger.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.analytics3.EventBus) scope.get(Reflection.getOrCreateKotlinClass(app.analytics3.EventBus.class), null, null));
        // Asked for by DefinitionFactory5, ServiceDefinitions2.
        define(koinModule, scopeQualifier, Kind.Singleton, app.gps2.GpsStatusRegistry.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.gps2.GpsStatusRegistry((app.gps2.GpsAvailabilityMonitor) scope.get(Reflection.getOrCreateKotlinClass(app.gps2.GpsAvailabilityMonitor.class), null, null), (app.gps2.SyncScheduler) scope.get(Reflection.getOrCreateKotlinClass(app.gps2.SyncScheduler.class), null, null)));
        // Asked for by DefinitionFactory5, MapSettingsFragment, ServiceDefinition, ServiceFactory2, SoundSettingsDetailsFragment.
        define(koinModule, scopeQualifier, Kind.Singleton, app.ranking.context.ReminderScheduler.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.ranking.context.ReminderScheduler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (app.core2.SyncManager) scope.get(Reflection.getOrCreateKotlinClass(app.core2.SyncManager.class), null, null), (events.ChangeNotifier) scope.get(Reflection.getOrCreateKotlinClass(events.ChangeNotifier.class), null, null)));
        // The truck store of the vehicle form's TabsController: the trucks are vehicles of the vehicle store.
        define(koinModule, scopeQualifier, Kind.Singleton, app.trucks.TruckStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.trucks.VehicleTruckStore(
                        (app.vehicles.VehicleStore) scope.get(Reflection.getOrCreateKotlinClass(app.vehicles.VehicleStore.class), null, null)),
                app.trucks.VehicleTruckStore.class);
        // Asked for by ModuleDefinitions2 (ReminderController, VehicleFormPresenter) and SingleDefinition.
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicle.form.TabsController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.vehicle.form.TabsController(
                        (app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null),
                        (app.vehicles.VehicleManager) scope.get(Reflection.getOrCreateKotlinClass(app.vehicles.VehicleManager.class), null, null),
                        (app.vehicle.form.NotificationActions) scope.get(Reflection.getOrCreateKotlinClass(app.vehicle.form.NotificationActions.class), null, null),
                        (app.trucks.TruckStore) scope.get(Reflection.getOrCreateKotlinClass(app.trucks.TruckStore.class), null, null),
                        (app.cleanup.Cleanable) scope.get(Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null)));
        // The onboarding funnel logger of the registration and permission screens, sent to Firebase through EventTracker.
        define(koinModule, scopeQualifier, Kind.Singleton, analytics.AnalyticsLogger.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new analytics.FirebaseAnalyticsLogger(
                        (analytics.EventTracker) scope.get(Reflection.getOrCreateKotlinClass(analytics.EventTracker.class), null, null)),
                analytics.FirebaseAnalyticsLogger.class);
        // The shared HTTP client ApiClientFactory, SsoRequestTask and the car map controller ask for by this name.
        define(koinModule, scopeQualifier, Kind.Singleton, okhttp3.OkHttpClient.class, org.koin.core.qualifier.QualifierKt.named("default_ok_http_client"),
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new okhttp3.OkHttpClient.Builder().build());
        // The two point name matchers ModuleDefinition2 and the car session ask for by name: the
        // emoji matcher and the shortcut matcher registered above without a name.
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.LabelMatcher.class, org.koin.core.qualifier.QualifierKt.named("emoji_point_name_matcher"),
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.poi.EmojiMatcher) scope.get(Reflection.getOrCreateKotlinClass(app.poi.EmojiMatcher.class), null, null));
        // Shares the primary type LabelMatcher with the emoji entry above, but the name makes the
        // two mapping keys different, so neither replaces the other. An unnamed LabelMatcher
        // lookup reaches neither of them. The singleton holds whatever the unnamed ShortcutMatcher
        // lookup returned on first resolution.
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.LabelMatcher.class, org.koin.core.qualifier.QualifierKt.named("shortcut_point_name_matcher"),
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.poi.ShortcutMatcher) scope.get(Reflection.getOrCreateKotlinClass(app.poi.ShortcutMatcher.class), null, null));
        // The local (recents and favourites) and external (search service) suggestion sources
        // DefinitionDispatcher and the car session ask for by name.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.sync2.SuggestionSource.class, org.koin.core.qualifier.QualifierKt.named("local_search_suggestion_provider"),
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.route.sync2.CompositeSuggestionsSource) scope.get(Reflection.getOrCreateKotlinClass(app.route.sync2.CompositeSuggestionsSource.class), null, null));
        // Same pattern as the local provider: the SuggestionSource type is told apart only by the
        // "external_search_suggestion_provider" name. The value is the SearchResultsProvider the
        // container resolves, cast to the interface, so the provider class must implement
        // SuggestionSource or the first resolution fails with a ClassCastException.
        define(koinModule, scopeQualifier, Kind.Singleton, app.route.sync2.SuggestionSource.class, org.koin.core.qualifier.QualifierKt.named("external_search_suggestion_provider"),
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.route.sync2.SearchResultsProvider) scope.get(Reflection.getOrCreateKotlinClass(app.route.sync2.SearchResultsProvider.class), null, null));
        // The trip banner's own pool trip hint resolver: built by the same factory case as
        // "pool_trip_hint_presenter", but a separate instance, as TripBannerController asks.
        define(koinModule, scopeQualifier, Kind.Singleton, app.lannetra.MarkerResolver.class, org.koin.core.qualifier.QualifierKt.named("banner_pool_trip_hint_presenter"),
                new app.di2.ServiceDefinitionFactory(25));
        // The clock GpsActivityRecognizer (DefinitionFactory3) takes its event times from.
        define(koinModule, scopeQualifier, Kind.Singleton, time.TimeSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new time.SystemTimeSource(),
                time.SystemTimeSource.class);
        // The system sensor service, for the driving analysis services below.
        define(koinModule, scopeQualifier, Kind.Singleton, android.hardware.SensorManager.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (android.hardware.SensorManager)
                        org.koin.android.ext.koin.ModuleExtKt.androidContext(scope).getSystemService(android.content.Context.SENSOR_SERVICE));
        // The driving analysis services LifecycleManager (ServiceDefinitionFactory) is built with.
        define(koinModule, scopeQualifier, Kind.Singleton, ubi.drivinganalysis.Services.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new ubi.drivinganalysis.Services(
                        (com.welrira.ubi.belvador.BelvaDorService) scope.get(Reflection.getOrCreateKotlinClass(com.welrira.ubi.belvador.BelvaDorService.class), null, null),
                        (collector.CollectorBuilder) scope.get(Reflection.getOrCreateKotlinClass(collector.CollectorBuilder.class), null, null),
                        (android.hardware.SensorManager) scope.get(Reflection.getOrCreateKotlinClass(android.hardware.SensorManager.class), null, null),
                        (bribeto.DrivingEventListener) scope.get(Reflection.getOrCreateKotlinClass(bribeto.DrivingEventListener.class), null, null),
                        (telematics.EventSink) scope.get(Reflection.getOrCreateKotlinClass(telematics.EventSink.class), null, null),
                        (com.welrira.ubi.belvador.SwitchStateHolder) scope.get(Reflection.getOrCreateKotlinClass(com.welrira.ubi.belvador.SwitchStateHolder.class), null, null),
                        (app.navigation2.Placeholder) scope.get(Reflection.getOrCreateKotlinClass(app.navigation2.Placeholder.class), null, null),
                        (app.dispatch3.DataExchange) scope.get(Reflection.getOrCreateKotlinClass(app.dispatch3.DataExchange.class), null, null)));
        // The app's settings store the car home screen reads.
        define(koinModule, scopeQualifier, Kind.Singleton, preferences.Preferences.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new preferences.Preferences(
                        org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)));
        // The two route helpers asked for by name. "variantFeatureSpecific" (ranking screens, MapSheetFeatures):
        // the app-variant state registered above as the unnamed RouteHolder (VariantAppState). "defaultHelper"
        // (DashboardViewModel, NicknameAddPresenter, StatusBarColorController): the other route holder, the
        // BelvaDor presenter, so the two are different instances as those callers expect.
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation2.RouteHolder.class, org.koin.core.qualifier.QualifierKt.named("variantFeatureSpecific"),
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.navigation2.RouteHolder) scope.get(Reflection.getOrCreateKotlinClass(app.navigation2.RouteHolder.class), null, null));
        // This second named RouteHolder lives next to the "variantFeatureSpecific" one. Both
        // lambdas call scope.get with a null qualifier, which reaches the unnamed mapping rather
        // than either named key, so neither entry resolves itself in a loop. Here the value is the
        // BelvaDorPresenter cast to RouteHolder, which gives callers of "defaultHelper" an object
        // separate from the unnamed holder.
        define(koinModule, scopeQualifier, Kind.Singleton, app.navigation2.RouteHolder.class, org.koin.core.qualifier.QualifierKt.named("defaultHelper"),
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.galbezo.BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(app.galbezo.BelvaDorPresenter.class), null, null));
        // The HTTP client TripDetailsFragment hands to the Mapbox map view: the shared client's settings plus a
        // disk cache in the app's cache directory, so map requests repeated across trip screens are served locally.
        define(koinModule, scopeQualifier, Kind.Singleton, okhttp3.OkHttpClient.class, org.koin.core.qualifier.QualifierKt.named("cached_ok_http_client"),
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> {
                    // Fetches the shared client by its exact name. The string must match the
                    // "default_ok_http_client" qualifier defined earlier in this method, and a
                    // mismatch would make Koin throw at the first resolution of the cached client.
                    // Because the shared client is a singleton, every resolution of this entry
                    // builds on the same base object.
                    okhttp3.OkHttpClient shared = (okhttp3.OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class),
                            org.koin.core.qualifier.QualifierKt.named("default_ok_http_client"), null);
                    // androidContext reads the Context that Koin was started with, so this lambda
                    // needs the container set up with an Android context. The cache lives in the
                    // subdirectory "http_cache" under the app's cache directory, which the
                    // platform may clear when storage runs low.
                    java.io.File cacheDir = new java.io.File(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope).getCacheDir(), "http_cache");
                    // newBuilder starts from the shared client's configuration and leaves the
                    // shared instance unchanged. Only the copy gains the cache. The size 10L *
                    // 1024L * 1024L is 10,485,760 bytes (10 MiB), and the long literals keep the
                    // product in long arithmetic as the Cache constructor expects. The cached
                    // client is built once, because this entry is a singleton.
                    return shared.newBuilder().cache(new okhttp3.Cache(cacheDir, 10L * 1024L * 1024L)).build();
                });
        // R0: implementations written for interfaces nothing implemented.
        // RouteGuidanceController (DefinitionFactory6 case 11): speed and trip listeners over the SpeedTracker.
        define(koinModule, scopeQualifier, Kind.Singleton, app.callbacks.SpeedListener.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.callbacks.SpeedTrackingListener((app.navigation3.SpeedTracker) scope.get(Reflection.getOrCreateKotlinClass(app.navigation3.SpeedTracker.class), null, null)));
        // TripDistanceListener is built over a SpeedTracker from the container, just as the
        // SpeedListener above is. Whether the two listeners share one tracker depends on how
        // SpeedTracker is registered. Neither listener lists extra types, so only lookups of
        // SpeedListener and TripCallbacks find these objects.
        define(koinModule, scopeQualifier, Kind.Singleton, app.callbacks.TripCallbacks.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.callbacks.TripDistanceListener((app.navigation3.SpeedTracker) scope.get(Reflection.getOrCreateKotlinClass(app.navigation3.SpeedTracker.class), null, null)));
        // DownloadScheduler (ModuleDefinition case 4), NavigationSession (ServiceFactories).
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.FavouriteStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.favourites.DownloadErrorStore());
        // ubi.drivinganalysis.Services (DefinitionFactory6 case 26).
        define(koinModule, scopeQualifier, Kind.Singleton, app.telematics.TelematicsProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.telematics.TelematicsEventForwarder((telematics.EventSink) scope.get(Reflection.getOrCreateKotlinClass(telematics.EventSink.class), null, null)));
        // SwitchStateHolder (DefinitionFactory2 case 14).
        define(koinModule, scopeQualifier, Kind.Singleton, switches.SwitchStateSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new switches.ObservableSwitchState());
        // R0: two self-referencing bindings of AppModules' main module, replaced here (a later mapping of the
        // same type in one module wins). AppModules binds DataExchange to DefinitionFactory6 case 26, which builds
        // ubi.drivinganalysis.Services (defined above under its own type) and asks for a DataExchange itself; the
        // exchanger the app registers is the LazyDataExchanger (DefinitionFactory2 case 8).
        define(koinModule, scopeQualifier, Kind.Singleton, app.dispatch3.DataExchange.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.dispatch3.DataExchange) scope.get(Reflection.getOrCreateKotlinClass(app.dispatch3.LazyDataExchanger.class), null, null));
        // AppModules binds RouteTask to DefinitionFactory6 case 22, which builds NetworkPermissionHandler (defined above)
        // and asks for a RouteTask itself; ModuleDefinitions2 case 26 is the RouteTask case (the AuthResponseHandler).
        define(koinModule, scopeQualifier, Kind.Singleton, app.core2.RouteTask.class, null, new app.di2.ModuleDefinitions2(26));
        // ReminderController (ModuleDefinitions2 case 0), FeedbackSource's wrapped form (case 1), ServiceFactories,
        // MyVehiclesActivity: the vehicle settings form over the VehicleManager.
        define(koinModule, scopeQualifier, Kind.Singleton, app.vehicle.form.VehicleSettingsStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.vehicle.form.VehicleSettingsForm(
                        (app.vehicles.VehicleManager) scope.get(Reflection.getOrCreateKotlinClass(app.vehicles.VehicleManager.class), null, null),
                        (analytics.EventTracker) scope.get(Reflection.getOrCreateKotlinClass(analytics.EventTracker.class), null, null),
                        (app.dashboard.ClipboardHelper) scope.get(Reflection.getOrCreateKotlinClass(app.dashboard.ClipboardHelper.class), null, null),
                        (com.welrira.ubi.belvador.DrivingEventSink) scope.get(Reflection.getOrCreateKotlinClass(com.welrira.ubi.belvador.DrivingEventSink.class), null, null)),
                app.vehicle.form.VehicleSettingsForm.class);
        // The shared badge items (CueViewModel, RouteGuidance/MapController, NavigationSession, SettingsHolder,
        // ZoomLevelUpdater, ParkingViewModelImpl): built with 8 as their type, like their siblings WarningLocationItem
        // (ServiceDefinition case 4), WarningSpacerItem (DefinitionDispatcher case 7) and WarningSectionItem (ModuleDefinition case 26).
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.ToggleableListItem.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.favourites.ToggleableListItem(8));
        // WarningItem gets its own singleton, built like the ToggleableListItem above with the
        // same constructor argument. With no extra types, a lookup of any supertype does not reach
        // this instance; callers must ask for WarningItem itself.
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.WarningItem.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.favourites.WarningItem(8));
        // A separate singleton keyed only by WarningSettingsItem. It is built with the same
        // argument as its siblings and is never shared with them, because each entry has its own
        // factory.
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.WarningSettingsItem.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.favourites.WarningSettingsItem(8));
        // The last of the four badge item singletons. Each is created lazily on first lookup, so
        // an item no caller asks for is never built.
        define(koinModule, scopeQualifier, Kind.Singleton, app.favourites.WarningSpeedItem.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.favourites.WarningSpeedItem(8));
        // ServiceFactory3 (PlaceDetailsViewModel): the route request queue for job-listener callers, over
        // app.core2.RequestQueue through QueueRequests, as data.RequestQueue's javadoc describes.
        define(koinModule, scopeQualifier, Kind.Singleton, data.RequestQueue.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new data.RequestQueue(new app.core2.QueueRequests(
                        (app.core2.RequestQueue) scope.get(Reflection.getOrCreateKotlinClass(app.core2.RequestQueue.class), null, null))));
        // ServiceFactories cases 18/19 (LocationCardProvider, GroupListHolder): the POI index over the sync manager,
        // with the favourite groups saved in the preferences.
        define(koinModule, scopeQualifier, Kind.Singleton, app.poi.PoiIndex.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.poi.PreferencePoiIndex(
                        org.koin.android.ext.koin.ModuleExtKt.androidContext(scope),
                        (app.core2.SyncManager) scope.get(Reflection.getOrCreateKotlinClass(app.core2.SyncManager.class), null, null),
                        (app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null)));
    }

    /** Scoped to the map screen's "MAP" scope, like the definitions of AppModules kind 18. */
    public static void mapDefinitions(Module koinModule, Qualifier scopeQualifier) {
        // Asked for by ScopeLookup.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.warning.WarningInfoState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.map.warning.WarningInfoViewModel) scope.get(Reflection.getOrCreateKotlinClass(app.map.warning.WarningInfoViewModel.class), null, null));
        // Asked for by DefinitionFactory5.
        define(koinModule, scopeQualifier, Kind.Scoped, app.presenter.GeofenceMonitor.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.map.MapScreenViewModel) scope.get(Reflection.getOrCreateKotlinClass(app.map.MapScreenViewModel.class), null, null));
        // Asked for by DefinitionFactory5, NavigationScreen, TiltAndBearingGestureListener.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.ZoomThresholdTracker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.ZoomThresholdTracker((camera.CameraController) scope.get(Reflection.getOrCreateKotlinClass(camera.CameraController.class), null, null), (alternatives.NavigationView) scope.get(Reflection.getOrCreateKotlinClass(alternatives.NavigationView.class), null, null)));
        // Asked for by DefinitionFactory5, ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, app.di.RouteItemMapper.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.di.RouteItemMapper(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (routes.WaypointLabelFormatter) scope.get(Reflection.getOrCreateKotlinClass(routes.WaypointLabelFormatter.class), null, null)));
        // Asked for by DefinitionFactory5.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.ViewHolder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.ViewHolder());
        // Asked for by DefinitionFactory5.
        define(koinModule, scopeQualifier, Kind.Scoped, app.hints.EmptyPlaceholder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.hints.EmptyPlaceholder());
        // Asked for by DefinitionFactory5.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.MapSymbolViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.MapSymbolViewModel());
        // Asked for by DefinitionFactory5, ServiceFactories, ServiceFactory3.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.DynamicSpritesHandler.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.DynamicSpritesHandler((app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null), (app.cleanup.Cleanable) scope.get(Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null), (app.map.ActivityHolder) scope.get(Reflection.getOrCreateKotlinClass(app.map.ActivityHolder.class), null, null), (app.flow.LastLocationStore) scope.get(Reflection.getOrCreateKotlinClass(app.flow.LastLocationStore.class), null, null)));
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, styles.StyleSettings.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new styles.StyleSettings());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapview.MapStyleRepository.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapview.MapStyleRepository());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, prefs.PreferencesStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new prefs.PreferencesStore());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, sync.SyncScheduler.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new sync.SyncScheduler());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, favourites.FavouritesSyncer.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new favourites.FavouritesSyncer());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, favourites.FavouritesRepository.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new favourites.FavouritesRepository());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, location.LocationProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new location.LocationProvider());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, geocoding.AddressResolver.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new geocoding.AddressResolver());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, places.PlaceFormatter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new places.PlaceFormatter());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, places.PlaceIconResolver.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new places.PlaceIconResolver());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapSettingsSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapscreen.MapSettingsSource());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, traffic.TrafficFeed.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new traffic.TrafficFeed());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, dispatch.CoroutineDispatchers.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new dispatch.CoroutineDispatchers());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapview.MapLayerRegistry.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapview.MapLayerRegistry());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, routing.RouteLayerRenderer.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new routing.RouteLayerRenderer());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, account.UserAccount.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new account.UserAccount());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, prefs.UnitFormatter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new prefs.UnitFormatter());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, regions.RegionSettings.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new regions.RegionSettings());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, status.StatusPresenter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new status.StatusPresenter());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapCameraState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapscreen.MapCameraState());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, theme.ThemeResolver.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new theme.ThemeResolver());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, speed.SpeedLimitProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new speed.SpeedLimitProvider());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapControlsState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapscreen.MapControlsState());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, labels.LabelRepository.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new labels.LabelRepository());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, poi.PoiLayer.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new poi.PoiLayer());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, arrival.ArrivalController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new arrival.ArrivalController());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapGestureState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapscreen.MapGestureState());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapview.MapViewportState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapview.MapViewportState());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapOverlayState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapscreen.MapOverlayState());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, voice.VoiceGuidance.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new voice.VoiceGuidance());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, parking.ParkingInfo.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new parking.ParkingInfo());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, compass.CompassState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new compass.CompassState());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, incidents.IncidentReporter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new incidents.IncidentReporter());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, search.SearchController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new search.SearchController());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, billing.SubscriptionState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new billing.SubscriptionState());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, lanes.LaneGuidance.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new lanes.LaneGuidance());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, prefs.FeatureFlags.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new prefs.FeatureFlags());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, camera.CameraTracker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new camera.CameraTracker());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, weather.WeatherProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new weather.WeatherProvider());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, fuel.FuelPrices.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new fuel.FuelPrices());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, toolbar.ToolbarState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new toolbar.ToolbarState());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, sheets.BottomSheetController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new sheets.BottomSheetController());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapview.MapPaddingProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapview.MapPaddingProvider());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, routeplan.RoutePlanPresenter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new routeplan.RoutePlanPresenter());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, reminders.ReminderPresenter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new reminders.ReminderPresenter());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, rating.RatingPrompt.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new rating.RatingPrompt());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, hints.HintManager.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new hints.HintManager());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, overlay.OverlayHost.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new overlay.OverlayHost());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, sheets.ListContract.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new sheets.ListContract());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, locations.LocationListFilter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new locations.LocationListFilter());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, sheets.DismissListener.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new sheets.DismissListener());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, sheets.SheetStack.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new sheets.SheetStack());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, banner.BannerController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new banner.BannerController());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, poi.PoiSelection.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new poi.PoiSelection());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, tutorial.TutorialState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new tutorial.TutorialState());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, sheets.SheetAnimator.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new sheets.SheetAnimator());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, config.RemoteConfig.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new config.RemoteConfig());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapScreenState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapscreen.MapScreenState());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, connectivity.NetworkMonitor.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new connectivity.NetworkMonitor());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, location.LocationSettings.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new location.LocationSettings());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, location.LocationPermissionChecker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new location.LocationPermissionChecker());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, permissions.PermissionTracker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new permissions.PermissionTracker());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, share.ShareHelper.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new share.ShareHelper());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, sync.SyncStatus.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new sync.SyncStatus());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, locations.LocationListRepository.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new locations.LocationListRepository());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, places.PlaceSorter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new places.PlaceSorter());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, places.PlaceDistanceCalculator.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new places.PlaceDistanceCalculator());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.favourites.FavouritesSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.favourites.ui.FavouritesPreviewProvider) scope.get(Reflection.getOrCreateKotlinClass(app.favourites.ui.FavouritesPreviewProvider.class), null, null));
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, intents.IntentFactory.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new intents.IntentFactory());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, prefs.RecentSearchesStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new prefs.RecentSearchesStore());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, details.DetailsRepository.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new details.DetailsRepository());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, units.DistanceUnits.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new units.DistanceUnits());
        // Asked for by ServiceDefinitions3.
        define(koinModule, scopeQualifier, Kind.Scoped, mapscreen.MapFocusState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapscreen.MapFocusState());
        // Asked for by ServiceFactory3.
        define(koinModule, scopeQualifier, Kind.Scoped, service.NavigationService.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new service.NavigationService());
        // Asked for by ServiceResolver.
        define(koinModule, scopeQualifier, Kind.Scoped, app.header.StatusViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.header.HeaderViewModel((android.content.res.Resources) scope.get(Reflection.getOrCreateKotlinClass(android.content.res.Resources.class), null, null), (app.route5.CueViewModel) scope.get(Reflection.getOrCreateKotlinClass(app.route5.CueViewModel.class), null, null), (app.slowdown.ManeuverIcons) scope.get(Reflection.getOrCreateKotlinClass(app.slowdown.ManeuverIcons.class), null, null), (app.map.HudViewModel) scope.get(Reflection.getOrCreateKotlinClass(app.map.HudViewModel.class), null, null)), app.header.HeaderViewModel.class);
        // Asked for by AppHelpers.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.navigation.SheetController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.map.navigation.MainNavigationViewModel) scope.get(Reflection.getOrCreateKotlinClass(app.map.navigation.MainNavigationViewModel.class), null, null));
        // Asked for by ScopedProvider.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.HudContract.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.map.ThemeSettingsPresenter) scope.get(Reflection.getOrCreateKotlinClass(app.map.ThemeSettingsPresenter.class), null, null));
        // Asked for by TripPlannerActivity.
        define(koinModule, scopeQualifier, Kind.Scoped, base.CustomPointProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new base.NoCustomPointProvider(), base.NoCustomPointProvider.class);
        // Asked for by MapViewActivity.
        define(koinModule, scopeQualifier, Kind.Scoped, screens.ServiceDelegate.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new screens.ServiceDelegate());
        // Asked for by MapViewActivity.
        define(koinModule, scopeQualifier, Kind.Scoped, session.AnalyticsSession.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new session.AnalyticsSession());
        // Asked for by MapViewActivity.
        define(koinModule, scopeQualifier, Kind.Scoped, dialogs.DialogManager.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new dialogs.DialogManager());
        // Asked for by MapViewActivity.
        define(koinModule, scopeQualifier, Kind.Scoped, features.FeatureFlags.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new features.FeatureFlags());
        // Asked for by MapViewActivity.
        define(koinModule, scopeQualifier, Kind.Scoped, startup.StartupHelper.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new startup.StartupHelper());
        // Asked for by MapViewActivity.
        define(koinModule, scopeQualifier, Kind.Scoped, guidance.VoiceGuard.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new guidance.VoiceGuard());
        // Asked for by MapViewActivity.
        define(koinModule, scopeQualifier, Kind.Scoped, trip.TripRecorder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new trip.TripRecorder());
        // Asked for by MapViewActivity.
        define(koinModule, scopeQualifier, Kind.Scoped, services.PointsProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new services.PointsProvider());
        // Asked for by HomeScreen.
        define(koinModule, scopeQualifier, Kind.Scoped, car.CameraManager.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new car.CameraManager((camera.CameraController) scope.get(Reflection.getOrCreateKotlinClass(camera.CameraController.class), null, null)));
        // Asked for by UiComponents.
        define(koinModule, scopeQualifier, Kind.Scoped, app.syvibex.dialog.SyviBexActions.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.syvibex.dialog.EmptySyviBexActions) scope.get(Reflection.getOrCreateKotlinClass(app.syvibex.dialog.EmptySyviBexActions.class), null, null));
        // Asked for by UiComponents.
        define(koinModule, scopeQualifier, Kind.Scoped, map.controls.MapControls.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (map.controls.MapControlsViewModel) scope.get(Reflection.getOrCreateKotlinClass(map.controls.MapControlsViewModel.class), null, null));
        // The map screen's navigation listener KoinGetSupplier asks for: the map activity controller, which implements it.
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.NavigationListener.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.map.MapActivityController) scope.get(Reflection.getOrCreateKotlinClass(app.map.MapActivityController.class), null, null));
        // The map style loader MapPresenter2 (DefinitionFactory5) and the car map controller ask for: the map
        // screen's pin style loader registered above (a MapStyleImageLoader, an AbstractMapStyleLoader).
        define(koinModule, scopeQualifier, Kind.Scoped, app.map2.StyleLoader.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.map3.MapPinStyle) scope.get(Reflection.getOrCreateKotlinClass(app.map3.MapPinStyle.class), null, null));
        // Interfaces MapViewModel's constructor takes, bound to the one real implementation the map scope registers.
        // MapViewModel itself is not registered yet (see P0's report): seven of its other collaborators have no
        // implementation in the tree.
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.guidance.LocationViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.route.guidance.LocationRouteViewModel) scope.get(Reflection.getOrCreateKotlinClass(app.route.guidance.LocationRouteViewModel.class), null, null));
        // Binds PlaceDetailsContract to the scoped PlaceDetailsViewModel of the same map scope.
        // The alias and the view model share one instance per scope only if the view model is
        // itself registered as scoped or single. The alias caches the first object it receives for
        // the life of its scope.
        define(koinModule, scopeQualifier, Kind.Scoped, app.placedetails.PlaceDetailsContract.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.placedetails.PlaceDetailsViewModel) scope.get(Reflection.getOrCreateKotlinClass(app.placedetails.PlaceDetailsViewModel.class), null, null));
        // TextHolder resolves to the ObservableTextHolder found in the same scope chain. The cast
        // runs on first resolution, so a registered object that does not implement TextHolder
        // surfaces as a ClassCastException at that moment, not at startup.
        define(koinModule, scopeQualifier, Kind.Scoped, app.ui.binding.TextHolder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.ui.binding.ObservableTextHolder) scope.get(Reflection.getOrCreateKotlinClass(app.ui.binding.ObservableTextHolder.class), null, null));
        // Aliases MultiPointViewModel to MultiPointViewModelImpl for callers inside the map scope.
        // The scope qualifier on this entry keeps it out of root-scope lookups, so resolving
        // MultiPointViewModel outside an open map scope does not find it.
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.multipoint.MultiPointViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.route.multipoint.MultiPointViewModelImpl) scope.get(Reflection.getOrCreateKotlinClass(app.route.multipoint.MultiPointViewModelImpl.class), null, null));
        // SearchViewModel maps to SearchViewModelImpl by lookup, not by construction. Any
        // constructor arguments of the implementation are therefore decided by that class's own
        // registration, not here.
        define(koinModule, scopeQualifier, Kind.Scoped, app.search.view.SearchViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.search.view.SearchViewModelImpl) scope.get(Reflection.getOrCreateKotlinClass(app.search.view.SearchViewModelImpl.class), null, null));
        // PoiPanelController is served by PoiAlongRouteController from the container. This entry
        // holds the object for as long as the map scope lives, even if the underlying registration
        // is a factory.
        define(koinModule, scopeQualifier, Kind.Scoped, app.poi.onroute.PoiPanelController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.poi.onroute.PoiAlongRouteController) scope.get(Reflection.getOrCreateKotlinClass(app.poi.onroute.PoiAlongRouteController.class), null, null));
        // ViewportHolder resolves to ViewportTracker. Like the other aliases in this block it
        // calls scope.get with no name, so it reaches the unnamed ViewportTracker mapping visible
        // from this scope.
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.guidance.ViewportHolder.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.route.guidance.ViewportTracker) scope.get(Reflection.getOrCreateKotlinClass(app.route.guidance.ViewportTracker.class), null, null));
        // RouteNameEditor is bound to RouteNameEditorImpl by a lookup inside the map scope. Code
        // that asks for the interface and code that asks for the implementation agree on one
        // object only if the implementation's own entry is scoped or single.
        define(koinModule, scopeQualifier, Kind.Scoped, ui.routename.RouteNameEditor.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (ui.routename.RouteNameEditorImpl) scope.get(Reflection.getOrCreateKotlinClass(ui.routename.RouteNameEditorImpl.class), null, null));
        // ToastController resolves to ToastControllerImpl. This is the last alias of this kind in
        // the map scope, and like the rest it is created lazily, only when something in the scope
        // asks for ToastController.
        define(koinModule, scopeQualifier, Kind.Scoped, app.toast2.ToastController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.toast2.ToastControllerImpl) scope.get(Reflection.getOrCreateKotlinClass(app.toast2.ToastControllerImpl.class), null, null));
        // R0: implementations written for MapViewModel's constructor interfaces that nothing implemented.
        define(koinModule, scopeQualifier, Kind.Scoped, app.navigation.NavigationEventSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation.GuidanceEventSource((app.navigation3.RouteGuidanceController) scope.get(Reflection.getOrCreateKotlinClass(app.navigation3.RouteGuidanceController.class), null, null)),
                app.navigation.GuidanceEventSource.class);
        // DataBindingRelease is created directly and also indexed under its own class. Within one
        // map scope, lookups of IncludedLayoutBinding and of DataBindingRelease therefore return
        // the same instance.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.IncludedLayoutBinding.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.DataBindingRelease(), app.map.DataBindingRelease.class);
        // MapNavigationHandler takes no constructor arguments, so building it never touches the
        // container. Listing it as an extra type lets code that needs the concrete class share the
        // scoped instance with code that needs NavigationHandler.
        define(koinModule, scopeQualifier, Kind.Scoped, app.navigation.handler.NavigationHandler.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation.handler.MapNavigationHandler(),
                app.navigation.handler.MapNavigationHandler.class);
        // MapAppEventHandler is registered under AppEventHandler and under its own class. Because
        // both keys point at one ScopedInstanceFactory, the first lookup of either type creates
        // the object for that scope.
        define(koinModule, scopeQualifier, Kind.Scoped, app.events.AppEventHandler.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.events.MapAppEventHandler(), app.events.MapAppEventHandler.class);
        // SearchProgressState answers both SearchProgressViewModel and SearchProgressState lookups
        // in the map scope. A new map scope gets a fresh state object, so no progress state
        // carries over between scope instances.
        define(koinModule, scopeQualifier, Kind.Scoped, app.presenter.SearchProgressViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.presenter.SearchProgressState(), app.presenter.SearchProgressState.class);
        // MapMessageViewModel is bound under MessageViewModel and its own class, one instance per
        // map scope. Nothing is resolved in its lambda, so it has no ordering needs on other
        // entries.
        define(koinModule, scopeQualifier, Kind.Scoped, app.presenter.MessageViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.presenter.MapMessageViewModel(), app.presenter.MapMessageViewModel.class);
        // PopupListViewModel is indexed under ListViewModel and PopupListViewModel. Asking for
        // either type in one map scope returns the same list view model.
        define(koinModule, scopeQualifier, Kind.Scoped, app.presenter.ListViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.presenter.PopupListViewModel(), app.presenter.PopupListViewModel.class);
        // R0: MapViewModel's other interface arguments, bound to the full (not NoOp/Preview/Empty) implementation.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.refresh.CompassControl.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.refresh.CompassController((android.content.res.Resources) scope.get(Reflection.getOrCreateKotlinClass(android.content.res.Resources.class), null, null), (app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null), (app.route5.CueViewModel) scope.get(Reflection.getOrCreateKotlinClass(app.route5.CueViewModel.class), null, null)));
        // ParkingBottomSheet is built directly with no arguments. With no extra types, only
        // ParkingContract lookups find it; a lookup of ParkingBottomSheet itself is not served by
        // this entry.
        define(koinModule, scopeQualifier, Kind.Scoped, parking.ParkingContract.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new parking.ParkingBottomSheet());
        // ItemClickViewModel receives the MapSessionController, which rootDefinitions registers as
        // a root singleton. Because the root scope is visible from every scope, this map-scoped
        // object reaches the single app-wide session controller.
        define(koinModule, scopeQualifier, Kind.Scoped, app.map.MapScreenCallbacks.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.ItemClickViewModel((app.map.MapSessionController) scope.get(Reflection.getOrCreateKotlinClass(app.map.MapSessionController.class), null, null)));
        // ObservableVisibility is created per map scope with no collaborators. Only
        // VisibilityState lookups reach it, since no extra type is listed.
        define(koinModule, scopeQualifier, Kind.Scoped, app.visibility.VisibilityState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.visibility.ObservableVisibility());
        // The NavigationController interface of the alternatives package is served by a
        // TrialBannerViewModel built here with a PromptSource, the Android context, the
        // EventTracker and a Cleanable. All four are fetched once, on first resolution of this
        // entry in each map scope.
        define(koinModule, scopeQualifier, Kind.Scoped, alternatives.NavigationController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.TrialBannerViewModel((app.gps.PromptSource) scope.get(Reflection.getOrCreateKotlinClass(app.gps.PromptSource.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (analytics.EventTracker) scope.get(Reflection.getOrCreateKotlinClass(analytics.EventTracker.class), null, null), (app.cleanup.Cleanable) scope.get(Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null)));
        // RouteDialogState lookups get a ReportMenuViewModelImpl built over the container's
        // PoiProvider and EventTracker. The object is created with no extra types, so a lookup of
        // the implementation class does not find this instance.
        define(koinModule, scopeQualifier, Kind.Scoped, app.route.guidance.RouteDialogState.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.map.cbmenu.ReportMenuViewModelImpl((app.poi.PoiProvider) scope.get(Reflection.getOrCreateKotlinClass(app.poi.PoiProvider.class), null, null), (analytics.EventTracker) scope.get(Reflection.getOrCreateKotlinClass(analytics.EventTracker.class), null, null)));
        // FullscreenState is built over the package preference store and a Cleanable. It is bound
        // only to the FullscreenSetting interface, one instance per map scope.
        define(koinModule, scopeQualifier, Kind.Scoped, app.consents.FullscreenSetting.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.consents.FullscreenState((app.settings.prefs.PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(app.settings.prefs.PackagePreferenceStore.class), null, null), (app.cleanup.Cleanable) scope.get(Reflection.getOrCreateKotlinClass(app.cleanup.Cleanable.class), null, null)));
    }

    /** Scoped to the car session's "ANDROID_AUTO" scope. */
    public static void androidAutoDefinitions(Module koinModule, Qualifier scopeQualifier) {
        // Asked for by AndroidAutoSession.
        define(koinModule, scopeQualifier, Kind.Scoped, app.navigation.AutoComponents.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation.AutoComponents());
        // Asked for by AndroidAutoStartupCoroutine.
        define(koinModule, scopeQualifier, Kind.Scoped, app.navigation.LocationProvider2.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.navigation.LocationProvider2());
        // Asked for by AndroidAutoStartupCoroutine.
        define(koinModule, scopeQualifier, Kind.Scoped, app.favourites.StateStore.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.favourites.StateStore());
        // Asked for by KoinLazyGetter.
        define(koinModule, scopeQualifier, Kind.Scoped, autoevents.AutoSessionSource.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.navigation.AndroidAutoSession) scope.get(Reflection.getOrCreateKotlinClass(app.navigation.AndroidAutoSession.class), null, null));
        // Asked for by DefinitionLambda.
        define(koinModule, scopeQualifier, Kind.Scoped, reroute.RerouteSuggestionModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new reroute.RerouteSuggestionModel());
        // HomeScreen's collaborators (com.welrira.androidauto.HomeScreen, asked for by AndroidAutoStartupCoroutine
        // and DefinitionLambda case 14), each made once per car session.
        define(koinModule, scopeQualifier, Kind.Scoped, car.SurfaceEventsNotifier.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new car.SurfaceEventsNotifier());
        // The delay is the DEFAULT_DELAY_MILLIS constant of TrackingAutoReturn, so changing that
        // constant changes the delay for every car session. A new object is made for each session
        // scope.
        define(koinModule, scopeQualifier, Kind.Scoped, car.TrackingAutoReturn.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new car.TrackingAutoReturn(car.TrackingAutoReturn.DEFAULT_DELAY_MILLIS));
        // The padding calculator takes no arguments, so it can be resolved at any point in the
        // session, including before the car context is filled in.
        define(koinModule, scopeQualifier, Kind.Scoped, car.MapCenterPaddingCalculator.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new car.MapCenterPaddingCalculator());
        // This MapController is the mapping package's type, not the app.navigation.MapController
        // that the MapboxLoader entry below resolves. The two are separate keys, and HomeScreen
        // receives this one.
        define(koinModule, scopeQualifier, Kind.Scoped, mapping.MapController.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new mapping.MapController());
        // VoiceGuard is also defined in the map scope, but the scope qualifier is part of each
        // key. A car session and a map screen therefore each get their own VoiceGuard, and neither
        // entry replaces the other.
        define(koinModule, scopeQualifier, Kind.Scoped, guidance.VoiceGuard.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new guidance.VoiceGuard());
        // The car screen limits of the connected head unit; the container holds the car context by the
        // time the session resolves the home screen (AndroidAutoStartupCoroutine fills it first).
        define(koinModule, scopeQualifier, Kind.Scoped, car.ConstraintManager.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new car.ConstraintManager(
                        ((app.navigation.CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null)).carContext));
        // Loads the car map through the session's map controller, once.
        define(koinModule, scopeQualifier, Kind.Scoped, car.MapboxLoader.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> {
                    // The map controller is fetched once, when the loader itself is first
                    // resolved, and is then captured by the lambda. Resolving MapboxLoader
                    // therefore already needs app.navigation.MapController to be resolvable from
                    // this scope.
                    app.navigation.MapController mapController = (app.navigation.MapController) scope.get(Reflection.getOrCreateKotlinClass(app.navigation.MapController.class), null, null);
                    // MapboxLoader receives a Kotlin function type. The lambda performs no work
                    // until the loader invokes it, so building the loader does not load the map.
                    return new car.MapboxLoader(() -> {
                        // Delegates the actual loading to the captured controller. Whether a
                        // second invocation loads again is decided by the loader and the
                        // controller, not by this lambda.
                        mapController.load();
                        // A Java lambda that implements a Kotlin () -> Unit must return the Unit
                        // singleton explicitly.
                        return kotlin.Unit.INSTANCE;
                    });
                });
        // Navigation may start only with GPS on (provider and permission) and an active network.
        define(koinModule, scopeQualifier, Kind.Scoped, requirements.NavigationStartChecker.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> {
                    // The status provider and the connectivity checker are fetched once and
                    // captured by the lambdas below. Each check then asks these same objects for
                    // fresh values every time it runs.
                    app.navigation.LocationStatusProvider status = (app.navigation.LocationStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(app.navigation.LocationStatusProvider.class), null, null);
                    // ConnectivityChecker is resolved from this scope chain when the checker is
                    // built. Because the checker is scoped, the same two checks serve the whole
                    // car session.
                    app.core2.ConnectivityChecker connectivity = (app.core2.ConnectivityChecker) scope.get(Reflection.getOrCreateKotlinClass(app.core2.ConnectivityChecker.class), null, null);
                    // The checker receives a list of boolean suppliers rather than fixed values,
                    // so the conditions are re-evaluated on every check instead of being read once
                    // at session start.
                    List<kotlin.jvm.functions.Function0<Boolean>> checks = new ArrayList<>();
                    // Reads the current GPS state on each call. The enabled field covers both the
                    // location provider being on and the permission being granted. For example,
                    // turning GPS off mid-session makes this supplier return false on its next
                    // call.
                    checks.add(() -> status.getGpsStatus().enabled);
                    // A null network type stands for no active network. For example, GPS on with
                    // no network gives true for the first check and false for this one, which
                    // fails the stated rule that both must hold.
                    checks.add(() -> connectivity.currentNetworkType() != null);
                    // The list is passed as built, in the order GPS check then network check.
                    return new requirements.NavigationStartChecker(checks);
                });
        // Tells the driver to turn on GPS and the network while either is missing.
        define(koinModule, scopeQualifier, Kind.Scoped, car.NoGpsToastPresenter.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> {
                    // The container is resolved when the presenter is first built. Its carContext
                    // is read immediately on the next lines, so it must already be filled in, as
                    // it is for the ConstraintManager entry.
                    app.navigation.CarContextContainer container = (app.navigation.CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null);
                    // Takes the same scoped NavigationStartChecker instance that HomeScreen later
                    // receives, so the toast and the home screen judge the requirements with the
                    // same checks.
                    requirements.NavigationStartChecker checker = (requirements.NavigationStartChecker) scope.get(Reflection.getOrCreateKotlinClass(requirements.NavigationStartChecker.class), null, null);
                    // The message is an Android string resource id from the R class. The
                    // presenter's condition is the negation of isSatisfied, so it holds exactly
                    // while either requirement is missing; once GPS and network are both back it
                    // turns false.
                    return new car.NoGpsToastPresenter(container.carContext, pl.welrira.market.R.string.enable_gps_and_network_alert,
                            () -> !checker.isSatisfied());
                });
        // Starts navigation to a chosen point through the app's navigation session: the point becomes the
        // route's only waypoint (no time windows); stop ends the running navigation. No route bounds are kept here.
        define(koinModule, scopeQualifier, Kind.Scoped, mapping.Navigation.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> {
                    // The navigation session is resolved once per car session and captured by all
                    // three lambdas below, so start and stop act on the same session object.
                    app.map.NavigationSession session = (app.map.NavigationSession) scope.get(Reflection.getOrCreateKotlinClass(app.map.NavigationSession.class), null, null);
                    // Takes three functions in order: start to a destination, stop, and a supplier
                    // that always returns null. The start function wraps the destination in a
                    // Waypoint whose other three fields are null.
                    return new mapping.Navigation(
                            destination -> session.startRouteToDestination(new app.model.Waypoint(destination, null, null, null)),
                            () -> {
                                // Ends whatever navigation the shared session is running. Stopping
                                // when nothing is running is left to the session to handle.
                                session.stopNavigation();
                                // Unit.INSTANCE satisfies the Kotlin () -> Unit type that the stop
                                // callback expects.
                                return kotlin.Unit.INSTANCE;
                            },
                            () -> null);
                });
        // The car home screen the session opens first.
        define(koinModule, scopeQualifier, Kind.Scoped, com.welrira.androidauto.HomeScreen.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new com.welrira.androidauto.HomeScreen(
                        (app.navigation.CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(app.navigation.CarContextContainer.class), null, null),
                        (preferences.Preferences) scope.get(Reflection.getOrCreateKotlinClass(preferences.Preferences.class), null, null),
                        (app.gps.FrequentlyUsedPointsAdapter) scope.get(Reflection.getOrCreateKotlinClass(app.gps.FrequentlyUsedPointsAdapter.class), null, null),
                        (car.SurfaceEventsNotifier) scope.get(Reflection.getOrCreateKotlinClass(car.SurfaceEventsNotifier.class), null, null),
                        (car.TrackingAutoReturn) scope.get(Reflection.getOrCreateKotlinClass(car.TrackingAutoReturn.class), null, null),
                        (analytics.EventTracker) scope.get(Reflection.getOrCreateKotlinClass(analytics.EventTracker.class), null, null),
                        (guidance.VoiceGuard) scope.get(Reflection.getOrCreateKotlinClass(guidance.VoiceGuard.class), null, null),
                        (mapping.Navigation) scope.get(Reflection.getOrCreateKotlinClass(mapping.Navigation.class), null, null),
                        (requirements.NavigationStartChecker) scope.get(Reflection.getOrCreateKotlinClass(requirements.NavigationStartChecker.class), null, null),
                        (mapping.MapController) scope.get(Reflection.getOrCreateKotlinClass(mapping.MapController.class), null, null),
                        (app.navigation.ScreenManager) scope.get(Reflection.getOrCreateKotlinClass(app.navigation.ScreenManager.class), null, null),
                        (car.MapCenterPaddingCalculator) scope.get(Reflection.getOrCreateKotlinClass(car.MapCenterPaddingCalculator.class), null, null),
                        (car.ConstraintManager) scope.get(Reflection.getOrCreateKotlinClass(car.ConstraintManager.class), null, null),
                        (car.MapboxLoader) scope.get(Reflection.getOrCreateKotlinClass(car.MapboxLoader.class), null, null),
                        (car.NoGpsToastPresenter) scope.get(Reflection.getOrCreateKotlinClass(car.NoGpsToastPresenter.class), null, null)));
    }

    /** Scoped to the registration screens' "REGISTRATION" scope, like AppModules kind 19. */
    public static void registrationDefinitions(Module koinModule, Qualifier scopeQualifier) {
        // The Play registration controller's state handler (ModuleDefinitions), asked for under "PLAY":
        // the registration state machine registered without a name.
        define(koinModule, scopeQualifier, Kind.Scoped, app.state.StateHandler.class, org.koin.core.qualifier.QualifierKt.named("PLAY"),
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (app.state.StateMachine) scope.get(Reflection.getOrCreateKotlinClass(app.state.StateMachine.class), null, null));
    }
}
