package app.ui

import androidx.databinding.Observable

/** A callback registered on an observable field by a view, removed again when the view detaches. */
typealias ResetTask = Observable.OnPropertyChangedCallback
