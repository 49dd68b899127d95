package referencepoint

import geo.LocationResult
import java.util.concurrent.atomic.AtomicReference

/**
 * The point searches are made around: asks the car screen that registered last (the visible one)
 * where the car is.
 */
class ReferencePointProvider {
    private val currentScreen = AtomicReference<CarLocationProvider?>()

    /** The slot the visible car screen puts itself in. */
    fun currentScreenRef(): AtomicReference<CarLocationProvider?> = currentScreen

    /** The reference point; null when no screen is registered or it knows no location. */
    fun referencePoint(): LocationResult? = currentScreen.get()?.getCurrentLocation()
}
