package app.charset

import java.nio.charset.Charset

/** Charsets the JSON body converters compare against. */
object JsonDecoder {
    /** The only charset streamed bodies are converted for. */
    @JvmField
    val UTF_8: Charset = Charsets.UTF_8
}
