package A1

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign

/*
 * Compose text-style values under the short names the minified code builds them by.
 */

/**
 * The text alignment with the given raw value: 1 left, 2 right, 3 center, 4 justify, 5 start,
 * 6 end; any other value is unspecified.
 */
fun i_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** A baseline shift by the given fraction of the font's ascent (0.5 superscript, -0.5 subscript). */
fun a_2(multiplier: Float): BaselineShift = BaselineShift(multiplier)
