package app.graphics

import android.graphics.Bitmap

/** A decoded image held as a bitmap. */
class BitmapImage(val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}
