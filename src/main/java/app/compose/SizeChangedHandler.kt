package app.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * Size-changed callbacks of the map screen's layouts that publish a measured size, in pixels, to
 * an int state; [kind] selects what is published. Kind 0: the height of the map content box, so
 * the overlays laid out against it follow its size.
 */
class SizeChangedHandler(
    @JvmField val counter: MutableIntState,
    @JvmField val kind: Int,
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        when (kind) {
            0 -> if (counter.intValue != size.height) counter.intValue = size.height
            else -> throw IllegalStateException("no size callback of kind $kind")
        }
    }
}
