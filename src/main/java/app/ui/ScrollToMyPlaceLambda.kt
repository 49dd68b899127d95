/*
 * Sends a scroll_to_my_place event built from the current route settings, then scrolls the list so
 * that the place's row sits in the middle of the view.
 */
package app.ui

import com.welrira.ubi.belvador.EventSender as DrivingEventSender
import app.analytics2.EventFactory
import androidx.compose.foundation.lazy.LazyListState as ListState
import app.map.panel.RankingEntry as PlaceInfo
import app.navigation2.RouteSettings
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.ubi.UbiContext as TrackingContext

class ScrollToMyPlaceLambda(
    val ubiContext: TrackingContext,
    val viewModel: ListState,
    val placeInfo: PlaceInfo
) : suspend (TaskScope) -> Unit {

    /** The form Java callers build it in; the continuation argument is not used. */
    constructor(
        ubiContext: TrackingContext,
        viewModel: ListState,
        placeInfo: PlaceInfo,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(ubiContext, viewModel, placeInfo)

    override suspend fun invoke(scope: TaskScope) {
        // The event is built and sent before the scroll starts, so it goes out even if the scroll
        // is later cancelled.
        val event = EventFactory.create(
            (ubiContext.settings as State<*>).value as RouteSettings,
            "scroll_to_my_place",
            null
        )
        (ubiContext.sender as DrivingEventSender).sendEvent(event)
        val size = (viewModel.layoutInfo.visibleItemsInfo as List<*>).size
        // Centres the place in the visible part of the list
        val i = placeInfo.position - size / 2
        viewModel.scrollToItem(i)
    }
}
