package ui.layout

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import platform.TouchConfig

/**
 * A node that handles pointer input with a suspending block; the block is run with the node itself
 * as receiver (see InvokeBlockCoroutine), and may be replaced while the node lives. The handler
 * coroutines waiting for events are kept in [handlerCoroutines]; they measure in the node's
 * density.
 */
open class MapEvent(
    var inputHandler: suspend MapEvent.() -> Unit,
    private val nodeDensity: Density = Density(1f),
    val touchConfig: TouchConfig = TouchConfig.Default,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) : Density by nodeDensity {
    /** The handler coroutines (DensityScope) now waiting for pointer events; guarded by the list itself. */
    val handlerCoroutines: MutableList<Any> = ArrayList()

    /** Size of the node in pixels, packed: width in the high 32 bits, height in the low 32. */
    var boundsSize: Long = 0L

    /** The scope the node's coroutines (such as timeouts) run in. */
    fun coroutineScope(): CoroutineScope = scope
}
