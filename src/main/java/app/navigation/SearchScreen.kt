/*
 * Drives a car-app search screen that shows a SearchTemplate of saved-place tags, shortcuts or
 * search results. Typed text goes to onSearchTextChanged, which either lists saved places locally
 * or asks placeSearcher for suggestions. Answers come back through onResultsReady, onDataChanged
 * or onError, and each path calls publishResults to launch a SearchJob on the main scope.
 * onGetTemplate then renders from placeRows and the isLoading, hasNoResults and hasUserPointTags
 * flags, honouring the pending template parameters read in onStart. Listeners and callbacks are
 * paired across lifecycle steps: onCreate/onDestroy, onStart/onStop and onResume/onPause.
 */
package app.navigation

import android.text.SpannableString
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.OnClickListener
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import analytics.EventTracker
import app.analytics2.FirebaseEvent
import app.carui.RowBuilders
import app.common.GeoMath
import app.support.ArgumentKey as SearchParamType
import app.support.StringUtils
import app.core2.UserDataSynchronizer
import app.iconload.IconLoader
import app.car.icons.IconFactory
import app.car.icons.BitmapProvider
import androidx.core.graphics.drawable.toBitmap
import location3.LocationManagerImpl
import location3.PoiRepository
import debug.DebugLog
import app.map.NavigationSession
import app.model.FavoriteLocation
import app.model.LocationList
import app.model.Waypoint
import alternatives.NavigationSettingsMarker
import app.route.sync2.RouteScope
import app.route.sync2.SuggestionsFetcher
import app.pointlist.ListItemFactory
import app.pointlist.PointListItem
import app.search2.BaseSearchBarController
import app.search2.SearchEventListener
import app.search2.SearchResults
import app.search3.DataProvider
import app.search3.ProviderStack
import app.search2.ShortcutIconPair
import app.shortcuts.ChunkCodec
import app.tags.UserPointTags
import app.tagstore.UserPointTagsHolder
import androidx.car.app.CarToast
import app.ui.UiUtils
import app.ui2.DrawableResolver
import geo.Coordinate
import geo.FixedCoordinate
import geo.GeoRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.ResourceException

/**
 * Some collaborators must be of narrower types than declared: getData casts map to
 * LocationManagerImpl and getRouteSegment casts analytics to NavigationSession, so any other type
 * throws ClassCastException there.
 */
