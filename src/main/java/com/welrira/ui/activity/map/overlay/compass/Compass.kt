/*
 * A FrameLayout that inflates a wrapper layout into itself and gives its inner ComposeView the
 * content from CompassContent.Lambdas.get().
 */
package com.welrira.ui.activity.map.overlay.compass

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.UiThread
import androidx.compose.ui.platform.ComposeView

import pl.welrira.market.R

import compass.CompassContent

@UiThread
class Compass(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        View.inflate(context, R.layout.compass_wrapper, this)
        // The !! throws if the wrapper layout has no ComposeView with the id compose.
        findViewById<ComposeView>(R.id.compose)!!.setContent(CompassContent.Lambdas.get())
    }
}
