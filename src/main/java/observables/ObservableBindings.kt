package observables

import androidx.databinding.Observable

/**
 * Calls [onChanged] with this observable each time it reports a change (not for the current
 * value). Returns the registered callback so the caller can remove it later with
 * removeOnPropertyChangedCallback.
 */
fun <T : Observable> T.bindProperty(onChanged: (T) -> Unit): Observable.OnPropertyChangedCallback {
    val source = this
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onChanged(source)
        }
    }
    addOnPropertyChangedCallback(callback)
    return callback
}
