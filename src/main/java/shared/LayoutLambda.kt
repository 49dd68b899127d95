package shared

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * Size-changed callbacks of the app's compose screens that write a measured size into a state,
 * in dp of [density]; [kind] selects which size and state. Kind 6 is the nickname dialog: the
 * text field's measured width becomes the width of the prefix label above it, so both line up.
 */
class LayoutLambda(
    @JvmField val density: Density,
    @JvmField val state: MutableState<Dp>,
    @JvmField val kind: Int,
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        when (kind) {
            6 -> {
                val width = with(density) { size.width.toDp() }
                if (state.value != width) {
                    state.value = width
                }
            }
            else -> throw IllegalStateException("no size callback of kind $kind")
        }
    }
}
