/*
 * Runs reset tasks in order and keeps the first non-null result, merged through ChunkCodec with
 * the config's decoder, keys and options, as observable state exposed by value. A null result
 * yields to other coroutines before the next task runs. Whatever the outcome (a result, none at
 * all, an exception or cancellation), the finally block clears loading and reports the current
 * value along with whether the coroutine is still active.
 */
package app.task

import app.chunk.ChunkCodec
import runtime.ComposeUtils
import runtime.ComposerEmptyKey
import runtime.MutablePromptState
import app.compose.ValueHolder
import app.crashlog.ParkingLocation
import app.map.MapEvent
import notifications.NavigationNotifications
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

class ItemsLoader(
    private val items: List<ResetTask>,
    order: Any?,
    private val config: LoaderConfig,
    parent: ParkingLocation,
    private val callback: (MapEvent) -> Unit,
    notifications: NavigationNotifications,
) : ValueHolder {
    /**
     * Holds order until a task's result is merged.
     */
    private val state: MutablePromptState = ComposeUtils.createState(order, ComposerEmptyKey.policy)

    override val value: Any? get() = state.value

    private var loading: Boolean = true

    suspend fun load() {
        try {
            for (item in items) {
                // Items without a result are skipped; the first result ends the run.
                val result = item.execute()
                if (result == null) {
                    yield()
                    continue
                }
                state.value = ChunkCodec.merge(config.decoder, result, item, config.keys, config.options)
                return
            }
        } finally {
            loading = false
            // Also runs on cancellation, for example inside yield, in which case isActive reports
            // false.
            callback(MapEvent(state.value, coroutineContext.isActive))
        }
    }
}
