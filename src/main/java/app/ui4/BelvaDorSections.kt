package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.favourites.SyviBexListItemModel

/**
 * The row of a favourites group in the BelvaDor list: the group's [icon] and name, on the
 * highlighted background while [highlighted]; a tap calls the group's click callback.
 */
object BelvaDorSections {

    @JvmStatic
    fun groupRow(item: SyviBexListItemModel, icon: Painter, highlighted: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val colors = MaterialTheme.colorScheme
            Row(
                Modifier.fillMaxWidth()
                    .background(if (highlighted) colors.secondaryContainer else colors.surface)
                    .clickable { item.clicked?.invoke() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
                Text(item.name, modifier = Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }
}

/** Two-column layouts for the app's Java composables. */
object TwoColumnLayouts {

    /**
     * [first] and [second] side by side, each taking half the width, with a gap between them;
     * used by the landscape screens that show a list beside its details.
     */
    @JvmStatic
    fun twoColumns(modifier: Modifier?, first: @Composable () -> Unit, second: @Composable () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth(),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp)
            ) {
                androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { first() }
                androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { second() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }
}

