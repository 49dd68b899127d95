/*
 * Settings screen that puts titleResId in the title during onCreate and hosts a
 * BaseTripBannerSettingsFragment. Subclasses may change the title and the fragment, but not
 * onCreate or onAction, which are final.
 */
package com.welrira.ubi.settings

import android.os.Bundle
import androidx.annotation.StringRes
import app.permission.OnRegulatoryActionListener
import app.settings.BaseSettingsActivity
import pl.welrira.market.R
import app.settings.BaseSettingsFragment as SettingsFragment
import app.belvador.BaseTripBannerSettingsFragment
import app.belvador.BelvaDorBase as FeatureModule

open class MyBelvaDorSettingsActivity : BaseSettingsActivity(), OnRegulatoryActionListener {
    @StringRes
    open val titleResId: Int = R.string.current_version_label

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(titleResId)
    }

    override fun createFragment(): SettingsFragment = BaseTripBannerSettingsFragment()

    /**
     * Only code 1 sends the request, and only when the fragment's model is a FeatureModule. Other
     * codes, a missing fragment or model, or a model of another type are ignored, and `val` is
     * never read.
     */
    final override fun onAction(code: Int, `val`: Int) {
        fragment?.model?.let {
            val module = it as? FeatureModule ?: return
            if (code == 1) {
                module.activity.sendRequestWithCallback(false, module.resultListener)
            }
        }
    }
}
