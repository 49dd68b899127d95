@file:JvmName("AudioSettingsRows")

package app.audio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A row with the icon [iconRes] and [text] in the packed colour [color] (0 keeps the current
 * content colour) that runs [onClick] (reached from Java through AudioSettings.labeledAction).
 */
@Composable
fun LabeledAction(text: String, iconRes: Int, color: Long, onClick: () -> Unit) {
    val tint = if (color == 0L) LocalContentColor.current else Color(color.toULong())
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), contentDescription = null, tint = tint)
        Spacer(Modifier.width(12.dp))
        Text(text, color = tint)
    }
}
