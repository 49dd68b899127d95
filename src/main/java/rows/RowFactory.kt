package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation2.RouteSettings

/**
 * Clickable setting rows for the app's Java composables (their restart lambda is
 * ScreenSectionContent kind 2). [defaults] bit 0 set means the modifier was left out.
 */
object RowFactory {

    /**
     * One full-width row showing [content]; tapping it runs [onClick] while [enabled]. [variant]
     * is the route variant the row belongs to; the row looks the same for every variant.
     */
    @JvmStatic
    fun renderRow(modifier: Modifier?, enabled: Boolean, variant: RouteSettings?, onClick: Function0<*>, content: ComposableLambda, composer: w0.o_2, changed: Int, defaults: Int) {
        val mod = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val body: @Composable () -> Unit = {
            Row(mod.fillMaxWidth().clickable(enabled = enabled) { onClick.invoke() }, verticalAlignment = Alignment.CenterVertically) {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
