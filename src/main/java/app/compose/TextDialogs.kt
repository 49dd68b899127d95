@file:JvmName("TextDialogs")

package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.DialogViewModel
import com.welrira.R
import ui.routename.RouteNameEditor

/*
 * The one-line text dialogs of the map screen, reached from Java through MapScreensKt
 * (DialogHost, DialogTitle, RouteDialogHost, RouteTitle).
 */

/** The dialog asking for one line of text: the field, OK (submits the trimmed text) and Cancel. */
@Composable
fun DialogHost(viewModel: DialogViewModel) {
    val text = viewModel.getText().collectAsState().value ?: ""
    AlertDialog(
        onDismissRequest = { viewModel.dismiss() },
        confirmButton = {
            TextButton(onClick = { viewModel.submit(text.trim()) }) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.dismiss() }) { Text(stringResource(R.string.cancel)) }
        },
        text = { DialogTitle(viewModel) },
    )
}

/** The text field of [DialogHost], showing the text typed so far and passing on each edit. */
@Composable
fun DialogTitle(viewModel: DialogViewModel) {
    val text = viewModel.getText().collectAsState().value ?: ""
    OutlinedTextField(
        value = text,
        onValueChange = { viewModel.onTextChanged(it) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The route-name dialog, shown while the editor's dialog is visible: the name field, Save (stores
 * the edited name) and Cancel.
 */
@Composable
fun RouteDialogHost(editor: RouteNameEditor) {
    val visible = editor.dialogVisible.collectAsState().value as? Boolean ?: false
    if (!visible) return
    val name = editor.name.collectAsState().value as? String ?: ""
    AlertDialog(
        onDismissRequest = { editor.dismiss() },
        confirmButton = {
            TextButton(onClick = { editor.saveName(name.trim()) }) { Text(stringResource(R.string.save)) }
        },
        dismissButton = {
            TextButton(onClick = { editor.dismiss() }) { Text(stringResource(R.string.cancel)) }
        },
        title = { Text(stringResource(R.string.ActionRename)) },
        text = { RouteTitle(editor) },
    )
}

/** The edited route name as a text field; with no editor (previews) an empty, inert field. */
@Composable
fun RouteTitle(editor: RouteNameEditor?) {
    val name = editor?.name?.collectAsState()?.value as? String ?: ""
    OutlinedTextField(
        value = name,
        onValueChange = { editor?.setName(it) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
