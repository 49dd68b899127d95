/*
 * Builds the objects behind one group of dependency-injection definitions: each DefinitionFactory6
 * instance holds an index, and invoke picks the matching branch, resolves that object's
 * constructor arguments from the given Scope and returns the new object. Every lookup uses
 * scope.get with a class, a null qualifier and null parameters, so each dependency comes from
 * whatever the scope holds for that bare type. Some branches construct nothing and just return the
 * scope's object for another type, so one definition can expose an object built elsewhere. The
 * ParametersHolder passed to invoke is never read, so call-site parameters have no effect on any
 * result.
 */
package app.di2

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.res.Resources
import android.hardware.SensorManager
import app.activity.ToastHelper
import app.callbacks.NetworkListener
import app.callbacks.PointSource
import app.callbacks.PointStore
import app.callbacks.SessionCallbacks
import app.callbacks.SpeedListener
import app.callbacks.TripCallbacks
import app.core2.ParkingLoaderFactory
import app.core2.PositionTracker
import app.core2.RoamingMonitor
import app.core2.RouteTask
import app.core2.SyncManager
import app.crypto.CipherProvider
import app.dispatch3.DataExchange
import app.dispatch3.ExchangeClient
import app.lannetra.RankRecords
import app.lannetra.TripSettingsHolder
import app.galbezo.BonusLinkOpener
import app.galbezo.BelvaDorConfig
import app.galbezo.BelvaDorPresenter
import app.galbezo.BelvaDorSettingsMapper
import app.galbezo.StyleSettingsMap
import app.galbezo.TripRatingTextProvider
import app.favourites.WarningSettingsItem
import app.favourites.WarningSpacerItem
import app.guidance2.PositionUpdateHandler
import app.guidance2.SettingsHolder
import app.guidance2.SpeedWarningState
import app.map.LockedPairHolder
import app.map3.WaypointLabels
import app.navigation2.Placeholder
import app.navigation2.RouteSettings
import app.navigation3.ManeuverAudioPlayer
import app.navigation3.RouteGuidanceController
import app.navigation3.SpeedTracker
import app.net.api.ApiUrlManager
import app.net.api.ConfigHolder
import app.net.api.RequestMarker
import app.payment.NaviApiClient
import app.route.tracking2.OfflineRouteTracker
import app.route.tracking2.OnlineRouteTracker
import app.route.warning.RouteContext
import app.route.warning.RouteManager
import app.route5.DownloadScheduler
import app.route5.LastRouteStore
import app.route5.ListenerRegistry
import app.route5.ListenerSet
import app.route5.NavigationController
import app.route5.ParallelRouteCreator
import app.route5.RouteRestorer
import app.settings.prefs.AppPreferenceStore
import app.settings.prefs.PackagePreferenceStore
import app.media.LastKnownLocationProvider
import app.analytics3.ApiService
import app.support.ServiceHolder
import app.tiles.MapLeftNotifier
import app.tiles.TileCacheStrategy
import app.tiles.TileLoader2
import app.voice.VoiceWarningFilter
import app.vehicles.VehicleManager
import app.flow.Api29TypefaceCompat
import org.koin.android.ext.koin.androidContext
import app.listeners.ContextRegistrar
import app.telematics.TelematicsProvider
import activity.recognition.GpsActivityRecognizer
import collector.CollectorBase
import collector.CollectorBuilder
import concurrent.executors.SingleThreadExecutors
import bribeto.DrivingEventListener
import app.ui2.ContextHolder
import location3.LocationManagerImpl
import location3.LocationSource
import permission.NetworkPermissionHandler
import permission.PermissionStateSource as PermissionGate
import permission.PermissionStore
import session.TokenRequest
import session.TokenRequestCallback
import session.TokenRequestHandler
import net.torbeto.ConnectionChecker
import net.torbeto.ResultListener
import config.ConfigSource
import ubi.drivinganalysis.LifecycleManager
import ubi.drivinganalysis.Services
import com.welrira.ubi.belvador.DrivingEventSink
import com.welrira.ubi.belvador.BelvaDorApiClient
import com.welrira.ubi.belvador.BelvaDorController
import com.welrira.ubi.belvador.BelvaDorService
import com.welrira.ubi.belvador.SwitchStateHolder
import com.welrira.ubi.belvador.BelvaDorEndpoints
import java.io.File

/**
 * The index is fixed at construction and is the only state, so one instance always yields the same
 * kind of object; values 0 to 28 select a named branch and any other value, negative ones
 * included, selects the final branch.
 */
