@file:JvmName("SuggestionBanners")

package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import alternatives.NavigationController

/**
 * The suggestion banner over the map: the text of [controller]'s current suggestion; a tap on it
 * takes the suggestion (onBannerClicked) and the close button dismisses it (onBannerClosed).
 * Nothing is drawn while there is no suggestion text.
 */
@Composable
fun SuggestionBanner(modifier: Modifier, controller: NavigationController?) {
    val text = controller?.state
    if (controller == null || text == null || text.isEmpty()) return
    Card(modifier = modifier.fillMaxWidth().clickable { controller.onBannerClicked() }) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 16.dp)) {
            Text(text = text, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f).padding(vertical = 12.dp))
            IconButton(onClick = { controller.onBannerClosed() }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
