/*
 * Settings row that holds a TripSettingsPreferences model, a PoiGroupsData value and a category
 * name. Its clicks go to a MultiplexCallback built with this preference and 28. The fields are set
 * from outside after construction and read through the dialogTitle and groupProvider aliases.
 */
package com.welrira.settings

import android.content.Context
import android.util.AttributeSet
import app.stats.MultiplexCallback
import com.welrira.ui.activity.menus.settings.preference.models.TripSettingsPreferences
import app.settings.prefs.PoiGroupsData

class PoiOnTripPreference
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    NePreference(context, attrs, defStyleAttr, defStyleRes) {

        @JvmField var poiGroupModel: TripSettingsPreferences? = null

        @JvmField var listener: PoiGroupsData? = null

        // This field is not marked @JvmField, so Java callers reach it through getCategoryName and
        // setCategoryName.
        var categoryName: String? = null

        init {
            onPreferenceClickListener = MultiplexCallback(
                this,
                28,
            )
        }

        // Names used by the click handler.
        val dialogTitle: String? get() = categoryName
        val groupProvider: PoiGroupsData? get() = listener
}
