package app.placedetails

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/** Removes a callback added with addOnPropertyChangedCallback (no-op when it is null). */
fun Observable.removeObserver(callback: Observable.OnPropertyChangedCallback?) {
    if (callback != null) removeOnPropertyChangedCallback(callback)
}

/** The current value of an observable boolean. */
val ObservableBoolean.value: Boolean
    get() = get()
