package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The screen action buttons under the names the permission screens call them by. */
object ActionButtons {
    /** The main action: see [PrimaryButton]. */
    @Composable
    fun primaryButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
        PrimaryButton(onClick = onClick, content = content)
    }

    /** The alternative action: see [SecondaryButton]. */
    @Composable
    fun secondaryButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
        SecondaryButton(onClick = onClick, content = content)
    }
}
