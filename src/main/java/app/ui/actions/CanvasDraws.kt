@file:JvmName("CanvasDraws")

package app.ui.actions

import androidx.compose.material3.SliderColors
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Canvas drawing for the Java draw lambdas of this package (CanvasDrawAction) and
 * app.ui.compose.CanvasIndicatorDraw. DrawScope's size, Color, Offset and Dp are Kotlin value
 * classes whose members Java cannot call; here they are passed as their packed longs / floats.
 */

/** The width of the area being drawn, in pixels. */
fun width(scope: DrawScope): Float = scope.size.width

/** The smaller of the width and height of the area being drawn, in pixels. */
fun minDimension(scope: DrawScope): Float = scope.size.minDimension

/** The thumb colour of a slider, as the packed value of its [Color]. */
fun thumbColor(colors: SliderColors): Long = colors.thumbColor.value.toLong()

/** The value in dp of a boxed [Dp] (as Java holds it in a state). */
fun dpValue(dp: Any): Float = (dp as Dp).value

/** Fills a circle of [radius] pixels in [color] (a packed Color) at the centre of the area. */
fun drawCircle(scope: DrawScope, color: Long, radius: Float) {
    scope.drawCircle(Color(color.toULong()), radius)
}

/**
 * Draws a line from [start] to [end] (packed Offsets) in [color] (a packed Color), [strokeWidth]
 * pixels wide, with the stroke cap numbered as Compose numbers them: 0 butt, 1 round, 2 square.
 */
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
    val strokeCap = when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
    scope.drawLine(Color(color.toULong()), unpack(start), unpack(end), strokeWidth, strokeCap)
}

private fun unpack(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

/** The active (filled) track colour of a slider, as the packed value of its [Color]. */
fun activeTrackColor(colors: SliderColors): Long = colors.activeTrackColor.value.toLong()

/** The inactive (empty) track colour of a slider, as the packed value of its [Color]. */
fun inactiveTrackColor(colors: SliderColors): Long = colors.inactiveTrackColor.value.toLong()

/** [dp] density-independent pixels in pixels of the area being drawn. */
fun dpToPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

/** The height of the area being drawn, in pixels. */
fun height(scope: DrawScope): Float = scope.size.height

/** The packed value of the Offset ([x], [y]) (x in the high 32 bits, y in the low, as float bits). */
fun offset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The indicator colour of a focused text field, as the packed value of its [Color]. */
fun focusedIndicatorColor(colors: androidx.compose.material3.TextFieldColors): Long =
    colors.focusedIndicatorColor.value.toLong()
