package pages

import app.util.ResponseUtil
import runtime.ComposeUtils

/** Restart block of ResponseUtil.TutorialImagePage: composes the page again with the same image and text. */
class ImagePageRestart(
    private val imageRes: Int,
    private val text: String,
    private val changed: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        ResponseUtil.TutorialImagePage(imageRes, ComposeUtils.updateChangedFlags(changed or 1), text, composer as runtime.Composer)
    }
}
