package observe

import androidx.databinding.Observable
import app.ui.ObservableCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Helpers for Java code that follows observables and flows with plain function callbacks. */
object Observations {
    /**
     * Calls [action] with [observable] on every change of it; returns the registered callback,
     * to be removed with removeOnPropertyChangedCallback when no longer wanted.
     */
    @JvmStatic
    fun observe(observable: Observable, action: (Any?) -> Unit): ObservableCallback {
        val callback = ObservableCallback({ sender -> action(sender); Unit }, 0)
        observable.addOnPropertyChangedCallback(callback)
        return callback
    }

    /**
     * Collects [flow] on the main thread, calling [action] with each value, until the returned
     * job is cancelled.
     */
    @JvmStatic
    fun subscribe(flow: Flow<*>, action: (Any?) -> Unit): Job =
        MainScope().launch(Dispatchers.Main.immediate) {
            flow.collect { action(it) }
        }
}
