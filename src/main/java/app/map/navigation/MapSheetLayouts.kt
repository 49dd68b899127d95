package app.map.navigation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The map screen's bottom sheet layout. */
object MapSheetLayouts {

    /**
     * Lays [content] under a bottom sheet made of [header] (always shown, at least [peekHeight] dp
     * tall with it) and [sheet] (shown while [expanded]). When [draggable], a vertical fling on the
     * sheet expands it (upwards) or collapses it (downwards) through [controller].
     */
    @Composable
    @JvmStatic
    fun SheetLayout(
        modifier: Modifier,
        controller: SheetController,
        expanded: Boolean,
        draggable: Boolean,
        peekHeight: Float,
        header: @Composable () -> Unit,
        sheet: @Composable () -> Unit,
        content: @Composable () -> Unit,
    ) {
        SideEffect { controller.setOffset(if (expanded) 1f else 0f) }
        Box(modifier.fillMaxSize()) {
            content()
            val drag = if (draggable) {
                Modifier.draggable(
                    state = rememberDraggableState { },
                    orientation = Orientation.Vertical,
                    onDragStopped = { velocity -> if (velocity < 0f) controller.expand() else controller.collapse() },
                )
            } else {
                Modifier
            }
            Column(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().heightIn(min = peekHeight.dp).then(drag)
            ) {
                header()
                if (expanded) sheet()
            }
        }
    }
}
