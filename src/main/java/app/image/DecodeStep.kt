package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.graphics.BitmapImage
import app.request.ImageStore
import java.io.InputStream

/** One way of decoding an image. */
interface DecodeStep {
    suspend fun decode(): DecodedImage
}

/** A decoded image; [header] is true when it was decoded smaller than its full size. */
class DecodedImage(val bitmap: BitmapImage, val header: Boolean)

/** Encoded image data, opened anew for each read. */
class EntryItem(private val opener: () -> InputStream) {
    fun open(): InputStream = opener()
}

/** Decodes what BitmapFactory cannot; null when it cannot either. */
fun interface FallbackDecoder {
    fun decode(source: EntryItem, store: ImageStore): Bitmap?
}

/**
 * The largest power of two by which an image of [width] x [height] can be divided and still
 * cover [targetWidth] x [targetHeight]; 1 when there is no target size.
 */
internal fun sampleSizeFor(width: Int, height: Int, targetWidth: Int, targetHeight: Int): Int {
    if (targetWidth <= 0 || targetHeight <= 0 || width <= 0 || height <= 0) return 1
    var sample = 1
    while (width / (sample * 2) >= targetWidth && height / (sample * 2) >= targetHeight) {
        sample *= 2
    }
    return sample
}

/**
 * Decodes [request] with BitmapFactory, subsampled to the size in [store]; when BitmapFactory
 * gives nothing, [fallback] is tried. Blocking; throws IllegalStateException when neither decodes.
 */
fun decodeImage(request: EntryItem, store: ImageStore, fallback: FallbackDecoder): DecodedImage {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    request.open().use { BitmapFactory.decodeStream(it, null, bounds) }
    val sample = sampleSizeFor(bounds.outWidth, bounds.outHeight, store.width, store.height)
    val options = BitmapFactory.Options().apply {
        inSampleSize = sample
        inPreferredConfig = store.config
    }
    val decoded = request.open().use { BitmapFactory.decodeStream(it, null, options) }
    if (decoded != null) {
        return DecodedImage(BitmapImage(decoded), sample > 1)
    }
    val bitmap = fallback.decode(request, store)
        ?: throw IllegalStateException("The image could not be decoded")
    return DecodedImage(BitmapImage(bitmap), false)
}
