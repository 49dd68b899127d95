package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.route.guidance.RouteDialogState

/**
 * One group of the report-category menu: the category chosen in [viewModel] (or the default one),
 * with a button that applies it ([onAction]) and one that closes the menu ([onDismiss], which
 * also dismisses the dialog state). [count] is the number of entries in the group and [extra] an
 * optional message resource shown under the category.
 */
@Composable
fun ReportMenuGroup(
    groupId: Int,
    count: Int,
    viewModel: RouteDialogState,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    extra: Int?,
) {
    val selected = viewModel.selectedCategory.get() ?: viewModel.defaultCategory.get()
    Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = selected?.toString() ?: "#$groupId ($count)", style = MaterialTheme.typography.titleMedium)
            if (extra != null) {
                Text(text = androidx.compose.ui.res.stringResource(extra), style = MaterialTheme.typography.bodyMedium)
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = {
                    viewModel.dismiss()
                    onDismiss()
                }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
                TextButton(enabled = viewModel.isEnabled, onClick = onAction) {
                    Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                }
            }
        }
    }
}

/**
 * First item of the report menu: the chosen (or default) category with a button that clears the
 * choice.
 */
@Composable
fun ReportMenuFirstItem(viewModel: RouteDialogState, intentLauncher: androidx.activity.result.ActivityResultLauncher<String>?) {
    val selected = viewModel.selectedCategory.get() ?: viewModel.defaultCategory.get()
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = selected?.toString() ?: "", style = MaterialTheme.typography.titleMedium)
        if (viewModel.selectedCategory.get() != null) {
            TextButton(enabled = viewModel.isEnabled, onClick = { viewModel.clearSelection() }) {
                Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
            }
        }
    }
}

/**
 * Second item of the report menu: a button that opens the picker behind [intentLauncher] (an image
 * to attach to the report).
 */
@Composable
fun ReportMenuSecondItem(viewModel: RouteDialogState, intentLauncher: androidx.activity.result.ActivityResultLauncher<String>?) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.End) {
        TextButton(enabled = viewModel.isEnabled && intentLauncher != null,
            onClick = { intentLauncher?.launch("image/*") }) {
            Text("+")
        }
    }
}
