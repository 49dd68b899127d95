/*
 * Lists the log categories, each with the exact display name used in logs; fromString turns such a
 * name back into its category.
 */
package com.welrira.scribe.model

enum class LogCategory(val displayName: String) {
    SYSTEM("system"),
    GPS("GPS"),
    DAYLIGHT("daylightManager"),
    OPEN_GL("OpenGL"),
    UI("UI"),
    LIGHT_MANAGER("dimlock"),
    BATTERY("battery"),
    LIVE_TRIPS("liveTrips"),
    ROUTE_STORE("RouteStore"),
    ROUTE_HANDLING("routeHandling"),
    SEARCH("freeSearch"),
    NETWORK_COMMUNICATION("networking"),
    SMART_POINTS("smart_points"),
    SYNCHRONIZATION("synchronization"),
    NETWORK_ANOMALY("network_anomaly"),
    STORAGE("storage");

    companion object {
        /**
         * Unlike the other lookups here, this match is case-sensitive and returns null rather than
         * a fallback, so "gps" gives null while "GPS" gives GPS.
         */
        fun fromString(string: String) : LogCategory? =
            LogCategory.values().firstOrNull {
                it.displayName == string
            }
    }
}
