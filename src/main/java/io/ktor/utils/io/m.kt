package io.ktor.utils.io

/**
 * A byte channel's suspending wait, called through its continuation (the minified channel member a
 * merged function reference invokes): [h] returns the result or the suspension marker.
 */
interface m {
    fun h(continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
