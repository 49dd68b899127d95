/*
 * A LinearLayout that inflates the attribution label layout into itself so it can be drawn
 * offscreen into a Bitmap. createMeasuredView gives it an exact size and a layout pass, which
 * getBitmap needs first.
 */
package com.welrira.androidauto

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.drawToBitmap

import pl.welrira.market.R

class AttributionLabelView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        inflate(context, R.layout.attribution_label, this)
    }

    /**
     * drawToBitmap throws IllegalStateException if the view has not been laid out, so build
     * instances through createMeasuredView.
     */
    fun getBitmap(): Bitmap = drawToBitmap()

    companion object {
        fun createMeasuredView(context: Context, width: Int, height: Int): AttributionLabelView =
            AttributionLabelView(context).apply {
                // EXACTLY forces the measured size to the given width and height, whatever the
                // inflated children ask for.
                measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
                )
                layout(0, 0, measuredWidth, measuredHeight)
            }
    }
}
