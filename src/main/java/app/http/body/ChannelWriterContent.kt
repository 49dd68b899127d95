package app.http.body

import io.ktor.http.ContentType
import io.ktor.utils.io.ByteWriteChannel

/**
 * A body of unknown length written by a block into the channel (as Ktor's ChannelWriterContent).
 */
class ChannelWriterContent(
    val body: suspend (ByteWriteChannel) -> Unit,
    private val type: ContentType?,
) : OutgoingContent() {
    override fun getContentLength(): Long? = null
    override fun getContentType(): ContentType? = type
}

/** Streaming content written by the body block, with the given content type. */
fun StreamContent(body: suspend (ByteWriteChannel) -> Unit, contentType: ContentType?): OutgoingContent =
    ChannelWriterContent(body, contentType)
