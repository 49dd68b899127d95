package com.welrira.ui.activity.misc

import a8.ServiceTimeController

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import app.settings.BaseSettingsActivity as BaseSettingsPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment

import pl.welrira.market.R

import y7.PreferenceChangeListener

@StabilityInferred(parameters = 1)
class ServiceTimeFragment : NeCommonPreferenceFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The preference layout is fixed here rather than supplied by the host activity.
        addPreferencesFromResource2(R.xml.pref_service_time)
    }

    override fun createPreferenceController(): PreferenceChangeListener? {
        // The controller is bound to the hosting activity, which must be a
        // BaseSettingsPreferenceActivity.
        return ServiceTimeController(activity!! as BaseSettingsPreferenceActivity)
    }
}
