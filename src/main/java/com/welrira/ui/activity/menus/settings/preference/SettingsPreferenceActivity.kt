package com.welrira.ui.activity.menus.settings.preference

import android.os.Bundle
import app.settings.BaseSettingsActivity
import app.settings.BaseSettingsFragment
import app.settings.DataChunk
import com.welrira.R

class SettingsPreferenceActivity : BaseSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.caption_settings_preferences)
    }

    /**
     * Supplies the model this settings screen shows, creating a new DataChunk on every call.
     */
    override fun createFragment(): BaseSettingsFragment {
        return DataChunk()
    }
}
