package com.welrira.ui.activity.bottom_panel

import androidx.databinding.ObservableBoolean

/** The flag's current value (the panel's view model keeps its open state in an ObservableBoolean). */
internal val ObservableBoolean.enabled: Boolean
    get() = get()
