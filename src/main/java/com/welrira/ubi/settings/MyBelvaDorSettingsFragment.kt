/*
 * Settings screen that fills its preference tree from an XML resource and supplies a change
 * listener bound to the hosting activity. onCreatePreferences asks the overridable
 * getPreferencesResId for the resource, so a subclass changes the layout by overriding only that
 * method.
 */
package com.welrira.ubi.settings

import android.os.Bundle
import androidx.annotation.XmlRes
import androidx.compose.runtime.internal.StabilityInferred
import app.settings.BaseSettingsActivity as NeCommonPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment
import app.belvador.BelvaDorBase as MyBelvaDorPreferenceListener
import pl.welrira.market.R
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener as PreferenceChangeListener

@StabilityInferred(parameters = 1)
open class MyBelvaDorSettingsFragment : NeCommonPreferenceFragment() {

    @XmlRes
    private val preferencesResId: Int = R.xml.mds_settings

    open fun getPreferencesResId(): Int {
        return preferencesResId
    }

    /**
     * rootKey is ignored, so the whole resource is always added.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(getPreferencesResId())
    }

    override fun createChangeListener(): PreferenceChangeListener? {
        // Requires the host to be that settings activity; the cast throws otherwise.
        return MyBelvaDorPreferenceListener(activity as NeCommonPreferenceActivity)
    }
}
