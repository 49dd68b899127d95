/*
 * Builds a second SpanStyle from arguments that Java callers pass in packed Long form and lays it
 * over a base style. Packed text units go through unit() and packed colours through color(). merge
 * picks one of two SpanStyle constructors depending on whether a brush is given. Its result comes
 * from base.merge, so any field left unspecified or null in the new style keeps the base's value.
 */
package text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Compose SpanStyle merging for Java callers, which hold colours and text units in their packed
 * Long form: the given values are laid over [base], and unspecified or null values keep the
 * base's. A non-null brush is used instead of the colour (with [alpha]).
 */
object SpanStyleMerger {
    /** Packed TextUnit (type in bits 32-39: 1 = sp, 2 = em; float bits in the low 32) to a TextUnit. */
    private fun unit(packed: Long): TextUnit {
        // toInt() keeps only the low 32 bits, which are the float's raw bits; for example, packed
        // 0x1_4180_0000 gives 16.0f here.
        val value = Float.fromBits(packed.toInt())
        // Only the type byte is masked, so the float bits never affect the choice; 0x1_4180_0000
        // masks to 0x1_0000_0000 and becomes 16.sp.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            // Any other type byte yields Unspecified, which the final merge treats as "keep the
            // base's size or spacing".
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** Packed colour (Color.value bits) to a Color. */
    private fun color(packed: Long): Color = Color(packed.toULong())

    @JvmStatic
    fun merge(
        base: SpanStyle,
        color: Long,
        brush: Brush?,
        alpha: Float,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        fontSynthesis: Any?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: Any?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        platformStyle: PlatformSpanStyle?,
        drawStyle: DrawStyle?,
    ): SpanStyle {
        // With a brush, the packed colour argument is ignored and alpha travels with the brush.
        val other = if (brush != null) {
            SpanStyle(
                brush = brush,
                alpha = alpha,
                fontSize = unit(fontSize),
                fontWeight = fontWeight,
                fontStyle = fontStyle as FontStyle?,
                fontSynthesis = fontSynthesis as FontSynthesis?,
                fontFamily = fontFamily,
                fontFeatureSettings = fontFeatureSettings,
                letterSpacing = unit(letterSpacing),
                baselineShift = baselineShift as BaselineShift?,
                textGeometricTransform = textGeometricTransform,
                localeList = localeList,
                background = color(background),
                textDecoration = textDecoration,
                shadow = shadow,
                platformStyle = platformStyle,
                drawStyle = drawStyle,
            )
        } else {
            // Without a brush, the colour comes from its packed value and the alpha argument is
            // not used at all.
            SpanStyle(
                color = color(color),
                fontSize = unit(fontSize),
                fontWeight = fontWeight,
                fontStyle = fontStyle as FontStyle?,
                fontSynthesis = fontSynthesis as FontSynthesis?,
                fontFamily = fontFamily,
                fontFeatureSettings = fontFeatureSettings,
                letterSpacing = unit(letterSpacing),
                baselineShift = baselineShift as BaselineShift?,
                textGeometricTransform = textGeometricTransform,
                localeList = localeList,
                background = color(background),
                textDecoration = textDecoration,
                shadow = shadow,
                platformStyle = platformStyle,
                drawStyle = drawStyle,
            )
        }
        // Fields that are specified or non-null in the new style override those of base; the rest
        // keep base's values.
        return base.merge(other)
    }
}
