package k2

import android.view.KeyEvent

/** Key event helpers of the search editor. */
object KeyEventUtils {
    /** Whether the event is the press of a confirm key (Enter, numeric keypad Enter, D-pad centre). */
    @JvmStatic
    fun isConfirmKey(event: KeyEvent?): Boolean {
        if (event == null || event.action != KeyEvent.ACTION_DOWN) return false
        return when (event.keyCode) {
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> true
            else -> false
        }
    }
}
