/*
 * Draws one row of a settings group as a Compose composable. The file-level JvmName gives Java
 * callers the class name SettingsGroupItemView, and SettingsGroupComposableRenderer.renderItem
 * calls it that way with the composer and changed flags appended.
 */
@file:JvmName("SettingsGroupItemView")

package settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One item of a settings group (reached from Java through
 * SettingsGroupComposableRenderer.renderItem): the drawable [iconRes] (0 for none) and [text].
 */
@Composable
fun SettingsGroupItem(iconRes: Int, text: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // An iconRes of 0 skips both the icon and its 16 dp gap, so the text starts right at the
        // row's 16 dp horizontal padding.
        if (iconRes != 0) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(16.dp))
        }
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}
