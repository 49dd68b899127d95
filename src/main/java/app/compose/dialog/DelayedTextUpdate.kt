package app.compose.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTextUpdate(
    val textState: MutableState<TextFieldValue>,
    val onDone: FocusRequester,
) {
    suspend fun create(scope: CoroutineScope) {
        // Waits 250 ms before touching the text, so the cursor move lands after the field has
        // taken its initial value; the scope parameter is not used.
        delay(250L)

        // Moves the cursor to the end of the text.
        with(textState.value) {
            val originalText = text
            textState.value = TextFieldValue(
                originalText,
                TextRange(originalText.length, originalText.length)
            )
        }

        // Focus is requested only after the cursor move, so the field gains focus with the caret
        // at its end.
        onDone.requestFocus()
    }
}
