package mapcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import model.MapCardContent
import model.MapCardInteractive

/**
 * The bodies of the map card's ConstraintLayout, placed by the card's constraint set: the icon
 * slot ("warningIcons", left of the 40% guideline) and the right view ("warningRightView"). The
 * interactive card's right view holds its two answers, confirm ([onPrimary]) and reject
 * ([onSecondary]); the preview shows the same layout without answers.
 */
object MapCardBodies {
    const val ICONS_ID = "warningIcons"
    const val RIGHT_VIEW_ID = "warningRightView"

    /** Runs [body] with the runtime's composer taken from the app's composer (or the runtime's own). */
    @Suppress("UNCHECKED_CAST")
    fun run(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        val flags = (changed as? Number)?.toInt() ?: 0
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(runtime.Composer.of(composer).real, flags and 0x1)
    }

    /** ConstraintLayout's content: reading [tracker] lets the measure pass follow each recomposition. */
    @Composable
    fun TrackedBody(tracker: MutableState<*>, content: MapCardContent?, onPrimary: (() -> Unit)?, onSecondary: (() -> Unit)?) {
        tracker.value
        Body(content, onPrimary, onSecondary)
    }

    @Composable
    fun Body(content: MapCardContent?, onPrimary: (() -> Unit)?, onSecondary: (() -> Unit)?) {
        Box(modifier = Modifier.layoutId(ICONS_ID))
        Row(
            modifier = Modifier.layoutId(RIGHT_VIEW_ID).padding(start = 5.dp, end = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (content is MapCardInteractive && onPrimary != null && onSecondary != null) {
                IconButton(onClick = onSecondary) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
                FilledTonalIconButton(onClick = onPrimary) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
        }
    }
}
