/*
 * Wraps Material 3's AlertDialog for callers that pass colours as packed longs and elevation as a
 * plain float. Colours of 0, a non-positive elevation and null properties fall back to
 * AlertDialogDefaults or a fresh DialogProperties(). The slots, modifier and dismiss callback pass
 * through unchanged.
 */
@file:JvmName("AlertDialogsKt")

package app.calendar.jobs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/**
 * Material 3 alert dialog with packed colours (0 takes the default) and the default shape, for the
 * Java form in [d2_2].
 */
@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier,
    dismissButton: (@Composable () -> Unit)?,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    tonalElevation: Float,
    properties: DialogProperties?,
) {
    // A containerColor of 0L gives AlertDialogDefaults.containerColor. Any nonzero long is read as
    // a packed Compose Color through its unsigned bits.
    fun color(packed: Long, default: Color) = if (packed != 0L) Color(packed.toULong()) else default
    // Elevation follows the same rule through the > 0f check: 6f becomes 6.dp, while 0f or -1f
    // take AlertDialogDefaults.TonalElevation.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        containerColor = color(containerColor, AlertDialogDefaults.containerColor),
        iconContentColor = color(iconContentColor, AlertDialogDefaults.iconContentColor),
        titleContentColor = color(titleContentColor, AlertDialogDefaults.titleContentColor),
        textContentColor = color(textContentColor, AlertDialogDefaults.textContentColor),
        tonalElevation = if (tonalElevation > 0f) Dp(tonalElevation) else AlertDialogDefaults.TonalElevation,
        properties = properties ?: DialogProperties(),
    )
}
