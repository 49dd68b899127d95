/*
 * Shows an in-car search screen that turns typed text into a list of suggested places and starts
 * navigation to the place the user taps. Each text change is sent to the suggestion provider,
 * whether the user typed it or it came from a prefilled search phrase argument. The provider's
 * callback replaces the shared suggestions list and loading flag on the main dispatcher, then asks
 * for a redraw. onGetTemplate then shows either a loading state or rows built from those
 * suggestions, capped by the constraint manager's item limit. Each time the screen starts, it also
 * sets itself as the reference point provider's current location source, reporting the last
 * location kept in history.
 */
package com.welrira.androidauto

import android.text.Spannable
import android.text.SpannableString

import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.Item
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner

import r9.ListItem as MapPoint
import com.welrira.ui.utils.PointListItem

import coordinates.GeoConverter

import referencepoint.CarLocationProvider
import referencepoint.ReferencePointProvider

import search.SearchSuggestionProvider

import geo.GeoLocation
import geo.LocationResult

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch

import analytics.EventTracker as AnalyticsTracker

import geometry.GeoPoint

import app.analytics2.AnalyticsEvents

import routing.Navigation
import alternatives.NavigationStartData
import common.AnalyticsLog
import common.AppScope
import common.RichArgument
import common.RichArgumentType
import common.RichArgumentUtils

import app.navigation.CarContextContainer
import car.ConstraintManager
import car.NoGpsToastPresenter
import car.ScreenManager
import car.ScreenType

import requirements.NavigationStartChecker

