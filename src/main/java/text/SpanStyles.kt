package text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** Span styles that Java code builds annotated strings with. */
object SpanStyles {
    /** Bold text; every other attribute is left unspecified, so it comes from the text around. */
    @JvmStatic
    fun bold(): SpanStyle = SpanStyle(fontWeight = FontWeight.Bold)
}
