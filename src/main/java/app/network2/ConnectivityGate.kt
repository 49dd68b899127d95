/*
 * Checks network state for a bound activity. When offline, it opens the matching settings screen,
 * then waits for connectionStateSuspend's lambda to signal back before checking again.
 */
package app.network2

import android.content.Intent

import app.log.ReleaseLogHolder


import app.permission.ServiceBoundActivity

import app.cache.scope.NcsScope

import app.support.DateFormatter
import app.network2.NetworkStatus as AgreementsData

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.Dispatchers

class ConnectivityGate(val activity: ServiceBoundActivity) : NcsScope(Dispatchers.Default) {
    /**
     * Created with no capacity, so a send and a receive wait for each other.
     */
    val channel = Channel<Unit>()

    suspend fun waitForConnection(): Boolean {
        ReleaseLogHolder.releaseLog.debug("ATIR rATI")
        when (DateFormatter.connectionState(activity)) {
            AgreementsData.CONNECTED -> return true
            AgreementsData.DISCONNECTED -> {
                // Disconnected and unknown states both use code 13058 with Wi-Fi settings; roaming
                // uses 13059.
                activity.deliverResult(13058, Intent("android.settings.WIFI_SETTINGS"))
            }
            AgreementsData.DISCONNECTED_ROAMING -> {
                activity.deliverResult(13059, Intent("android.settings.DATA_ROAMING_SETTINGS"))
            }
            else -> {
                activity.deliverResult(13058, Intent("android.settings.WIFI_SETTINGS"))
            }
        }
        // Suspends until the connection state is reported back through the channel
        channel.receive()
        // The result reflects the state after the signal, so coming back from settings still
        // offline returns false.
        return DateFormatter.connectionState(activity) == AgreementsData.CONNECTED
    }
}
