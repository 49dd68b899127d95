/*
 * A plain View whose touch handling can be switched off, so that it stops consuming touches.
 */
package com.welrira.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.UiThread

@UiThread
class InterceptorImageView(context: Context, attributeSet: AttributeSet): View(context, attributeSet) {
    private var intercept = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false leaves the event unhandled, so the parent can take it.
        return if (intercept) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    fun setIntercept(intercept: Boolean) {
        this.intercept = intercept
    }
}
