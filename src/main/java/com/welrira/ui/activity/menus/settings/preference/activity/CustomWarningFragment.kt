/*
 * Shows a preference screen whose content and change controller both come from the hosting
 * activity. The host must implement PreferenceActivityBridge, and it must also be castable to
 * ResultListener, BaseSettingsPreferenceActivity and ActionHandler, because createChangeListener
 * casts it to all four.
 */
package com.welrira.ui.activity.menus.settings.preference.activity

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import app.settings.BaseSettingsActivity as BaseSettingsPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment

import preferences.ActionHandler

import x7.PreferenceActivityBridge

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener as PreferenceChangeListener
import e.g.V.a.l.d.d.a.WarningHost as ResultListener

@StabilityInferred(parameters = 1)
class CustomWarningFragment : NeCommonPreferenceFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This line throws if the fragment is detached or if the host is not a
        // PreferenceActivityBridge. The bridge alone decides which preference resource is
        // inflated.
        addPreferencesFromResource((activity!! as PreferenceActivityBridge).getPreferencesResId())
    }

    // The hosting activity supplies every collaborator the controller needs.
    override fun createChangeListener(): PreferenceChangeListener? =
        with(activity!!) { (this as PreferenceActivityBridge).createWarningPreferenceController(this as ResultListener, this as BaseSettingsPreferenceActivity, this as ActionHandler) }
}
