/*
 * Reports whether the GPS provider is on. If it is off, the checker starts a Play services
 * location settings check and suspends until a `Unit` arrives on `requests`, then reads the
 * provider state again. The settings task's completion goes to a `CallbackDispatcher` built on the
 * `OwnerActivityHelper`, and whatever sends on `requests` resumes the waiting call.
 */
package app.coroutine

import app.cache.scope.NcsScope
import app.map.startup.CallbackDispatcher
import app.permission.ServiceBoundActivity
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Dispatchers

class LocationSettingsChecker(@JvmField val activity: ServiceBoundActivity) : NcsScope(
    Dispatchers.Default) {
  /**
   * `Channel()` with no capacity is a rendezvous channel, so each send pairs with exactly one
   * suspended `receive` in `checkGpsEnabled`.
   */
  val requests: Channel<Unit> = Channel()
  val locationCallback: ActivityBinding = OwnerActivityHelper(this, activity)

  /**
   * Returns whether the GPS provider is enabled. If it is not, starts a location
   * settings check and waits for a signal on [requests] before checking again.
   */
  suspend fun checkGpsEnabled(): Boolean {
    val lm = activity.getSystemService(LocationManager::class.java)
    if (lm.isProviderEnabled("gps")) {
      return true
    }

    val handler = locationCallback as OwnerActivityHelper
    // The builder's arguments are the request priority and the update interval in milliseconds.
    val priority = LocationRequest.Builder(100, 1000)
        .build()
    val builder = LocationSettingsRequest.Builder()
    builder.addLocationRequest(priority)
    val settings =
        LocationServices.getSettingsClient(
        handler.activity)
        .checkLocationSettings(builder.build())
    @Suppress("UNCHECKED_CAST")
    settings.addOnCompleteListener(CallbackDispatcher(handler, 7) as OnCompleteListener<LocationSettingsResponse>)
    // Only a wake-up signal travels through the channel and no settings result comes with it, so
    // the next line queries `LocationManager` again for the answer.
    requests.receive()
    return activity.getSystemService(LocationManager::class.java).isProviderEnabled("gps")
  }
}
