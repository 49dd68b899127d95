/*
 * Keeps the arguments of one ResponseUtil.HighlightedCard call so that call can be run again with
 * a fresh composer, with defaults passed on unchanged.
 */
package cards

import app.util.ResponseUtil
import composelambdas.ComposableBlock
import runtime.ComposeUtils

/** Restart block of ResponseUtil.HighlightedCard: composes the card again with the resolved arguments. */
class HighlightedCardRestart(
    private val onClick: (() -> Unit)?,
    private val icon: ComposableBlock,
    private val title: ComposableBlock,
    private val trailing: (runtime.Composer, Int) -> Unit,
    private val selected: Boolean,
    private val highlighted: Boolean,
    private val onHighlightEnd: () -> Unit,
    private val background: Long,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        // Sets the lowest changed bit before ComposeUtils.updateChangedFlags; composer must be a
        // runtime.Composer or the cast throws ClassCastException, and flags is ignored.
        ResponseUtil.HighlightedCard(
            onClick, icon, title, trailing, selected, highlighted, onHighlightEnd, background,
            composer as runtime.Composer, ComposeUtils.updateChangedFlags(changed or 1), defaults
        )
    }
}
