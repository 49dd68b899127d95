@file:JvmName("SettingDialogView")

package app.ui.views

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The dialog of one setting (reached from Java through ViewUtils.SettingDialog): [title] and
 * [message]; a message with a format placeholder gets [limit] filled in (the setting's limit
 * value). OK ([enabled] decides whether it can be pressed) runs [onPositive]; Cancel, shown when
 * [showCancel], and closing the dialog run [onNegative].
 */
@Composable
fun SettingDialog(
    title: String?,
    message: String?,
    limit: Long,
    showCancel: Boolean,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    enabled: Boolean,
) {
    val text = if (message != null && message.contains('%')) {
        runCatching { String.format(message, limit) }.getOrDefault(message)
    } else {
        message
    }
    AlertDialog(
        onDismissRequest = onNegative,
        confirmButton = {
            TextButton(onClick = onPositive, enabled = enabled) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = if (showCancel) ({ TextButton(onClick = onNegative) { Text(stringResource(android.R.string.cancel)) } }) else null,
        title = if (title.isNullOrEmpty()) null else ({ Text(title) }),
        text = if (text.isNullOrEmpty()) null else ({ Text(text) }),
    )
}
