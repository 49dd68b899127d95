package com.welrira.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

class LabelPreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) :
    Preference(context, attrs, defStyleAttr, defStyleRes) {

    // Reads android:layout from the XML attributes; without attrs or that attribute the layout
    // resource is 0.
    init {
        // layout comes from the android:layout attribute, if set
        layoutResource = attrs?.getAttributeResourceValue(
            "http://schemas.android.com/apk/res/android",
            "layout",
            0
        ) ?: 0
    }

    /** Redraws the preference, e.g. after its layout resource was changed. */
    fun refresh() = notifyChanged()

}
