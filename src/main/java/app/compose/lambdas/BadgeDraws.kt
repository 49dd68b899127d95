package app.compose.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

private fun unpackSize(packed: Long): Size =
    Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

private fun pack(a: Float, b: Float): Long =
    (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * A Compose [Painter] that Java can extend: Painter's intrinsic size is the value class Size (a
 * getter Java cannot override), so subclasses give it packed from [h] and draw in [i].
 */
abstract class SizedPainter : Painter() {
    /** The intrinsic size, packed as Size packs it (width bits high, height bits low; NaN = unspecified). */
    abstract fun h(): Long

    /** Draws the painter into [drawScope]. */
    abstract fun i(drawScope: DrawScope)

    override val intrinsicSize: Size
        get() = unpackSize(h())

    override fun DrawScope.onDraw() {
        i(this)
    }
}

/** Drawing and text helpers for Java painters (Compose's take value classes Java cannot spell). */
object BadgeDraws {
    /** [dp] as pixels of [density]. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** The packed Size ([width], [height]). */
    @JvmStatic
    fun packSize(width: Float, height: Float): Long = pack(width, height)

    /** The packed size of the area being drawn. */
    @JvmStatic
    fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

    /** The centre of the area being drawn. */
    @JvmStatic
    fun centerX(scope: DrawScope): Float = scope.center.x

    @JvmStatic
    fun centerY(scope: DrawScope): Float = scope.center.y

    /** Fills a rectangle of packed [size] at packed [topLeft] in [color] (a packed Color). */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long) {
        scope.drawRect(Color(color.toULong()), unpackOffset(topLeft), unpackSize(size))
    }

    /** [px] pixels as a packed sp text unit of [density]. */
    @JvmStatic
    fun toSp(density: Density, px: Float): Long {
        val sp = with(density) { px.toSp() }
        return 0x100000000L or (sp.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** Lays out [text] in [style] without constraints. */
    @JvmStatic
    fun measure(measurer: TextMeasurer, text: String, style: TextStyle): TextLayoutResult =
        measurer.measure(text, style)

    @JvmStatic
    fun width(result: TextLayoutResult): Int = result.size.width

    @JvmStatic
    fun height(result: TextLayoutResult): Int = result.size.height

    /** Draws the laid-out text with its top left at the packed [topLeft]. */
    @JvmStatic
    fun drawText(scope: DrawScope, result: TextLayoutResult, topLeft: Long) {
        scope.drawText(result, topLeft = unpackOffset(topLeft))
    }
}
