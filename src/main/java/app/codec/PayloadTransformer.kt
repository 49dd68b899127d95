package app.codec

import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import io.ktor.serialization.ContentConverter as CarDetails
import io.ktor.util.reflect.TypeInfo as HazeCalculator
import kotlinx.coroutines.flow.FlowCollector as ComponentRegistry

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
            (socket as CarDetails).deserialize(charset, transformer, channel)
        } else {
            (socket as io.ktor.serialization.kotlinx.KotlinxSerializationExtension).deserialize(charset, transformer, channel)
        }
        // The decoded value is forwarded even when it is null.
        next.emit(document)
    }
}
