package observables

import androidx.databinding.Observable
import app.ui.ObservableCallback

/**
 * Runs block on every change of this observable; the returned callback is the registration to
 * remove later (Observable.removeOnPropertyChangedCallback).
 */
fun <T : Observable> T.observeWith(block: () -> Unit): ObservableCallback {
    val callback = ObservableCallback({ _: Any? -> block() }, 0)
    addOnPropertyChangedCallback(callback)
    return callback
}

/** Like observeWith, for observables that carry one-off events: block runs once per event. */
fun <T : Observable> T.observeEvents(block: () -> Unit): ObservableCallback = observeWith(block)
