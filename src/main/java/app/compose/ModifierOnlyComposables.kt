package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/**
 * Composables that take only a modifier, behind the Java entries that the app's restart lambdas
 * call ([MapScreensKt.LoadingOverlay], [app.debug.DebugLog.draw],
 * [app.animation.AnimatedVisibilityHelper.renderAnimatedVisibility]).
 */
object ModifierOnlyComposables {

    private fun run(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }

    /** A progress indicator centred in the modifier's bounds, over the map while it loads. */
    @JvmStatic
    fun loadingOverlay(modifier: Modifier?, composer: Composer, changed: Int) = run(composer, changed) {
        Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** The release log's text in small type, scrollable: the debug screen's log view. */
    @JvmStatic
    fun releaseLog(modifier: Modifier?, composer: Composer, changed: Int) = run(composer, changed) {
        Box((modifier ?: Modifier).verticalScroll(rememberScrollState()).padding(8.dp)) {
            Text(debug.DebugLog.releaseLog.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }

    /** A loading indicator that fills the modifier's bounds, shown while a panel animates in. */
    @JvmStatic
    fun animatedLoading(modifier: Modifier?, composer: Composer, changed: Int) = run(composer, changed) {
        Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /**
     * Draws [content]; while not [active] it is drawn faded (the disabled look, 38% opacity), so
     * an inactive option stays visible but reads as unavailable.
     */
    @JvmStatic
    fun activeContent(active: Boolean, content: @Composable () -> Unit, composer: Composer, changed: Int) = run(composer, changed) {
        Box(Modifier.alpha(if (active) 1f else 0.38f)) {
            content()
        }
    }

    /**
     * The placeholder of a panel whose server response is still awaited: a progress indicator
     * centred in the modifier's bounds.
     */
    @JvmStatic
    fun renderResponse(modifier: Modifier?, composer: Composer, changed: Int) = run(composer, changed) {
        Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
