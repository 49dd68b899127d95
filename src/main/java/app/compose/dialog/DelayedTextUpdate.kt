package app.compose.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTextUpdate(
    val textState: MutableState<TextFieldValue>,
    val onDone: N0.o_2,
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

        // Called only after the cursor move, so the callback always sees the text with the caret
        // at its end.
        onDone.b()
    }
}
