package app.progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Progress indicators for Java composables holding the app composer. */
object ProgressIndicators {
    /**
     * An indeterminate full-width linear progress bar. Bit 1 of [defaults] set means [modifier]
     * was left out.
     */
    @JvmStatic
    fun LinearProgress(changed: Int, defaults: Int, modifier: Modifier?, composer: runtime.Composer) {
        val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        runWith(composer, changed) { LinearProgressIndicator(modifier = base.fillMaxWidth()) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
