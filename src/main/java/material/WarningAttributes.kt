package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material 3 buttons in the compiled form the app's Java composables call them (the app's
 * composer, then the changed and defaults masks). A bit set in [Button]'s defaults mask means
 * "use Compose's default" for that parameter (bit 2 enabled, bit 3 shape, bit 4 colors, bit 5
 * elevation), as in Compose's own generated code.
 */
object WarningAttributes {

    /**
     * A Material 3 TextButton: the content lambdas handed to it (e.g. ButtonLabelContent) check
     * their receiver as `$this$TextButton`. [content] is a composable `RowScope.() -> Unit` in its
     * compiled form (RowScope, composer, changed).
     */
    @JvmStatic
    fun Button(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        content: Any,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val isEnabled = if (defaults and 0x4 != 0) true else enabled
        @Suppress("UNCHECKED_CAST")
        val rowContent = content as Function3<RowScope, androidx.compose.runtime.Composer, Int, Any?>
        val body: @Composable () -> Unit = {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = isEnabled,
                shape = shape ?: ButtonDefaults.textShape,
                colors = colors ?: ButtonDefaults.textButtonColors(),
                elevation = elevation,
                contentPadding = ButtonDefaults.TextButtonContentPadding,
            ) {
                rowContent.invoke(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * A Material 3 IconButton (bit 1 of [defaults]: modifier, bit 2: enabled, bit 3: colors).
     * [content] is a composable `() -> Unit` in its compiled form (composer, changed).
     */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        content: Any,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val isEnabled = if (defaults and 0x4 != 0) true else enabled
        @Suppress("UNCHECKED_CAST")
        val iconContent = content as Function2<androidx.compose.runtime.Composer, Int, Any?>
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = isEnabled,
                colors = colors ?: IconButtonDefaults.iconButtonColors(),
            ) {
                iconContent.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
