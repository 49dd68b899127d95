@file:JvmName("ErrorViews")

package errors

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrira.R

/**
 * The message shown to the user when something failed (reached from Java through
 * ErrorRenderer.renderErrorUserMessage): a warning icon and "Unexpected error", in the theme's
 * error colour, laid out by [modifier].
 */
@Composable
fun ErrorUserMessage(modifier: Modifier) {
    Row(modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.unexpected_error), color = MaterialTheme.colorScheme.error)
    }
}
