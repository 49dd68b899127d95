/*
 * Supplies the app's location provider with a location engine picked from the given context when
 * the provider is built.
 */
package runtime

import android.content.Context
import app.util.LocationProvider
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider

/** Locations from Play Services' fused location provider (ResponseUtil.createLocationClient). */
class FusedLocationProvider(context: Context) : LocationProvider {
    /**
     * The engine is chosen once, at construction, and every later read returns that same instance.
     */
    override val engine: LocationEngine = LocationEngineProvider.getBestLocationEngine(context)
}
