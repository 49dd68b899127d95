@file:JvmName("MapBarDialogViews")

package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.DialogViewModel

/*
 * Map screen composables reached from Java through MapScreensKt (renderBottomBar, DialogHost,
 * DialogTitle). TextDialogs.kt has the same dialog as DialogHost/DialogTitle but stays out of the
 * build with its route-name dialog (RouteNameEditor); these names differ so both can be built.
 */

/**
 * The bar under the map content, [width] dp wide (the width the enclosing BoxWithConstraints
 * allows): a thin divider over a surface strip that keeps clear of the system navigation bar.
 */
@Composable
fun MapBottomBar(width: Float) {
    Surface(Modifier.width(width.dp), tonalElevation = 3.dp) {
        Box(Modifier.fillMaxWidth()) {
            HorizontalDivider()
            Box(Modifier.fillMaxWidth().navigationBarsPadding().height(8.dp))
        }
    }
}

/**
 * The dialog asking for one line of text ([DialogViewModel]): the text field ([OneLineTextField]),
 * OK submits the trimmed text, Cancel (or tapping outside) dismisses.
 */
@Composable
fun OneLineTextDialog(viewModel: DialogViewModel) {
    val text = viewModel.text.collectAsState().value ?: ""
    AlertDialog(
        onDismissRequest = { viewModel.dismiss() },
        confirmButton = {
            TextButton(onClick = { viewModel.submit(text.trim()) }, enabled = text.isNotBlank()) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.dismiss() }) { Text(stringResource(android.R.string.cancel)) }
        },
        text = { OneLineTextField(viewModel) },
    )
}

/** The single-line text field of the dialog, showing the view model's text and reporting edits. */
@Composable
fun OneLineTextField(viewModel: DialogViewModel) {
    val text = viewModel.text.collectAsState().value ?: ""
    OutlinedTextField(
        value = text,
        onValueChange = { viewModel.onTextChanged(it) },
        singleLine = true,
        textStyle = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.fillMaxWidth(),
    )
}
