package requests

/**
 * A request in flight that its owner can call off, for example when its screen goes away.
 */
fun interface CancellableRequest {
    fun cancel()
}
