/*
 * A text view that applies the m_plus_rounded_1c_bold font resource in its init override from
 * InitializingView.
 */
package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.welrira.R
import app.ui.InitializingView
import views.ViewUtils

class MPlusRounded1cBoldTextView(
        context: Context,
        set: AttributeSet?) : InitializingView(context, set, 0) {

    override fun init() {
        ViewUtils.applyTypeface(this, ResourcesCompat.getFont(context, R.font.m_plus_rounded_1c_bold))
    }
}
