package analytics

import android.os.Bundle
import app.analytics2.EventContextData
import app.analytics2.FirebaseEvent

/** Builds a Firebase event and hands it to the tracker in one call. */
object EventLogging {
    /** Sends the event [name] with [contextData] and [parameters]; [flags] as FirebaseEvent takes them. */
    @JvmStatic
    fun logEvent(
        name: String,
        contextData: EventContextData?,
        parameters: Bundle?,
        flags: Int,
        tracker: tracking.EventTracker,
    ) {
        tracker.track(FirebaseEvent(name, contextData, parameters, flags))
    }
}
