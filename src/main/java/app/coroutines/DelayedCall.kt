@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.coroutines

import androidx.compose.ui.viewinterop.AndroidViewHolder as m
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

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

/**
 * The holder's nested-scroll dispatcher (a private field of AndroidViewHolder, read reflectively).
 */
internal val m.v: NestedScrollDispatcher
    get() {
        val field = m::class.java.getDeclaredField("dispatcher")
        field.isAccessible = true
        return field.get(this) as NestedScrollDispatcher
    }

/**
 * Dispatches a pre-fling with the velocity packed as a long (x bits high, y bits low).
 */
internal suspend fun NestedScrollDispatcher.b(packed: Long): Velocity =
    dispatchPreFling(Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt())))
