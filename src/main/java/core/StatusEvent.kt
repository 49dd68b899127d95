package core

/** A change of the app's connection status, broadcast to [observers.StatusNotifier] listeners. */
class StatusEvent(
    /** Numeric status code of the change. */
    @JvmField val code: Int,
    /** Human-readable description, for logs. */
    @JvmField val message: String? = null,
) {
    override fun toString(): String = "StatusEvent(code=$code, message=$message)"
}