import history.LocationHistoryProvider

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class SearchScreen(
    carContextContainer: CarContextContainer,
    private val generalSearchSuggestionProvider: SearchSuggestionProvider,
    private val delegatingReferencePointProvider: ReferencePointProvider,
    private val locationHistoryProvider: LocationHistoryProvider,
    private val firebaseAnalytics: AnalyticsTracker,
    private val navigation: Navigation,
    private val navigationStartRequirementsChecker: NavigationStartChecker,
    private val screenManager: ScreenManager,
    private val constraintManager: ConstraintManager,
    private val noGpsOrNetworkToastPresenter: NoGpsToastPresenter
) : NeScreen(carContextContainer, ScreenType.Search), SearchTemplate.SearchCallback, CarLocationProvider {

    /**
     * Holds the latest results from the suggestion provider; it is changed only inside the
     * coroutine launched from the search callback, and buildItemList reads it.
     */
    private val suggestions = ArrayList<PointListItem>()
    /**
     * Dispatchers.Main.immediate runs the update at once when the callback is already on the main
     * thread, instead of queueing it.
     */
    private val coroutineScope = AppScope(Dispatchers.Main.immediate)
    /**
     * Set from the first argument of the provider's callback; when it is true and no prefilled
     * phrase remains, onGetTemplate shows a spinner instead of the list.
     */
    private var loading = false

    init {
        AnalyticsLog.logger.log("ANDAUT SS i $this")
        // Registers the screen as an observer of its own lifecycle, which is what routes the
        // onCreate, onStart, onResume and onPause overrides below.
        lifecycle.addObserver(this)
    }

    override fun getCurrentLocation(): LocationResult? {
        AnalyticsLog.logger.log("ANDAUT SS gRP ${locationHistoryProvider.lastLocation()}")
        // Returns null when history has no location; otherwise the latitude and longitude go
        // through GeoPoint and GeoConverter before being wrapped in a LocationResult.
        val lastLocation = locationHistoryProvider.lastLocation() ?: return null
        return LocationResult(GeoLocation(GeoConverter.convert(GeoPoint(lastLocation.latitude, lastLocation.longitude))))
    }

    override fun onCreate(owner: LifecycleOwner) {
        AnalyticsLog.logger.log("ANDAUT SS oC $this")
        firebaseAnalytics.track(AnalyticsEvents.ScreenEvent.opened())
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsLog.logger.log("ANDAUT SS oR")
        // Paired with stopListening in onPause, so the presenter listens only between resume and
        // pause.
        noGpsOrNetworkToastPresenter.startListening()
    }

    override fun onPause(owner: LifecycleOwner) {
        AnalyticsLog.logger.log("ANDAUT SS oP")
        noGpsOrNetworkToastPresenter.stopListening()
    }

    override fun onSearchTextChanged(searchText: String) {
        AnalyticsLog.logger.log("ANDAUT SS oSTC $this $searchText")
        super.onSearchTextChanged(searchText)

        // Removing the prefilled phrase here matters: otherwise every invalidate would make
        // onGetTemplate find the phrase again and restart the same search in a loop.
        routeArguments?.removeIf { it.type == RichArgumentType.PREFILLED_SEARCH_PHRASE }
        generalSearchSuggestionProvider.search(
            searchText,
            anywhere = false,
            historyOnly = false
        ) { lol, results ->
            AnalyticsLog.logger.log("ANDAUT SS oSTC $this callback $lol, ${results.size}")
            // Moves the list update, the flag change and invalidate onto the main scope, whatever
            // thread the callback ran on; invalidate makes the host call onGetTemplate again.
            coroutineScope.launch {
                suggestions.run {
                    // Replaces rather than appends, so the list shows only the results of the
                    // latest callback.
                    clear()
                    addAll(results)
                }
                loading = lol
                invalidate()
            }
        }
    }

    override fun onSearchSubmitted(searchText: String) {
        AnalyticsLog.logger.log("ANDAUT SS oSS $searchText")
        super.onSearchSubmitted(searchText)
    }

    override fun onStart(owner: LifecycleOwner) {
        AnalyticsLog.logger.log("ANDAUT SS oS $owner $this")
        delegatingReferencePointProvider.currentScreenRef().set(this)
    }

    private fun navigateToPoint(point: MapPoint) {
        firebaseAnalytics.track(AnalyticsEvents.ScreenEvent.forScreen("SEARCH_SCREEN"))
        AnalyticsLog.logger.log("ANDAUT SS cLI oC $point")
        // Navigation starts only when the requirements check passes; otherwise the no GPS or
        // network toast is shown and this screen stays.
        if (navigationStartRequirementsChecker.check()) {
            // The cast holds because createRow attaches this handler only to PointListItem points.
            val startData: NavigationStartData = navigation.createStartData((point as PointListItem).location.location)
            // Removes this screen before pushing the navigation screen, which gets the start data
            // as its only argument.
            screenManager.removeScreen(this)
            screenManager.pushScreen(
                ScreenType.Navigation,
                setOf(
                    RichArgument(RichArgumentType.NAVIGATION_START_DATA, startData)
                )
            )
        } else {
            noGpsOrNetworkToastPresenter.showToast()
        }
    }

    /**
     * Returns null when there are no route arguments or none of type PREFILLED_SEARCH_PHRASE;
     * otherwise converts the whole argument set with RichArgumentUtils.toSearchText and logs each
     * argument's type and the part of its value after the last dot.
     */
    private fun getCurrentSearchText(): String? {
        var s: String? = null
        AnalyticsLog.logger.log("ANDAUT SS gIST $this 1 $routeArguments")
        val arguments = routeArguments ?: return s
        if (arguments.find { richArgument -> richArgument.type == RichArgumentType.PREFILLED_SEARCH_PHRASE } != null) {
            s = RichArgumentUtils.toSearchText(arguments).also {
                AnalyticsLog.logger.log("ANDAUT SS gIST 3 $it")
                AnalyticsLog.logger.log("ANDAUT SS gIST 4")
                routeArguments?.forEach {
                    AnalyticsLog.logger.log("ANDAUT SS gIST ${it.type.name} : ${it.value.toString().substringAfterLast('.')}, ")
                }
            }
        } else {
            AnalyticsLog.logger.log("ANDAUT SS gIST 2")
        }
        return s
    }

    override fun onGetTemplate(): Template {
        val startingQuery = getCurrentSearchText() ?: ""
        AnalyticsLog.logger.log("ANDAUT SS oGT $this $startingQuery")
        val templateBuilder = SearchTemplate.Builder(this)
            .setShowKeyboardByDefault(false)
            .setInitialSearchText(startingQuery)
            .setActionStrip(
                ActionStrip.Builder()
                    .addAction(Action.BACK)
                    .build()
            )
        // A prefilled phrase takes priority over the loading flag. For example, with phrase "cafe"
        // the template shows a spinner while the search starts and the phrase is removed, so the
        // redraw from the callback falls through to the list.
        when {
            startingQuery.isNotEmpty() -> {
                templateBuilder.setLoading(true)
                onSearchTextChanged(startingQuery)
            }
            loading -> {
                templateBuilder.setLoading(true)
            }
            else -> {
                templateBuilder.setItemList(buildItemList())
            }
        }
        return templateBuilder.build()
    }

    private fun buildItemList(): ItemList {
        val itemListBuilder = ItemList.Builder()
        val maxItems = constraintManager.maxItemCount()
        // Caps rows at the host limit; for example, 12 suggestions with a limit of 6 show the
        // first 6. Entries that are not PointListItem are skipped but still use up a slot.
        val visibleItemCount = min(suggestions.size, maxItems)
        for (itemId in 0 until visibleItemCount) {
            createRow(suggestions[itemId])?.let(itemListBuilder::addItem)
        }
        return itemListBuilder.build()
    }

    private fun createRow(point: MapPoint): Item? {
        return if (point is PointListItem) {
            // A missing title becomes an empty string.
            val title = point.title ?: ""
            val address = point.address
            val subtitle = point.subtitle

            // The leading character is covered by the distance span below
            val row = SpannableString(
                (if (address.isNullOrEmpty()) " " else "  \u00B7 $address") + " \u00B7 " + subtitle
            )

            // The text is "  · address · subtitle" when there is an address and "  · subtitle"
            // otherwise, so both shapes start with the one space that the kilometre distance span
            // replaces.
            row.setSpan(
                DistanceSpan.create(Distance.create(point.distance.toDouble(), Distance.UNIT_KILOMETERS)),
                0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            Row.Builder()
                .setTitle(title)
                .addText(row)
                .setOnClickListener {
                    navigateToPoint(point)
                }
                .build()
        } else {
            // Points of any other type produce no row and are only logged.
            AnalyticsLog.logger.log("ANDAUT SS cLI 2 $point")
            null
        }
    }
}
