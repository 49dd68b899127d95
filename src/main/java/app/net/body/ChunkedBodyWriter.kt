/*
 * Writes each value emitted by a flow to a byte channel as encoded text, putting the chunker's
 * delimiter between values. Each value is flushed once it is written.
 */
package app.net.body

import app.serialization.Serializer
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class ChunkedBodyWriter(
    private val channel: ByteWriteChannel,
    private val chunker: HazeCalculator,
    private val decoder: ResponseDecoder,
    private val request: Serializer,
    private val charset: Charset
): FlowCollector<Any?> {
    /**
     * Counts the values emitted so far; only the first value, at 0, gets no delimiter before it.
     */
    private var index: Int = 0

    override suspend fun emit(value: Any?) {
        // The post-increment means the first emit sees 0. If the counter wraps past Int.MAX_VALUE
        // it turns negative, and the check throws instead of writing.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened")

        if (current > 0) {
            channel.writeFully(chunker.delimiter)
        }

        // The value is encoded with the decoder's converter and the given serializer, then turned
        // into bytes in the writer's charset.
        val bytes = decoder.converter.encodeToString(request, value).toByteArray(charset)
        channel.writeFully(bytes)
        channel.flush()
    }
}
