package com.welrira.settings

import android.content.Context
import android.util.AttributeSet
import app.stats.MultiplexCallback
import app.settings.prefs.SettingKey2

class NeListPreference
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    NePreference(context, attrs, defStyleAttr, defStyleRes) {

    @JvmField var selectedIndex: Int? = null
    @JvmField val entries = mutableListOf<String>()
    // findEntry relies on this pairing: the index found in entryValues is used to read entries.
    @JvmField val entryValues = mutableListOf<String>() // same order as entries, one to one
    @JvmField var selectedValue: String? = null

    @JvmField var model: SettingKey2? = null

    // Click handling goes through MultiplexCallback with id 27.
    init {
        onPreferenceClickListener = MultiplexCallback(
            this,
            27,
        )
    }

    // Returns the entry label for selectedValue, or null when it is null or not among entryValues.
    fun findEntry() : String? {
        for ((i,entry) in entryValues.withIndex()){
            if(entry == selectedValue){
                return entries[i]
            }
        }
        return null
    }

    // Names used by the click handler: selectedIndex holds the dialog title resource and
    // selectedValue the current value.
    val settingKey: SettingKey2? get() = model
    val checkedIndex: String? get() = selectedValue
    val dialogTitle: Int? get() = selectedIndex
    val summaries: MutableList<String> get() = entries
    val values: MutableList<String> get() = entryValues

    /** The label of the selected entry (same as findEntry), shown as the summary. */
    fun J(): String? = findEntry()
}
