@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core3

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange

/**
 * A Compose [Saver] as two plain functions: [primary] saves a value in a scope, [secondary]
 * restores it from what was saved (null when nothing can be restored).
 */
class SaverFunctions<T : Any>(private val saver: Saver<T, Any>) {
    @JvmField
    val primary: (SaverScope, T) -> Any? = { scope, value -> with(saver) { scope.save(value) } }

    @JvmField
    val secondary: (Any) -> T? = { saved -> saver.restore(saved) }
}

/**
 * The savers a text field's value is stored with: [first] for its text (an AnnotatedString),
 * [second] for its selection (a TextRange).
 */
object SenderHolder {
    @JvmField
    val first: SaverFunctions<AnnotatedString> = SaverFunctions(AnnotatedStringSaver)

    @JvmField
    val second: SaverFunctions<TextRange> = SaverFunctions(TextRange.Saver)
}
