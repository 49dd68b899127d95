/*
 * Dev variant of the settings screen that reuses its parent's onCreatePreferences but loads
 * mds_dev_settings and attaches a BelvaDorSettings2 change listener instead.
 */
package com.welrira.ubi.settings

import androidx.compose.runtime.internal.StabilityInferred
import app.settings.BaseSettingsActivity as NeCommonPreferenceActivity
import app.belvador.BelvaDorSettings2 as MyBelvaDorDevPreferenceListener
import pl.welrira.market.R
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener as PreferenceChangeListener

@StabilityInferred(parameters = 1)
class MyBelvaDorDevSettingsFragment : MyBelvaDorSettingsFragment() {

    override fun getPreferencesResId(): Int {
        return R.xml.mds_dev_settings
    }

    override fun createChangeListener(): PreferenceChangeListener {
        // The cast throws if the fragment is not attached to that settings activity.
        return MyBelvaDorDevPreferenceListener(activity as NeCommonPreferenceActivity)
    }
}
