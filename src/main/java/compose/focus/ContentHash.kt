package compose.focus

import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A text input session of a Compose host [view] on its [textInputService], living in [scope]:
 * [dispose] ends it by cancelling the scope's work.
 */
class ContentHash(
    val view: RemindBeforeUnit,
    val textInputService: TextInputService,
    val scope: CoroutineScope,
) {
    fun dispose() {
        scope.cancel()
    }
}
