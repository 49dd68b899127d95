package If

/** A coroutine continuation under the minified name the merged suspend references cast to. */
typealias d_2 = kotlin.coroutines.Continuation<Any?>
