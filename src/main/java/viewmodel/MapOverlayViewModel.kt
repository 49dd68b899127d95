package viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

/**
 * State of the controls drawn over the map (MapOverlayFragment, map_overlay_fragment_layout): the
 * compass, the arrow to the destination, the zoom buttons, the current speed and the speed-limit
 * sign. Only the plain observable values are kept here; the fragment writes back what it showed.
 */
open class MapOverlayViewModel {
    /** Whether the compass is hidden altogether. */
    val compassHidden = ObservableBoolean(false)

    /** Whether the compass is shown (the map is rotated or an arrow to the target is drawn). */
    val compassVisibility = ObservableBoolean(true)

    /** Whether a direction to the target is known. */
    val directionAvailability = ObservableBoolean(false)

    /** Whether the compass shows the arrow to the route's end instead of north. */
    val directionToEndRouteAvailable = ObservableBoolean(false)

    /** Bearing to the target, in degrees. */
    val directionToTarget = ObservableDouble(0.0)

    /** Whether the zoom buttons are shown (the map is idle after panning). */
    val zoomButtonsVisible = ObservableBoolean(false)

    /** Current speed in the user's unit. */
    val currentSpeed = ObservableFloat(0f)

    /** The speed as last shown on screen, plain digits. */
    val currentSpeedText = ObservableField("0")

    /** The speed-limit sign as last drawn; null when no sign is shown. */
    val speedLimitIcon = ObservableField<Drawable?>()

    /** Whether the shown limit is being exceeded. */
    val speeding = ObservableBoolean(false)

    /** Whether a fragment is attached to this model. */
    var isAttached: Boolean = false
        private set

    fun onAttached() {
        isAttached = true
    }

    fun onDetached() {
        isAttached = false
    }

    fun updateCurrentSpeed(speedText: String) {
        currentSpeedText.set(speedText)
    }

    fun updateSpeedLimit(icon: Drawable?, limitReached: Boolean) {
        speedLimitIcon.set(icon)
        speeding.set(limitReached)
    }

    /** The speed limit to show; null until navigation reports one (the overlay then draws EMPTY). */
    val speedLimit = ObservableField<navigation.SpeedLimitInfo>()

    /** The map once it is ready; the overlay's compass follows its camera. */
    val mapboxMap = ObservableField<com.mapbox.mapboxsdk.maps.MapboxMap>()
}
