package Y0

import android.view.KeyEvent

/** Key event helpers. */
object c_2 {

    /** The event's type number: 2 key down, 1 key up, 0 anything else. */
    @JvmStatic
    fun C(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
