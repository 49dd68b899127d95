@file:JvmName("StyledTextView")

package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A TextUnit from its packed form (type in bits 32..39: 1 = sp, 2 = em; value in the low 32 bits). */
private fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

private fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/**
 * Material3 Text with its arguments in packed form, for Java callers: [color] is a packed Color,
 * [fontSize], [letterSpacing] and [lineHeight] packed TextUnits; the text, alignment and minimum
 * lines come from [options]; [onTextLayout] receives the TextLayoutResult.
 */
@Composable
fun StyledText(
    style: TextStyle,
    modifier: Modifier,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    lineHeight: Long,
    maxLines: Int,
    softWrap: Boolean,
    overflow: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    options: TextLayoutOptions,
) {
    Text(
        text = options.text ?: "",
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = unpackTextUnit(fontSize),
        letterSpacing = unpackTextUnit(letterSpacing),
        lineHeight = unpackTextUnit(lineHeight),
        textAlign = textAlign(options.textAlign),
        overflow = textOverflow(overflow),
        softWrap = softWrap,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = options.minLines,
        onTextLayout = { onTextLayout?.invoke(it) },
        style = style,
    )
}
