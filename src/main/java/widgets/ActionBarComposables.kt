/*
 * Gives this file's top-level composable the JVM class name ActionBarComposables, so Java callers
 * reach the action bar as a static method of that class.
 */
@file:JvmName("ActionBarComposables")

package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A screen's action bar (reached from Java through UiComponents.actionBar): a back button running
 * [onBack], the title from the string resource [titleRes], and an action button running [onAction].
 */
@Composable
fun ActionBar(onBack: () -> Unit, titleRes: Int, onAction: () -> Unit, modifier: Modifier) {
    // The caller's modifier is applied first, then the row is stretched to full width and padded
    // 4dp on each side, and the buttons and title are centred vertically.
    Row(modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        // A weight of 1f gives the title all the width the two buttons leave, which pushes the
        // action button to the end of the row.
        Text(
            stringResource(titleRes),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.weight(1f),
        )
        IconButton(onClick = onAction) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
    }
}
