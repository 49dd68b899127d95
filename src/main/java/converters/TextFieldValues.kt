package converters

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** The range packed in one long: start in the high 32 bits, end in the low 32 bits. */
val TextRange.value: Long
    get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/** The matrix's 16 values. */
val Matrix.primary: FloatArray
    get() = values

/**
 * A text field value from its text, its selection packed as in [TextRange.value], and its
 * composition range (null when none).
 */
fun ResetTask(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange((selection ushr 32).toInt(), (selection and 0xFFFFFFFFL).toInt()), composition)
