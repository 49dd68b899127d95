package app.common

import android.graphics.Rect

/** This rectangle as a screen area to compare with held areas: an independent copy. */
fun Rect.toArea(): Rect = Rect(this)
