package app.util

import android.content.Context
import android.location.LocationManager
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider

/** A source of location fixes (ResponseUtil.createLocationClient picks one). */
interface LocationProvider {
    /** The location engine that delivers the fixes. */
    val engine: LocationEngine
}

/**
 * The app's location client: location updates from the given provider (Play Services' fused
 * provider when present, else the platform's LocationManager).
 */
class LocationClient(@JvmField val provider: LocationProvider) {
    val engine: LocationEngine
        get() = provider.engine
}

/** Locations from the platform's LocationManager (GPS and network providers). */
class LocationManagerProvider(context: Context) : LocationProvider {
    @JvmField val manager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    override val engine: LocationEngine = LocationEngineProvider.getBestLocationEngine(context, false)
}
