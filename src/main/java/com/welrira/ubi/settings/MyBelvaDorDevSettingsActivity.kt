package com.welrira.ubi.settings

import androidx.annotation.StringRes
import pl.welrira.market.R
import app.settings.BaseSettingsFragment as SettingsFragment
import app.belvador.BelvaDorSettings2 as BelvaDorSettings
import app.belvador.TripBannerSettingsFragment

class MyBelvaDorDevSettingsActivity : MyBelvaDorSettingsActivity() {
    @StringRes
    override val titleResId = R.string.driving_style

    /**
     * When the fragment's listener is a BelvaDorSettings with settings, the result goes only
     * there; otherwise the activity's own permission handler receives it.
     */
    override fun forwardPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        (fragment?.model as? BelvaDorSettings)?.settings
            ?.let { it.onPermissionsResult(permissions, grantResults); return }
        permissionHandler.onPermissionsResult(permissions, grantResults)
    }

    override fun createFragment(): SettingsFragment = TripBannerSettingsFragment()
}
