/*
 * Settings screen for a trip banner: createModel supplies the preference listener, loadPreferences
 * adds the resource in themeResId, and updateBanner passes that id to applyTheme before showing or
 * hiding the banner switch from the app config. Subclasses change the screen by overriding
 * themeResId and createModel.
 */
package app.belvador

import com.welrira.ubi.belvador.ConfigProvider
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener
import app.settings.BaseSettingsActivity
import app.settings.BaseSettingsFragment
import app.settings.prefs.SettingKey
import app.settings.prefs.SettingKey2
import androidx.preference.Preference
import app.dialog3.ServiceProvider

open class BaseTripBannerSettingsFragment : BaseSettingsFragment() {

    override fun createModel(): SettingsPreferenceListener = BelvaDorBase(activity as BaseSettingsActivity)

    /** Loads the screen's preferences; themeResId holds the xml resource (trip_banner_settings here). */
    override fun loadPreferences() = addPreferencesFromResource(themeResId)

    /**
     * Created once on first use under a lock; updateBanner is its only reader here.
     */
    val configProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 28))

    final override fun updateBanner() {
        applyTheme(themeResId)

        // A missing preference skips the visibility update.
        findPreference<Preference>(SettingKey2.MDS_BANNER_ENABLED.getKey(context))
            ?.also { preference ->
                // hidden only when the config turns the banner off explicitly
                preference.isVisible =
                    (configProvider.value as ConfigProvider).getAppConfig()?.lastTripBanner?.enabled != false
            }
    }

    open val themeResId = 2132148232
}
