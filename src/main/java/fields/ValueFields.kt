package fields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.navigation2.RouteSettings
import app.theme.ThemeAccess
import app.theme.ThemeTokens

/** The value side of the app's setting rows: a value text and an editable value field. */
object ValueFields {

    /**
     * [value] in the theme's label style, emphasised when [highlighted], in [color] (a packed
     * colour; 0 for the style's own colour). Clickable when [onClick] is set.
     */
    @Composable
    @JvmStatic
    fun ValueText(value: String, modifier: Modifier, highlighted: Boolean, color: Long = 0L, onClick: (() -> Unit)?) {
        val tokens = ThemeAccess.defaultLocal.current as ThemeTokens
        val style = if (highlighted) tokens.typography.labelEmphasis else tokens.typography.label
        Text(
            text = value,
            modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            style = style,
        )
    }

    /**
     * An outlined field editing [value], showing [placeholder] while empty and [error] below it when
     * set. Each edit goes to [onValueChange]; the keyboard's done action passes the text to [onDone].
     * [keyboardType] is Compose's keyboard type number (3 numbers, 9 decimals, any other text);
     * [iconRes] is a trailing icon (0 for none); the focused outline takes the colour of the app
     * variant [item].
     */
    @Composable
    @JvmStatic
    fun EditableValueField(
        value: String,
        placeholder: String,
        keyboardType: Int,
        item: RouteSettings?,
        iconRes: Int,
        error: String?,
        onValueChange: (String) -> Unit,
        onDone: (String) -> Unit,
    ) {
        var text by remember(value) { mutableStateOf(value) }
        val tokens = ThemeAccess.defaultLocal.current as ThemeTokens
        val accent = Color(tokens.colors.forVariant(item).primary.toULong())
        val keyboard = when (keyboardType) {
            3 -> KeyboardType.Number
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        }
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                onValueChange(it)
            },
            placeholder = { Text(placeholder) },
            trailingIcon = if (iconRes != 0) ({ Icon(painterResource(iconRes), contentDescription = null) }) else null,
            supportingText = if (error != null) ({ Text(error) }) else null,
            isError = error != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboard, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone(text) }),
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = accent, cursorColor = accent),
        )
    }
}
