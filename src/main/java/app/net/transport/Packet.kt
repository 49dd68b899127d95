package app.net.transport

import app.chunk.DataChunk
import app.sso.AccidentSender

/**
 * One protocol message: a [PacketHeader] naming the packet type, and a body of named data
 * chunks. The body's first chunk is the root chunk that holds the packet's own fields; requests
 * fill it before sending, responses read it after [copyBody] has put the received body in place.
 */
open class Packet @JvmOverloads constructor(
    typeId: Int,
    @JvmField var body: AccidentSender = AccidentSender(6),
) {
    /** Header sent in front of the body; the version is always [PROTOCOL_VERSION]. */
    @JvmField
    val header: PacketHeader = PacketHeader(PROTOCOL_VERSION, typeId)

    /** The chunk holding this packet's fields; created empty on first use. */
    val rootChunk: DataChunk
        get() = body.rootChunk()

    /** The same chunk as [rootChunk]; request classes fill it under this name. */
    val data: DataChunk
        get() = rootChunk

    /** The same chunk as [rootChunk]; response handlers read it under this name. */
    val payload: DataChunk
        get() = rootChunk

    /** The same chunk as [rootChunk]. */
    fun params(): DataChunk = rootChunk

    /** The same chunk as [rootChunk], under the name the voice data requests use. */
    val dataChunk: DataChunk
        get() = rootChunk

    /** Replaces the body with [source], as read from the wire or built by a response class. */
    fun copyBody(source: AccidentSender) {
        body = source
    }

    override fun toString(): String = javaClass.simpleName + " " + header

    companion object {
        /** The only protocol version the packet registry serves. */
        const val PROTOCOL_VERSION = 3
    }
}
