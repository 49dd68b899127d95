package textlayout

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

/** Measuring text with a TextMeasurer for the hand-written composables. */
object TextMeasurerRef {
    /** [text] laid out in one paragraph with [style] (no width limit); the mask is the call's default-argument mask. */
    @JvmStatic
    fun measure(measurer: TextMeasurer, text: String, style: TextStyle, @Suppress("UNUSED_PARAMETER") mask: Int): MeasuredText =
        MeasuredText(measurer.measure(text, style))
}
