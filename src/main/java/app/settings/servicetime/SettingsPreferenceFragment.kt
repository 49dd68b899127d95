/*
 * Supplies a settings fragment: the base fragment gets its model from the hosting activity, which
 * must be the settings activity type, and its preferences from the settings XML.
 */
package app.settings.servicetime

import com.welrira.R
import app.settings.BaseSettingsFragment as CommonPreferenceFragment
import app.settings.BaseSettingsActivity as NeCommonPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener as PreferenceModel

class SettingsPreferenceFragment : CommonPreferenceFragment() {
    override fun createModel(): PreferenceModel {
        return ServiceTimeSettingsModel(activity as NeCommonPreferenceActivity)
    }

    override fun loadPreferences() {
        addPreferencesFromResource(R.xml.settings)
    }
}
