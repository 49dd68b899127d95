package app.ui4

import androidx.lifecycle.MutableLiveData

/** A value observed by the UI; postValue may be called from any thread. */
typealias MutableState<T> = MutableLiveData<T>
