/*
 * Draws a centred, padded column for an empty list: an icon from a drawable resource id above a
 * text from a string resource id.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Placeholder shown in place of an empty list: the drawable [iconRes] above the message [textRes].
 */
@Composable
fun EmptyState(iconRes: Int, textRes: Int) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the icon as decorative for accessibility services,
        // leaving the text below to carry the message.
        Icon(painterResource(iconRes), contentDescription = null)
        Text(stringResource(textRes))
    }
}
