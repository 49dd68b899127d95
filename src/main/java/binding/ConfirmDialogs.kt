package binding

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import buttons.DialogAction

/** Confirmation dialogs. */
object ConfirmDialogs {

    /**
     * While [visible], a dialog titled [titleRes] showing [content], with the [confirm] and
     * [cancel] buttons; a tap outside or back calls [onDismiss].
     */
    @Composable
    @JvmStatic
    fun ConfirmDialog(
        visible: Boolean,
        titleRes: Int,
        confirm: DialogAction,
        cancel: DialogAction,
        onDismiss: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        if (!visible) return
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(titleRes)) },
            text = content,
            confirmButton = {
                TextButton(onClick = { confirm.onClick.invoke() }) { Text(stringResource(confirm.labelRes)) }
            },
            dismissButton = {
                TextButton(onClick = { cancel.onClick.invoke() }) { Text(stringResource(cancel.labelRes)) }
            },
        )
    }
}
