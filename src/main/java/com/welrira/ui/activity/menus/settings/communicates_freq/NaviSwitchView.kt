package com.welrira.ui.activity.menus.settings.communicates_freq

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.annotation.Keep

open class NaviSwitchView(
    context: Context,
    attrs: AttributeSet?
) : SwitchCompat(context, attrs) {
    /**
     * Starts false, so isLaidOut() reports false and state changes jump without animating until
     * this is enabled.
     */
    private var animationEnabled = false

    // Switch animations only run while the view reports itself as laid out
    final override fun isLaidOut() = animationEnabled

    @Keep
    fun setSwitchAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
    }
}
