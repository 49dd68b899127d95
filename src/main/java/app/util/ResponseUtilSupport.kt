package app.util

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/*
 * Helpers ResponseUtil calls under the names of library internals it was written against.
 */

/**
 * Places the content at the horizontal alignment within the width it is given (what a column
 * child's align(horizontal) does).
 */
fun HorizontalAlignElement(horizontal: Alignment.Horizontal): Modifier = Modifier.wrapContentWidth(horizontal)

/** Two values read from a source (ResponseUtil.toSnapshot copies them into a RecordPair). */
open class SourceRecord(@JvmField val first: Any?, @JvmField val second: Any?)

/** A snapshot of two values (ResponseUtil.toSnapshot). */
data class RecordPair(val first: Any?, val second: Any?)

/** Starts the suspending block with the receiver, resuming completion when it ends (not started yet). */
object b_2 {
    @JvmStatic
    fun w(receiver: Any?, completion: kotlin.coroutines.Continuation<*>, block: Function2<Any?, Any?, Any?>): kotlin.coroutines.Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend Any?.() -> Any?
        @Suppress("UNCHECKED_CAST")
        return body.createCoroutineUnintercepted(receiver, completion as kotlin.coroutines.Continuation<Any?>)
    }
}
