package captions

import app.util.ResponseUtil
import runtime.ComposeUtils

/** Restart block of ResponseUtil.TextRow: composes the caption again with the same arguments. */
class TextRowRestart(
    private val formattedText: String,
    private val showLabel: Boolean,
    private val changed: Int,
    @Suppress("unused") private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        ResponseUtil.TextRow(formattedText, showLabel, composer as runtime.Composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
