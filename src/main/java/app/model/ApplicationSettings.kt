/*
 * Holds one snapshot of user and feature settings and converts it to and from a DataChunk keyed by
 * dotted strings. toDataChunk writes each constructor field under its own key, and fromDataChunk
 * reads the same keys back, so a key renamed in one must be renamed in the other. Most fields are
 * nullable, but trafficMode is a plain Int that uses TRAFFIC_NOT_CHOSEN in place of null. equals,
 * hashCode and toString are written by hand so that the IntArray fields compare, hash and print by
 * content rather than by identity.
 */
package app.model

import app.chunk.DataChunk
import app.chunk.DataChunkable
import com.welrira.common.objects.FloatingIconMode

/**
 * The 23 constructor parameters are the settings. equals, hashCode, toString, toDataChunk and
 * fromDataChunk each walk this full list. A field left out of one of them would be ignored by
 * equality or lost in a chunk round trip.
 */
class ApplicationSettings(
        @JvmField val liveTripsEnabled: Boolean?,
        @JvmField val myCtEnabled: Boolean?,
        @JvmField val btAutostartEnabled: Boolean?,
        @JvmField val btAutostartDevicesJson: String?,
        @JvmField val googleAnalyticsServicesEnabled: Boolean?,
        @JvmField val facebookAnalyticsEnabled: Boolean?,
        @JvmField val adwordsConversionTrackingEnabled: Boolean?,
        @JvmField val displayFloatingIcon: Boolean?,
        @JvmField val clientFloatingIconMode: FloatingIconMode?,
        @JvmField @TrafficMode val trafficMode: Int,
        @JvmField val mdsBannerEnabled: Boolean?,
        @JvmField val mapboxNavigationEnabled: Boolean?,
        @JvmField val settingsVoiceVolumeLevel: Float?,
        @JvmField val cbVoiceWarningDisabledTypes: IntArray?,
        @JvmField val warningsMessagesFrequency: IntArray?,
        @JvmField val maneuversMessagesFrequency: IntArray?,
        @JvmField val poiOnTripEnabled: Boolean?,
        @JvmField val poiOnTripGroups: String?,
        @JvmField val homeLocation: FavoriteLocation?,
        @JvmField val workLocation: FavoriteLocation?,
        @JvmField val newLayoutOptionVisible: Boolean?,
        @JvmField val newLayoutEnable: Boolean?,
        @JvmField val truckModeEnable: Boolean?

) : DataChunkable {
    // The names the sync code (SyncManager) reads the same settings under. They are plain copies
    // of the fields above and take no part in equals, hashCode or the chunk.
    @JvmField val bluetoothAutostart: Boolean? = btAutostartEnabled
    @JvmField val bluetoothDevices: String? = btAutostartDevicesJson
    @JvmField val googleAnalyticsEnabled: Boolean? = googleAnalyticsServicesEnabled
    @JvmField val adwordsConversionReporterEnabled: Boolean? = adwordsConversionTrackingEnabled
    @JvmField val floatingIconEnabled: Boolean? = displayFloatingIcon
    @JvmField val floatingIconMode: FloatingIconMode? = clientFloatingIconMode
    @JvmField val voiceVolumeLevel: Float? = settingsVoiceVolumeLevel
    @JvmField val disabledWarningTypes: IntArray? = cbVoiceWarningDisabledTypes
    @JvmField val warningFrequency: IntArray? = warningsMessagesFrequency
    @JvmField val maneuverFrequency: IntArray? = maneuversMessagesFrequency
    @JvmField val lastLocation: FavoriteLocation? = homeLocation
    @JvmField val secondaryLocation: FavoriteLocation? = workLocation
    @JvmField val newLayoutEnabled: Boolean? = newLayoutEnable
    @JvmField val truckEnabled: Boolean? = truckModeEnable

    /**
     * Compares all 23 constructor fields. Boxed values go through equals. The three IntArray
     * fields use contentEquals, which treats two null arrays as equal and compares non-null arrays
     * element by element, so [1, 2] equals a separate [1, 2]. The alias fields need no check
     * because they hold the same values as the fields they copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another class before the cast below.
        if (other?.javaClass != javaClass) return false

        other as ApplicationSettings

        if (other.liveTripsEnabled != liveTripsEnabled) return false
        if (other.myCtEnabled != myCtEnabled) return false
        if (other.btAutostartEnabled != btAutostartEnabled) return false
        if (other.btAutostartDevicesJson != btAutostartDevicesJson) return false
        if (other.googleAnalyticsServicesEnabled != googleAnalyticsServicesEnabled) return false
        if (other.facebookAnalyticsEnabled != facebookAnalyticsEnabled) return false
        if (other.adwordsConversionTrackingEnabled != adwordsConversionTrackingEnabled) return false
        if (other.displayFloatingIcon != displayFloatingIcon) return false
        if (other.clientFloatingIconMode != clientFloatingIconMode) return false
        if (other.trafficMode != trafficMode) return false
        if (other.mdsBannerEnabled != mdsBannerEnabled) return false
        if (other.mapboxNavigationEnabled != mapboxNavigationEnabled) return false
        if (other.settingsVoiceVolumeLevel != settingsVoiceVolumeLevel) return false
        if (!maneuversMessagesFrequency.contentEquals(other.maneuversMessagesFrequency)) return false
        if (!warningsMessagesFrequency.contentEquals(other.warningsMessagesFrequency)) return false
        if (other.poiOnTripEnabled != poiOnTripEnabled) return false
        if (other.poiOnTripGroups != poiOnTripGroups) return false
        if (other.homeLocation != homeLocation) return false
        if (other.workLocation != workLocation) return false
        if (other.newLayoutEnable != newLayoutEnable) return false
        if (other.truckModeEnable != truckModeEnable) return false
        if (other.newLayoutOptionVisible != newLayoutOptionVisible) return false
        if (!cbVoiceWarningDisabledTypes.contentEquals(other.cbVoiceWarningDisabledTypes)) return false

        return true
    }

    /**
     * Combines the same fields that equals compares using the 31 * hash + part pattern, with a
     * null field adding 0. Equal settings therefore hash alike, as long as FavoriteLocation's own
     * equals and hashCode agree.
     */
    override fun hashCode(): Int {
        var hash = liveTripsEnabled?.hashCode() ?: 0
        hash = 31 * hash + (myCtEnabled?.hashCode() ?: 0)
        hash = 31 * hash + (btAutostartEnabled?.hashCode() ?: 0)
        hash = 31 * hash + (btAutostartDevicesJson?.hashCode() ?: 0)
        hash = 31 * hash + (googleAnalyticsServicesEnabled?.hashCode() ?: 0)
        hash = 31 * hash + (facebookAnalyticsEnabled?.hashCode() ?: 0)
        hash = 31 * hash + (adwordsConversionTrackingEnabled?.hashCode() ?: 0)
        hash = 31 * hash + (displayFloatingIcon?.hashCode() ?: 0)
        hash = 31 * hash + (clientFloatingIconMode?.hashCode() ?: 0)
        // An unchosen traffic mode adds 0, the same as a null field. Any other mode adds its
        // toCode value, which is also the value written to the chunk.
        hash = 31 * hash + (if (trafficMode == TRAFFIC_NOT_CHOSEN) 0 else trafficMode.toCode())
        hash = 31 * hash + (mdsBannerEnabled?.hashCode() ?: 0)
        hash = 31 * hash + (mapboxNavigationEnabled?.hashCode() ?: 0)
        hash = 31 * hash + (settingsVoiceVolumeLevel?.hashCode() ?: 0)
        // contentHashCode gives 0 for a null array and otherwise hashes the elements, matching the
        // contentEquals checks in equals.
        hash = 31 * hash + (cbVoiceWarningDisabledTypes.contentHashCode())
        hash = 31 * hash + (maneuversMessagesFrequency.contentHashCode())
        hash = 31 * hash + (warningsMessagesFrequency.contentHashCode())
        hash = 31 * hash + (poiOnTripEnabled?.hashCode() ?: 0)
        hash = 31 * hash + (poiOnTripGroups?.hashCode() ?: 0)
        hash = 31 * hash + (homeLocation?.hashCode() ?: 0)
        hash = 31 * hash + (workLocation?.hashCode() ?: 0)
        hash = 31 * hash + (newLayoutOptionVisible?.hashCode() ?: 0)
        hash = 31 * hash + (newLayoutEnable?.hashCode() ?: 0)
        hash = 31 * hash + (truckModeEnable?.hashCode() ?: 0)
        return hash
    }

    /**
     * Prints every field, with arrays shown by content, for example warningsMessagesFrequency=[1,
     * 2] instead of an array identity.
     */
    override fun toString(): String {
        return "ApplicationSettings(" +
                "liveTripsEnabled=$liveTripsEnabled, " +
                "myCtEnabled=$myCtEnabled, " +
                "btAutostartEnabled=$btAutostartEnabled, " +
                "btAutostartDevicesJson=$btAutostartDevicesJson, " +
                "googleAnalyticsServicesEnabled=$googleAnalyticsServicesEnabled, " +
                "facebookAnalyticsEnabled=$facebookAnalyticsEnabled, " +
                "adwordsConversionTrackingEnabled=$adwordsConversionTrackingEnabled, " +
                "displayFloatingIcon=$displayFloatingIcon, " +
                "clientFloatingIconMode=$clientFloatingIconMode, " +
                "trafficMode=" + when (trafficMode) {
            // The traffic mode is printed by constant name. TRAFFIC_NOT_CHOSEN and any value
            // outside the four listed constants both print as null, so the text does not tell them
            // apart.
            TRAFFIC_BY_SLOWDOWNS -> "TRAFFIC_BY_SLOWDOWNS"
            TRAFFIC_BY_SLOWDOWNS_AND_OLD_TRAFFIC -> "TRAFFIC_BY_SLOWDOWNS_AND_OLD_TRAFFIC"
            TRAFFIC_NOT_CHOSEN -> "null"
            OLD_TRAFFIC -> "OLD_TRAFFIC"
            else -> "null"
        } + ", " +
                "mdsBannerEnabled=$mdsBannerEnabled, " +
                "mapboxNavigationEnabled=$mapboxNavigationEnabled, " +
                "settingsVoiceVolumeLevel=$settingsVoiceVolumeLevel, " +
                "cbVoiceWarningDisabledTypes=${cbVoiceWarningDisabledTypes.contentToString()}, " +
                "warningsMessagesFrequency=${warningsMessagesFrequency.contentToString()}, " +
                "maneuversMessagesFrequency=${maneuversMessagesFrequency.contentToString()}, " +
                "poiOnTripEnabled=$poiOnTripEnabled, " +
                "poiOnTripGroups=$poiOnTripGroups, " +
                "homeLocation=$homeLocation, " +
                "workLocation=$workLocation, " +
                "newLayoutOptionVisible=$newLayoutOptionVisible, " +
                "newLayoutEnable=$newLayoutEnable, " +
                "truckModeEnable=$truckModeEnable" +
                ")"
    }

    /**
     * Builds a fresh DataChunk with one dotted key per setting, and fromDataChunk must use the
     * same key strings. Booleans, strings, the float and the arrays go to put as they are. The
     * enum and the traffic mode are turned into ints first, and the two locations into nested
     * chunks.
     */
    override fun toDataChunk() = DataChunk().apply {
        put(liveTripsEnabled, "live.trips.enabled")
        put(myCtEnabled, "my.ct.enabled")
        put(btAutostartEnabled, "bluetooth.autostart.enabled")
        put(btAutostartDevicesJson, "bluetooth.autostart.devices.json")
        put(googleAnalyticsServicesEnabled, "google.analytics.services.enabled")
        put(facebookAnalyticsEnabled, "facebook.analytics.enabled")
        put(adwordsConversionTrackingEnabled, "adwords.conversion.tracking.enabled")
        put(displayFloatingIcon, "display.floating.icon")
        // The floating icon mode is stored as its numeric code. The key is written only when a
        // mode is set, so fromDataChunk reads an absent key as null.
        clientFloatingIconMode?.let {
            putInt(it.code, "floating.icon.mode")
        }
        // The unchosen sentinel is never stored: a missing key is how fromDataChunk knows to
        // restore TRAFFIC_NOT_CHOSEN. Any chosen mode is stored as its toCode value.
        if (trafficMode != TRAFFIC_NOT_CHOSEN) {
            putInt(trafficMode.toCode(), "traffic.mode")
        }
        put(mdsBannerEnabled, "mds.banner.enabled")
        put(mapboxNavigationEnabled, "mapbox.navigation.enabled")
        put(settingsVoiceVolumeLevel, "settings.voice.volume.level")
        put(cbVoiceWarningDisabledTypes, "cb.voice.warning.disabled.types")
        put(warningsMessagesFrequency, "warnings.messages.frequency")
        put(maneuversMessagesFrequency, "maneuvers.messages.frequency")
        put(poiOnTripEnabled, "poi.on.trip.enabled")
        put(poiOnTripGroups, "poi.on.trip.groups")
        // Each location is written as its own nested chunk, and only when it is present.
        // fromDataChunk rebuilds it with FavoriteLocation(chunk).
        homeLocation?.let { putChunkable("home.location", it) }
        workLocation?.let { putChunkable("work.location", it) }
        put(newLayoutOptionVisible, "new.layout.option.visible")
        put(newLayoutEnable, "new.layout.enable")
        put(truckModeEnable, "truck.mode.enable")
    }

    companion object {
        /**
         * Rebuilds settings from a chunk in the layout toDataChunk writes, and returns null for a
         * null chunk. Each value is cast to the type stored under that key. A missing key gives
         * null for a nullable field, while a value of another type makes the cast throw
         * ClassCastException.
         */
        @JvmStatic
        fun fromDataChunk(chunk: DataChunk?): ApplicationSettings? {
            return chunk?.run {
                map.run {
                    ApplicationSettings(
                            get("live.trips.enabled") as Boolean?,
                            get("my.ct.enabled") as Boolean?,
                            get("bluetooth.autostart.enabled") as Boolean?,
                            get("bluetooth.autostart.devices.json") as String?,
                            get("google.analytics.services.enabled") as Boolean?,
                            get("facebook.analytics.enabled") as Boolean?,
                            get("adwords.conversion.tracking.enabled") as Boolean?,
                            get("display.floating.icon") as Boolean?,
                            if (containsKey("floating.icon.mode")) {
                                // A null mode here only ever means the key was absent, because a
                                // code that matches no enum entry still yields a mode.
                                val intValue = (get("floating.icon.mode") as Int).toInt()
                                // unknown codes fall back to the minimised mode
                                FloatingIconMode.values().find { it.code == intValue } ?: FloatingIconMode.MINIMISED
                            } else null,
                            if (containsKey("traffic.mode")) {
                                ((get("traffic.mode")) as Int).toInt().toTrafficMode()
                            } else {
                                // A missing key means the mode was never chosen, which mirrors the
                                // write side in toDataChunk. A stored code is turned back into a
                                // mode by toTrafficMode.
                                TRAFFIC_NOT_CHOSEN
                            },
                            get("mds.banner.enabled") as Boolean?,
                            get("mapbox.navigation.enabled") as Boolean?,
                            get("settings.voice.volume.level") as Float?,
                            get("cb.voice.warning.disabled.types") as IntArray?,
                            get("warnings.messages.frequency") as IntArray?,
                            get("maneuvers.messages.frequency") as IntArray?,
                            get("poi.on.trip.enabled") as Boolean?,
                            get("poi.on.trip.groups") as String?,
                            (get("home.location") as DataChunk?)?.let { FavoriteLocation(it) },
                            (get("work.location") as DataChunk?)?.let { FavoriteLocation(it) },
                            get("new.layout.option.visible") as Boolean?,
                            get("new.layout.enable") as Boolean?,
                            get("truck.mode.enable") as Boolean?
                    )
                }
            }
        }
    }
}
