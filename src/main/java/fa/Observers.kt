package fa

import androidx.databinding.Observable
import t8.LiveDataBinder

/** Runs [callback] now with [observable] and again on every change; returns the registered callback. */
fun <T : Observable> observe(observable: T, callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
    LiveDataBinder.observe(observable, callback)

/** Runs [callback] on every later change of [observable]; returns the registered callback. */
fun <T : Observable> addObserver(observable: T, callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
    LiveDataBinder.addCallback(observable, callback)
