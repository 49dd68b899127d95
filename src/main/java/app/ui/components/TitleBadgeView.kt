@file:JvmName("TitleBadgeView")

package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The small badge shown after a card's subtitle to mark it (reached from Java through TitleBadge.draw). */
@Composable
fun TitleBadge() {
    Badge(Modifier.padding(start = 4.dp))
}
