package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * The options ("more") button of a list row: an icon button running [onClick], with [content]
 * (for example the options menu it opens) placed in the same box so a dropdown anchors to it.
 */
@Composable
fun OptionsButton(icon: Painter, onClick: () -> Unit, content: (@Composable () -> Unit)?) {
    Box {
        IconButton(onClick = onClick) {
            Icon(painter = icon, contentDescription = null)
        }
        content?.invoke()
    }
}

/** Options buttons for Java composables that hold the app composer. */
object OptionsButtons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionsButton(icon: Painter, onClick: Function0<Any?>, content: Any?, composer: runtime.Composer, changed: Int) {
        runWith(composer, changed) {
            app.ui.components.OptionsButton(icon, { onClick.invoke() }, content as (@Composable () -> Unit)?)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
