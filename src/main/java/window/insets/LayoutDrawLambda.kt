/*
 * A single function object with two jobs chosen by kind, taking its inputs as six untyped slots
 * whose meaning depends on the kind. Kind 0 is a placement block: it places each measured child
 * with its measurable, the layout direction, two integers held in IntRefs and the box alignment.
 * Any other kind draws a checkbox: a rounded box, filled or bordered, plus a stroke whose shape
 * and drawn length come from State values, built in a path cache reused across draws.
 */
package window.insets

import androidx.compose.ui.util.lerp
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.graphics.StrokeCap
import checkbox.CheckDrawCache
import checkbox.CheckboxDimensions
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.graphics.drawscope.Fill as SolidFill
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as ColorValue
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.runtime.State

// Kind 0 places the box children, any other kind draws the check box
class LayoutDrawLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope
                @Suppress("UNCHECKED_CAST")
                val placeables = first as Array<Placeable?>
                var index = 0
                // The placeables and the second slot's measurables are walked in parallel by
                // index, so the list must be at least as long as the array, and a null slot fails
                // the cast to Placeable.
                for (placeable in placeables) {
                    placeChild(
                        scope,
                        placeable as Placeable,
                        (second as List<*>)[index] as Measurable,
                        (third as MeasureScope).layoutDirection,
                        (fourth as Ref.IntRef).element,
                        (fifth as Ref.IntRef).element,
                        (sixth as BoxPolicy).alignment
                    )
                    index++
                }
            }
            else -> {
                val scope = p1 as DrawingScope
                // Flooring keeps the stroke a whole number of pixels; 2.75 px, for example,
                // becomes 2 px.
                val strokeWidth = floor(with(scope) { CheckboxDimensions.strokeWidth.toPx() })
                val boxColor = (first as State<*>).value as ColorValue
                val borderColor = (second as State<*>).value as ColorValue
                val radius = with(scope) { CheckboxDimensions.cornerRadius.toPx() }
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = StrokeStyle(width = strokeWidth)
                val boxSize = scope.size.width
                val fill = SolidFill
                // With equal colours, one filled box is drawn. Otherwise the fill is inset by a
                // full stroke and the border is stroked along a line half a stroke in, so it meets
                // the edge exactly. For a 48 px box and a 3 px stroke, the fill spans 3 to 45 and
                // the border line runs from 1.5 to 46.5, so its stroke covers 0 to 48.
                if (boxColor == borderColor) {
                    scope.drawRoundRect(
                        boxColor,
                        size = Size(boxSize, boxSize),
                        cornerRadius = CornerRadius(radius, radius),
                        style = fill
                    )
                } else {
                    val innerOffset = Offset(strokeWidth, strokeWidth)
                    val innerSide = boxSize - 2 * strokeWidth
                    val innerSize = Size(innerSide, innerSide)
                    // Clamped at 0, so a stroke wider than the corner radius cannot give a
                    // negative radius.
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    scope.drawRoundRect(boxColor, innerOffset, innerSize, CornerRadius(innerRadius, innerRadius), style = fill)
                    val borderOffset = Offset(halfStroke, halfStroke)
                    val borderSide = boxSize - strokeWidth
                    val borderSize = Size(borderSide, borderSide)
                    val borderRadius = radius - halfStroke
                    scope.drawRoundRect(borderColor, borderOffset, borderSize, CornerRadius(borderRadius, borderRadius), style = borderStroke)
                }
                val checkColor = (third as State<*>).value as ColorValue
                val checkFraction = ((fourth as State<*>).value as Number).toFloat()
                val centerFraction = ((fifth as State<*>).value as Number).toFloat()
                val checkStroke = Stroke(width = strokeWidth, cap = StrokeCap.Square)
                val width = scope.size.width
                // As centerFraction goes from 0 to 1, the three points move from (0.2, 0.5), (0.4,
                // 0.7) and (0.8, 0.3) of the width to all lying at height 0.5, a flat line.
                val midX = lerp(0.4f, 0.5f, centerFraction)
                val midY = lerp(0.7f, 0.5f, centerFraction)
                val startY = lerp(0.5f, 0.5f, centerFraction)
                val endY = lerp(0.3f, 0.5f, centerFraction)
                val cache = sixth as CheckDrawCache
                // The cached path still holds the previous draw's points, so it is reset before
                // being rebuilt.
                cache.checkPath.reset()
                val checkPath = cache.checkPath
                checkPath.moveTo(0.2f * width, startY * width)
                checkPath.lineTo(midX * width, midY * width)
                checkPath.lineTo(0.8f * width, width * endY)
                val measurer = cache.pathMeasure
                measurer.setPath(checkPath, false)
                val pathToDraw = cache.pathToDraw
                pathToDraw.reset()
                // Only the drawn fraction of the check mark is copied into the path to draw
                measurer.getSegment(0.0f, measurer.length * checkFraction, pathToDraw, true)
                scope.drawPath(cache.pathToDraw, checkColor, style = checkStroke)
            }
        }
    }
}
