/*
 * Stores a list of POI filters in a DataChunk as one array under the filters key. Each filter is
 * rebuilt from that array through PoiFilter's chunk constructor.
 */
package com.welrira.net.protocol.objects

import app.chunk.DataChunk
import app.chunk.DataChunkable

data class PoiFilters(
    val filters: List<PoiFilter> = emptyList()
) : DataChunkable {

    companion object {
        private const val FILTERS = "filters"
    }

    constructor(dataChunk: DataChunk) : this(
        dataChunk.getChunkArray(FILTERS).map { PoiFilter(it) }
    )

    override fun toDataChunk(): DataChunk? = DataChunk().apply {
        putArray(FILTERS, filters.toTypedArray())
    }
}
