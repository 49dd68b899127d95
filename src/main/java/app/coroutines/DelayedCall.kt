package app.coroutines

import E1.m
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object that passes the captured value to holder.v.b when invoked; the scope
 * argument is ignored.
 */
class DelayedCall(
    val holder: m,
    val value: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.v.b(value)
    }
}
