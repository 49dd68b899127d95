package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.navigation2.RouteSettings
import app.theme.ThemeAccess
import app.theme.ThemeTokens

/** Dialogs that ask for a value typed by the user. */
object ValueInputDialogs {

    /**
     * Asks for a new value of the setting [title], starting from [currentValue], with [unitLabel]
     * after the field and [tip] below it. Only text that [validator] accepts can be typed. OK passes
     * the text to [onSubmit], which also closes the dialog; cancel and outside taps call [onDismiss].
     * [keyboardType] is Compose's keyboard type number (3 numbers, 9 decimals, any other text);
     * the buttons take the colour of the app variant [item].
     */
    @Composable
    @JvmStatic
    fun ValueInputDialog(
        title: String,
        currentValue: String,
        unitLabel: String,
        tip: String,
        onSubmit: (String) -> Unit,
        validator: (String) -> Boolean,
        keyboardType: Int,
        dialogTitle: String,
        onDismiss: () -> Unit,
        item: RouteSettings?,
    ) {
        var text by remember(currentValue) { mutableStateOf(currentValue) }
        val tokens = ThemeAccess.defaultLocal.current as ThemeTokens
        val buttonColor = Color(tokens.colors.forVariant(item).primary.toULong())
        val keyboard = when (keyboardType) {
            3 -> KeyboardType.Number
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(dialogTitle) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = text,
                        onValueChange = { if (validator(it)) text = it },
                        label = { Text(title) },
                        suffix = { Text(unitLabel) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = keyboard),
                    )
                    Text(tip)
                }
            },
            confirmButton = {
                TextButton(onClick = { onSubmit(text) }) {
                    Text(stringResource(android.R.string.ok), color = buttonColor)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.cancel), color = buttonColor)
                }
            },
        )
    }
}
