package q8

import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2

/**
 * Tells whether traffic should show on the car map: the driver turned traffic on (active), or
 * traffic data is available for the current map (the check given).
 */
class TrafficModeChecker(
    private val preferences: PackagePreferenceStore,
    private val trafficAvailable: () -> Boolean,
) {
    fun isActive(): Boolean = preferences.getBoolean(SettingKey2.SHOW_TRAFFIC)

    fun isAvailable(): Boolean = trafficAvailable()
}
