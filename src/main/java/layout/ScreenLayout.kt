package layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A page laid out as a column for Java callers holding the app's composer: the [top] section
 * (the page's title row) above the [body], which takes the rest of the height.
 */
object ScreenLayout {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(
        modifier: Modifier?,
        top: Function2<androidx.compose.runtime.Composer, Int, Any?>,
        body: Function2<androidx.compose.runtime.Composer, Int, Any?>,
        composer: runtime.Composer,
        changed: Int,
    ) {
        val topContent = top as @Composable () -> Unit
        val bodyContent = body as @Composable () -> Unit
        val layout: @Composable () -> Unit = {
            Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
                topContent()
                Column(modifier = Modifier.weight(1f)) {
                    bodyContent()
                }
            }
        }
        (layout as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    @Suppress("unused")
    private fun ColumnScope.unused() = Unit
}
