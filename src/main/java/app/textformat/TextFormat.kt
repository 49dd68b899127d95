package app.textformat

import app.serialization.Serializer
import app.util3.CarDetails
import java.io.InputStream

/**
 * A text serial format (JSON) as used by the body converters.
 */
interface TextFormat {
    /** Where the serializers of this format are looked up. */
    val serializersModule: app.serializers.SerializerModule

    /** Encodes the value with the serializer into a string. */
    fun encodeToString(serializer: Serializer, value: Any?): String

    /** Decodes the elements of a top-level array read from the stream, lazily, as typeInfo's element type. */
    fun decodeToSequence(stream: InputStream, typeInfo: CarDetails): Sequence<Any?>
}
