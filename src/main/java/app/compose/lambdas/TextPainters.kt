@file:JvmName("TextPainters")

package app.compose.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

/*
 * Painting for the Java painters of this package (CenteredTextPainter). Painter's members and
 * Compose's Size, Offset and Color are Kotlin value classes that Java cannot use directly; here
 * they are passed as packed longs: a Size or Offset as the float bits of x/width (high 32 bits) and
 * y/height (low 32 bits), an IntSize as the two ints, a Color as its packed value.
 */

/**
 * A [Painter] whose size and drawing come from two plain methods, so that it can be written in
 * Java: [h] gives the intrinsic size as a packed Size, [i] draws into the scope.
 */
abstract class JavaPainter : Painter() {
    /** The intrinsic size, packed as a Size. */
    abstract fun h(): Long

    /** Draws the painter's content into [drawScope]. */
    abstract fun i(drawScope: DrawScope)

    override val intrinsicSize: Size
        get() {
            val packed = h()
            return Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
        }

    override fun DrawScope.onDraw() {
        i(this)
    }
}

/** Lays out [text] in [style] with its colour replaced by [color] (a packed Color). */
fun measure(textMeasurer: TextMeasurer, text: String, style: TextStyle, color: Long): TextLayoutResult =
    textMeasurer.measure(text, style.copy(color = Color(color.toULong())))

/** The size of the laid-out text, packed as an IntSize (width high, height low). */
fun layoutSize(layout: TextLayoutResult): Long {
    val size = layout.size
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}

/** The size of the laid-out text as a packed Size (for [JavaPainter.h]). */
fun layoutSizeAsSize(layout: TextLayoutResult): Long {
    val size = layout.size
    return (size.width.toFloat().toRawBits().toLong() shl 32) or
        (size.height.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}

/** The width of the area being drawn, in pixels. */
fun width(scope: DrawScope): Float = scope.size.width

/** The height of the area being drawn, in pixels. */
fun height(scope: DrawScope): Float = scope.size.height

/** Draws the laid-out text with its top left corner at [topLeft] (a packed Offset). */
fun drawText(scope: DrawScope, layout: TextLayoutResult, topLeft: Long) {
    scope.drawText(
        layout,
        topLeft = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())),
    )
}
