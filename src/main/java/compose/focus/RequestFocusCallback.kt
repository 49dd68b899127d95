package compose.focus

import androidx.compose.ui.focus.FocusRequester
import focus.FocusDirectionValue
import focus.FocusTarget

/**
 * Gives focus to a target a focus search found, moving in [direction]. [kind] 1 is the first
 * search, 0 the retry after focus wrapped around; both behave the same. A target that cannot take
 * focus counts as handled.
 */
class RequestFocusCallback(val direction: FocusDirectionValue, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(target: Any?): Boolean {
        when (target) {
            is FocusRequester -> target.requestFocus()
            is FocusTarget -> target.requestFocus()
        }
        return true
    }
}
