package network.constraints

import app.datetime.EntryItem
import xh.g_2

/**
 * Collector of a map operator: each value is transformed and sent to [downstream]. With [kind] 8
 * the transform is an [EntryItem]; with any other kind it is a suspend function (Any?) -> Any?.
 */
class MappingCollector(
    private val kind: Int,
    private val downstream: g_2,
    private val transform: Any?,
) : g_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun a(value: Any?) {
        val mapped = if (kind == 8) {
            (transform as EntryItem).map(value)
        } else {
            (transform as suspend (Any?) -> Any?).invoke(value)
        }
        downstream.a(mapped)
    }
}
