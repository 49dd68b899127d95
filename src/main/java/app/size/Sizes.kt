package app.size

import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver

/** One side of a requested image size (Coil's dimension). */
typealias Extent = Dimension

/** A side of a known number of pixels (Coil's pixel dimension). */
typealias PixelExtent = Dimension.Pixels

/** A side left open, for the image's own size (Coil's undefined dimension). */
typealias UndefinedExtent = Dimension.Undefined

/** A requested image size (Coil's size). */
typealias LayoutSize = Size

/**
 * Supplies the size an image is loaded at, once it is known: [computeSize] may suspend until
 * layout has measured the target. Usable wherever Coil expects a size resolver.
 */
interface SizeProvider : SizeResolver {
    suspend fun computeSize(): LayoutSize

    override suspend fun size(): Size = computeSize()
}

/** Checks on image size values. */
object Dimensions {
    /** Requires a pixel dimension to be positive (an image side can't be 0 or negative). */
    @JvmStatic
    fun checkDimension(px: Int) {
        require(px > 0) { "px must be > 0." }
    }
}
