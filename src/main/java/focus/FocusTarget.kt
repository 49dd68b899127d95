package focus

import androidx.compose.ui.focus.FocusRequester

/** Something focus can be moved to; wraps a Compose FocusRequester. */
class FocusTarget(@JvmField val requester: FocusRequester) {
    fun requestFocus() {
        requester.requestFocus()
    }
}
