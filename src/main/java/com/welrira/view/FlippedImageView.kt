/*
 * Draws its image mirrored horizontally, vertically or both, according to two boolean styled
 * attributes that are read once at construction into a FlipState.
 */
package com.welrira.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welrira.R
import widgets.FlipState

class FlippedImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    private val flipState: FlipState

    init {
        flipState = FlipState().apply {
            view = this@FlippedImageView
            val a = getContext().obtainStyledAttributes(attrs, R.styleable.FlippedImageView)
            // Read by position in the FlippedImageView styleable array; both default to false,
            // meaning no flip.
            flipHorizontal = a.getBoolean(0, false)
            flipVertical = a.getBoolean(1, false)
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        with(flipState) {
            val view = this.view
            // Translating before scaling keeps the mirrored image in bounds: with width 200, x=0
            // is drawn at 200 and x=200 at 0.
            canvas.translate(if (flipHorizontal) view.width.toFloat() else 0f, if (flipVertical) view.height.toFloat() else 0f)
            canvas.scale(if (flipHorizontal) -1F else 1F, if (flipVertical) -1F else 1F)
            super.onDraw(canvas)
        }
    }

}
