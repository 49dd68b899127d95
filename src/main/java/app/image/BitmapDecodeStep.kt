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