class DefinitionFactory6(
    val index: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Returns Any? because the branches produce unrelated types. Kotlin evaluates constructor
     * arguments left to right, so dependencies are resolved in the order written, and a failed
     * lookup stops construction at that argument.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (index) {
            // The six constructor arguments are all looked up from scope; BelvaDorConfig and
            // StyleSettingsMap here are the objects that indexes 2 and 4 build when the scope maps
            // those types to them.
            0 -> BelvaDorPresenter(
                scope.get(PermissionGate::class, null, null),
                scope.get(AppPreferenceStore::class, null, null),
                scope.get(TripSettingsHolder::class, null, null),
                scope.get(StyleSettingsMap::class, null, null),
                scope.get(BelvaDorConfig::class, null, null),
                scope.get(BelvaDorSettingsMapper::class, null, null))
            // No presenter is constructed here. The result is whatever scope gives for the
            // BelvaDorPresenter class, so index 0 and index 1 need not yield the same object.
            1 -> scope.get(BelvaDorPresenter::class, null, null)
            // The map holds exactly one entry, so looking up any key other than
            // RouteSettings.DEFAULT in it gives null from the map.
            2 -> BelvaDorConfig(
                mapOf(
                    RouteSettings.DEFAULT to scope.get<TripRatingTextProvider>(TripRatingTextProvider::class, null, null)),
                scope.get(RankRecords::class, null, null))
            // All five collaborators come from scope; none are built inline.
            3 -> PositionUpdateHandler(
                scope.get(SettingsHolder::class, null, null),
                scope.get(PointStore::class, null, null),
                scope.get(SpeedTracker::class, null, null),
                scope.get(WarningSettingsItem::class, null, null),
                scope.get(ManeuverAudioPlayer::class, null, null))
            // As with BelvaDorConfig, only the RouteSettings.DEFAULT key is filled.
            4 -> StyleSettingsMap(
                mapOf(
                    RouteSettings.DEFAULT to scope.get<BonusLinkOpener>(BonusLinkOpener::class, null, null)))
            // Needs only the package preference store.
            5 -> VoiceWarningFilter(scope.get(PackagePreferenceStore::class, null, null))
            6 -> TripRatingTextProvider(
                scope.get(Resources::class, null, null),
                scope.get(BelvaDorSettingsMapper::class, null, null),
                scope.get(RankRecords::class, null, null))
            7 -> BonusLinkOpener(
                scope.androidContext(),
                scope.get(DrivingEventSink::class, null, null))
            // Builds nothing; the result is the scope's LifecycleManager, exposed under this
            // definition.
            8 -> scope.get(LifecycleManager::class, null, null)
            // Receives the Android application context that Koin holds for this scope.
            9 -> PermissionStore(scope.androidContext())
            10 -> {
                val logger = BelvaDorController.logger
                // The controller's only dependency is the RequestMarker.
                BelvaDorController(scope.get(RequestMarker::class, null, null))
            }
            // SpeedWarningState, WaypointLabels and Api29TypefaceCompat are created fresh on each
            // call rather than resolved. SettingsHolder is requested twice, once for the state
            // object and once directly; the two are the same object only if the scope shares it.
            11 -> RouteGuidanceController(
                scope.get(SpeedTracker::class, null, null),
                scope.get(SpeedListener::class, null, null),
                SpeedWarningState(
                    scope.get(SettingsHolder::class, null, null),
                    scope.get(PointStore::class, null, null)),
                scope.get(TripCallbacks::class, null, null),
                scope.get(SessionCallbacks::class, null, null),
                scope.get(SettingsHolder::class, null, null),
                scope.get(NetworkListener::class, null, null),
                WaypointLabels(),
                Api29TypefaceCompat(),
                scope.get(PointSource::class, null, null))
            12 -> {
                val logger = org.slf4j.LoggerFactory.getLogger("KtorUbiDataExchanger")
                // The last argument is the scope's BelvaDorPresenter, so this client depends on
                // what index 0 or index 1 supplies for that type.
                BelvaDorApiClient(
                    scope.get(RequestMarker::class, null, null),
                    scope.get(BelvaDorEndpoints::class, null, null),
                    scope.get(ExchangeClient::class, null, null),
                    scope.get(BelvaDorPresenter::class, null, null))
            }
            // No client is constructed here; the result comes from scope for the
            // BelvaDorApiClient class.
            13 -> scope.get(BelvaDorApiClient::class, null, null)
            // The final argument is the app's private cache directory from the Android context, so
            // the client gets a file location without a separate definition.
            14 -> NaviApiClient(
                scope.get(TokenRequestHandler::class, null, null),
                scope.get(TokenRequestCallback::class, null, null),
                scope.get(ConnectionChecker::class, null, null),
                scope.get(RouteTask::class, null, null),
                scope.get(RoamingMonitor::class, null, null),
                scope.get(ApiUrlManager::class, null, null),
                scope.androidContext().cacheDir)
            // No dependencies; a new holder on each call.
            15 -> LockedPairHolder()
            // Builds nothing; returns the scope's PositionTracker.
            16 -> scope.get(PositionTracker::class, null, null)
            // Combines stored preferences, the app context and the LocationSource.
            17 -> LastKnownLocationProvider(
                scope.get(PackagePreferenceStore::class, null, null),
                scope.androidContext(),
                scope.get(LocationSource::class, null, null))
            // Shares RoamingMonitor and TokenRequestCallback with other branches here, so these
            // objects see the same instances whenever the scope gives out one per type.
            18 -> ConfigHolder(
                scope.get(RoamingMonitor::class, null, null),
                scope.get(TokenRequestCallback::class, null, null))
            // The executor set, route task and token handler are all resolved; the request builds
            // none of them itself.
            19 -> TokenRequest(
                scope.get(SingleThreadExecutors::class, null, null),
                scope.get(RouteTask::class, null, null),
                scope.get(TokenRequestHandler::class, null, null))
            // Builds nothing; returns the scope's TokenRequestCallback.
            20 -> scope.get(TokenRequestCallback::class, null, null)
            // Wraps the scope's ResultListener.
            21 -> ConnectionChecker(scope.get(ResultListener::class, null, null))
            22 -> {
                val logger = NetworkPermissionHandler.LOG
                // Depends on the scope's PermissionStore, which index 9 creates from the app
                // context.
                NetworkPermissionHandler(
                    scope.get(PermissionStore::class, null, null),
                    scope.get(TokenRequestCallback::class, null, null),
                    scope.get(RouteTask::class, null, null))
            }
            // Built with no arguments and no scope lookups.
            23 -> ConfigSource()
            // Gets only the application context.
            24 -> ToastHelper(scope.androidContext())
            25 -> {
                // The sensorsQueues folder sits under the app's private files directory. mkdirs
                // returns false when the folder already exists or can't be made; that result is
                // ignored, so this step never throws for either case.
                val dir = File(scope.androidContext().filesDir, "sensorsQueues").apply {
                    mkdirs()
                }
                val logger = CollectorBuilder.log
                // Typed as CollectorBase, but the object is the CollectorBuilder, and that object
                // is what this branch returns.
                val builder: CollectorBase = CollectorBuilder()
                // The storage base path is converted from java.io.File to a kotlinx.io Path using
                // the absolute path, so it doesn't depend on the process working directory.
                builder.storageBaseFilePath = kotlinx.io.files.Path(dir.absolutePath)
                // Returns the configured builder; index 26 resolves CollectorBuilder from scope,
                // and it gets this object if the scope maps that type here.
                builder
            }
            26 -> {
                // The sensor service is cast with a non-null cast, so a null from getSystemService
                // throws here rather than later inside Services.
                val sensorManager =
                    scope.androidContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
                // Mixes the one platform object, the SensorManager, with seven collaborators taken
                // from scope.
                Services(
                    scope.get(BelvaDorService::class, null, null),
                    scope.get(CollectorBuilder::class, null, null),
                    sensorManager,
                    scope.get(DrivingEventListener::class, null, null),
                    scope.get(TelematicsProvider::class, null, null),
                    scope.get(SwitchStateHolder::class, null, null),
                    scope.get(Placeholder::class, null, null),
                    scope.get(DataExchange::class, null, null))
            }
            // Endpoints are derived from the same ApiUrlManager that NaviApiClient uses.
            27 -> BelvaDorEndpoints(
                scope.get(
                    ApiUrlManager::class, null, null))
            28 -> {
                val logger = NavigationController.LOG
                // The largest constructor in this factory, with twenty-four arguments: the app
                // context plus twenty-three lookups resolved in the order listed, so the first one
                // the scope can't supply is where resolution fails, before the controller is
                // created.
                NavigationController(
                    scope.get(ContextRegistrar::class, null, null),
                    scope.androidContext(),
                    scope.get(PackagePreferenceStore::class, null, null),
                    scope.get(ParallelRouteCreator::class, null, null),
                    scope.get(RoamingMonitor::class, null, null),
                    scope.get(DownloadScheduler::class, null, null),
                    scope.get(RouteManager::class, null, null),
                    scope.get(LocationSource::class, null, null),
                    scope.get(ParkingLoaderFactory::class, null, null),
                    scope.get(WarningSpacerItem::class, null, null),
                    scope.get(RouteContext::class, null, null),
                    scope.get(TileLoader2::class, null, null),
                    scope.get(ListenerRegistry::class, null, null),
                    scope.get(MapLeftNotifier::class, null, null),
                    scope.get(OfflineRouteTracker::class, null, null),
                    scope.get(OnlineRouteTracker::class, null, null),
                    scope.get(TileCacheStrategy::class, null, null),
                    scope.get(LastRouteStore::class, null, null),
                    scope.get(ApiService::class, null, null),
                    scope.get(ServiceHolder::class, null, null),
                    scope.get(RouteRestorer::class, null, null),
                    scope.get(SyncManager::class, null, null),
                    scope.get(ListenerSet::class, null, null),
                    scope.get(VehicleManager::class, null, null))
            }
            else -> {
                val logger = LocationManagerImpl.log
                // Reached for any index not listed above; it takes the app context plus four
                // scoped services, including the ApiService also given to NavigationController.
                LocationManagerImpl(
                    scope.androidContext(),
                    scope.get(ContextHolder::class, null, null),
                    scope.get(CipherProvider::class, null, null),
                    scope.get(GpsActivityRecognizer::class, null, null),
                    scope.get(ApiService::class, null, null))
            }
        }
    }
}
