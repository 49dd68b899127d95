/*
 * Streams a flow of items into a byte channel as one framed sequence, and reads UTF-8 content into
 * a sequence. Writing puts each item between a charset-specific opening and closing, and a
 * ChunkedBodyWriter writes the items themselves. Reading returns null for content it does not
 * handle and rethrows any failure as ConvertException.
 */
package app.net.body

import app.codec.ConvertException
import app.flow.StateFlowHolder
import app.serialization.Serializer
import app.textformat.TextFormat
import app.util3.CarDetails
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResponseDecoder(val converter: TextFormat) {
	/**
	 * Holds one HazeCalculator per charset, created on first use and reused on later calls.
	 */
	private val decoderCache = mutableMapOf<Charset, HazeCalculator>()

	suspend fun decodeBody(
		items: StateFlowHolder,
		serializer: Serializer,
		charset: Charset,
		channel: ByteWriteChannel,
	) {
		// The opening is written before any item and the closing only after the items flow
		// completes, so an empty flow still yields the opening followed by the closing.
		decoderCache.getOrPut(charset) { HazeCalculator(charset) }.also { decoder ->
			channel.writeFully(decoder.opening)
			items.collect(ChunkedBodyWriter(channel, decoder, this, serializer, charset))
			channel.writeFully(decoder.closing)
		}
	}

	suspend fun tryDecode(
		charset: Charset,
		typeInfo: CarDetails,
		content: ByteReadChannel,
	) = when {
		// Only UTF-8 content with a Sequence target type is decoded; any other charset or type
		// yields null.
		charset != Charsets.UTF_8 || typeInfo.type != Sequence::class -> {
			null
		}

		else -> try {
			// Decoding runs on the IO dispatcher, and any Throwable is rethrown as a
			// ConvertException that keeps the original as its cause.
			withContext(Dispatchers.IO, HazeConfigBlock(content, typeInfo, converter))
		} catch (e: Throwable) {
			throw ConvertException("Illegal input: " + e.message, e)
		}
	}
}
