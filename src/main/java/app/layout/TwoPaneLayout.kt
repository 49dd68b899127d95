package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

/**
 * The landscape map screen's layout: the map content ([content]) fills the screen, and over it a
 * row of two columns: the side pane ([side], at most [SIDE_PANE_MAX_WIDTH] dp wide, in
 * [paneModifier]) and the rest of the width ([footer]). The content gets the side pane's measured
 * width in pixels, so it can keep its own views clear of the pane.
 */
object TwoPaneLayout {

    /** Widest the side pane gets (dp), as the landscape layout's maximum width. */
    const val SIDE_PANE_MAX_WIDTH = 600f

    /**
     * Called from the Java map screen with the composer and flags passed explicitly. [side] and
     * [footer] are column slots (scope, side pane width in px); [content] is a box slot
     * (scope, side pane width in px, 0). [unused] is not read.
     */
    @JvmStatic
    fun TwoPane(
        modifier: Modifier?,
        paneModifier: Modifier?,
        unused: Any?,
        side: ComposableLambda,
        footer: ComposableLambda,
        content: ComposableLambda,
        composer: w0.o_2,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = { Layout(modifier ?: Modifier, paneModifier ?: Modifier, side, footer, content) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Layout(
        modifier: Modifier,
        paneModifier: Modifier,
        side: ComposableLambda,
        footer: ComposableLambda,
        content: ComposableLambda,
    ) {
        var paneWidth by remember { mutableIntStateOf(0) }
        Box(modifier) {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                (content as Function5<BoxWithConstraintsScope, Int, Int, Composer, Int, Unit>)
                    .invoke(this, paneWidth, 0, currentComposer, 0)
            }
            Row(Modifier.fillMaxSize()) {
                Column(
                    paneModifier.fillMaxHeight().widthIn(max = SIDE_PANE_MAX_WIDTH.dp)
                        .onSizeChanged { paneWidth = it.width },
                ) {
                    (side as Function4<ColumnScope, Int, Composer, Int, Unit>).invoke(this, paneWidth, currentComposer, 0)
                }
                Column(Modifier.weight(1f).fillMaxHeight()) {
                    (footer as Function4<ColumnScope, Int, Composer, Int, Unit>).invoke(this, paneWidth, currentComposer, 0)
                }
            }
        }
    }
}
