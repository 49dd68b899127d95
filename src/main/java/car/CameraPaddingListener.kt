package car

/**
 * Told the map padding the car surface needs whenever it changes. A screen overrides one of the
 * two methods; by default the first hands the padding to the second.
 */
interface CameraPaddingListener {
    fun onPaddingChanged(padding: CameraManager.Padding) {
        onCameraPaddingChanged(padding)
    }

    /** The same notice under the name the navigation screen takes it by. */
    fun onCameraPaddingChanged(padding: CameraManager.Padding) {
    }
}
