/*
 * Keeps the driving-style app config in two forms: as it was set, and as a copy overlaid with
 * values from the package preferences. setConfig fills both, and getActiveConfig picks one of them
 * on every call according to the custom-settings flag. loadStoredConfig only returns the config
 * saved as JSON in the app preferences, or null, without setting it. clear removes the
 * preferences, the saved JSON and both configs.
 */
package com.welrira.ubi.belvador

import org.slf4j.LoggerFactory
import app.settings.prefs.AppPreferenceStore
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.PrefKey
import app.settings.prefs.SettingKey2
import app.support.AppVersionTracker
import com.google.gson.Gson
import com.welrira.ubi.belvador.protocol.AppConfigDTO
import com.welrira.ubi.belvador.protocol.ODAPresentationDTO

/**
 * The config type is the protocol DTO itself, so Gson parses stored JSON straight into it.
 */
typealias AppConfig = AppConfigDTO

/**
 * Holds the current App Config
 */
class ConfigProvider(
    private val service: BelvaDorService,
    private val appPrefs: AppPreferenceStore,
    private val packagePrefs: PackagePreferenceStore,
    private val versionTracker: AppVersionTracker
) {

    /**
     * The config as it was set, without custom settings
     */
    private var original: AppConfig? = null

    /**
     * A copy of the original config with the custom settings applied
     */
    private var custom: AppConfig? = null

    private val logger = LoggerFactory.getLogger(ConfigProvider::class.java)
    private val gson = Gson()

    private val cache = LinkedHashSet<AppConfig>()

    /** Log of the config life cycle, for the Java callers that report through the provider. */
    @JvmField
    val log: org.slf4j.Logger = LoggerFactory.getLogger(ConfigProvider::class.java)

    /**
     * Told (each invoked once) after a config was loaded and set, so the views showing it refresh;
     * view models add themselves here.
     */
    @JvmField
    val configListeners: MutableSet<Function0<*>> = java.util.concurrent.CopyOnWriteArraySet()

    /**
     * Reads the custom-settings flag on every call, so toggling the flag switches between the two
     * stored configs at once, without calling setConfig again; either one may be null.
     */
    fun getActiveConfig(): AppConfig? {
        return if (packagePrefs.getBoolean(SettingKey2.MDS_USE_CUSTOM_SETTINGS)) {
            custom
        } else {
            original
        }
    }

    /** The config in use, as [getActiveConfig] gives it. */
    fun getAppConfig(): AppConfig? = getActiveConfig()

    /**
     * Removes every preference key that applyCustomSettings reads, the custom flag and the saved
     * JSON, then drops both in-memory configs, so getActiveConfig returns null whichever way the
     * flag reads.
     */
    fun clear() {
        with(packagePrefs) {
            removeValue(SettingKey2.MDS_BANNER_ENABLED)
            removeValue(SettingKey2.MDS_IN_PROGRESS_NOTIFICATION)
            removeValue(SettingKey2.MDS_ZERO_PENALTY_NOTIFICATION)
            removeValue(SettingKey2.MDS_MODERATE_NOTIFICATION)
            removeValue(SettingKey2.MDS_MEDIUM_NOTIFICATION)
            removeValue(SettingKey2.MDS_STRONG_NOTIFICATION)
            removeValue(SettingKey2.MDS_DISTRACTION_NOTIFICATIONS)
            removeValue(SettingKey2.MDS_GPS_NOTIFICATION)
            removeValue(SettingKey2.MDS_ACC_NOTIFICATION)
            removeValue(SettingKey2.MDS_LOOKBACK_WINDOW)
            removeValue(SettingKey2.MDS_DISTRACTION_GRAVITY_RATIO_THRESHOLD)
            removeValue(SettingKey2.MDS_DISTRACTION_GRAVITY_SMOOTHING_TIME)
            removeValue(SettingKey2.MDS_DISTRACTION_MIN_SPEED)
            removeValue(SettingKey2.MDS_DIAGNOSTIC_DISTRACTION_NOTIFICATIONS)
            removeValue(SettingKey2.MDS_USE_CUSTOM_SETTINGS)
            removeValue(SettingKey2.MDS_ACCIDENT_NOTIFICATIONS)
        }
        with(appPrefs) {
            removeValue(PrefKey.MY_DRIVING_STYLE_APP_CONFIG)
        }
        setConfig(null)
        custom = null
    }

    /**
     * Overwrites fields of dto in place from the package preferences; when the custom flag is off
     * it leaves dto as it is, so setConfig then keeps an unchanged copy as the custom config.
     */
    fun applyCustomSettings(dto: AppConfig) {
        if (!packagePrefs.getBoolean(SettingKey2.MDS_USE_CUSTOM_SETTINGS)) {
            return
        }

        with(dto.onlineDrivingAnalysis.parameters) {
            enableAccelerationsFromGps = packagePrefs.getBoolean(SettingKey2.MDS_GPS_NOTIFICATION)
            enableAccelerationsFromSensors =
                packagePrefs.getBoolean(SettingKey2.MDS_ACC_NOTIFICATION)
            // The stored float is truncated before scaling, so 2.7 becomes 2 and then 2000.
            prevBehaviourLookbackWindow =
                packagePrefs.getFloat(SettingKey2.MDS_LOOKBACK_WINDOW).toLong() * 1000
            // Truncated and then divided by 100, so a stored 75.9 becomes 75 and then 0.75.
            distractionGravityRatioThreshold =
                packagePrefs.getFloat(SettingKey2.MDS_DISTRACTION_GRAVITY_RATIO_THRESHOLD)
                    .toLong() / 100.0
            distractionGravitySmoothingTime =
                packagePrefs.getFloat(SettingKey2.MDS_DISTRACTION_GRAVITY_SMOOTHING_TIME)
                    .toLong() * 1000L
            // Unlike the neighbouring values, this one is converted without truncation.
            distractionMinSpeed =
                packagePrefs.getFloat(SettingKey2.MDS_DISTRACTION_MIN_SPEED).toDouble()
            distractionPublishInvalid =
                packagePrefs.getBoolean(SettingKey2.MDS_DIAGNOSTIC_DISTRACTION_NOTIFICATIONS)
        }

        // The presentation block is replaced as a whole, so none of the server's notification
        // flags survive in the custom config.
        dto.onlineDrivingAnalysis.presentation = ODAPresentationDTO(
            notifyInProgressEvents = packagePrefs.getBoolean(SettingKey2.MDS_IN_PROGRESS_NOTIFICATION),
            notifyZeroPenaltyEvents = packagePrefs.getBoolean(SettingKey2.MDS_ZERO_PENALTY_NOTIFICATION),
            notifyModerateEvents = packagePrefs.getBoolean(SettingKey2.MDS_MODERATE_NOTIFICATION),
            notifyMediumEvents = packagePrefs.getBoolean(SettingKey2.MDS_MEDIUM_NOTIFICATION),
            notifyStrongEvents = packagePrefs.getBoolean(SettingKey2.MDS_STRONG_NOTIFICATION),
            notifyDistraction = packagePrefs.getBoolean(SettingKey2.MDS_DISTRACTION_NOTIFICATIONS)
        )

        // Debug controls are always switched on in a custom config.
        dto.optionalFeatures.debugControls = true
        dto.optionalFeatures.showAccidents = packagePrefs.getBoolean(SettingKey2.MDS_ACCIDENT_NOTIFICATIONS)
        logger.info("Created custom config: $dto")
    }

    /**
     * Returns the config saved as JSON under the app preference key, or null when none is saved;
     * Gson throws on JSON it can't parse.
     */
    fun loadStoredConfig(): AppConfig? {
        versionTracker.detectUpdate()
        val status = versionTracker.status.get() as app.support.AppVersionStatus?
        val key = PrefKey.MY_DRIVING_STYLE_APP_CONFIG
        // With no status the saved config is kept; when the previous version code is below this
        // threshold, the saved JSON is deleted and null returned, so such a config is never
        // parsed.
        if (status != null && status.previousVersionCode < 151100000) {
            appPrefs.removeValue(key)
            return null
        }
        val current = appPrefs.getStringOrDefault(key, null)
        return if (current != null) {
            gson.fromJson(current, AppConfigDTO::class.java)
        } else null
    }

    /**
     * Custom settings are computed once here, so preference changes made later reach the custom
     * config only when setConfig runs again; null clears both configs.
     */
    fun setConfig(dto: AppConfig?) {
        if (dto != null) {
            val copy = dto.copy()
            applyCustomSettings(copy)
            custom = copy
        } else {
            custom = null
        }
        original = dto
    }
}
