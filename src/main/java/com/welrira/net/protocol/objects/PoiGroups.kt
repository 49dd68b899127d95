/*
 * Holds a named list of POI groups and converts it to and from a DataChunk, storing each group as
 * an element of the groups array.
 */
package com.welrira.net.protocol.objects

import app.chunk.DataChunk
import app.chunk.DataChunkable

data class PoiGroups(
    val name: String,
    val groups: List<PoiGroup>
) : DataChunkable {

    companion object {
        private const val GROUPS = "groups"

        private const val NAME = "name"

        /**
         * Shared instance with an empty name and no groups.
         */
        @JvmField
        val EMPTY = PoiGroups("", emptyList())
    }

    constructor(dataChunk: DataChunk) : this(
        name = dataChunk.getString(NAME),
        groups = dataChunk.getChunkArray(GROUPS).map { PoiGroup(it) }
    )

    override fun toDataChunk(): DataChunk? = DataChunk().apply {
        put(name, NAME)
        putArray(GROUPS, groups.toTypedArray())
    }
}
