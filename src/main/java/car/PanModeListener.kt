package car

import androidx.car.app.navigation.model.PanModeListener as HostPanModeListener

/** Follows whether the driver has the car map in pan mode. */
class PanModeListener : HostPanModeListener {
    /** True while the map is in pan mode. */
    @Volatile
    var isInPanMode: Boolean = false
        private set

    override fun onPanModeChanged(isInPanMode: Boolean) {
        this.isInPanMode = isInPanMode
    }
}
