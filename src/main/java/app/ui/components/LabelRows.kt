/*
 * Draws a single-line label row in Compose and exposes it to Java. The Kotlin LabelRow fills the
 * width with 16/8 dp padding and shows the text in bodyLarge on one ellipsized line.
 * LabelRows.LabelRow wraps that call in a composable lambda and invokes it directly with
 * composer.real.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A one-line label row; [emphasized] labels are drawn bold. */
@Composable
fun LabelRow(text: String?, emphasized: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null text gives an empty row instead of failing.
        Text(
            text = text ?: "",
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** Label rows for Java composables that hold the app composer. */
object LabelRows {
    @JvmStatic
    fun LabelRow(text: String?, emphasized: Boolean, composer: runtime.Composer, changed: Int) {
        runWith(composer, changed) { app.ui.components.LabelRow(text, emphasized) }
    }

    /**
     * The cast relies on a composable lambda being a Function2 of composer and change bits; only
     * bit 0 of changed is passed on, and the rest are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
