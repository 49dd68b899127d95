package tutorialui

import app.util.ResponseUtil
import runtime.ComposeUtils

/** Restart block of ResponseUtil.LabelRow: composes the row again with the same arguments. */
class LabelRowRestart(
    private val extraPadding: Boolean,
    private val imageRes: Int,
    private val textRes: Int,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        ResponseUtil.LabelRow(imageRes, textRes, extraPadding, composer as runtime.Composer, ComposeUtils.updateChangedFlags(changed or 1), defaults)
    }
}
