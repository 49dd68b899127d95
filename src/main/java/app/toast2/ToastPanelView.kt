@file:JvmName("ToastPanelView")

package app.toast2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * The map's toast panel: the current toast of [controller] (none for a null controller, as in
 * previews) as a snackbar with its optional action. The toast is hidden when its duration has
 * passed or its action was clicked, and the next queued toast follows once it has slid out.
 */
@Composable
fun ToastPanel(controller: ToastController?) {
    if (controller == null) return
    val toast = controller.current
    val visible = controller.isVisible
    AnimatedVisibility(
        visible = visible && toast != null,
        enter = slideInVertically { it } + fadeIn(),
        exit = slideOutVertically { it } + fadeOut(),
    ) {
        if (toast != null) {
            val action = toast.action
            Snackbar(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                action = action?.let {
                    {
                        TextButton(onClick = {
                            it.action.invoke()
                            controller.hideCurrent()
                        }) { Text(it.label) }
                    }
                },
            ) {
                Text(toast.message)
            }
        }
    }
    LaunchedEffect(toast, visible) {
        if (toast != null) {
            if (visible) {
                delay(toast.duration.millis)
                controller.hideCurrent()
            } else {
                // Let the exit animation finish before the next toast comes in.
                delay(EXIT_DELAY_MS)
                controller.showNext()
            }
        }
    }
}

private const val EXIT_DELAY_MS = 300L
