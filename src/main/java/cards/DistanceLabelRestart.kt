package cards

import app.util.ResponseUtil
import composelambdas.ComposableBlock
import runtime.ComposeUtils

/** Restart block of ResponseUtil.DistanceLabel: composes the label again with the same icon. */
class DistanceLabelRestart(
    private val icon: ComposableBlock,
    private val changed: Int,
    @Suppress("unused") private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        ResponseUtil.DistanceLabel(icon, composer as runtime.Composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
