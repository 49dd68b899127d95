package com.welrira.net.protocol.objects

import app.chunk.DataChunk
import app.chunk.DataChunkable

data class PoiFilter(
    val categories: List<Int>,
    val poiName: String? = null
) : DataChunkable {

    /** Categories highlighted on the map for the time a screen needs them (not part of the chunk). */
    @JvmField
    val highlights = PoiHighlights()

    companion object {
        private const val CATEGORIES = "categories"

        private const val POI_NAME = "poi.name"
    }

    /**
     * Convenience form that wraps a single category into a one-element filter list.
     */
    constructor(category: Int, poiName: String? = null) : this(listOf(category), poiName)

    /**
     * Reads back the same keys toDataChunk writes, so the two must stay in step.
     */
    constructor(dataChunk: DataChunk) : this(
        categories = dataChunk.getIntArray(CATEGORIES).asList(),
        poiName = dataChunk.getString(POI_NAME),
    )

    override fun toDataChunk() = DataChunk().apply {
        put(categories.toIntArray(), CATEGORIES)
        // poiName may be null; the chunk constructor reads it back with getString.
        put(poiName, POI_NAME)
    }
}
