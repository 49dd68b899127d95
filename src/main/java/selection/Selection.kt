package selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import focus.FocusTarget

/** How a selection grows from the touched offset: by character, word or paragraph. */
enum class SelectionAdjustment {
    Character, Word, Paragraph
}

/** Selection adjustment by click count: one click selects characters, two a word, three a paragraph. */
object PointerKind {
    @JvmField val singleClick = SelectionAdjustment.Character
    @JvmField val doubleClick = SelectionAdjustment.Word
    @JvmField val tripleClick = SelectionAdjustment.Paragraph
}

/** The text and its selected range. */
class SelectionValue(@JvmField val content: AnnotatedString, val selection: TextRange)

/** The laid-out text of the field; layoutResult is null until laid out. */
interface LayoutState {
    fun layoutResult(): Any?
}

/** State of a text field's selection (like Compose's TextFieldSelectionManager). */
interface SelectionManager {
    fun isEnabled(): Boolean
    fun currentValue(): SelectionValue
    val layoutState: LayoutState?
    val focusTarget: FocusTarget?
    var dragStartPosition: Offset
    var dragStartOffset: Int
    fun setSelectionVisible(visible: Boolean)
}
