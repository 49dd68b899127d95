package com.welrira.ui.activity.menus.settings.preference.activity

import android.os.Bundle
import app.settings.BaseSettingsActivity
import app.settings.BaseSettingsFragment
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import app.settings2.OverlaySettingsFragment
import com.welrira.R

class DisplaySettingsPreferenceActivity : BaseSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.caption_settings_display_settings)
    }

    /**
     * Runs on every resume, so the theme attention hint is recorded as shown once this screen
     * becomes visible.
     */
    override fun onResume() {
        super.onResume()
        // FIXME: Mark these values only when settings were considered as seen?
        // Shows or clears the overlay permission dialog, also after a return from the overlay
        // permission settings screen.
        checkOverlayPermission()
        PackagePreferenceStore(this).putBoolean(SettingKey2.APP_THEME_REQUIRING_ATTENTION_SHOWN, true)
    }

    override fun createFragment(): BaseSettingsFragment {
        return OverlaySettingsFragment()
    }
}
