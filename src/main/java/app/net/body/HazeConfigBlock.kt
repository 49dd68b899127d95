package app.net.body

import app.textformat.TextFormat
import app.util3.CarDetails
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.CoroutineScope

/**
 * The block ResponseDecoder runs on the IO dispatcher: reads the content as a stream and decodes it
 * lazily into a Sequence of elements with the converter.
 */
class HazeConfigBlock(
    private val content: ByteReadChannel,
    private val typeInfo: CarDetails,
    private val converter: TextFormat,
) : suspend (CoroutineScope) -> Sequence<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Sequence<Any?> =
        converter.decodeToSequence(content.toInputStream(), typeInfo)
}
