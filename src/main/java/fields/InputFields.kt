package fields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.ThemeAccess
import app.theme.ThemeTokens

/** A name field for the app's dialogs, as app.util8.AnimatedVisibilityHelper.InputField draws it. */
object InputFields {

    /**
     * A borderless text field seeded once with [name] (later values of [name] are not copied in),
     * in the theme's displaySmall style. A non-empty [errorMessage] shows below it in the error
     * state. Each edit goes to [onValueChange]. When the field enters composition it takes focus
     * with the cursor at the end of the text.
     */
    @Composable
    @JvmStatic
    fun InputField(name: String, errorMessage: String?, singleLine: Boolean, maxLines: Int, onValueChange: (String) -> Unit) {
        val textState = remember { mutableStateOf(TextFieldValue(name)) }
        val focusRequester = remember { FocusRequester() }
        val hasError = !errorMessage.isNullOrEmpty()
        val tokens = ThemeAccess.defaultLocal.current as ThemeTokens
        TextField(
            value = textState.value,
            onValueChange = {
                textState.value = it
                onValueChange(it.text)
            },
            modifier = Modifier.focusRequester(focusRequester),
            textStyle = tokens.typography.displaySmall,
            supportingText = if (hasError) ({ Text(errorMessage!!) }) else null,
            isError = hasError,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            singleLine = singleLine,
            maxLines = maxLines,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
            ),
        )
        LaunchedEffect(Unit) {
            val text = textState.value.text
            textState.value = textState.value.copy(selection = TextRange(text.length))
            focusRequester.requestFocus()
        }
    }
}
