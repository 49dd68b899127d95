package com.welrira.ui.activity.menus.settings.preference

import android.os.Bundle
import app.settings.BaseSettingsActivity
import app.settings.BaseSettingsFragment
import com.welrira.R

class SettingsPreferenceActivity : BaseSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.caption_settings_preferences)
    }

    /**
     * Hosts the top-level settings headers, creating a new fragment on every call.
     */
    override fun createFragment(): BaseSettingsFragment {
        return SettingsPreferenceFragment()
    }

    companion object {
        /** Marker read when a caller first touches this class before starting it. */
        const val DEFAULT_ID = 0
    }
}
