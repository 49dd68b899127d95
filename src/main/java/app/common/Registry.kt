package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** Turns loaded images into Compose painters. */
object Registry {
    /** The filter quality for the number [quality]: 0 none, 1 low, 2 medium, 3 or more high. */
    private fun filterQuality(quality: Int): FilterQuality = when {
        quality <= 0 -> FilterQuality.None
        quality == 1 -> FilterQuality.Low
        quality == 2 -> FilterQuality.Medium
        else -> FilterQuality.High
    }

    /**
     * A painter drawing [drawable]: bitmaps are drawn with the given [quality], plain colours as
     * colour, and any other drawable is first drawn into a bitmap of its intrinsic size (1 x 1 px
     * when it has none). [context] gives the resources' density for that bitmap.
     */
    fun toPainter(drawable: Drawable, context: Context, quality: Int): Painter {
        return when (drawable) {
            is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap(), filterQuality = filterQuality(quality))
            is ColorDrawable -> ColorPainter(Color(drawable.color))
            else -> {
                val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
                val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.density = context.resources.displayMetrics.densityDpi
                val bounds = drawable.copyBounds()
                drawable.setBounds(0, 0, width, height)
                drawable.draw(Canvas(bitmap))
                drawable.bounds = bounds
                BitmapPainter(bitmap.asImageBitmap(), filterQuality = filterQuality(quality))
            }
        }
    }
}
