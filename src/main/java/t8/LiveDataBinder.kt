package t8

import androidx.databinding.Observable

/**
 * The observable callbacks of ObservableCallbacks.kt in call form (LiveDataBinder.bind(field) { }),
 * for callers that do not use them as extensions. Each returns the registered callback so it can
 * be removed again with removeOnPropertyChangedCallback (see [unbind]).
 */
object LiveDataBinder {
    /** Runs [callback] now with [observable], then again on every change. */
    @JvmStatic
    fun <T : Observable> bind(observable: T, callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
        observable.bind(callback)

    /** Same as [bind]: the current value first, then every change. */
    @JvmStatic
    fun <T : Observable> observe(observable: T, callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
        observable.bind(callback)

    /** Runs [callback] on every later change only. */
    @JvmStatic
    fun <T : Observable> addCallback(observable: T, callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
        observable.observeChanges(callback)

    /** Removes a callback registered by one of the functions above; a null callback is ignored. */
    @JvmStatic
    fun unbind(observable: Observable, callback: Observable.OnPropertyChangedCallback?) {
        if (callback != null) {
            observable.removeOnPropertyChangedCallback(callback)
        }
    }
}
