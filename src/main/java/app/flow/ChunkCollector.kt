package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A collector of the items of a converted body stream. */
interface ChunkCollector : FlowCollector<Any?>
