/*
 * Wraps Material 3's filled TextField in two entry points. Each one runs its call inside
 * TextFieldComposables.run on the caller's real composer, after turning null or zero arguments
 * into TextField's defaults. The label, placeholder and supporting-text lambdas are cast to
 * composable types by composable(). The keyboardOptions, keyboardActions and shape arguments are
 * typed Any? and are used only when the safe cast succeeds; otherwise the default applies. The
 * colours come from V2_2.colors, or from the theme's TextFieldDefaults.colors() when null.
 */
package app.calendar.jobs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Material 3's filled TextField in the compiled form the app's composables call it, with the
 * parameters they never set (read-only, icons, prefix and suffix) left out: [a] edits a plain
 * String, [b] a TextFieldValue. The label, placeholder and supporting text are composable
 * lambdas (null for none); a maxLines or minLines of 0 keeps TextField's default. [changed],
 * [changed1] and [defaults] are the caller's compiled flags and change nothing here.
 */
object h3_2 {

    /**
     * Edits a plain String. keyboardOptions is accepted either as KeyboardOptions or as the
     * options field of a k0.a0_2, in that order. A maxLines of 0 or below means no limit
     * (Int.MAX_VALUE), while 3 stays 3; a minLines of 0 or below becomes 1.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        placeholder: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        supportingText: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: Any?, keyboardActions: Any?,
        maxLines: Int, minLines: Int, shape: Any?, colors: V2_2?,
        composer: runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // TextField and LocalTextStyle.current can only run inside a composition, so the whole
        // call sits in the body that run() invokes with the composer.
        TextFieldComposables.run(composer) {
            // Arguments are passed by name, so the parameters left out, such as readOnly and the
            // icons, keep TextField's defaults.
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
                label = composable(label),
                placeholder = composable(placeholder),
                supportingText = composable(supportingText),
                isError = isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions as? KeyboardOptions ?: (keyboardOptions as? k0.a0_2)?.options ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions as? KeyboardActions ?: KeyboardActions.Default,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
                shape = shape as? Shape ?: androidx.compose.material3.TextFieldDefaults.shape,
                colors = colors?.colors ?: androidx.compose.material3.TextFieldDefaults.colors(),
            )
        }
    }

    /**
     * Edits a TextFieldValue, which keeps selection and composition with the text. This variant
     * has no placeholder, and keyboardOptions is used only when it is already KeyboardOptions.
     * singleLine overrides maxLines: for example, singleLine true with maxLines 5 passes 1.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier?, enabled: Boolean,
        textStyle: TextStyle?,
        label: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        supportingText: Function2<androidx.compose.runtime.Composer, Int, Any?>?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: V2_2?,
        composer: runtime.Composer, changed: Int, changed1: Int,
    ) {
        // Runs the call in a composition for the same reason as in a.
        TextFieldComposables.run(composer) {
            // An unrecognised shape or a null colour falls back to TextFieldDefaults.shape or the
            // theme colours.
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
                label = composable(label),
                supportingText = composable(supportingText),
                isError = isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions as? KeyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions as? KeyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
                shape = shape as? Shape ?: androidx.compose.material3.TextFieldDefaults.shape,
                colors = colors?.colors ?: androidx.compose.material3.TextFieldDefaults.colors(),
            )
        }
    }

    /** A compiled composable lambda as a composable function type, or null for none. */
    @Suppress("UNCHECKED_CAST")
    private fun composable(block: Function2<androidx.compose.runtime.Composer, Int, Any?>?): (@Composable () -> Unit)? =
        block as (@Composable () -> Unit)?
}
