/*
 * Settings screen that shows a MyBelvaDorDebugSettingsFragment as its content and sets its title
 * after the base activity has been created.
 */
package com.welrira.ubi.ui

import android.os.Bundle
import app.settings.BaseSettingsActivity as NeCommonPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment
import pl.welrira.market.R

/**
 * Activity for editing settings related to My Driving Style feature values.
 */
class MyBelvaDorDebugSettingsActivity : NeCommonPreferenceActivity() {

    /**
     * Returns a new fragment instance on every call.
     */
    override fun createFragment(): NeCommonPreferenceFragment {
        return MyBelvaDorDebugSettingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleText(R.string.my_driving_style_debug_settings)
    }
}
