package scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import geometry.Offsets

/**
 * A nested-scroll connection that Java classes can implement: Compose's pre-scroll callback, whose
 * Offset and NestedScrollSource value classes Java cannot name, is handed on to
 * [onPreScroll] with plain values.
 */
interface ScrollConnection : NestedScrollConnection {

    /**
     * Called before the child scrolls. [source] is 1 for user input (a drag) and 2 for anything
     * else (a fling or other side effect); [pointerPosition] is the available delta packed as in
     * [Offsets]. Returns the part of the delta this connection consumes, packed the same way.
     */
    fun onPreScroll(source: Int, pointerPosition: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val kind = if (source == NestedScrollSource.UserInput) 1 else 2
        val consumed = onPreScroll(kind, Offsets.pack(available.x, available.y))
        return Offset(Offsets.getX(consumed), Offsets.getY(consumed))
    }
}
