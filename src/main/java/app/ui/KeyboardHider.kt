package app.ui

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Mode 0 hides the soft keyboard and lets the touch through; any other mode consumes the touch.
 */
class KeyboardHider(val mode: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                // Fetches the input method service by its literal name, which matches
                // Context.INPUT_METHOD_SERVICE.
                val inputMethodManager = v.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            }

            else -> return true
        }
        // Returning false leaves the touch to the view's own handling after the keyboard is
        // hidden.
        return false
    }
}
