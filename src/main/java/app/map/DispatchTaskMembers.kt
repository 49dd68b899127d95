package app.map

import androidx.databinding.ObservableInt
import app.callbacks.ResultListener
import app.menu.SearchMode
import app.route.ActiveRoute
import app.route.tracking.PositionUpdate
import app.route.tracking.RouteTracker
import app.route.tracking.SnapData
import app.route.warning.RouteManager
import app.route5.NavigationController
import app.ui.IndicatorPagerAdapter
import app.route5.WarningsPanel
import concurrent.executors.CancellableExecutor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The members DispatchTask reads, under the names it reads them by, on the classes that hold them
 * under other names. Each one only forwards to the field or method it names.
 */

/** The menu pager adapter of the bottom panel; its items are the navigation menu item states. */
typealias NavMenuPagerAdapter = MapMenuPagerAdapter

/** Which menu item a state belongs to; states of the same item share it. Null for a null state. */
val SearchMode?.item: SearchMode.Kind?
    get() = this?.kind

/** The adapter's copy of the menu item states, in page order. */
val MapMenuPagerAdapter.items: ArrayList<SearchMode?>
    get() = options

/** The view that holds the page indicators. */
val IndicatorPagerAdapter.container: android.view.ViewGroup
    get() = indicatorContainer

/** The built page views, one per pager page; each holds rows of item cells. */
@Suppress("UNCHECKED_CAST")
val IndicatorPagerAdapter.pages: MutableList<android.view.ViewGroup>
    get() = pageViews as MutableList<android.view.ViewGroup>

/** Builds the pages for [count] items ([IndicatorPagerAdapter.buildPages]). */
fun IndicatorPagerAdapter.createPages(count: Int) {
    buildPages(count)
}

/** Shows [item] in its cell [view] ([MapMenuPagerAdapter.bindOption]). */
fun MapMenuPagerAdapter.bindItem(item: SearchMode, view: android.view.View?) {
    bindOption(item, view)
}

/** The pager page the menu view model last recorded. */
fun MapScreenCallbacks.currentPage(): ObservableInt = selectedPageData()

/** The page number an observable page holds. */
val ObservableInt.index: Int
    get() = get()

/** The lock that guards the executor's task lists and their cancellation. */
val CancellableExecutor.purchasesLock: Any
    get() = lock

/** The executor service the tasks run on. */
val CancellableExecutor.service: ExecutorService
    get() = executor

/** The live task references by cancellation token; each value is a list of references. */
@Suppress("UNCHECKED_CAST")
val CancellableExecutor.purchases: HashMap<Any?, Any?>
    get() = tasksByToken as HashMap<Any?, Any?>

/** Set while the tracker dispatches its first fix after a reset. */
val RouteTracker.hasFirstFix: AtomicBoolean
    get() = firstFix

/** The map state the tracker was built with; in navigation it is the NavigationController. */
val RouteTracker.routeMode: WarningsPanel
    get() = mapState

/** A copy of the tracker's listeners. */
fun RouteTracker.listeners(): Array<ResultListener> = getListeners()

/** Tells the listener of a new matched position ([ResultListener.onResult]). */
fun ResultListener.onPositionUpdate(update: PositionUpdate, route: ActiveRoute?, result: Any?) {
    onResult(update, route, result)
}

/** The route manager whose current route set the controller drives. */
val NavigationController.routeSource: RouteManager
    get() = routeHolder

/** The snapped state of the update (road, route and route index). */
val PositionUpdate.state: SnapData
    get() = snappedState

/** Tells a warning listener of the nearest warning found for the fix; null when none was found. */
fun app.route.tracking.RouteTrackingListener.onWarning(warning: Any?) {
    if (this is app.route.tracking.WarningResultListener && warning is app.route.tracking.WarningResult) {
        onWarningResult(warning)
    }
}

/** The purchases and billing events waiting for the next inventory sync. */
var app.gps.BillingManager.purchases: app.core3.BottomPanelHolder
    get() = inventory
    set(value) {
        inventory = value
    }

/** The job runner the billing manager submits its sync tasks to. */
val app.gps.BillingManager.taskRunner: app.jobs.JobExecutor
    get() = settings

