@file:JvmName("ToastPanels")

package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.toast2.ToastController
import app.toast2.ToastModel
import app.toast2.ToastPanel

/**
 * The map's toast panel placed by [modifier]: the current toast of [controller] slides in and out
 * as [ToastPanel] shows it.
 */
@Composable
fun AnimatedToastPanel(modifier: Modifier, controller: ToastController?) {
    Box(modifier = modifier) {
        ToastPanel(controller)
    }
}

/**
 * One toast as a snackbar: its message and, when it has one, its action button; clicking the
 * action runs it and hides the toast in [controller].
 */
@Composable
fun ToastContent(toast: ToastModel, controller: ToastController?) {
    val action = toast.action
    Snackbar(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        action = action?.let {
            {
                TextButton(onClick = {
                    it.action.invoke()
                    controller?.hideCurrent()
                }) { Text(it.label) }
            }
        },
    ) {
        Text(toast.message)
    }
}
