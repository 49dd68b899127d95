package detach

import androidx.databinding.Observable

/** Removes callbacks registered by bindings.FieldObserver. */
object FieldDetacher {
    /** Removes [callback] from [observable]; a null callback is ignored. */
    @JvmStatic
    fun detach(observable: Observable, callback: Observable.OnPropertyChangedCallback?) {
        if (callback != null) {
            observable.removeOnPropertyChangedCallback(callback)
        }
    }
}
