package car

import androidx.car.app.CarContext
import androidx.car.app.CarToast

/**
 * Tells the driver on the car screen that there is no GPS fix or no network. While shown (between
 * show and hide) a toast is made each time the state check reports the problem.
 */
class NoGpsToastPresenter(
    private val carContext: CarContext,
    private val messageResId: Int,
    private val problem: () -> Boolean,
) {
    private var shown = false

    /** Starts telling the driver: shows the toast now if the problem is there. */
    fun show() {
        shown = true
        if (problem()) {
            showToast()
        }
    }

    fun hide() {
        shown = false
    }

    /** Same as [show]: starts telling the driver while the screen is in front. */
    fun startListening() {
        show()
    }

    /** Same as [hide]. */
    fun stopListening() {
        hide()
    }

    /** Shows the no GPS or network toast once. */
    fun showToast() {
        CarToast.makeText(carContext, messageResId, CarToast.LENGTH_LONG).show()
    }

    /** Called when the state changes; shows the toast while shown and the problem is there. */
    fun onStateChanged() {
        if (shown && problem()) {
            showToast()
        }
    }
}
