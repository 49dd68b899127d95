package mapscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.map.MapViewModel
import routeplan.RouteViewModel

/**
 * Body of the map screen: a scrolling list inside the scaffold's [padding] whose scrolling drives
 * the toolbar through [scrollConnection]. [listState] keeps the position across recompositions.
 * The list has no entries of its own; [routeViewModel] and [mapViewModel] are the screen's state
 * holders for the rows.
 */
@Composable
fun MapContent(
    padding: PaddingValues,
    routeViewModel: RouteViewModel,
    scrollConnection: ToolbarScrollConnection,
    mapViewModel: MapViewModel,
    listState: LazyListState,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollConnection),
        state = listState,
        contentPadding = padding,
    ) {
    }
}
