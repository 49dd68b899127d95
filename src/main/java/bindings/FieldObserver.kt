package bindings

import androidx.databinding.Observable

/** Binds a block to a data binding observable (see detach.FieldDetacher for the removal). */
object FieldObserver {
    /**
     * Runs [block] now with [observable], so the bound view shows the current value at once, then
     * again on every change. Returns the registered callback, which the caller keeps to remove it
     * again.
     */
    @JvmStatic
    fun <T : Observable> observe(observable: T, block: (T) -> Any?): Observable.OnPropertyChangedCallback {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                block(observable)
            }
        }
        observable.addOnPropertyChangedCallback(callback)
        block(observable)
        return callback
    }
}