class SearchScreen(
    context: CarContextContainer,
    screenManager: ScreenManager,
    val locationSource: ProviderStack,
    val map: PoiRepository,
    val routeHolder: EventTracker,
    val analytics: NavigationSettingsMarker,
    val itemLimit: ContentLimits,
    val sessionController: AutoRerouteManager,
    val tagSource: DrawableResolver,
    val appContainer: UserDataSynchronizer,
    val iconFactory: IconFactory,
    val placeSearcher: SuggestionsFetcher,
    val screenRegistry: BaseSearchBarController,
) : BaseCarScreen(context, ScreenType.Search, screenManager),
    SearchTemplate.SearchCallback,
    DataProvider,
    SearchEventListener {

    /**
     * Created in onStart, so reading it before onStart throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPointTags: UserPointTags
    /**
     * When true and no prefill phrase is pending, onGetTemplate shows only a loading state instead
     * of a list.
     */
    @JvmField
    var isLoading = false
    /**
     * Read from the pending template parameters in onStart; when true, saved places are limited to
     * the remaining route and sorted with SortComparator(1).
     */
    @JvmField
    var searchAlongRoute = false
    /**
     * Read in onStart from the ASK_WHERE_TO_ADD parameter; false when that entry is missing or not
     * a Boolean.
     */
    @JvmField
    var askWhereToAdd = false
    /**
     * Makes onGetTemplate list tag rows first; onSearchTextChanged sets it true in the
     * saved-places branch when tags exist, and false for any other text.
     */
    @JvmField
    var hasUserPointTags = false
    /**
     * Set by onResultsReady; when true, onGetTemplate shows a single no-results row in place of
     * the list.
     */
    var hasNoResults = false
    /**
     * Rows rendered by onGetTemplate. Null entries are skipped but still count against the item
     * limit, and an empty list with no tags shows the shortcuts instead.
     */
    @JvmField
    val placeRows = ArrayList<PointListItem?>()
    /**
     * Main.immediate runs launched work at once when the caller is already on the main thread, so
     * publishResults from a main-thread callback starts without a dispatch.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)
    @JvmField
    var currentQuery: String = ""

    /**
     * Set when the saved places of one tag are shown (ClickAction kind 1): the next back press
     * then reruns the search with the focus prompt instead of leaving (see BackPressCallback).
     */
    @JvmField var isPrefillAllowed = false
    /**
     * Added to the session's back dispatcher in onStart and removed in onStop, so it is active
     * only while the screen is started.
     */
    val backPressCallback = BackPressCallback(this, 1)

    init {
        DebugLog.log("SS i $this")
        // Registers every instance as soon as it is built, before any lifecycle callback runs.
        ScreenInstances.register(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        DebugLog.log("SS oStart $owner $this")
        // A fresh tag holder is created on each start, replacing any tags collected during an
        // earlier start.
        val userTagsHolder = UserPointTagsHolder(session)
        val tags = UserPointTags()
        tags.store = userTagsHolder
        userPointTags = tags
        val dispatcher = session.onBackPressedDispatcher
        dispatcher.addCallback(backPressCallback)

        // A missing parameter list, a missing entry or a non-Boolean value all leave
        // searchAlongRoute false.
        val paramList = pendingTemplate
        val searchAlongParam = if (paramList != null) {
            paramList.firstOrNull { it.type == SearchParamType.SEARCH_CATEGORY_POIS_ALONG_ROUTE }?.value
        } else {
            null
        }
        searchAlongRoute = (searchAlongParam as? Boolean) ?: false

        val askParamList = pendingTemplate
        val askWhereToAddParam = if (askParamList != null) {
            askParamList.firstOrNull { it.type == SearchParamType.ASK_WHERE_TO_ADD }?.value
        } else {
            null
        }
        askWhereToAdd = (askWhereToAddParam as? Boolean) ?: false

        // Paired with removeListener in onStop.
        locationSource.addListener(this)
    }

    /**
     * Builds a list item for a saved place, carrying its distance from referenceLocation both as
     * formatted text and as a float.
     */
    fun toPlaceItem(referenceLocation: Coordinate?, favLocation: FavoriteLocation): PointListItem {
        val distance = if (referenceLocation != null) {
            // GeoMath.distance takes both longitudes first, then both latitudes.
            GeoMath.distance(
                referenceLocation.longitude,
                favLocation.waypoint.coordinate().longitude,
                referenceLocation.latitude,
                favLocation.waypoint.coordinate().latitude,
            )
        } else {
            // Without a reference location the distance is 0.0, which onGetTemplate later treats
            // as having no distance line.
            0.0
        }

        val description = favLocation.describe()
        val item = ListItemFactory.iconFor(favLocation)
        val distanceText = StringUtils.formatDistance(
            distance,
            session.resources,
        )

        // A place with any label is marked pinned (1); otherwise 0.
        val isPinned = if (favLocation.label != null) 1 else 0

        return PointListItem(
            description,
            null,
            favLocation,
            item,
            distanceText,
            null,
            isPinned,
            false,
            false,
            null,
            null,
            null,
            distance.toFloat(),
        )
    }

    /**
     * Records whether to show the no-results row, then publishes the results.
     */
    fun onResultsReady(
        success: Boolean,
        results: List<*>,
        isSearchAlongRoute: Boolean,
        query: String,
    ) {
        DebugLog.log("SS oSTC $this callback $success, ${results.size}, $query")
        // The no-results row appears only for a failed, empty search that is not along the route;
        // e.g. success=false with 0 results and no route gives true, while a failed route search
        // with 0 results stays false.
        hasNoResults = !success && results.isEmpty() && !isSearchAlongRoute
        publishResults(results, success)
    }

    override fun onSearchTextChanged(searchText: String) {
        DebugLog.log("SS oSTC 1 $this $searchText")

        // The prefill phrase is dropped first because onGetTemplate calls this method whenever
        // that parameter exists; leaving it would rerun the search on every template rebuild.
        pendingTemplate?.removeIf { param ->
            param.type == SearchParamType.PREFILLED_SEARCH_PHRASE
        }

        // Text equal to the saved-places row title (the same resource onGetTemplate uses for that
        // row) lists saved places locally instead of asking for suggestions.
        if (searchText == session.resources.getText(2131952714)) {
            val tags = userPointTags
            val emptyArgs = emptyArray<String>()
            val store = tags.store
            // Records a usage entry through the tag store, keyed by a resource entry name, with no
            // arguments.
            store.record(store.resources.getResourceEntryName(2131953680), emptyArgs)

            val existingTags = userPointTags.names()
            val searcher = placeSearcher
            // Adds each distinct saved-place tag not yet known that has at least one match within
            // the current route segment; null tags are dropped by mapNotNull.
            for (style in placeSearcher.savedPlaces().mapNotNull { it.tag }.distinct()) {
                if (!existingTags.contains(style) && searcher.find(style, getRouteSegment()).isNotEmpty()) {
                    userPointTags.add(style)
                }
            }

            val updatedTags = userPointTags.names()
            // Only ever sets the flag; with no tags it keeps its earlier value.
            if (updatedTags.isNotEmpty()) {
                hasUserPointTags = true
            }

            DebugLog.log("SS oSTC 3 $this")
            // The route segment is null unless searchAlongRoute is on.
            val results = placeSearcher.savedPlaces(routeSegment = getRouteSegment())

            // Distances are measured from the last known location; with none, every row gets
            // distance 0.0.
            var referenceCoord: Coordinate? = null
            val current = getData()
            if (current != null) {
                val waypoint = current.waypoint
                if (waypoint != null) {
                    referenceCoord = waypoint.coordinate()
                }
            }

            val rows = results.map { favLocation ->
                toPlaceItem(referenceCoord, favLocation)
            }

            // Along a route the rows are reordered by SortComparator(1); otherwise they keep the
            // saved-places order. The second argument is always false here.
            publishResults(if (searchAlongRoute) {
                rows.sortedWith(SortComparator(1))
            } else {
                rows
            }, false)

            DebugLog.log("SS oSTC 4 $this")
            return
        }
        // Any other text clears the tag view and requests suggestions; the adapter is given this
        // screen and the query text.
        hasUserPointTags = false
        placeSearcher.requestSuggestions(
            searchText,
            true,
            RouteScope.Combined,
            null,
            ResultCallbackAdapter(0, this, searchText),
        )
        DebugLog.log("SS oSTC 2 $this")
    }

    /**
     * Each call launches a separate coroutine, so rapid calls are neither merged nor cancelled
     * here.
     */
    fun publishResults(results: List<*>, isSearchAlongRoute: Boolean) {
        coroutineScope.launch {
            SearchJob(this@SearchScreen, results, isSearchAlongRoute).invoke(this)
        }
    }

    /**
     * Returns the last known device position wrapped as a bare FavoriteLocation, or null when no
     * position is known.
     */
    override fun getData(): FavoriteLocation? {
        val locationManager = map as LocationManagerImpl
        DebugLog.log("SS gRP ${locationManager.lastLocation()}")
        val location = locationManager.lastLocation() ?: return null
        val lat = location.latitude
        val lon = location.longitude
        val coord = FixedCoordinate(lat, lon)
        val record = GeoRecord(coord, null, null)
        val waypoint = Waypoint(record, null, null, null)
        return FavoriteLocation(waypoint)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        DebugLog.log("SS oR")
        // Monitoring runs only between onResume and onPause.
        sessionController.startMonitoring()
    }

    override fun onError(exception: ResourceException) {
        DebugLog.log("SS oSF $exception")
        CarToast.makeText(session, 2131951633, 1).show()
        // After the error toast, an empty list is still published.
        publishResults(emptyList<Any>(), false)
    }

    override fun onDataChanged(p: SearchResults) {
        DebugLog.log("SS oSRC $p")
        val results = p.items
        publishResults(results, false)
        // An empty answer is still published, and then a toast shows the same text as the
        // no-results row.
        if (results.isEmpty()) {
            val noResultsText = session.getText(2131952068).toString()
            CarToast.makeText(session, noResultsText, 1).show()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        DebugLog.log("SS oC $this")
        val event = FirebaseEvent("aa_search_screen_open", null)
        routeHolder.track(event)
        // Removed again in onDestroy.
        screenRegistry.searchBar().addListener(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        DebugLog.log("SS oP")
        sessionController.stopMonitoring()
    }

    override fun onStop(owner: LifecycleOwner) {
        DebugLog.log("SS oStop")
        // Undoes both registrations made in onStart.
        locationSource.removeListener(this)
        backPressCallback.remove()
    }

    /**
     * Chooses one of three states in priority order: a pending prefill phrase shows loading and
     * starts its search, isLoading shows loading, and otherwise an item list is built.
     */
    override fun onGetTemplate(): Template {
        val searchParams = pendingTemplate
        DebugLog.log("SS gIST $this 1 $searchParams")
        var prefillText = ""
        val pendingParams = pendingTemplate
        if (pendingParams != null) {
            // Only the first PREFILLED_SEARCH_PHRASE entry is used, and its value must be a String
            // or the cast throws.
            val hasPrefill = pendingParams.any { it.type == SearchParamType.PREFILLED_SEARCH_PHRASE }
            if (hasPrefill) {
                val prefillPhrase = pendingParams.first { it.type == SearchParamType.PREFILLED_SEARCH_PHRASE }
                prefillText = prefillPhrase.value as String

                DebugLog.log("SS gIST 3 $prefillText")
                pendingTemplate?.forEach { param ->
                    val value = param.value.toString()
                    // Logs each value after its last dot, or the whole value when it has none;
                    // e.g. a.b.Kind is logged as Kind.
                    DebugLog.log("SS gIST ${param.type.name} : ${value.substringAfterLast('.', value)}, ")
                }
            } else {
                DebugLog.log("SS gIST 2")
            }
        }

        DebugLog.log("SS oGT $this $prefillText")

        val builder = SearchTemplate.Builder(this)
        // The keyboard stays hidden at first, and the back action is the only strip action.
        builder.setShowKeyboardByDefault(false)
        builder.setInitialSearchText(prefillText)

        val stripBuilder = ActionStrip.Builder()
        stripBuilder.addAction(Action.BACK)
        val strip = stripBuilder.build()
        builder.setActionStrip(strip)

        if (prefillText.length > 0) {
            builder.setLoading(true)
            // Starting the search here removes the prefill parameter, so the next rebuild no
            // longer takes this branch.
            onSearchTextChanged(prefillText)
        } else if (isLoading) {
            builder.setLoading(true)
        } else {
            val list: ItemList
            // A single row with the no-results text replaces the list; it has no click action, and
            // no item limit applies.
            if (hasNoResults) {
                val noResultsRow = Row.Builder()
                noResultsRow.setTitle(session.getText(2131952068))
                val row = noResultsRow.build()
                val listBuilder = ItemList.Builder()
                listBuilder.addItem(row)
                list = listBuilder.build()
            } else {
                list = run buildList@{
                    val itemListBuilder = ItemList.Builder()
                    // maxItems counts down across tag rows and then place rows, and reaching 0
                    // returns the list built so far; e.g. a limit of 6 with 2 tags leaves room for
                    // 4 place rows.
                    var maxItems = itemLimit.limit(0)
                    DebugLog.log("SS gIL 1 $maxItems")

                    // The tag branch does not return, so place rows follow the tags with whatever
                    // budget is left.
                    if (hasUserPointTags) {
                        val tagsBuilder = ItemList.Builder()
                        for (tag in userPointTags.names()) {
                            val onClick = ClickAction(this, tag, 1)
                            val row = buildRow(tag, null, null, onClick)
                            tagsBuilder.addItem(row)
                        }
                        val tagsList = tagsBuilder.build()
                        for (item in tagsList.items) {
                            // The check comes before adding, so exactly maxItems items fit; a
                            // limit of 0 returns an empty list.
                            if (maxItems == 0) {
                                return@buildList itemListBuilder.build()
                            }
                            itemListBuilder.addItem(item)
                            maxItems--
                        }
                    } else if (placeRows.isEmpty()) {
                        val shortcuts = ChunkCodec.loadShortcuts(
                            tagSource,
                            appContainer.appData.remoteDataManager,
                        )

                        val shortcutsBuilder = ItemList.Builder()
                        // The saved-places row is offered only when at least one saved place
                        // exists within the current route segment; its title is the text that
                        // onSearchTextChanged watches for.
                        val noSavedPlaces = placeSearcher.savedPlaces(routeSegment = getRouteSegment()).isEmpty()

                        if (!noSavedPlaces) {
                            val savedPlacesTitle = session.resources.getText(2131952714).toString()
                            val savedPlacesIcon = iconFactory.getIcon(2131231183, null)
                            val onClick = ClickAction2(this, 2)
                            val row = buildRow(savedPlacesTitle, savedPlacesIcon, null, onClick)
                            shortcutsBuilder.addItem(row)
                        }

                        for (shortcut in shortcuts) {
                            val shortcutData = shortcut.shortcut
                            val tagName = shortcutData.label ?: ""
                            // The bitmap is produced only when the provider is called, and it is
                            // null when the shortcut has no icon.
                            val indexPair = BitmapProvider { shortcut.icon?.toBitmap() }
                            // Missing labels and icon ids fall back to an empty title and 0.
                            val iconId = shortcutData.iconId ?: 0
                            val icon = iconFactory.buildIcon(null, null, null, indexPair, iconId, false, null)
                            val onClick = RouteSearchClickListener(this, tagName, shortcut)
                            val row = buildRow(tagName, icon, null, onClick)
                            shortcutsBuilder.addItem(row)
                        }

                        return@buildList shortcutsBuilder.build()
                    }

                    DebugLog.log("SS gIL 2 $maxItems")
                    for (item in placeRows) {
                        if (maxItems == 0) {
                            return@buildList itemListBuilder.build()
                        }
                        // A null entry produces no row but still uses one slot; e.g. a limit of 3
                        // over [null, a, b, c] shows only a and b.
                        val row = if (item == null) {
                            DebugLog.log("SS cLI 2 $item")
                            null
                        } else {
                            val title = item.label ?: ""
                            val distance = item.distance.toDouble()
                            val badge = item.tag
                            val detail = item.secondaryText

                            // The first character is replaced by the distance span, then badge and detail follow
                            val spannable = SpannableString(
                                UiUtils.concat(
                                    if (badge != null && badge.length != 0) "  · ".plus(badge) else " ",
                                    if (detail != null) " · ".plus(detail) else "",
                                ),
                            )
                            // For example, badge Home with no detail gives the text '  · Home',
                            // and without a badge the text is a single space, so the span always
                            // has a character to cover.
                            val distSpan = DistanceSpan.create(Distance.create(distance, 2))
                            spannable.setSpan(distSpan, 0, 1, 18)

                            val iconDescriptor = item.image
                            val icon = if (iconDescriptor == null) {
                                null
                            } else {
                                // The icon is loaded through IconLoader for this screen, with the
                                // descriptor's resource id passed as the last argument.
                                val loader = IconLoader(this, iconDescriptor)
                                val factory = iconFactory
                                factory.buildIcon(null, null, null, loader, null, false, iconDescriptor.resId)
                            }

                            // Zero distance, which toPlaceItem sets when no location was known,
                            // leaves the row without a text line.
                            val rowText = if (distance != 0.0) spannable else null
                            val onClick = ClickAction(this, item, 0)
                            buildRow(title, icon, rowText, onClick)
                        }
                        if (row != null) {
                            itemListBuilder.addItem(row)
                        }
                        maxItems--
                    }
                    DebugLog.log("SS gIL 3 $maxItems")
                    // Reached when the rows run out before the limit does.
                    itemListBuilder.build()
                }
            }
            builder.setItemList(list)
        }

        val template = builder.build()
        DebugLog.log("SS oGT $this, $template")
        return template
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        screenRegistry.searchBar().removeListener(this)
    }

    /**
     * Returns the route waypoints not yet passed when searchAlongRoute is on, and null otherwise;
     * e.g. 5 waypoints with 2 passed gives those at indexes 2, 3 and 4.
     */
    fun getRouteSegment(): LocationList? {
        val navigationSession = analytics as NavigationSession
        val request = navigationSession.currentRoute()
        // With no current route, the skip count is 0.
        val skipPoints = request?.passedWaypoints ?: 0
        if (searchAlongRoute) {
            var filtered: ArrayList<Waypoint>? = null
            val route = navigationSession.currentRoute()
            if (route != null) {
                val waypoints = route.waypoints
                if (waypoints != null) {
                    val remaining = ArrayList<Waypoint>()
                    waypoints.forEachIndexed { index, waypoint ->
                        if (index >= skipPoints) {
                            // Each waypoint must be a WaypointItem or the cast throws.
                            remaining.add((waypoint as app.route5.WaypointItem).waypoint)
                        }
                    }
                    filtered = remaining
                }
            }
            // A route without waypoints, or no route at all, still yields a LocationList, wrapping
            // null.
            return LocationList(filtered)
        }
        return null
    }

    /** Runs a search for [text], as typed into the template (the Java click handlers' name). */
    fun runSearch(text: String) = onSearchTextChanged(text)

    /** Rebuilds the template from the current rows and loading flag. */
    fun rebuildRows() = invalidate()

    companion object {
        @JvmStatic
        fun buildRow(title: String, icon: CarIcon?, text: SpannableString?, onClick: OnClickListener): Row {
            val builder = Row.Builder()
            builder.setTitle(title)
            RowBuilders.setClickAction(builder) { onClick.onClick() }
            if (icon != null) {
                builder.setImage(icon, Row.IMAGE_TYPE_SMALL)
            }
            if (text != null) {
                builder.addText(text)
            }
            return builder.build()
        }
    }
}
