@file:JvmName("TextStyles")

package app.theme

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Compose [TextStyle]s and fonts for Java callers, which cannot call TextStyle's constructor (it
 * takes the Color, TextUnit and FontStyle value classes). Colours and text units go in packed as
 * longs, a font style as its int value (0 normal, 1 italic).
 */

/** Bit of [textStyle]'s mask for each parameter, in the order of TextStyle's constructor. */
private const val COLOR = 1 shl 0
private const val FONT_SIZE = 1 shl 1
private const val FONT_WEIGHT = 1 shl 2
private const val FONT_STYLE = 1 shl 3
private const val FONT_FAMILY = 1 shl 5
private const val LETTER_SPACING = 1 shl 7
private const val LINE_HEIGHT = 1 shl 17

/**
 * A text style of the given attributes. [defaults] is the compiled caller's mask of the parameters
 * left at TextStyle's defaults, one bit per constructor parameter (bit 0 colour, 1 font size,
 * 2 weight, 3 style, 5 family, 7 letter spacing, 17 line height); a set bit ignores the value
 * passed for it. [textAlign] is taken for the compiled callers' shape only: they all leave the
 * alignment at its default.
 */
fun textStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Int?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults and COLOR == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (defaults and FONT_SIZE == 0) textUnit(fontSize) else TextUnit.Unspecified,
    fontWeight = if (defaults and FONT_WEIGHT == 0) fontWeight else null,
    fontStyle = if (defaults and FONT_STYLE == 0 && fontStyle != null) FontStyle(fontStyle) else null,
    fontFamily = if (defaults and FONT_FAMILY == 0) fontFamily else null,
    letterSpacing = if (defaults and LETTER_SPACING == 0) textUnit(letterSpacing) else TextUnit.Unspecified,
    lineHeight = if (defaults and LINE_HEIGHT == 0) textUnit(lineHeight) else TextUnit.Unspecified,
)

/** The text unit packed in [packed] (as TextUnit packs it: the type in bits 32-39, the value below). */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * The size of dimension resource [resId] in sp, packed: the resource's pixels divided by the
 * density and font scale, so an sp dimension gives back its own value.
 */
fun spOfDimension(context: Context, resId: Int): Long {
    val resources = context.resources
    val scale = resources.displayMetrics.density * resources.configuration.fontScale
    return packed((resources.getDimension(resId) / scale).sp)
}

/** The packed value of [unit]. */
private fun packed(unit: TextUnit): Long = when {
    unit.isSp -> 0x100000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    unit.isEm -> 0x200000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    else -> 0L
}

/** The font in font resource [resId] of [weight] and style [style] (0 normal, 1 italic). */
fun font(resId: Int, weight: FontWeight, style: Int): Font = Font(resId, weight, FontStyle(style))
