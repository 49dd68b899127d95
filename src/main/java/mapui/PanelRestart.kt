package mapui

import androidx.compose.ui.Modifier
import app.util.ResponseUtil
import runtime.ComposeUtils

/** Restart block of ResponseUtil.PanelContainer: composes the panel again with the same modifier. */
class PanelRestart(
    private val modifier: Modifier,
    private val changed: Int,
    @Suppress("unused") private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        ResponseUtil.PanelContainer(modifier, composer as runtime.Composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
