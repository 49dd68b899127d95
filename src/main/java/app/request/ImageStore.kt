package app.request

import android.graphics.Bitmap

/**
 * How an image is to be decoded: the size it is shown at in pixels (0 or less for "full size")
 * and the bitmap configuration.
 */
class ImageStore(
    val width: Int,
    val height: Int,
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888,
)
