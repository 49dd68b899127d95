/*
 * Turns the elements of items into overlapping neighbour pairs emitted to a flow collector: [a, b,
 * c] yields (a, b), then (b, c).
 */
package app.coroutines3

import app.di2.ModuleFactory

class ItemCollector(private val items: Iterable<Any?>, private val consumer: ModuleFactory) {
    suspend fun collect(receiver: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val iterator = items.iterator()
        // An empty iterable returns here; a single element emits nothing because the loop never
        // runs.
        if (!iterator.hasNext()) return
        var prev = iterator.next()
        while (iterator.hasNext()) {
            val current = iterator.next()
            val pair = Pair(prev, current)
            prev = current
            receiver.emit(pair)
        }
    }
}
