package app.navigation2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Rows naming something together with an app variant's badge. */
object RouteSettingsRows {

    /**
     * [text] with the badge icon of [variant] before it; without a variant (or a variant without
     * a badge) only the text is shown.
     */
    @Composable
    @JvmStatic
    fun RouteSettingsRow(text: String, variant: RouteSettings?) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val badge = variant?.badge
            if (badge != null) {
                Image(painter = painterResource(badge.drawableRes), contentDescription = null, modifier = Modifier.size(24.dp))
            }
            Text(text = text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
