package app.permission

/**
 * Base of the screens that take part in the app's start-up workflow (the GPS check, registration
 * and service-rights steps, voice search results): a [ServiceBoundActivity] that says whether it
 * needs GPS ([gpsRequired]), which activity shows the GPS prompts ([gpsActivity]) and gives
 * them a [gpsController] that asks the user to switch the location settings on and waits.
 */
abstract class CommonWorkflowActivity : ServiceBoundActivity() {

    /** Whether this screen needs the GPS provider on; only then is the user asked to enable it. */
    open val gpsRequired: Boolean
        get() = false

    /** The activity the GPS prompts are shown from; this one unless a subclass says otherwise. */
    open val gpsActivity: CommonWorkflowActivity
        get() = this

    /** Asks for the location settings and waits for the user's answer (see [GpsController]). */
    val gpsController: GpsController by lazy { GpsController(this) }

    /** Shows the errors of this screen's requests to the user. */
    @JvmField
    val errorHandler: ErrorHandler = ErrorHandler(this)

    /** Called once the GPS provider has been found on; the default does nothing. */
    open fun onGpsStarted() {
    }

    /**
     * The GPS prompt of a workflow screen: runs the location settings check of the activity
     * (its locationResultHandler) and waits until the user has answered it.
     */
    class GpsController(@JvmField val activity: CommonWorkflowActivity) {
        /** Returns whether GPS is on after the user has been asked (at once when it already is). */
        suspend fun awaitGpsTimeout(): Boolean {
            val enabled = activity.locationResultHandler.checkGpsEnabled()
            if (enabled) {
                activity.onGpsStarted()
            }
            return enabled
        }
    }

    /** Reports a failed request of a workflow screen: a short toast with the error's message. */
    class ErrorHandler(@JvmField val activity: CommonWorkflowActivity) {
        fun handleError(error: messages.ResourceException) {
            app.util.PacketSink.showError(error, activity, false)
        }
    }
}
