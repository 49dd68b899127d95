package app.poi.onroute

import androidx.compose.runtime.MutableState

/**
 * A target that keeps the latest list it was handed in a compose state, so the screen showing
 * [listState] recomposes when it changes. [CallbackDispatcher] of kind 0 writes each non-null list
 * it observes into it.
 */
interface CachingCallback {
    val listState: MutableState<List<*>?>
}
