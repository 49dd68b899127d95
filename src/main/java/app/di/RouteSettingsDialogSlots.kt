package app.di

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Fixed slots of the route settings countdown dialog (RouteSettingsAnimatedContent). The confirm
 * slot's button runs TickListener.clearItems, which cancels the pending change (see
 * dialog2.DismissableDialogState), so it reads Cancel; the dismiss slot's button runs reload,
 * which applies it, so it reads OK.
 */
object RouteSettingsDialogSlots {
    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }

    @JvmField
    val dismissLabel: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

    @JvmField
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = null) }
}
