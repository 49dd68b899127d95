/*
 * Text view whose init hook loads the Roboto Black font resource and applies it through ViewUtils,
 * keeping the current text style.
 */
package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.welrira.R
import views.ViewUtils
import app.ui.InitializingView

class RobotoBlackTextView(ctx: Context, attrs: AttributeSet?) : InitializingView(ctx, attrs, 0) {
  override fun init() {
    ViewUtils.setTypefacePreservingStyle(
      this,
      ResourcesCompat.getFont(
        context,
        R.font.roboto_black
      )
    )
  }
}
