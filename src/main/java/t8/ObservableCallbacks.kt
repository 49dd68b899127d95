package t8

import androidx.databinding.Observable

/*
 * Property-change callbacks on data binding observables for views and screens written in Kotlin.
 * Each function registers a callback that hands the observable itself to [callback] (callers read
 * it.get()), and returns the registered callback so the caller can remove it again with
 * removeOnPropertyChangedCallback.
 */

/**
 * Runs [callback] now with the current value, then again on every change. Views use it to show
 * the model's state at once when they are bound to it (NavMenuFragment builds its pager adapter
 * on the first call).
 */
fun <T : Observable> T.bind(callback: (T) -> Unit): Observable.OnPropertyChangedCallback {
    val registered = observeChanges(callback)
    callback(this)
    return registered
}

/** Same as [bind]: the current value first, then every change. */
fun <T : Observable> T.observe(callback: (T) -> Unit): Observable.OnPropertyChangedCallback = bind(callback)

/** Runs [callback] on every later change only; the current value is not delivered. */
fun <T : Observable> T.observeChanges(callback: (T) -> Unit): Observable.OnPropertyChangedCallback {
    val observable = this
    val registered = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(observable)
        }
    }
    addOnPropertyChangedCallback(registered)
    return registered
}
