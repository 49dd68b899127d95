package partnerui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density

/**
 * Letter avatar: a square of [background] with [letter] drawn centred in [textColor]. The
 * intrinsic size is [sizePx] pixels on each side and the letter is half that high.
 */
class LetterPainter(
    private val density: Density,
    private val sizePx: Float,
    private val textColor: Color,
    private val background: Color,
    private val textMeasurer: TextMeasurer,
    private val letter: Any,
) : Painter() {

    override val intrinsicSize: Size = Size(sizePx, sizePx)

    override fun DrawScope.onDraw() {
        drawRect(background)
        val fontSize = with(density) { (size.minDimension * TEXT_SCALE).toSp() }
        val layout = textMeasurer.measure(letter.toString(), TextStyle(color = textColor, fontSize = fontSize))
        val topLeft = Offset(
            (size.width - layout.size.width) / 2f,
            (size.height - layout.size.height) / 2f,
        )
        drawText(layout, topLeft = topLeft)
    }

    private companion object {
        /** Letter height as a share of the painted size. */
        const val TEXT_SCALE = 0.5f
    }
}
