/*
 * Packet with type id 131188 that reads rank objects from its root chunk on demand, building them
 * again on each call.
 */
package com.welrira.net.protocol.response

import app.chunk.DataChunk
import app.chunk.DataChunkable
import app.model.Link4Ranks
import app.model.LocationList
import app.net.transport.Packet

class RanksResponse : Packet(                      // type
    typeId = 131188,
) {
    interface RanksResponseOptions {
        class RanksResponseOption
    }
    
    /**
     * Null when curr.ranks is absent.
     */
    fun getCurrentRanks(): Link4Ranks? =
        (rootChunk.values["curr.ranks"] as DataChunk?)?.let { Link4Ranks(it) }

    @Suppress("UNCHECKED_CAST")
    fun getHistoryRanks(): LocationList {
        // hist.ranks must be present and hold a ranks array of chunks, or these casts throw.
        return (rootChunk.values["hist.ranks"] as DataChunk)
            .let { ((it.values["ranks"] as Array<DataChunk>).map { Link4Ranks(it) })
                    .toTypedArray()
            }.let { LocationList(it as Array<DataChunkable>, 2) }
    }
}
