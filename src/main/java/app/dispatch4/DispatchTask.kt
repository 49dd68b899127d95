/*
 * Wraps many small, unrelated callbacks in one Runnable so they can be handed to executors,
 * handlers or observers as a single type. The constructor stores a numeric kind and two untyped
 * slots, and run() switches on kind, casts argument and target to the types that branch expects
 * and calls into them. A caller must pair each kind with matching argument and target types, since
 * a mismatch only shows up as a ClassCastException when the task runs. Some branches change state
 * shared with other threads under locks owned by the target objects, such as the tile fetcher and
 * the status notifier. Others show dialogs or toasts, or write preferences.
 */
package app.dispatch4

import alerts.DistanceAlertsFragment
import alerts.DistanceClickListener
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.bottompanel.BottomPanelView as BottomPanel
import com.welrira.net.protocol.objects.PoiFilters
import com.welrira.net.protocol.response.Response131075 as SessionResponse
import com.welrira.scribe.model.LogCategory
import com.welrira.scribe.model.events.LegacyLogEvent
import com.welrira.ui.activity.bottom_panel.BottomPanelContentView
import com.welrira.ui.activity.gps_network_availability.GpsNetworkAvailabilityBar
import com.welrira.ui.activity.menus.MainMenuActivity
import com.welrira.ui.activity.menus.TwitterTrafficActivity
import com.welrira.ui.activity.menus.settings.communicates_freq.NaviSwitchView
import com.welrira.view.ProgressButton
import app.util.PacketSink as Endpoint
import core.StatusEvent
import debug.DebugLog
import app.dialogs.MessageListDialogFragment as ServerMessageDialog
import dialogs.WebTripDialog
import app.analytics3.EventBus
import messages.ResourceException as JobFailure
import app.log.ReleaseLogHolder
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import app.jobs.JobThread as JobCallback
import app.jobs.JobProgressDialog as JobFragment
import app.jobs.JobResult
import map.gesture.GestureTask as Listener
import map.gesture.GestureDispatcher as ListenerRegistry
import tasks.ApplicationPetrificator
import app.permission.NightModeTask
import app.permission.ThemeMode as DisplayMode
import app.permission.ActivityResultDispatcher as LauncherHolder
import app.permission.ServiceBoundActivity as MainActivityBase
import app.model.FeatureCustomization
import app.model.NaviMessageList as MessageList
import app.pointlist.RoutePoint
import app.model.RouteRequest
import app.model.Prompt as ServerMessage
import app.model.LocationFix as TrafficItem
import app.model.Notice as VersionInfo
import app.model.LocationList as WaypointList
import app.model.Waypoint
import app.model.PlannerMessage as WebTripOffer
import observers.StatusNotifier
import payloads.Payload
import prefs.DistanceAlertStore
import app.settings.prefs.PrefKey
import app.settings.prefs.SettingKey2
import processing.Processor
import app.chunk.DataChunk as DataRecord
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import app.gps.FrequentlyUsedPointsAdapter as RouteListController
import app.settings.handlers.ProfileScreenBase as StartActivity
import app.core2.ServiceBundle as ConnectionNotifier
import app.gps.AuthResponseHandler as SessionSyncHandler
import app.core2.PackageInfoHolder
import app.model.NaviMessage
import tasksource.TaskSource
import taskutil.TaskResult
import taskutil.ThreadSpec
import app.view.ViewUtils
import app.media.RoadArray as TileData
import app.tiles.GuardedTask
import app.tiles.PrioritizedTask as TileFetchTask
import app.tiles.TileDownloadManager as TileFetcher
import app.tiles.TileIdAndVariant as TileKey
import tiles.TileRequest
import app.tiles.ListenableFutureTask as TileTask
import app.ui.UiUtils
import app.menu.TwitterTrafficLocationListener as TrafficRequest
import app.support.ArrayIterator
import app.support.DateFormatter as Joiner
import app.support.ParcelableChunk as Parcels
import app.support.UrlFilter as ServerLists
import strings.StringUtils as Texts
import app.route3.IdentifiedBase as PendingAction
import app.route3.RouteSelection as SendRouteAction

