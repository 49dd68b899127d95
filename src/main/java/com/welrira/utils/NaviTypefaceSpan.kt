/*
 * Text span that applies a given Typeface both when drawing and when measuring, and fakes bold or
 * italic when the paint's current style asks for a style the new typeface lacks.
 */
package com.welrira.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class NaviTypefaceSpan(
    family: String,
    private val newTypeface: Typeface,
) : TypefaceSpan(family) {

    companion object {}

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, newTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newTypeface)
    }

    private fun applyTypeface(ds: Paint, newTypeface: Typeface) {
        val oldStyle = ds.typeface?.style ?: 0

        // Style bits present before but missing from the new typeface; old BOLD_ITALIC (3) with a
        // BOLD (1) typeface gives 3 and inv(1) = 2, so only the italic skew is faked.
        val fakeStyle: Int = oldStyle and newTypeface.style.inv()

        if (fakeStyle and Typeface.BOLD != 0) {
            ds.isFakeBoldText = true
        }

        if (fakeStyle and Typeface.ITALIC != 0) {
            ds.textSkewX = -0.25f
        }

        ds.typeface = newTypeface
    }
}
