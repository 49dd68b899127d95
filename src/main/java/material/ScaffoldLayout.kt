/*
 * Lets Java code call Material 3's Scaffold with plain values. scaffold casts the untyped slot and
 * content objects back to composable lambdas and turns null slots into empty ones. It then
 * resolves each defaultable argument from the defaults mask and calls Scaffold inside runWith,
 * which invokes the block with the real composer. The content colour is derived from the resolved
 * container colour, so the container colour is worked out first.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material 3 Scaffold for Java callers holding the app's composer. Slots are composable lambdas
 * (null = empty), colours packed Color values, and [defaults] the Kotlin default mask of the
 * Scaffold parameters (bit 5 fab position, bit 6 container colour, bit 7 content colour,
 * bit 8 window insets).
 */
object ScaffoldLayout {
    /**
     * Calls the composable block directly as a two-argument function, passing the real composer
     * and only the lowest bit of changed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * A null slot becomes an empty composable, so Scaffold draws nothing there.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slot(block: Any?): @Composable () -> Unit =
        if (block == null) ({}) else block as (@Composable () -> Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        fabPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The content lambda receives the scaffold's inner padding as its argument.
        val body = content as (@Composable (PaddingValues) -> Unit)
        runWith(composer, changed) {
            // For example, defaults 192 (64 + 128) gives the theme background as the container and
            // its matching content colour, while fabPosition is still read from the argument.
            val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = slot(topBar),
                bottomBar = slot(bottomBar),
                snackbarHost = slot(snackbarHost),
                floatingActionButton = slot(floatingActionButton),
                floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End else when (fabPosition) {
                    // Codes 0, 1 and 3 are mapped explicitly; 2 and any other value fall through
                    // to End.
                    0 -> FabPosition.Start
                    1 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                containerColor = container,
                contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (defaults and 256 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                content = body,
            )
        }
    }
}
