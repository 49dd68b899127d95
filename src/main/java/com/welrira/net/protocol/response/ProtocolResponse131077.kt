package com.welrira.net.protocol.response

import app.chunk.DataChunk
import app.net.transport.Packet

/**
 * Declares only its type id and implements ResponseMarker.
 */
class ProtocolResponse131077 : Packet(                      // type
    typeId = 131077,
), ResponseMarker {

    /** The body chunk named [name], or null when the response has none. */
    fun getChunk2(name: String): DataChunk? {
        var index = 0
        while (true) {
            val chunkName = body.getNameAt(index) ?: return null
            if (chunkName == name) {
                return body.getValueAt(index)
            }
            index++
        }
    }
}
