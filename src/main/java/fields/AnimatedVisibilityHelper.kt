package fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp

/**
 * A titled input field for the app's Java composables (its restart lambda is
 * ForwardingTextContent).
 */
object AnimatedVisibilityHelper {

    /**
     * [title] as a caption above a single-line field holding [text]; each edit goes to
     * [onValueChange] as a String. [showBackdrop] draws the field's filled background (otherwise
     * it is transparent). [keyboardType] picks the keyboard by Compose's KeyboardType codes
     * (1 text, 2 ascii, 3 number, 4 phone, 5 uri, 6 email, 7 password, 8 number password,
     * 9 decimal); other values give the text keyboard. [defaults] is the Compose defaults mask;
     * every argument here is always given, so it is not read.
     */
    @JvmStatic
    fun renderTitledContent(title: String, text: String, showBackdrop: Boolean, keyboardType: Int, onValueChange: Function1<*, *>, composer: w0.o_2, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                Text(title, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                TextField(
                    value = text,
                    onValueChange = {
                        @Suppress("UNCHECKED_CAST")
                        (onValueChange as Function1<String, Any?>).invoke(it)
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType)),
                    colors = if (showBackdrop) TextFieldDefaults.colors() else TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                    ),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    private fun keyboardTypeOf(code: Int): KeyboardType = when (code) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    }
}