// Runs one of several small callbacks, chosen by kind, on argument and target.
class DispatchTask(val kind: Int, val argument: Any?, val target: Any?) : Runnable {

    /**
     * Builds a kind 1 task, with the route list as argument and the controller as target, so
     * running it replaces the controller's routes.
     */
    constructor(controller: SpeedLimitController, routes: List<*>) : this(1, routes, controller)

    /**
     * Every branch reads argument and target only through casts, so both slots must hold the exact
     * types that kind expects. Any kind outside 0 to 28 falls through to the final branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val controllerVal = target as SpeedLimitController
                val prev = controllerVal.speedLimitsMode
                val mode = argument as speedlimits.SpeedLimitMode
                // Kind 0 compares modes by identity. A different mode is stored and triggers a
                // full update. The same mode only re-queues a SpeedLimitJob built from the
                // controller's current map style, limits and mode.
                if (mode !== prev) {
                    controllerVal.speedLimitsMode = mode
                    controllerVal.updateSpeedLimits()
                } else {
                    controllerVal.jobQueue.execute(SpeedLimitJob(
                        controllerVal.mapStyle, controllerVal.speedLimits, prev, 0))
                }
            }
            1 -> {
                // Copies the list so that later changes to the caller's list do not reach
                // controller.routes.
                val routes = ArrayList(argument as List<*>)
                val controllerVal = target as SpeedLimitController
                controllerVal.routes = routes
                // While speed limits are disabled, the routes are only stored and nothing is
                // recomputed.
                if (controllerVal.speedLimitsMode.enabled) {
                    controllerVal.updateSpeedLimits()
                }
            }
            2 -> {
                val threadSpec = argument as ThreadSpec
                // Kind 2 applies the priority and the optional StrictMode policy to the current
                // thread before running the target. Nothing here restores them, so they stay on
                // that thread afterwards.
                Process.setThreadPriority(threadSpec.priority)
                val policy = threadSpec.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (target as Runnable).run()
            }
            3 -> {
                val callable = argument as Callable<*>
                val task = (target as TaskSource).task as TaskResult
                // Kind 3 completes the task source's task. An Exception thrown by the callable is
                // passed to setException instead of escaping run(). Errors that are not Exceptions
                // still propagate.
                try {
                    task.setResult(callable.call())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            4 -> {
                val registry = argument as ListenerRegistry
                // Kind 4 adds the listener to the registry's pending list only when the registry's
                // renderer reference is empty.
                if (registry.renderer.get() != null)
                    throw ClassCastException()
                registry.pending.add(target as Listener)
            }
            5 -> {
                val modelToSet = MainMenuActivity.NO_FLAGS
                val backingAward = (target as ObservableBoolean).get()
                (argument as MainMenuActivity).setGpsBarBottomMargin(backingAward)
            }
            6 -> {
                val request = argument as TrafficRequest
                val id = request.item.cityId
                val position = (target as TrafficItem).position
                // Kind 6 requests traffic for the city of the request's item at the clicked item's
                // position, using the request's activity.
                TwitterTrafficActivity.requestTraffic(request.activity, id, position)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val result = target as ArrayList<Any?>
                val controller = argument as RouteListController
                // The items are assigned before buildItems() so that the rebuild sees the new
                // list. The diagnosis event is posted only after the reload.
                controller.items = result
                controller.buildItems()
                val eventCategory = LogCategory.SYSTEM
                val logEvent = LegacyLogEvent("empty_list_diagnosis", eventCategory,
                    "success:: items set and reloaded")
                (controller.pointStorage as EventBus).post(logEvent)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val entry = target as Map.Entry<TileKey, TileFetchTask>
                val fetchTask: TileTask = entry.value
                val key = entry.key
                val fetcher = argument as TileFetcher
                // Kind 8 handles one finished tile fetch, keyed by tile. Once the fetcher is
                // closed, the result is ignored entirely.
                if (!fetcher.closed.get()) {
                    // A cancelled future counts as no data and is not logged. Any other failure is
                    // logged and also counts as no data, so both cases take the removal path
                    // below.
                    val data: TileData? = try {
                        fetchTask.future.get() as TileData?
                    } catch (e: CancellationException) {
                        null
                    } catch (e: Exception) {
                        TileFetcher.LOG.warn("", e)
                        null
                    }
                    val pendingTasks = fetcher.pendingTiles
                    val requestedKeys = fetcher.expiredTiles
                    val stateLock = fetcher.mainLock
                    if (data != null) {
                        // The membership check runs under mainLock because queuedTiles is shared
                        // with the fetcher's other threads. The lock is released before the cache
                        // lock is taken, so the two locks are never held together here.
                        stateLock.lock.lock()
                        val loadedKeys = fetcher.queuedTiles
                        val loaded = try {
                            loadedKeys.contains(key)
                        } finally {
                            stateLock.unlock()
                        }
                        // Only tiles whose keys are still in queuedTiles are put into the cache.
                        // Others are dropped, but their bookkeeping below still runs.
                        if (loaded) {
                            val cache = fetcher.cacheConfig
                            val cacheLock = cache.existingTileStack
                            cacheLock.lock.lock()
                            try {
                                val requested = cache.activeCount.get()
                                val previousSize = cache.count
                                val minSize = cache.maxSize
                                // The cache size becomes the larger of the active count and
                                // maxSize. For example, with an active count of 10, maxSize 20 and
                                // a previous count of 30, the new size is 20.
                                val newSize = Math.max(requested, minSize)
                                cache.count = newSize
                                val tiles = cache.tileListener
                                // Shrinks the cache back to its minimum size before adding the tile
                                if (newSize <= minSize && minSize < previousSize) {
                                    // Drops size minus minimum entries in the map's iteration
                                    // order. For example, with 30 entries and a minimum of 20, the
                                    // first 10 entries returned by the iterator are removed before
                                    // the new tile is added.
                                    val iterator = tiles.entries.iterator()
                                    var toRemove = tiles.size - minSize
                                    while (toRemove > 0) {
                                        toRemove--
                                        iterator.next()
                                        iterator.remove()
                                    }
                                }
                                tiles.put(key, data)
                            } finally {
                                cacheLock.unlock()
                            }
                        }
                        stateLock.lock.lock()
                        try {
                            // A key still marked in expiredTiles stays tracked, and only its task
                            // is cleared if one is pending. Otherwise the key is forgotten in both
                            // queuedTiles and pendingTiles.
                            if (requestedKeys.contains(key)) {
                                if (pendingTasks.containsKey(key))
                                    fetcher.setTileTask(key, null)
                            } else {
                                loadedKeys.remove(key)
                                pendingTasks.remove(key)
                            }
                        } finally {
                            stateLock.unlock()
                        }
                    } else {
                        stateLock.lock.lock()
                        try {
                            // Without data, the key's expired mark is removed and any pending task
                            // for it is cleared, so the tile can be requested again.
                            requestedKeys.remove(key)
                            if (pendingTasks.containsKey(key))
                                fetcher.setTileTask(key, null)
                        } finally {
                            stateLock.unlock()
                        }
                    }
                    val listenersLock = fetcher.requestLock
                    listenersLock.lock.lock()
                    try {
                        // Looks up the requests waiting on this tile under requestLock. Each
                        // request for which isRequestDone is true is run through a GuardedTask on
                        // the request executor.
                        val tasks = (fetcher.requestsByFuture.secondary as Map<*, *>)[key] as Collection<*>?
                        if (tasks != null && !tasks.isEmpty()) {
                            for (task in tasks) {
                                if (fetcher.isRequestDone(task as TileTask)) {
                                    fetcher.requestExecutor.execute(GuardedTask(fetcher, task, 0))
                                }
                            }
                        }
                    } finally {
                        listenersLock.unlock()
                    }
                    stateLock.lock.lock()
                    try {
                        // When the fetcher has gone idle, it picks the current version and
                        // processes its queue while still holding mainLock.
                        if (fetcher.isIdle()) {
                            fetcher.selectCurrentVersion()
                            fetcher.processQueue()
                        }
                    } finally {
                        stateLock.unlock()
                    }
                }
            }
            9 -> {
                val request = argument as TileRequest
                // Kind 9 skips the fetch when the request was cancelled before this task ran.
                if (!request.cancelled.get()) {
                    (target as TileFetchTask).run()
                }
            }
            10 -> {
                val allowed = (argument as ObservableBoolean).get()
                val sheet = target as BottomPanel
                // When allowed is true, kind 10 first forces a layout update with both flags true.
                if (allowed) {
                    sheet.updatePanelLayout(true, true)
                }
                // The second flag is true only on the first run, while stateInitialized was still
                // false. For example, a first run with allowed false makes one call (true, true),
                // and later runs make a call (true, false).
                val changed = if (!sheet.stateInitialized) {
                    sheet.stateInitialized = true
                    true
                } else false
                sheet.updatePanelLayout(true, changed)
            }
            11 -> {
                BottomPanel.onLayoutChanged(argument as View, target as BottomPanel)
            }
            12 -> {
                val contentView = argument as BottomPanelContentView<*>
                // Kind 12 acts only while the panel is open. It cancels and clears any running
                // height animation so the animation cannot overwrite the height set next from the
                // target view.
                if ((contentView.bottomPanel.panel as BottomPanel).isPanelOpen()) {
                    val heightAnimator = contentView.animator
                    val animator = heightAnimator.animator
                    if (animator != null) animator.cancel()
                    heightAnimator.animator = null
                    contentView.setContentHeight((target as View).height)
                }
            }
            13 -> {
                val defaultState = BottomPanelContentView.DEFAULT_STATE
                val stickyFull = (target as ObservableBoolean).get()
                (argument as BottomPanelContentView<*>).setExpandedState(stickyFull)
            }
            14 -> {
                val contentView = argument as BottomPanelContentView<*>
                // Kind 14 is the closed-panel counterpart: only while the panel is closed, the
                // content height comes from the observable int.
                if (!(contentView.bottomPanel.panel as BottomPanel).isPanelOpen()) {
                    contentView.setContentHeight((target as ObservableInt).get())
                }
            }
            15 -> {
                // Kind 15 dismisses the job whose id is stored under "param.job_id".
                // Bundle.getLong returns 0 when that key is absent.
                JobFragment.dismissJob((argument as JobFragment).activity, (target as Bundle).getLong("param.job_id"))
            }
            16 -> {
                val task = argument as JobCallback
                // Kind 16 does nothing once the job's future is cancelled. Otherwise it dismisses
                // the progress UI before delivering the result, and kind 17 follows the same order
                // for failures.
                if (!task.future.isCancelled) {
                    JobFragment.dismissJob(task.executor.context, task.jobId)
                    task.onJobFinished(target as JobResult)
                }
            }
            17 -> {
                val task = argument as JobCallback
                if (!task.future.isCancelled) {
                    JobFragment.dismissJob(task.executor.context, task.jobId)
                    task.onJobFailed(target as JobFailure)
                }
            }
            18 -> {
                // Kind 18 copies a session response into preferences step by step: badge messages,
                // server list, email and consent flags, update notice, app variant, log line
                // count, and finally the feature customization.
                val sync = argument as SessionSyncHandler
                val releaseLog = ReleaseLogHolder.releaseLog
                DebugLog.log("AMC oAS")
                val response = target as SessionResponse
                // The received messages go to the message badge. A missing message list counts as
                // the empty list, which adds nothing.
                val messageRecord = response.rootChunk.values["navi.message.list"] as DataRecord?
                val messages = if (messageRecord != null) MessageList(messageRecord) else null
                sync.badge.addMessages((messages ?: MessageList.EMPTY).items.map { it as NaviMessage })
                // The branch expects "servers" to be present. An empty array, or a filter result
                // that joins to an empty string, leaves the stored server list unchanged.
                val hosts = response.rootChunk.values["servers"] as Array<String>
                val prefStore1 = sync.preferences
                if (hosts.size != 0) {
                    val eventBus = sync.logger
                    val serverList = Joiner.join(ServerLists.filter(hosts, sync.enabled, eventBus))
                    if (!serverList.isEmpty()) {
                        prefStore1.putString(SettingKey2.SERVERS_LIST_KEY, serverList)
                    }
                }
                // The email is stored only when it has text. A blank or missing email leaves the
                // stored value as it is.
                val email = response.rootChunk.values["email"] as String?
                val mktgStr = response.rootChunk.values["mktg.consent"] as Boolean?
                val verifiedStr = response.rootChunk.values["valid.email"] as Boolean?
                if (Texts.hasText(email)) {
                    val emailKey = SettingKey2.STORED_EMAIL
                    if (email != null) {
                        prefStore1.putString(emailKey, email)
                    } else {
                        prefStore1.removeValue(emailKey)
                    }
                }
                // Each flag is written only when the response contains it, so an absent flag keeps
                // the earlier stored value.
                if (mktgStr != null) {
                    prefStore1.putBoolean(SettingKey2.MARKETING_ACK, mktgStr)
                }
                if (verifiedStr != null) {
                    prefStore1.putBoolean(SettingKey2.STORED_EMAIL_VERIFIED, verifiedStr)
                }
                val updateRecord = response.rootChunk.values["update"] as DataRecord?
                val versionInfo = if (updateRecord != null) VersionInfo(updateRecord, 3) else null
                if (versionInfo != null) {
                    prefStore1.putString(SettingKey2.NEW_VERSION_URL, versionInfo.text)
                    prefStore1.putString(SettingKey2.NEW_VERSION_CHECKED_VERSION, PackageInfoHolder(sync.context).current().versionName)
                    prefStore1.putString(SettingKey2.NEW_VERSION_MESSAGE, versionInfo.detail)
                    val newVersionVariant = versionInfo.url
                    if (Texts.hasText(newVersionVariant)) {
                        prefStore1.putString(SettingKey2.NEW_VERSION_FOR_VARIANT, newVersionVariant)
                    } else {
                        prefStore1.removeValue(SettingKey2.NEW_VERSION_FOR_VARIANT)
                    }
                }
                val appVariant = response.rootChunk.values["variant"] as String?
                val appVariantKey = PrefKey.APP_VARIANT
                val settings = sync.settings
                // Unlike the fields above, the variant is always synced: an absent value removes
                // the stored one.
                if (appVariant != null) {
                    settings.putString(appVariantKey, appVariant)
                } else {
                    settings.removeValue(appVariantKey)
                }
                // The log line count is written only when present and otherwise keeps its stored
                // value.
                if (response.rootChunk.values["last.log.lines"] as Int? != null) {
                    settings.putInt(PrefKey.LAST_LOGS_LINES, response.rootChunk.values["last.log.lines"] as Int)
                }
                val customization = response.rootChunk.values["feature.customization"] as DataRecord?
                sync.applyConfig(if (customization != null) FeatureCustomization(customization) else null)
            }
            19 -> {
                val notifier = argument as ConnectionNotifier
                val message = "Connected to: " + (target as Endpoint)
                val context = notifier.context
                // The custom toast layout is inflated and filled on every call, but it is used
                // only on the pre-R path below.
                val layout = LayoutInflater.from(context).inflate(2131558769, null as ViewGroup?)
                val msg = layout.findViewById<TextView>(2131363524)!!
                ViewUtils.prepareTextView(msg)
                msg.text = message
                // From Android R onward, kind 19 shows a plain text toast with the same message.
                // Earlier versions show the inflated custom view.
                val toast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG)
                } else {
                    UiUtils.makeToast(context, Toast.LENGTH_LONG, layout)
                }
                toast.show()
            }
            20 -> {
                val activity = argument as StartActivity
                val button = target as ProgressButton
                // Kind 20 runs within one call: it shows progress, resets the session, finishes
                // this screen, opens the next one through the navigator, and then clears the
                // progress state.
                button.setInProgress(true)
                activity.session.reset()
                activity.finish()
                activity.navigator.openNext(activity)
                button.setInProgress(false)
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                ((argument as LauncherHolder).launcherSecond.get() as ResultLauncher<Intent>).launch(target as Intent)
            }
            22 -> {
                val activity = argument as MainActivityBase
                // Kind 22 shows a server message only while the activity is resumed and the
                // message priority is at least the activity's minimum. The message travels to the
                // dialog wrapped as a parcelable under "extra.message".
                if (activity.resumed) {
                    val serverMessage = target as ServerMessage
                    if (serverMessage.priority >= activity.minMessagePriority()) {
                        val dialog = ServerMessageDialog()
                        val bundle = Bundle()
                        bundle.putParcelable("extra.message", Parcels.wrap(serverMessage))
                        dialog.arguments = bundle
                        dialog.show(activity.supportFragmentManager, "server_popup_message_dialog")
                    }
                }
            }
            23 -> {
                val activity = argument as MainActivityBase
                // Kind 23 handles an incoming route offer only when the webtrip setting is
                // enabled.
                if (activity.permissionSettings.getBoolean(SettingKey2.WEBTRIP_ALLOWED)) {
                    val controller = activity.navigationState
                    val offer = target as WebTripOffer
                    val resolver = controller.locationResolver
                    val route = offer.secondary as RouteRequest
                    val waypoints = route.routePoints
                    // Each route point is resolved to a waypoint through the controller's
                    // resolver, keeping the original order.
                    val locations = ArrayList<Waypoint>(waypoints.items.size)
                    val iterator = ArrayIterator(waypoints)
                    while (iterator.hasNext()) {
                        locations.add(resolver.resolve(iterator.next() as RoutePoint).location as Waypoint)
                    }
                    PoiFilters()
                    val options = route.userLocations
                    val routeMode = route.resolveTypeId()
                    val now = Date()
                    val departure = route.startDate
                    // A departure in the past is moved to now, so a 10:00 start received at 10:15
                    // becomes 10:15. A future or null departure is kept.
                    val departureTime = if (departure != null && departure.before(now)) now else departure
                    val waypointList = WaypointList(locations)
                    // Rebuilds the request from the offer's route with the resolved waypoints and
                    // the adjusted departure. The slots passed as null are left unset.
                    val request = RouteRequest(waypointList, options, route.userLocationIndex, route.kind, routeMode,
                        null, route.routeSettings, null, null, departureTime, route.computeAlternative,
                        route.recompute, route.restrictedDistance, route.poisOnTripFilters)
                    // While pendingUpdate is set, further offers are ignored. The accepted action
                    // is cached under its id, which the dialog receives as "param.action_id"
                    // together with the route name and the sent time.
                    if (!controller.pendingUpdate) {
                        val action: PendingAction = SendRouteAction(controller, offer, request)
                        val actionId = action.id
                        controller.routeCache.put(actionId, action)
                        controller.pendingUpdate = true
                        val sentTime = offer.tertiary as Date
                        val dialog = WebTripDialog()
                        val bundle = Bundle()
                        bundle.putInt("param.action_id", actionId)
                        bundle.putString("param.route_name", offer.primary as String?)
                        bundle.putLong("param.route_sent_time", sentTime.time)
                        dialog.arguments = bundle
                        dialog.show(activity.supportFragmentManager, "webtrip_dialog_tag")
                    }
                }
            }
            24 -> {
                // The theme mode is applied as the application night mode (see NightModeTask).
                NightModeTask(argument as Context, target as DisplayMode).run()
            }
            25 -> {
                // Kind 25 labels each distance switch from an integer array resource, checks the
                // stored selections, and attaches a click listener.
                val fragment = argument as DistanceAlertsFragment
                val group: ViewGroup = (target as View).findViewById<LinearLayoutCompat>(2131363498)
                val distances = fragment.resources.getIntArray(2130903042)
                val context = fragment.requireContext()
                val metersUnit = context.getString(2131952559)
                val kilometersUnit = context.getString(2131952296)
                val count = distances.size
                val labels = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    var distance = distances[i]
                    val builder: StringBuilder
                    // Up to 1000 the value is shown in meters, for example "1000" followed by the
                    // meter unit. Above that it is rounded half up to whole kilometers: 1499
                    // becomes 1999 / 1000 = 1 and 1500 becomes 2000 / 1000 = 2.
                    if (distance <= 1000) {
                        builder = StringBuilder()
                        builder.append(distance)
                        builder.append(" ")
                        builder.append(metersUnit)
                    } else {
                        distance += 500
                        val kilometers = distance / 1000
                        builder = StringBuilder()
                        builder.append(kilometers)
                        builder.append(" ")
                        builder.append(kilometersUnit)
                    }
                    labels[i] = builder.toString()
                }
                // The selected distances are read from the store for this fragment's alert type
                // id.
                val selected = DistanceAlertStore(fragment.context).getSelectedDistances(fragment.alertType().id)
                val childCount = group.childCount
                for (i in 0 until childCount) {
                    val child = group.getChildAt(i)
                    val switchView = child.findViewById<View>(2131363497) as NaviSwitchView
                    // Labels and distances are indexed by child position, so the children must
                    // follow the array's order and must not outnumber its entries.
                    val label = labels[i]!!
                    switchView.setText(label)
                    switchView.setChecked(false)
                    val distance = distances[i]
                    val childContext = fragment.requireContext()
                    // The id name is the child's resource name with the "<package>:id/" prefix
                    // removed. A child without an id gets "no-id", which matches no selection.
                    val idName = if (child.id == -1) {
                        "no-id"
                    } else {
                        child.resources.getResourceName(child.id)
                            .replace(childContext.applicationContext.packageName + ":id/", "")
                    }
                    for (selectedDistance in selected) {
                        // A stored distance of 500 checks the child whose id name is "dist_500".
                        // jumpDrawablesToCurrentState shows the checked state without its toggle
                        // animation.
                        if (idName == "dist_" + selectedDistance) {
                            switchView.setChecked(true)
                            switchView.jumpDrawablesToCurrentState()
                            break
                        }
                    }
                    // Each switch's listener keeps the raw distance from the array, not the
                    // rounded label value.
                    switchView.setOnClickListener(DistanceClickListener(fragment, distance, switchView, label))
                }
            }
            26 -> {
                (argument as Processor).process(target as Payload)
            }
            27 -> {
                val notifier = argument as StatusNotifier
                val statusEvent = target as StatusEvent
                // Kind 27 notifies every listener while holding the notifier's lock, so code that
                // changes the list under the same lock waits until all listeners have returned.
                synchronized(notifier.lock) {
                    for (listener in notifier.listeners) {
                        listener.onStatusChanged(statusEvent, false)
                    }
                }
            }
            28 -> {
                val switcher = argument as ApplicationPetrificator
                val category = LogCategory.SYSTEM
                // Kind 28 both posts the event to the bus and writes it to the logger, then
                // dispatches the target list with false.
                val statusLogEvent = LegacyLogEvent(ApplicationPetrificator.TAG, category, "Turning on gps and network")
                (switcher.eventLogger as EventBus).post(statusLogEvent)
                ApplicationPetrificator.LOGGER.info("Turning on gps and network")
                ApplicationPetrificator.dispatchUnflaggedChange(target as ArrayList<*>, false)
            }
            else -> {
                (argument as GpsNetworkAvailabilityBar).statusText.text =
                    (target as ObservableField<*>).get() as CharSequence?
            }
        }
    }
}
