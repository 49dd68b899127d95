package app.net.body

import app.flow.StateFlowHolder
import app.serialization.Serializer
import io.ktor.utils.io.ByteWriteChannel
import java.nio.charset.Charset

/**
 * Writes the body stream into the channel as one JSON array, each item encoded with the serializer.
 */
class ResponseBodyWriter(
    private val decoder: ResponseDecoder,
    private val body: Any?,
    private val serializer: Serializer,
    private val charset: Charset,
) : suspend (ByteWriteChannel) -> Unit {
    override suspend fun invoke(channel: ByteWriteChannel) {
        // Only stream bodies reach here (the collector checks the type first).
        decoder.decodeBody(body as StateFlowHolder, serializer, charset, channel)
    }
}
