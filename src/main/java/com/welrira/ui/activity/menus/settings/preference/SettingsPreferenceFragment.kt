/*
 * Top-level settings list that loads the headers XML and turns each known preference key into a
 * launcher for its own settings activity. Its change listener is null, so the base class has no
 * listener to register or to forward results to. Clicking a bound header starts the matching
 * activity with the host activity's intent extras.
 */
package com.welrira.ui.activity.menus.settings.preference

import android.content.Intent
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.iterator

import com.welrira.ui.activity.menus.settings.preference.activity.AutostartSettingsPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.activity.DisplaySettingsPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.activity.InternetConnectionSettingsPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.activity.MapSettingsPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.activity.ResetSettingsPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.activity.RouteSettingsPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.activity.SoundSettingsPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.activity.ToolsSettingsPreferenceActivity

import pl.welrira.market.R

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener as PreferenceChangeListener

class SettingsPreferenceFragment : NeCommonPreferenceFragment() {

    override fun createChangeListener(): PreferenceChangeListener? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.pref_headers)
        // Iterates only the screen's direct children, so keys nested inside categories would not
        // be bound.
        for (preference in preferenceScreen) {
            bindSettingsActivity(preference)
        }
    }

    private fun bindSettingsActivity(preference: Preference) {
        // Keys not listed here, including a null key, get no click listener and are left unbound.
        when (preference.key) {
            "pref_map" -> bindActivityLaunch(preference, MapSettingsPreferenceActivity::class.java)
            "pref_sounds" -> bindActivityLaunch(preference, SoundSettingsPreferenceActivity::class.java)
            "pref_route" -> bindActivityLaunch(preference, RouteSettingsPreferenceActivity::class.java)
            "pref_tools" -> bindActivityLaunch(preference, ToolsSettingsPreferenceActivity::class.java)
            "pref_internet" -> bindActivityLaunch(preference, InternetConnectionSettingsPreferenceActivity::class.java)
            "pref_autostart" -> bindActivityLaunch(preference, AutostartSettingsPreferenceActivity::class.java)
            "pref_display" -> bindActivityLaunch(preference, DisplaySettingsPreferenceActivity::class.java)
            "pref_reset" -> bindActivityLaunch(preference, ResetSettingsPreferenceActivity::class.java)
        }
    }

    private fun bindActivityLaunch(preference: Preference, activityType: Class<*>) {
        preference.setOnPreferenceClickListener {
            // Passing on the host intent's extras lets the child screen see whatever the settings
            // activity was started with; activity!! throws if the fragment is detached.
            startActivity(Intent(activity, activityType).putExtras(activity!!.intent))
            // Returning true marks the click as handled.
            return@setOnPreferenceClickListener true
        }
    }
}
