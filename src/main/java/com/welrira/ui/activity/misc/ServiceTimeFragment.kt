/*
 * Shows the preference screen defined in R.xml.pref_service_time and handles its changes with a
 * ServiceTimeController built from the hosting activity.
 */
package com.welrira.ui.activity.misc

import app.settings.servicetime.ServiceTimeSettingsModel as ServiceTimeController

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import app.settings.BaseSettingsActivity as BaseSettingsPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment

import pl.welrira.market.R

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener as PreferenceChangeListener

@StabilityInferred(parameters = 1)
class ServiceTimeFragment : NeCommonPreferenceFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromXml(R.xml.pref_service_time)
    }

    override fun createChangeListener(): PreferenceChangeListener? {
        // Each call builds a new controller wrapping the host cast to
        // BaseSettingsPreferenceActivity. A detached fragment or a host of another type throws
        // here.
        return ServiceTimeController(activity!! as BaseSettingsPreferenceActivity)
    }
}
