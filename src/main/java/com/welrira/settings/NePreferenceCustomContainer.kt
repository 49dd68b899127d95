/*
 * Base preference that shows the preference_custom_container layout. Unlike the other preferences
 * here, it requires attrs and takes no defStyleRes.
 */
package com.welrira.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import pl.welrira.market.R

/**
 * Base class for preference containing custom view
 */
open class NePreferenceCustomContainer
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?,defStyleAttr:Int=0) :
    Preference(context, attrs,defStyleAttr) {

    init {
        layoutResource = R.layout.preference_custom_container
    }

}
