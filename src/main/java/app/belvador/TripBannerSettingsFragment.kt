/*
 * Trip banner screen that keeps the base banner logic but uses BelvaDorSettings2 and its own
 * resource id.
 */
package app.belvador

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener
import app.settings.BaseSettingsActivity

class TripBannerSettingsFragment : BaseTripBannerSettingsFragment() {

    override fun createModel(): SettingsPreferenceListener = BelvaDorSettings2(activity as BaseSettingsActivity)

    override val themeResId = 2132148231
}
