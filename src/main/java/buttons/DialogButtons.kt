package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The buttons of the app's dialogs for Java callers holding the app's composer: the primary
 * (filled) and secondary (outlined) full-width buttons with a text label. The variant argument
 * is the dialog's partner variant; both variants use the same button style.
 */
object DialogButtons {
    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * Primary button showing [label]; while [loading] it shows a small progress indicator instead
     * and ignores clicks. [icon] is not drawn. [defaults] is the Kotlin default mask of the caller.
     */
    @JvmStatic
    fun primaryButton(
        modifier: Modifier?,
        enabled: Boolean,
        onClick: () -> Unit,
        label: String?,
        @Suppress("UNUSED_PARAMETER") variant: Any?,
        loading: Boolean,
        @Suppress("UNUSED_PARAMETER") icon: Any?,
        composer: runtime.Composer,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        runWith(composer, changed) {
            PrimaryButton(
                modifier = modifier ?: Modifier,
                onClick = { if (enabled && !loading) onClick() },
            ) {
                if (loading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp))
                } else {
                    Text(label ?: "")
                }
            }
        }
    }

    /** Secondary (outlined) button showing [label]. */
    @JvmStatic
    fun secondaryButton(
        changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") variant: Any?,
        onClick: () -> Unit,
        label: String?,
        composer: runtime.Composer,
    ) {
        runWith(composer, changed) {
            SecondaryButton(modifier = modifier ?: Modifier, onClick = onClick) {
                Text(label ?: "")
            }
        }
    }
}
