package x7

import app.settings.BaseSettingsActivity
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener
import e.g.V.a.l.d.d.a.WarningHost
import preferences.ActionHandler

/**
 * A settings activity that hosts a custom warning screen (CustomWarningFragment): it names the
 * preference XML of the warning and creates the warning's preference controller, the way the
 * legacy CustomWarningActivity subclasses do (getPreferencesResId, createController).
 */
interface PreferenceActivityBridge {
    /** The preference XML of the warning screen. */
    fun getPreferencesResId(): Int

    /** The controller of the warning's preferences, for the given host, activity and action handler. */
    fun createWarningPreferenceController(
        host: WarningHost,
        activity: BaseSettingsActivity,
        actionHandler: ActionHandler
    ): SettingsPreferenceListener?
}
