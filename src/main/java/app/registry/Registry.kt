package app.registry

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.dashboard.ui.RankingScreens
import app.map.panel.RankingViewModel

/**
 * Ranking panel for the app's Java composables (its restart lambda is SwitchedComposable kind 2):
 * the ranking dashboard of [viewModel] (RankingScreens.DashboardScreen: compact or full, with
 * its header) with the caller's [content] below it, in one column laid out with [modifier].
 */
object Registry {

    @JvmStatic
    fun rankingPanel(
        viewModel: RankingViewModel,
        modifier: Modifier?,
        content: ComposableLambda?,
        composer: w0.o_2,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                RankingScreens.DashboardScreen(viewModel)
                if (content != null) {
                    val slot = currentComposer
                    content.invoke(slot, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
