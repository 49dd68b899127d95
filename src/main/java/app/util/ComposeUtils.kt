package app.util

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

/** Turns snapshot-state reads into flows. */
object ComposeUtils {
    /** A source that re-runs [block] whenever the snapshot state it read changes. */
    fun wrap(block: () -> Any?): SnapshotSource = SnapshotSource(block)
}

/** The values of [block], emitted anew each time the snapshot state it reads changes. */
class SnapshotSource(private val block: () -> Any?) {
    /** Sends each distinct value to [collector]; suspends until the collecting coroutine ends. */
    suspend fun execute(collector: FlowCollector<Any?>) {
        snapshotFlow(block).collect(collector)
    }
}
