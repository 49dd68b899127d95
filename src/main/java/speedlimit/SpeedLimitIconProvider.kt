package speedlimit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import navigation.SpeedLimitInfo

/**
 * Draws the speed-limit signs the map overlay shows: a white disc with a red ring and the limit in
 * its middle. Each limit's sign is drawn once and kept; a new image cache (a new context service)
 * starts the kept signs afresh.
 */
class SpeedLimitIconProvider(private val context: Context) {

    private var imageCache: Any? = null
    private val icons = HashMap<Int, Drawable>()

    /**
     * The service's image cache (a services.DrawableCache); the signs drawn while the previous one
     * was set are dropped.
     */
    fun setImageCache(cache: Any?) {
        if (cache !== imageCache) {
            icons.clear()
        }
        imageCache = cache
    }

    /** The sign of [info]'s limit, or null when no limit is known. */
    fun iconFor(info: SpeedLimitInfo): Drawable? {
        if (!info.hasLimit) return null
        val limit = info.sign?.value ?: info.limit
        if (limit < 0) return null
        return synchronized(icons) {
            icons.getOrPut(limit) { SignDrawable(limit, context.resources.displayMetrics.density) }
        }
    }

    /** One round speed-limit sign showing [limit], 48 dp across by default. */
    private class SignDrawable(private val limit: Int, density: Float) : Drawable() {
        private val size = (48 * density).toInt()
        private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.FILL }
        private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xD3, 0x2F, 0x2F); style = Paint.Style.STROKE }
        private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            val radius = minOf(b.width(), b.height()) / 2f
            val cx = b.exactCenterX()
            val cy = b.exactCenterY()
            ring.strokeWidth = radius * 0.2f
            canvas.drawCircle(cx, cy, radius - ring.strokeWidth / 2f, fill)
            canvas.drawCircle(cx, cy, radius - ring.strokeWidth / 2f, ring)
            val label = limit.toString()
            text.textSize = radius * (if (label.length > 2) 0.7f else 0.9f)
            canvas.drawText(label, cx, cy - (text.descent() + text.ascent()) / 2f, text)
        }

        override fun getIntrinsicWidth() = size

        override fun getIntrinsicHeight() = size

        override fun setAlpha(alpha: Int) {
            fill.alpha = alpha
            ring.alpha = alpha
            text.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            text.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
