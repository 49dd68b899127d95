/*
 * Reports whether GPS can be used, along with the GPS bar store's active flag. GPS counts as
 * enabled only when the gps provider is on and fine location permission is granted.
 */
package app.navigation

import android.content.Context
import android.location.LocationManager
import app.gps.GpsStatus
import app.gps2.GpsBarViewModel

class LocationStatusProvider(
    private val context: Context,
    private val store: GpsBarViewModel
) {
    fun getGpsStatus(): GpsStatus {
        val context = context
        val systemService = context.getSystemService("location")
        val isProviderEnabled = (systemService as LocationManager).isProviderEnabled("gps")
        // 0 is PackageManager.PERMISSION_GRANTED.
        val hasPermission = context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
        val gpsEnabled = isProviderEnabled && hasPermission
        // Reads active under the store's lock so it is not seen mid-update.
        return GpsStatus(gpsEnabled, synchronized(store.lock) { store.active })
    }
}