/** The service package whose purchase flow is running; null when none is. */
var app.gps.BillingManager.pendingPurchase: app.model.SmsServicePackage?
    get() = pendingRequest
    set(value) {
        pendingRequest = value
    }

/** Adds a finished purchase to the batch ([app.core3.BottomPanelHolder.addPurchase]). */
fun app.core3.BottomPanelHolder.record(purchase: app.billing.Purchase) {
    addPurchase(purchase)
}

/** The product id (SKU) the purchase is for. */
val app.billing.Purchase.productId: String
    get() = sku

/** The Play product id of a typed product entry (its first field). */
val app.model.TypedContent.value: Any?
    get() = first

/** The billing response code (0 = OK, 1 = user cancelled, 7 = already owned, -1 = disconnected). */
val app.billing.BillingOutcome.code: Int
    get() = responseCode

/** The speed shown by the floating speed view, in km/h. */
val floating.DefaultFloatingData.value: Double
    get() = speed

/** Where the warning is. */
val app.model.RouteWarning.position: geo.FixedCoordinate
    get() = location

/** The handler of the snapper's owner thread, which receives the snapped warnings. */
val app.route.tracking2.RouteRequestDispatcher.handler: android.os.Handler
    get() = mainHandler

/** The route's points in driving order, as coordinates. */
val app.geo.tiles.PackedLandmarks.points: List<geo.Coordinate>
    get() = landmarks.map { it as? geo.Coordinate ?: geo.FixedCoordinate(it.latitude, it.longitude) }

/** Set once the downloader stops taking jobs; queued jobs are then not started. */
val app.tiles.TileDownloader.closed: java.util.concurrent.atomic.AtomicBoolean
    get() = started

/** The jobs handed to the executor, each with the tile and road data it was queued for. */
@Suppress("UNCHECKED_CAST")
val app.tiles.TileDownloader.running: MutableMap<Any?, Any?>
    get() = tasksByTile as MutableMap<Any?, Any?>

/** The jobs waiting to be handed to the executor. */
@Suppress("UNCHECKED_CAST")
val app.tiles.TileDownloader.queued: MutableSet<Any?>
    get() = taskSet as MutableSet<Any?>

/** The disk cache's index of stored tiles and their versions. */
val app.route5.StsDiskMapCache.tileIndex: app.tiles.PhantomTileCache
    get() = diskCache

/** Shows the passed-route layers as the guidance mode asks; no mode counts as disabled. */
fun app.traffic.style.TrafficLayers.attach(
    layers: app.traffic.style.LayerSet?,
    mode: app.traffic.style.ComponentRegistry?,
) {
    setModeVisibility(layers, mode ?: app.traffic.style.ComponentRegistry.DISABLED)
}

/** The listener that moves the guidance progress with the location puck. */
val app.guidance.GuidanceController.latLngChangeListener: app.traffic.style.LatLngAnimationListener
    get() = locationListener

/** The holder itself: it sets the map's custom LatLng change listener. */
fun app.cleanup.MapCameraHolder.mapView(): app.cleanup.MapCameraHolder = this

/** The route's definition, which holds its shape. */
val app.route.RouteModel.route: app.model.RouteDefinition
    get() = definition

/** The route's packed point list. */
val app.model.RouteDefinition.shape: app.geo.tiles.PackedLandmarks
    get() = points

/**
 * The Facebook SDK's suggested-events step that runs the click prediction for a button and
 * processes the result (the SDK's own private lambda, predictAndProcess), run here for the
 * dispatch kind 9 the SDK's lambdas were merged into.
 */
fun com.facebook.appevents.suggestedevents.ViewOnClickListener.Companion.a(
    viewData: org.json.JSONObject,
    buttonText: String,
    listener: com.facebook.appevents.suggestedevents.ViewOnClickListener,
    pathId: String,
) {
    val cls = com.facebook.appevents.suggestedevents.ViewOnClickListener::class.java
    val method = cls.declaredMethods.firstOrNull { m ->
        java.lang.reflect.Modifier.isStatic(m.modifiers) && m.name.startsWith("predictAndProcess") &&
            m.parameterTypes.contentEquals(
                arrayOf(org.json.JSONObject::class.java, String::class.java, cls, String::class.java),
            )
    } ?: return
    method.isAccessible = true
    method.invoke(null, viewData, buttonText, listener, pathId)
}
