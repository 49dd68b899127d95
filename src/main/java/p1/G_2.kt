package p1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * A span style under the short name and argument list the minified code builds it with
 * (Compose's SpanStyle with its defaults mask): bit i of [defaults] set means argument i keeps
 * SpanStyle's default. Colours are packed Color values. Font size and letter spacing can only
 * be left at their defaults (bits 1 and 7). Font style, font synthesis and baseline shift are
 * taken as Any (their Compose types are value classes, which Java can not pass). [style] is the
 * resulting SpanStyle.
 */
class G_2(
    color: Long,
    fontSize: Long,
    fontWeight: u1.s_2?,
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
    defaults: Int
) {
    @JvmField
    val style: SpanStyle

    init {
        require(defaults and 0x82 == 0x82) { "font size and letter spacing must keep their defaults" }
        style = SpanStyle(
            color = if (defaults and 0x1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = TextUnit.Unspecified,
            fontWeight = if (defaults and 0x4 != 0) null else fontWeight?.weight,
            fontStyle = if (defaults and 0x8 != 0) null else fontStyle as FontStyle?,
            fontSynthesis = if (defaults and 0x10 != 0) null else fontSynthesis as FontSynthesis?,
            fontFamily = if (defaults and 0x20 != 0) null else fontFamily,
            fontFeatureSettings = if (defaults and 0x40 != 0) null else fontFeatureSettings,
            letterSpacing = TextUnit.Unspecified,
            baselineShift = if (defaults and 0x100 != 0) null else baselineShift as BaselineShift?,
            textGeometricTransform = if (defaults and 0x200 != 0) null else textGeometricTransform,
            localeList = if (defaults and 0x400 != 0) null else localeList,
            background = if (defaults and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (defaults and 0x1000 != 0) null else textDecoration,
            shadow = if (defaults and 0x2000 != 0) null else shadow
        )
    }
}
