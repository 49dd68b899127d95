package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Small composables shared by the app's screens, called from Java with the composer passed explicitly. */
object CommonComposables {

    /**
     * A label with an icon in front: the drawable [iconRes] (tinted like the text) and [title] on
     * one line, cut with an ellipsis when too long. A null title shows the icon alone.
     */
    @JvmStatic
    fun IconLabel(iconRes: Int, title: String?, composer: w0.o_2, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
                if (title != null) {
                    Text(title, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
