package app.calendar.jobs

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Material 3's TextFieldDefaults under the minified name the app's composables call it by:
 * [a] is the single instance, [c] builds the colours of a filled text field and [b] draws its
 * decoration box. Colours come as packed Compose Color values; 0 stands for a colour the caller
 * leaves at the theme's default.
 */
class Z2_2 private constructor() {

    /**
     * TextFieldDefaults.DecorationBox: the filled text field's decoration (label, placeholder,
     * icons, supporting text, container and indicator) around [innerTextField], for a
     * BasicTextField showing [value]. Null slots are left empty; [colors] null keeps the theme's
     * colours, [contentPadding] null the default padding. [changed], [changed1] and [changed2]
     * are the caller's compiled flags and change nothing here.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        value: String,
        innerTextField: Function2<androidx.compose.runtime.Composer, Int, Any?>,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        interactionSource: androidx.compose.foundation.interaction.InteractionSource,
        isError: Boolean,
        label: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        placeholder: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        leadingIcon: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        trailingIcon: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        supportingText: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        colors: V2_2?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        container: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        composer: runtime.Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) {
        TextFieldComposables.run(composer) {
            val fieldColors = colors?.colors ?: TextFieldDefaults.colors()
            val padding = contentPadding ?: TextFieldDefaults.contentPaddingWithoutLabel()
            val inner = innerTextField as @Composable () -> Unit
            val decorate: @Composable () -> Unit = {
                if (container != null) {
                    TextFieldDefaults.DecorationBox(
                        value = value, innerTextField = inner, enabled = enabled, singleLine = singleLine,
                        visualTransformation = visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None,
                        interactionSource = interactionSource, isError = isError,
                        label = label as (@Composable () -> Unit)?, placeholder = placeholder as (@Composable () -> Unit)?,
                        leadingIcon = leadingIcon as (@Composable () -> Unit)?, trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                        supportingText = supportingText as (@Composable () -> Unit)?,
                        colors = fieldColors, contentPadding = padding, container = container as @Composable () -> Unit,
                    )
                } else {
                    TextFieldDefaults.DecorationBox(
                        value = value, innerTextField = inner, enabled = enabled, singleLine = singleLine,
                        visualTransformation = visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None,
                        interactionSource = interactionSource, isError = isError,
                        label = label as (@Composable () -> Unit)?, placeholder = placeholder as (@Composable () -> Unit)?,
                        leadingIcon = leadingIcon as (@Composable () -> Unit)?, trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                        supportingText = supportingText as (@Composable () -> Unit)?,
                        colors = fieldColors, contentPadding = padding,
                    )
                }
            }
            decorate()
        }
    }

    companion object {
        /** The single instance, as Java reads TextFieldDefaults.INSTANCE. */
        @JvmField
        val a = Z2_2()

        /**
         * The colours of a filled text field, in the order TextFieldDefaults.colors takes them
         * (text, container, cursor, selection, indicator, label, supporting text, placeholder);
         * [selectionColors] null keeps the theme's text selection colours. [changed] and
         * [defaults] are the caller's compiled flags and change nothing here.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun c(
            focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long,
            focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long,
            cursor: Long, errorCursor: Long, selectionColors: Any?,
            focusedIndicator: Long, unfocusedIndicator: Long, disabledIndicator: Long, errorIndicator: Long,
            focusedLabel: Long, unfocusedLabel: Long, disabledLabel: Long, errorLabel: Long,
            focusedSupporting: Long, unfocusedSupporting: Long, disabledSupporting: Long, errorSupporting: Long,
            focusedPlaceholder: Long, unfocusedPlaceholder: Long, errorPlaceholder: Long,
            composer: runtime.Composer, changed: Int, defaults: Int,
        ): V2_2 {
            val colors = TextFieldComposables.run(composer) {
                TextFieldDefaults.colors(
                    focusedTextColor = color(focusedText),
                    unfocusedTextColor = color(unfocusedText),
                    disabledTextColor = color(disabledText),
                    errorTextColor = color(errorText),
                    focusedContainerColor = color(focusedContainer),
                    unfocusedContainerColor = color(unfocusedContainer),
                    disabledContainerColor = color(disabledContainer),
                    errorContainerColor = color(errorContainer),
                    cursorColor = color(cursor),
                    errorCursorColor = color(errorCursor),
                    selectionColors = selectionColors as? androidx.compose.foundation.text.selection.TextSelectionColors,
                    focusedIndicatorColor = color(focusedIndicator),
                    unfocusedIndicatorColor = color(unfocusedIndicator),
                    disabledIndicatorColor = color(disabledIndicator),
                    errorIndicatorColor = color(errorIndicator),
                    focusedLabelColor = color(focusedLabel),
                    unfocusedLabelColor = color(unfocusedLabel),
                    disabledLabelColor = color(disabledLabel),
                    errorLabelColor = color(errorLabel),
                    focusedSupportingTextColor = color(focusedSupporting),
                    unfocusedSupportingTextColor = color(unfocusedSupporting),
                    disabledSupportingTextColor = color(disabledSupporting),
                    errorSupportingTextColor = color(errorSupporting),
                    focusedPlaceholderColor = color(focusedPlaceholder),
                    unfocusedPlaceholderColor = color(unfocusedPlaceholder),
                    errorPlaceholderColor = color(errorPlaceholder),
                )
            }
            return V2_2(colors)
        }

        /** A packed colour, or Unspecified (the theme's default) for 0. */
        private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())
    }
}

/** Runs composable bodies for the Java-style callers that hold the app's composer. */
internal object TextFieldComposables {
    @Suppress("UNCHECKED_CAST")
    fun <T> run(composer: runtime.Composer, body: @Composable () -> T): T =
        (body as Function2<androidx.compose.runtime.Composer, Int, T>).invoke(composer.real, 1)

    @Suppress("unused")
    private fun unused(colors: TextFieldColors) = colors
}
