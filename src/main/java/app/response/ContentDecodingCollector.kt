/*
 * Adapts each emitted ResponseDecoder into streamed output content for upstream. Only UTF-8
 * responses whose type is StateFlowHolder get a StreamContent written by ResponseBodyWriter, using
 * the serializer for the derived type info, and every other emission forwards null.
 */
package app.response

import app.charset.JsonDecoder
import app.contenttype.withCharsetIfNeeded
import app.flow.ChunkCollector
import app.flow.StateFlowHolder
import app.http.HttpResponse
import app.http.body.OutgoingContent
import app.http.body.StreamContent
import app.net.body.ResponseBodyWriter
import app.net.body.ResponseDecoder
import app.reflect.TypeInfo
import app.serializers.serializerForTypeInfo
import app.typeinfo.toTypeInfo
import java.nio.charset.Charset

class ContentDecodingCollector(
    val upstream: ChunkCollector,
    val response: HttpResponse,
    val charset: Charset,
    val typeInfo: TypeInfo,
    val body: Any?
) : ChunkCollector {
    override suspend fun emit(value: Any?) {
        // A value that is not a ResponseDecoder makes this cast throw ClassCastException.
        val decoder = value as ResponseDecoder
        val newContent: OutgoingContent? =
            if (charset == JsonDecoder.UTF_8 && typeInfo.type == StateFlowHolder::class) {
                val typeInfo1 = typeInfo.toTypeInfo()
                val serializer = decoder.converter.serializersModule.serializerForTypeInfo(typeInfo1)
                StreamContent(
                    ResponseBodyWriter(decoder, body, serializer, charset),
                    response.withCharsetIfNeeded(charset)
                )
            } else null
        // Null is still emitted, so upstream receives one item per decoder.
        upstream.emit(newContent)
    }
}
