package app.codec

import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import conversion.CarDetails
import transform.HazeCalculator
import pipeline.ComponentRegistry

/**
 * Converts each collected value with the charset, [HazeCalculator] and channel,
 * then passes the result on to the next collector.
 */
class PayloadTransformer(

    private val next: ComponentRegistry<Any?>,
    private val charset: Charset,
    private val transformer: HazeCalculator,
    private val channel: ByteReadChannel,
    private val mode: Int

) : ComponentRegistry<Any?> {

    override suspend fun emit(socket: Any?) {
        // Mode 0 decodes with the app.codec-side CarDetails type; any other mode uses the decoders
        // variant.
        val document: Any? = if (mode == 0) {
            (socket as CarDetails).decode(charset, transformer, channel)
        } else {
            (socket as decoders.CarDetails).decode(charset, transformer, channel)
        }
        // The decoded value is forwarded even when it is null.
        next.emit(document)
    }
}
