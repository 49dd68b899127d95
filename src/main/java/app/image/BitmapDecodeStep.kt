package app.image

import android.graphics.ImageDecoder
import app.graphics.BitmapImage
import app.request.ImageStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BitmapDecodeStep(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val store: ImageStore,
    private val lock: Mutex) : DecodeStep {

    /** How the image is to be decoded (read by HeaderListener). */
    internal val options: ImageStore get() = store

    override suspend fun decode(): DecodedImage = lock.withLock {
        // use closes the resource after decoding, also when decodeBitmap throws.
        closeable.use {
            // Starts false and is read only after decodeBitmap returns; it is handed to
            // HeaderListener.
            val header = Ref.BooleanRef()

            val bitmap = ImageDecoder.decodeBitmap(source,
                HeaderListener(this@BitmapDecodeStep, header))

            DecodedImage(
                bitmap = BitmapImage(bitmap),
                header = header.element)
        }
    }
}

/**
 * Header callback of an ImageDecoder decode: scales the image down to the size in the step's
 * options and records in [sampled] whether it did.
 */
class HeaderListener(
    private val step: BitmapDecodeStep,
    private val sampled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val store = step.options
        val width = info.size.width
        val height = info.size.height
        if (store.width > 0 && store.height > 0 && width > store.width && height > store.height) {
            // Keeps the aspect ratio while covering the target size.
            val scale = maxOf(store.width.toDouble() / width, store.height.toDouble() / height)
            decoder.setTargetSize(maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()))
            sampled.element = true
        }
        // Software bitmaps, so the result can be drawn into and read back.
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }
}
