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

    /**
     * A dialog for the app's Java composables (its restart lambda is ActionInvoker kind 0): [title]
     * and [text] above the buttons, [confirmButton] and [dismissButton] as its buttons and [icon]
     * over the title; [onDismiss] runs when it is dismissed outside the buttons.
     */
    @JvmStatic
    fun render(
        title: String?,
        text: String?,
        onDismiss: Function0<*>?,
        confirmButton: ComposableLambda?,
        dismissButton: ComposableLambda?,
        icon: ComposableLambda?,
        composer: w0.o_2,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss?.invoke() },
                confirmButton = { confirmButton?.invoke(currentComposer, 0) },
                dismissButton = if (dismissButton != null) {
                    { dismissButton.invoke(currentComposer, 0) }
                } else null,
                icon = if (icon != null) {
                    { icon.invoke(currentComposer, 0) }
                } else null,
                title = if (title != null) {
                    { androidx.compose.material3.Text(title) }
                } else null,
                text = if (text != null) {
                    { androidx.compose.material3.Text(text) }
                } else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
