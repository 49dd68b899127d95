package app.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material 3's pull-to-refresh indicator for the app's Java composables. */
@OptIn(ExperimentalMaterial3Api::class)
object RefreshIndicators {

    /**
     * The indicator of [state] ([PullToRefreshDefaults.Indicator]): spinning while [refreshing],
     * on [containerColor] in [color] (packed colours). [threshold] is in dp; bit 5 (32) of
     * [defaults] leaves it at Material's default.
     */
    @JvmStatic
    fun indicator(
        state: PullToRefreshState, refreshing: Boolean, modifier: Modifier?, containerColor: Long, color: Long,
        threshold: Float, composer: w0.o_2, changed: Int, defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            val mod = modifier ?: Modifier
            if (defaults and 32 != 0) {
                PullToRefreshDefaults.Indicator(state, refreshing, mod, Color(containerColor.toULong()), Color(color.toULong()))
            } else {
                PullToRefreshDefaults.Indicator(state, refreshing, mod, Color(containerColor.toULong()), Color(color.toULong()), threshold.dp)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
