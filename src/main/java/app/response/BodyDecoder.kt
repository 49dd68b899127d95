/*
 * Turns JSON bodies into typed values and typed values into outgoing text. Both directions first
 * offer the work to a list of ResponseDecoder instances and fall back to the JSON serializer for
 * the requested type only when those yield nothing. Both paths share the same JsonFormat and its
 * serializers module.
 */
package app.response

import app.codec.ChannelDecodeAttempt
import app.codec.CodecException
import app.contenttype.withCharsetIfNeeded
import app.flow.decodeAttempt
import app.flowsource.ListFlow
import app.http.HttpResponse
import app.http.body.OutgoingContent
import app.http.body.TextContent
import app.json.JsonFormat
import app.json.decoding.DecodeMode
import app.json.decoding.JsonStreamDecoder
import app.json.decoding.StringLexer
import app.net.body.ResponseDecoder
import app.reflect.TypeInfo
import app.serialization.SerializationException
import app.serialization.Serializer
import app.serializers.serializerForTypeInfo
import app.serializers.serializerForValue
import app.text.readAsString
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset

class BodyDecoder(
    val json: JsonFormat
) {
    val decoders = ArrayList<ResponseDecoder>()
    /**
     * One ResponseDecoder is added per entry in HazeCalculator.factories, each built on the same
     * json.
     */
    init {
        for (factory in HazeCalculator.factories) {
            decoders.add(ResponseDecoder(json))
        }
    }

    suspend fun decodeBody(charset: Charset, typeInfo: TypeInfo, body: ByteReadChannel): Any? {
        val module = json.serializersModule

        // Пытаемся использовать кастомные декодеры
        val result = decodeAttempt(
            ChannelDecodeAttempt(ListFlow(decoders, 1), charset, typeInfo, body, 1),
            ChannelCheck(body)
        )

        // If decoders exist, a null result is returned as is once the body is closed. The
        // serializer path runs only when there are no decoders or the channel still has data.
        if (decoders.isNotEmpty() && (result != null || body.isClosedForRead)) {
            return result
        }

        // Если кастомные не помогли — декодируем сериализатором для типа
        val serializer = module.serializerForTypeInfo(typeInfo)
        // Reads everything left in the channel into memory before decoding.
        val packet = body.readRemaining()
        try {
            val t = packet.readAsString(charset)
            val lexer = StringLexer(t)
            val decoded = JsonStreamDecoder(
                json, DecodeMode.OBJ,
                lexer,
                serializer.descriptor
            ).decodeValue(serializer)
            lexer.expectEnd()
            return decoded
        } catch (cause: Throwable) {
            // Any failure in reading, lexing or decoding, including the end check, surfaces as
            // CodecException with the original cause kept.
            throw CodecException("Illegal input: ${cause.message}", cause)
        }
    }

    suspend fun decodeResponse(response: HttpResponse, charset: Charset, typeInfo: TypeInfo, value: Any?): OutgoingContent {
        val module = json.serializersModule
        val result = decodeAttempt(
            DecoderAttempt(ListFlow(decoders, 1), response, charset, typeInfo, value),
            AttemptCheck()
        ) as OutgoingContent?

        if (result != null) return result
        val serializer = try {
            module.serializerForTypeInfo(typeInfo)
        } catch (e: SerializationException) {
            serializerForValue(value, module)
        }

        @Suppress("UNCHECKED_CAST")
        val text = json.encode(serializer as Serializer<Any?>, value)
        return TextContent(text, response.withCharsetIfNeeded(charset))
    }
}
