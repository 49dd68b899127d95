@file:JvmName("VariantDialogs")

package dialogs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navigation2.RouteSettings

/*
 * Dialogs and buttons of the app-variant (partner) screens, reached from Java through
 * app.debug.DebugLog, debug.DebugLog and androidx.databinding.h_2. [variant] is the app variant
 * the screen belongs to (null for none); they look the same for each.
 */

/**
 * A dialog with [title], the composable [content] as its body, a confirm button labelled
 * [confirmLabel] running [onConfirm] and, when [dismissLabel] is given, a dismiss button running
 * [onDismiss] (also run when the dialog is closed from outside).
 */
@Composable
fun ContentDialog(
    title: String?,
    content: @Composable () -> Unit,
    confirmLabel: String,
    onConfirm: () -> Unit,
    dismissLabel: String?,
    onDismiss: () -> Unit,
    variant: RouteSettings?,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = if (dismissLabel.isNullOrEmpty()) null else ({ TextButton(onClick = onDismiss) { Text(dismissLabel) } }),
        title = if (title.isNullOrEmpty()) null else ({ Text(title) }),
        text = content,
    )
}

/** The same dialog with the plain text [message] as its body. */
@Composable
fun MessageTextDialog(
    title: String?,
    message: String?,
    confirmLabel: String,
    onConfirm: () -> Unit,
    dismissLabel: String?,
    onDismiss: () -> Unit,
    variant: RouteSettings?,
) {
    ContentDialog(title, { if (!message.isNullOrEmpty()) Text(message) }, confirmLabel, onConfirm, dismissLabel, onDismiss, variant)
}

/**
 * A dialog asking for one line of text: [title], [message] above the field, the field starting
 * at [initialValue] with [hint] as its placeholder and at most [maxLength] characters (0: no
 * limit). The confirm button ([confirmLabel]) passes the text to [onConfirm]; it is enabled only
 * while [validator] accepts the text (a Boolean result, or a null/empty error text).
 * [onDismiss] closes the dialog.
 */
@Composable
fun TextInputDialog(
    title: String?,
    message: String?,
    initialValue: String?,
    hint: String?,
    onConfirm: (String) -> Unit,
    validator: ((String) -> Any?)?,
    maxLength: Int,
    confirmLabel: String,
    onDismiss: () -> Unit,
    variant: RouteSettings?,
) {
    var text by remember { mutableStateOf(initialValue ?: "") }
    val check = validator?.invoke(text)
    val error = check as? String
    val valid = when (check) {
        null -> true
        is Boolean -> check
        is String -> check.isEmpty()
        else -> true
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(text) }, enabled = valid) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) } },
        title = if (title.isNullOrEmpty()) null else ({ Text(title) }),
        text = {
            Column {
                if (!message.isNullOrEmpty()) {
                    Text(message)
                    Spacer(Modifier.size(8.dp))
                }
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = if (maxLength > 0) it.take(maxLength) else it },
                    placeholder = if (hint.isNullOrEmpty()) null else ({ Text(hint) }),
                    isError = !valid,
                    supportingText = if (error.isNullOrEmpty()) null else ({ Text(error) }),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
    )
}

/**
 * A tile of the variant screens: the drawable [iconRes] (0 for none), [title], [subtitle] and the
 * side [label], raised by [elevation] dp. A tap passes [title] to [onClick], a long press to
 * [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionTile(
    title: String,
    subtitle: String?,
    iconRes: Int,
    variant: RouteSettings?,
    elevation: Int,
    label: String?,
    onClick: (String) -> Unit,
    onLongClick: (String) -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            .combinedClickable(onClick = { onClick(title) }, onLongClick = { onLongClick(title) }),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (iconRes != 0) {
                Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(32.dp))
                Spacer(Modifier.width(12.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            if (!label.isNullOrEmpty()) Text(label, style = MaterialTheme.typography.labelLarge)
        }
    }
}

/**
 * A text button showing [text] in the packed colour [color] (Color.Unspecified: the theme's),
 * laid out by [modifier], running [onClick] while [enabled].
 */
@Composable
fun ColoredTextButton(text: String, modifier: Modifier, enabled: Boolean, color: Long, onClick: () -> Unit) {
    val c = Color(color.toULong())
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = if (c == Color.Unspecified) ButtonDefaults.textButtonColors() else ButtonDefaults.textButtonColors(contentColor = c),
    ) {
        Text(text)
    }
}
