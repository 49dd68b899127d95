/*
 * Pairs a group name and icon id with a POI filter, and converts all three to and from a
 * DataChunk, nesting the filter as its own chunk.
 */
package com.welrira.net.protocol.objects

import app.chunk.DataChunk
import app.chunk.DataChunkable

data class PoiGroup(
    val groupName: String,
    val poiFilter: PoiFilter,
    val iconId: Int
) : DataChunkable {

    companion object {
        private const val GROUP_NAME = "group.name"

        private const val ICON_ID = "icon.id"

        private const val POI_FILTER = "poi.filter"
    }

    /**
     * The filter is rebuilt with a new highlights object, because highlights are never written to
     * the chunk.
     */
    constructor(dataChunk: DataChunk) : this(
        groupName = dataChunk.getString(GROUP_NAME),
        poiFilter = PoiFilter(dataChunk.getChunk(POI_FILTER)),
        iconId = dataChunk.getInt(ICON_ID),
    )

    override fun toDataChunk(): DataChunk? = DataChunk().apply {
        put(groupName, GROUP_NAME)
        put(poiFilter.toDataChunk(), POI_FILTER)
        putInt(iconId, ICON_ID)
    }
}
