@file:JvmName("MapOverlayContent")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.toast2.ToastController
import app.toast2.ToastPanel
import org.koin.compose.getKoin

/**
 * The map activity's Compose overlay, drawn inside the global Koin context
 * (MapScreensKt.EmptyState): the toast panel of the ToastController Koin provides there; with no
 * controller in reach it draws nothing (the empty state).
 */
@Composable
fun MapOverlay() {
    val koin = getKoin()
    val toasts = remember(koin) { runCatching { koin.getOrNull<ToastController>() }.getOrNull() }
    ToastPanel(toasts)
}
