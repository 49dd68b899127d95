package m5

import android.view.View
import base.ScreenFragment

/**
 * A fragment that shows one panel [screen] of the map for the view model [VM] (a [ScreenFragment]:
 * Koin scope, context service delivery).
 */
abstract class BaseViewModelFragment<VM, S : View> : ScreenFragment<VM, S>() {

    /** Lays the panel out again after its model changed. */
    fun updatePanel() {
        refreshScreen()
    }
}
